package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * The ControlsContinusFilter argument of AllScheduledControlsByClassQuery: the continuous controls
 * of one subject. Only the defined fields are written.
 */
public final class ControlsContinusFilter implements InputType {
  private final Input<String> cdMatiere;

  ControlsContinusFilter(Input<String> cdMatiere) {
    this.cdMatiere = cdMatiere;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (cdMatiere.defined) {
          writer.writeString("cd_Matiere", cdMatiere.value);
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

    public ControlsContinusFilter build() {
      return new ControlsContinusFilter(cdMatiere);
    }
  }
}
