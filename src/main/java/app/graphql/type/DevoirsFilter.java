/*
 * Apollo input object for the homework filter: a single homework id and a list of class ids. Each
 * is written only when its Input is defined; a setter given null writes an explicit null. Class
 * ids are written one by one as UUID custom scalars under classeId_in.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The DevoirsFilter argument of HomeWorkQuery and GetHomeworkSolutionQuery: one homework by id,
 * or the homework of some classes. Only the defined fields are written.
 */
public final class DevoirsFilter implements InputType {
  /**
   * id is written as an Int and classCodes as a list of UUIDs, so the class codes must be strings
   * the UUID adapter accepts.
   */
  private final Input<Integer> id;

  private final Input<List<String>> classCodes;

  DevoirsFilter(Input<Integer> id, Input<List<String>> classCodes) {
    this.id = id;
    this.classCodes = classCodes;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An id set to null still writes the key, as id: null.
        if (id.defined) {
          writer.writeInt("id", id.value);
        }
        if (classCodes.defined) {
          // A null list writes classeId_in: null. An empty list writes an empty array, which may
          // match nothing instead of leaving the filter off.
          writer.writeList("classeId_in", classCodes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : classCodes.value) {
                listItemWriter.writeCustom(CustomType.UUID, $item);
              }
            }
          } : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields start absent, so a freshly built filter writes an empty object.
     */
    private Input<Integer> id = Input.absent();

    private Input<List<String>> classCodes = Input.absent();

    Builder() {
    }

    /**
     * Setting both id and class codes writes both keys, with no precedence between them.
     */
    public Builder setId(@Nullable Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder setClassCodes(@Nullable List<String> classCodes) {
      this.classCodes = Input.fromNullable(classCodes);
      return this;
    }

    /**
     * Each build call takes the builder's current Inputs into a new filter; reusing the builder
     * afterwards does not change filters already built.
     */
    public DevoirsFilter build() {
      return new DevoirsFilter(id, classCodes);
    }
  }
}
