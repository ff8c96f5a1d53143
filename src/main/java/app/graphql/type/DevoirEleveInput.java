/*
 * Immutable GraphQL input object with two integer ids, optional appreciationEnseignant and
 * noteEleve strings, and an optional list of DevoirRenduDocumentInput objects. The Builder wraps
 * each optional value in an Input. marshaller() writes the fields in declared order and hands each
 * list element to that element's own marshaller, so document objects are nested inside this one.
 * equals and hashCode cover all five fields, with the hash cached after first use.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DevoirEleveInput implements InputType {
  private final Input<String> appreciationEnseignant;

  private final Input<List<DevoirRenduDocumentInput>> documents;

  private final int id;

  private final int idDevoirEleve;

  private final Input<String> noteEleve;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every Input argument must be non-null, since marshal, equals and hashCode dereference it
   * directly; an unset field is Input.absent(), not null.
   */
  public DevoirEleveInput(Input<String> appreciationEnseignant,
      Input<List<DevoirRenduDocumentInput>> documents, int id, int idDevoirEleve,
      Input<String> noteEleve) {
    this.appreciationEnseignant = appreciationEnseignant;
    this.documents = documents;
    this.id = id;
    this.idDevoirEleve = idDevoirEleve;
    this.noteEleve = noteEleve;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        if (appreciationEnseignant.defined) {
          writer.writeString("appreciationEnseignant", (String) appreciationEnseignant.value);
        }
        if (documents.defined) {
          // Three outcomes: an absent Input omits the key, a defined null list writes documents as
          // null, and a non-null list is streamed through the ListWriter callback.
          writer.writeList("documents", documents.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // A null element is written as a null entry rather than dropped, so positions are
              // kept; for example, a list of [doc, null] serializes as two entries.
              for (DevoirRenduDocumentInput $item : documents.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Both ids are written on every call, including the default 0 left by a Builder whose
        // setters were skipped.
        writer.writeInt("id", id);
        writer.writeInt("idDevoirEleve", idDevoirEleve);
        if (noteEleve.defined) {
          writer.writeString("noteEleve", (String) noteEleve.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DevoirEleveInput) {
      DevoirEleveInput that = (DevoirEleveInput) o;
      return this.appreciationEnseignant.equals(that.appreciationEnseignant)
       && this.documents.equals(that.documents)
       && this.id == that.id
       && this.idDevoirEleve == that.idDevoirEleve
       && this.noteEleve.equals(that.noteEleve);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fold depends on field order: if id is 1 and idDevoirEleve is 2, the result differs from
    // the swapped case, which matches equals telling those objects apart.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= appreciationEnseignant.hashCode();
      h *= 1000003;
      h ^= documents.hashCode();
      h *= 1000003;
      h ^= id;
      h *= 1000003;
      h ^= idDevoirEleve;
      h *= 1000003;
      h ^= noteEleve.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private Input<String> appreciationEnseignant = Input.absent();

    private Input<List<DevoirRenduDocumentInput>> documents = Input.absent();

    private int id;

    private int idDevoirEleve;

    private Input<String> noteEleve = Input.absent();

    Builder() {
    }

    public Builder appreciationEnseignant(@Nullable String appreciationEnseignant) {
      this.appreciationEnseignant = Input.fromNullable(appreciationEnseignant);
      return this;
    }

    /**
     * Passing null sends documents as an explicit null; to leave the key out, do not call this
     * setter.
     */
    public Builder documents(@Nullable List<DevoirRenduDocumentInput> documents) {
      this.documents = Input.fromNullable(documents);
      return this;
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder idDevoirEleve(int idDevoirEleve) {
      this.idDevoirEleve = idDevoirEleve;
      return this;
    }

    public Builder noteEleve(@Nullable String noteEleve) {
      this.noteEleve = Input.fromNullable(noteEleve);
      return this;
    }

    /**
     * No null checks are needed because every field is either a primitive or an Input that starts
     * absent.
     */
    public DevoirEleveInput build() {
      return new DevoirEleveInput(appreciationEnseignant, documents, id, idDevoirEleve, noteEleve);
    }
  }
}
