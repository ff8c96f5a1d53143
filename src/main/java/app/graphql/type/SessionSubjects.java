/*
 * Pairs an integer session id with an optional list of Subject input objects for a GraphQL
 * request. marshal always writes idSession, and when matieres is defined it writes the list item
 * by item through each Subject's marshaller. equals and hashCode cover both fields, and the hash
 * is cached.
 */
package app.graphql.type;

import java.util.List;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class SessionSubjects implements InputType {
  public int idSession;

  /**
   * The list starts absent, so a list that is never set is left out of the request. Setting it to
   * an Input that holds null writes an explicit null list instead.
   */
  public Input<List<Subject>> matieres = Input.absent();

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("idSession", idSession);
        // the optional list is written only when it was set
        if (matieres.defined) {
          writer.writeList("matieres", matieres.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (Subject $item: matieres.value) {
                // A null element becomes a null list item and does not stop the loop, so a
                // two-element list always yields two writeObject calls.
                writer.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionSubjects) {
      SessionSubjects that = (SessionSubjects) o;
      return this.idSession == that.idSession
       && this.matieres.equals(that.matieres);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= idSession;
      h *= 1000003;
      h ^= matieres.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
