/*
 * Describes a subject as a GraphQL input with four optional values, one of them a list of
 * ContinuousAssessment inputs. No constructor or builder is declared, so callers assign the public
 * Input fields directly. Each field must be non-null before marshaller(), equals or hashCode runs,
 * because each of them reads the fields unchecked. marshaller() writes only the defined fields,
 * and list items go through their own marshallers.
 */
package app.graphql.type;

import java.util.List;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;

public final class Subject implements InputType {
  public Input<List<ContinuousAssessment>> continuousControls;

  public Input<String> subjectCode;

  public Input<String> labelAr;

  public Input<String> labelFr;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // optional inputs are written only when they were set (flag b)
        if (continuousControls.defined) {
          // A defined but null list is written as null, and null elements become null entries
          // rather than being dropped.
          writer.writeList("cc", continuousControls.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ContinuousAssessment $item : (List<ContinuousAssessment>) continuousControls.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (subjectCode.defined) {
          writer.writeString("cdMatiere", (String) subjectCode.value);
        }
        if (labelAr.defined) {
          writer.writeString("labelAr", (String) labelAr.value);
        }
        if (labelFr.defined) {
          writer.writeString("labelFr", (String) labelFr.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Subject) {
      Subject that = (Subject) o;
      return this.continuousControls.equals(that.continuousControls)
       && this.subjectCode.equals(that.subjectCode)
       && this.labelAr.equals(that.labelAr)
       && this.labelFr.equals(that.labelFr);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is cached on the first call and never recomputed, so all fields should be assigned
    // before the object is hashed or placed in a hash-based collection.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= continuousControls.hashCode();
      h *= 1000003;
      h ^= subjectCode.hashCode();
      h *= 1000003;
      h ^= labelAr.hashCode();
      h *= 1000003;
      h ^= labelFr.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
