/*
 * Apollo input object for the continuous-controls filter. The marshaller writes cd_Matiere as a
 * plain string and id_Class as a UUID custom scalar, each only when its Input is defined. The
 * builder keeps both as absent Inputs by default.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * The ControlsContinusFilter argument of AllScheduledControlsByClassQuery: the continuous controls
 * of one class (id_Class) or subject. Only the defined fields are written.
 */
public final class ControlsContinusFilter implements InputType {
  private final Input<String> cdMatiere;
  /**
   * idClass is not final and not a constructor parameter: build assigns it after construction, and
   * it stays absent if the object is made any other way.
   */
  private Input<String> idClass = Input.absent();

  ControlsContinusFilter(Input<String> cdMatiere) {
    this.cdMatiere = cdMatiere;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (cdMatiere.defined) {
          // A subject set to null is still written, as cd_Matiere: null.
          writer.writeString("cd_Matiere", cdMatiere.value);
        }
        if (idClass.defined) {
          writer.writeCustom("id_Class", CustomType.UUID, idClass.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> cdMatiere = Input.absent();

    Builder() {
    }

    public Builder setCdMatiere(@Nullable String cdMatiere) {
      this.cdMatiere = Input.fromNullable(cdMatiere);
      return this;
    }

    private Input<String> idClass = Input.absent();

    /** The controls of one class (allScheduledControlsByClass). */
    public Builder setIdClass(@Nullable String idClass) {
      this.idClass = Input.fromNullable(idClass);
      return this;
    }

    public ControlsContinusFilter build() {
      // The class id is copied into the filter right after construction, so the filter reflects
      // the builder's state at the moment build is called.
      ControlsContinusFilter filter = new ControlsContinusFilter(cdMatiere);
      filter.idClass = idClass;
      return filter;
    }
  }
}
