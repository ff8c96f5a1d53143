/*
 * Holds the list result of a GraphQL field named elevesByTuteur, which takes a cin variable as its
 * argument. The class writes that list back out through a marshaller and provides value-based
 * equals, hashCode and toString, the latter two cached on first use. The list is a public field
 * assigned directly.
 */
package app.schedule;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

public class ElevesByTuteurData implements Operation.Data {
  /**
   * The argument map binds the field's cin argument to the cin variable, and the true flag makes
   * the list optional.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forList("elevesByTuteur", "elevesByTuteur", new UnmodifiableMapBuilder(1)
      .put("cin", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "cin")
      .build())
    .build(), true, Collections.emptyList())
  };

  /**
   * Public and assigned directly, with no constructor; it may stay null.
   */
  @Nullable
  public List<StudentsByTutor> eleves;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  @Nullable
  public List<StudentsByTutor> getEleves() {
    return this.eleves;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeList(FIELDS[0], eleves, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Calls marshaller() on each item, so the list's elements must not be null.
            for (StudentsByTutor $item : (List<StudentsByTutor>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Data{"
        + "elevesByTuteur=" + eleves
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ElevesByTuteurData) {
      ElevesByTuteurData that = (ElevesByTuteurData) o;
      return ((this.eleves == null) ? (that.eleves == null) : this.eleves.equals(that.eleves));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // With eleves null this yields 1 * 1000003 ^ 0 = 1000003. The result is cached, so changes
      // to eleves after the first call are not reflected.
      h ^= (eleves == null) ? 0 : eleves.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
