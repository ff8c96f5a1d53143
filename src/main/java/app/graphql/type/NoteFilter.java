/*
 * Holds one filter over notes as a set of optional GraphQL input values, and turns it into the
 * input object sent with an Apollo query. Each field wraps its value in an Input, and the Input's
 * defined flag decides whether marshaller() writes that field at all, so unset conditions never
 * reach the server. Filters nest: the AND and OR lists hold further NoteFilter instances, and each
 * one is written through its own marshaller. Callers build instances through Builder, which starts
 * every field absent. equals and hashCode compare and hash all fields, and the hash is cached
 * after it is first computed.
 */
package app.graphql.type;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Every condition is held in a final Input reference, so the only state that changes after
 * construction is the cached hash. Field names follow one scheme: a base name plus a suffix for
 * the comparison. The marshaller turns this into the wire key with an underscore, so
 * idDevoirEleveNotGte becomes idDevoirEleve_not_gte.
 */
public final class NoteFilter implements InputType { public final Input<List<NoteFilter>> and;
 /**
  * Conditions on appreciationEnseignant cover exact match, not, substring, prefix, suffix and list
  * membership, each with a negated form where the schema key has _not. Each field maps to exactly
  * one key built from the base name and its suffix.
  */
 public final Input<String> appreciationEnseignant;
 public final Input<String> appreciationEnseignantContains;
 public final Input<String> appreciationEnseignantEndsWith;
 public final Input<List<String>> appreciationEnseignantIn;
 public final Input<String> appreciationEnseignantNot;
 public final Input<String> appreciationEnseignantNotContains;
 public final Input<String> appreciationEnseignantNotEndsWith;
 public final Input<List<String>> appreciationEnseignantNotIn;
 public final Input<String> appreciationEnseignantNotStartsWith;
 public final Input<String> appreciationEnseignantStartsWith;
 /**
  * dateModification conditions add the ordering comparisons gt, gte, lt and lte, and their
  * negations, to equality and membership. All of them carry java.util.Date values.
  */
 public final Input<Date> dateModification;
 public final Input<Date> dateModificationGt;
 public final Input<Date> dateModificationGte;
 public final Input<List<Date>> dateModificationIn;
 public final Input<Date> dateModificationLt;
 public final Input<Date> dateModificationLte;
 public final Input<Date> dateModificationNot;
 public final Input<Date> dateModificationNotGt;
 public final Input<Date> dateModificationNotGte;
 public final Input<List<Date>> dateModificationNotIn;
 public final Input<Date> dateModificationNotLt;
 public final Input<Date> dateModificationNotLte;
 /**
  * id is matched here by equality only. Its comparison variants, idGt through idNotLte, are
  * declared further down, after the idDevoirEleve group.
  */
 public final Input<Integer> id;
 /**
  * idDevoirEleve conditions use the same twelve comparison forms as dateModification, on Integer
  * values.
  */
 public final Input<Integer> idDevoirEleve;
 public final Input<Integer> idDevoirEleveGt;
 public final Input<Integer> idDevoirEleveGte;
 public final Input<List<Integer>> idDevoirEleveIn;
 public final Input<Integer> idDevoirEleveLt;
 public final Input<Integer> idDevoirEleveLte;
 public final Input<Integer> idDevoirEleveNot;
 public final Input<Integer> idDevoirEleveNotGt;
 public final Input<Integer> idDevoirEleveNotGte;
 public final Input<List<Integer>> idDevoirEleveNotIn;
 public final Input<Integer> idDevoirEleveNotLt;
 public final Input<Integer> idDevoirEleveNotLte;
 public final Input<Integer> idGt;
 public final Input<Integer> idGte;
 public final Input<List<Integer>> idIn;
 public final Input<Integer> idLt;
 public final Input<Integer> idLte;
 public final Input<Integer> idNot;
 public final Input<Integer> idNotGt;
 public final Input<Integer> idNotGte;
 public final Input<List<Integer>> idNotIn;
 public final Input<Integer> idNotLt;
 public final Input<Integer> idNotLte;
 /**
  * noteEleve conditions hold strings, so they get the text tests (contains, starts with, ends
  * with) rather than ordering comparisons.
  */
 public final Input<String> noteEleve;
 public final Input<String> noteEleveContains;
 public final Input<String> noteEleveEndsWith;
 public final Input<List<String>> noteEleveIn;
 public final Input<String> noteEleveNot;
 public final Input<String> noteEleveNotContains;
 public final Input<String> noteEleveNotEndsWith;
 public final Input<List<String>> noteEleveNotIn;
 public final Input<String> noteEleveNotStartsWith;
 public final Input<String> noteEleveStartsWith;
 /**
  * Sub-filters combined with OR. It is written under the upper-case key OR, as and is written
  * under AND. Every other field keeps the lower-case start of its Java name in its key.
  */
 public final Input<List<NoteFilter>> or;
 /**
  * Set to true only after $hashCode holds the finished value. Both fields are volatile, so a
  * thread that reads true here also sees that value. transient keeps both out of Java
  * serialization.
  */
 public volatile transient boolean $hashCodeMemoized;
 /**
  * Cached result of hashCode. It is meaningful only once $hashCodeMemoized is true, and is 0
  * before that.
  */
 public volatile transient int $hashCode;
  /**
   * Takes the 58 conditions positionally, in field declaration order. Every argument must be a
   * non-null Input, with Input.absent() for an unused condition. The constructor stores the
   * references without checks, and marshaller, equals and hashCode each dereference every field.
   */
  public NoteFilter(Input<List<NoteFilter>> and, Input<String> appreciationEnseignant, Input<String> appreciationEnseignantContains, Input<String> appreciationEnseignantEndsWith, Input<List<String>> appreciationEnseignantIn, Input<String> appreciationEnseignantNot, Input<String> appreciationEnseignantNotContains, Input<String> appreciationEnseignantNotEndsWith, Input<List<String>> appreciationEnseignantNotIn, Input<String> appreciationEnseignantNotStartsWith, Input<String> appreciationEnseignantStartsWith, Input<Date> dateModification, Input<Date> dateModificationGt, Input<Date> dateModificationGte, Input<List<Date>> dateModificationIn, Input<Date> dateModificationLt, Input<Date> dateModificationLte, Input<Date> dateModificationNot, Input<Date> dateModificationNotGt, Input<Date> dateModificationNotGte, Input<List<Date>> dateModificationNotIn, Input<Date> dateModificationNotLt, Input<Date> dateModificationNotLte, Input<Integer> id, Input<Integer> idDevoirEleve, Input<Integer> idDevoirEleveGt, Input<Integer> idDevoirEleveGte, Input<List<Integer>> idDevoirEleveIn, Input<Integer> idDevoirEleveLt, Input<Integer> idDevoirEleveLte, Input<Integer> idDevoirEleveNot, Input<Integer> idDevoirEleveNotGt, Input<Integer> idDevoirEleveNotGte, Input<List<Integer>> idDevoirEleveNotIn, Input<Integer> idDevoirEleveNotLt, Input<Integer> idDevoirEleveNotLte, Input<Integer> idGt, Input<Integer> idGte, Input<List<Integer>> idIn, Input<Integer> idLt, Input<Integer> idLte, Input<Integer> idNot, Input<Integer> idNotGt, Input<Integer> idNotGte, Input<List<Integer>> idNotIn, Input<Integer> idNotLt, Input<Integer> idNotLte, Input<String> noteEleve, Input<String> noteEleveContains, Input<String> noteEleveEndsWith, Input<List<String>> noteEleveIn, Input<String> noteEleveNot, Input<String> noteEleveNotContains, Input<String> noteEleveNotEndsWith, Input<List<String>> noteEleveNotIn, Input<String> noteEleveNotStartsWith, Input<String> noteEleveStartsWith, Input<List<NoteFilter>> or) {
    // Stores the caller's Input objects as they are. A filter and the builder that made it
    // therefore share the same Input instances and any lists inside them.
    this.and = and;
    this.appreciationEnseignant = appreciationEnseignant;
    this.appreciationEnseignantContains = appreciationEnseignantContains;
    this.appreciationEnseignantEndsWith = appreciationEnseignantEndsWith;
    this.appreciationEnseignantIn = appreciationEnseignantIn;
    this.appreciationEnseignantNot = appreciationEnseignantNot;
    this.appreciationEnseignantNotContains = appreciationEnseignantNotContains;
    this.appreciationEnseignantNotEndsWith = appreciationEnseignantNotEndsWith;
    this.appreciationEnseignantNotIn = appreciationEnseignantNotIn;
    this.appreciationEnseignantNotStartsWith = appreciationEnseignantNotStartsWith;
    this.appreciationEnseignantStartsWith = appreciationEnseignantStartsWith;
    this.dateModification = dateModification;
    this.dateModificationGt = dateModificationGt;
    this.dateModificationGte = dateModificationGte;
    this.dateModificationIn = dateModificationIn;
    this.dateModificationLt = dateModificationLt;
    this.dateModificationLte = dateModificationLte;
    this.dateModificationNot = dateModificationNot;
    this.dateModificationNotGt = dateModificationNotGt;
    this.dateModificationNotGte = dateModificationNotGte;
    this.dateModificationNotIn = dateModificationNotIn;
    this.dateModificationNotLt = dateModificationNotLt;
    this.dateModificationNotLte = dateModificationNotLte;
    this.id = id;
    this.idDevoirEleve = idDevoirEleve;
    this.idDevoirEleveGt = idDevoirEleveGt;
    this.idDevoirEleveGte = idDevoirEleveGte;
    this.idDevoirEleveIn = idDevoirEleveIn;
    this.idDevoirEleveLt = idDevoirEleveLt;
    this.idDevoirEleveLte = idDevoirEleveLte;
    this.idDevoirEleveNot = idDevoirEleveNot;
    this.idDevoirEleveNotGt = idDevoirEleveNotGt;
    this.idDevoirEleveNotGte = idDevoirEleveNotGte;
    this.idDevoirEleveNotIn = idDevoirEleveNotIn;
    this.idDevoirEleveNotLt = idDevoirEleveNotLt;
    this.idDevoirEleveNotLte = idDevoirEleveNotLte;
    this.idGt = idGt;
    this.idGte = idGte;
    this.idIn = idIn;
    this.idLt = idLt;
    this.idLte = idLte;
    this.idNot = idNot;
    this.idNotGt = idNotGt;
    this.idNotGte = idNotGte;
    this.idNotIn = idNotIn;
    this.idNotLt = idNotLt;
    this.idNotLte = idNotLte;
    this.noteEleve = noteEleve;
    this.noteEleveContains = noteEleveContains;
    this.noteEleveEndsWith = noteEleveEndsWith;
    this.noteEleveIn = noteEleveIn;
    this.noteEleveNot = noteEleveNot;
    this.noteEleveNotContains = noteEleveNotContains;
    this.noteEleveNotEndsWith = noteEleveNotEndsWith;
    this.noteEleveNotIn = noteEleveNotIn;
    this.noteEleveNotStartsWith = noteEleveNotStartsWith;
    this.noteEleveStartsWith = noteEleveStartsWith;
    this.or = or;
  }

  /**
   * Returns a fresh marshaller on each call. It reads this filter's fields when marshal runs, not
   * when the marshaller is created. Keys are written in the fixed order of the checks below, which
   * is the field declaration order.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each block writes its key only when the Input is defined. An absent condition leaves no
        // key at all, while a defined Input holding null is still written with a null value. For
        // example, a filter built with only idDevoirEleve(5) writes the single pair idDevoirEleve:
        // 5 and skips every other block.
        if (NoteFilter.this.and.defined) {
          // A null list is sent as a null ListWriter, which means an explicit null. Otherwise the
          // anonymous ListWriter walks the list only when the writer calls it back.
          writer.writeList("AND", NoteFilter.this.and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Recurses into each nested filter through its own marshaller, so the nesting depth
              // follows the data. The nested lists must not lead back to an enclosing filter, or
              // this recursion never ends. A null element is written as a null object.
              for (NoteFilter $item : NoteFilter.this.and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // String conditions pass the value straight to writeString, null included.
        if (NoteFilter.this.appreciationEnseignant.defined) {
          writer.writeString("appreciationEnseignant", NoteFilter.this.appreciationEnseignant.value);
        }
        if (NoteFilter.this.appreciationEnseignantContains.defined) {
          writer.writeString("appreciationEnseignant_contains", NoteFilter.this.appreciationEnseignantContains.value);
        }
        if (NoteFilter.this.appreciationEnseignantEndsWith.defined) {
          writer.writeString("appreciationEnseignant_ends_with", NoteFilter.this.appreciationEnseignantEndsWith.value);
        }
        if (NoteFilter.this.appreciationEnseignantIn.defined) {
          // Members of an _in list are written one by one in list order, and null elements are
          // passed on as they are.
          writer.writeList("appreciationEnseignant_in", NoteFilter.this.appreciationEnseignantIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : NoteFilter.this.appreciationEnseignantIn.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // A not condition is sent under its own _not key. The marshaller does not combine it with
        // the plain equality key, so both can be sent together.
        if (NoteFilter.this.appreciationEnseignantNot.defined) {
          writer.writeString("appreciationEnseignant_not", NoteFilter.this.appreciationEnseignantNot.value);
        }
        if (NoteFilter.this.appreciationEnseignantNotContains.defined) {
          writer.writeString("appreciationEnseignant_not_contains", NoteFilter.this.appreciationEnseignantNotContains.value);
        }
        if (NoteFilter.this.appreciationEnseignantNotEndsWith.defined) {
          writer.writeString("appreciationEnseignant_not_ends_with", NoteFilter.this.appreciationEnseignantNotEndsWith.value);
        }
        if (NoteFilter.this.appreciationEnseignantNotIn.defined) {
          writer.writeList("appreciationEnseignant_not_in", NoteFilter.this.appreciationEnseignantNotIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : NoteFilter.this.appreciationEnseignantNotIn.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.appreciationEnseignantNotStartsWith.defined) {
          writer.writeString("appreciationEnseignant_not_starts_with", NoteFilter.this.appreciationEnseignantNotStartsWith.value);
        }
        if (NoteFilter.this.appreciationEnseignantStartsWith.defined) {
          writer.writeString("appreciationEnseignant_starts_with", NoteFilter.this.appreciationEnseignantStartsWith.value);
        }
        // Date conditions go through writeCustom tagged with CustomType.DATETIME. The writer
        // converts the Date through its handling for that custom type instead of this class
        // formatting it.
        if (NoteFilter.this.dateModification.defined) {
          writer.writeCustom("dateModification", CustomType.DATETIME, NoteFilter.this.dateModification.value != null ? NoteFilter.this.dateModification.value : null);
        }
        if (NoteFilter.this.dateModificationGt.defined) {
          writer.writeCustom("dateModification_gt", CustomType.DATETIME, NoteFilter.this.dateModificationGt.value != null ? NoteFilter.this.dateModificationGt.value : null);
        }
        if (NoteFilter.this.dateModificationGte.defined) {
          writer.writeCustom("dateModification_gte", CustomType.DATETIME, NoteFilter.this.dateModificationGte.value != null ? NoteFilter.this.dateModificationGte.value : null);
        }
        if (NoteFilter.this.dateModificationIn.defined) {
          writer.writeList("dateModification_in", NoteFilter.this.dateModificationIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each Date element is converted the same way as the single-date conditions, with
              // one writeCustom call per element.
              for (Date $item : NoteFilter.this.dateModificationIn.value) {
                listItemWriter.writeCustom(CustomType.DATETIME, $item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.dateModificationLt.defined) {
          writer.writeCustom("dateModification_lt", CustomType.DATETIME, NoteFilter.this.dateModificationLt.value != null ? NoteFilter.this.dateModificationLt.value : null);
        }
        if (NoteFilter.this.dateModificationLte.defined) {
          writer.writeCustom("dateModification_lte", CustomType.DATETIME, NoteFilter.this.dateModificationLte.value != null ? NoteFilter.this.dateModificationLte.value : null);
        }
        if (NoteFilter.this.dateModificationNot.defined) {
          writer.writeCustom("dateModification_not", CustomType.DATETIME, NoteFilter.this.dateModificationNot.value != null ? NoteFilter.this.dateModificationNot.value : null);
        }
        // Negated comparisons are sent as their own keys, such as dateModification_not_gt. They
        // are not rewritten into the opposite comparison, such as lte, before sending.
        if (NoteFilter.this.dateModificationNotGt.defined) {
          writer.writeCustom("dateModification_not_gt", CustomType.DATETIME, NoteFilter.this.dateModificationNotGt.value != null ? NoteFilter.this.dateModificationNotGt.value : null);
        }
        if (NoteFilter.this.dateModificationNotGte.defined) {
          writer.writeCustom("dateModification_not_gte", CustomType.DATETIME, NoteFilter.this.dateModificationNotGte.value != null ? NoteFilter.this.dateModificationNotGte.value : null);
        }
        if (NoteFilter.this.dateModificationNotIn.defined) {
          writer.writeList("dateModification_not_in", NoteFilter.this.dateModificationNotIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Date $item : NoteFilter.this.dateModificationNotIn.value) {
                listItemWriter.writeCustom(CustomType.DATETIME, $item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.dateModificationNotLt.defined) {
          writer.writeCustom("dateModification_not_lt", CustomType.DATETIME, NoteFilter.this.dateModificationNotLt.value != null ? NoteFilter.this.dateModificationNotLt.value : null);
        }
        if (NoteFilter.this.dateModificationNotLte.defined) {
          writer.writeCustom("dateModification_not_lte", CustomType.DATETIME, NoteFilter.this.dateModificationNotLte.value != null ? NoteFilter.this.dateModificationNotLte.value : null);
        }
        // Integer conditions pass the boxed value to writeInt, null included.
        if (NoteFilter.this.id.defined) {
          writer.writeInt("id", NoteFilter.this.id.value);
        }
        if (NoteFilter.this.idDevoirEleve.defined) {
          writer.writeInt("idDevoirEleve", NoteFilter.this.idDevoirEleve.value);
        }
        if (NoteFilter.this.idDevoirEleveGt.defined) {
          writer.writeInt("idDevoirEleve_gt", NoteFilter.this.idDevoirEleveGt.value);
        }
        if (NoteFilter.this.idDevoirEleveGte.defined) {
          writer.writeInt("idDevoirEleve_gte", NoteFilter.this.idDevoirEleveGte.value);
        }
        // Integer lists follow the same ListWriter pattern as the string and date lists, with
        // writeInt for each element.
        if (NoteFilter.this.idDevoirEleveIn.defined) {
          writer.writeList("idDevoirEleve_in", NoteFilter.this.idDevoirEleveIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : NoteFilter.this.idDevoirEleveIn.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.idDevoirEleveLt.defined) {
          writer.writeInt("idDevoirEleve_lt", NoteFilter.this.idDevoirEleveLt.value);
        }
        if (NoteFilter.this.idDevoirEleveLte.defined) {
          writer.writeInt("idDevoirEleve_lte", NoteFilter.this.idDevoirEleveLte.value);
        }
        if (NoteFilter.this.idDevoirEleveNot.defined) {
          writer.writeInt("idDevoirEleve_not", NoteFilter.this.idDevoirEleveNot.value);
        }
        if (NoteFilter.this.idDevoirEleveNotGt.defined) {
          writer.writeInt("idDevoirEleve_not_gt", NoteFilter.this.idDevoirEleveNotGt.value);
        }
        if (NoteFilter.this.idDevoirEleveNotGte.defined) {
          writer.writeInt("idDevoirEleve_not_gte", NoteFilter.this.idDevoirEleveNotGte.value);
        }
        if (NoteFilter.this.idDevoirEleveNotIn.defined) {
          writer.writeList("idDevoirEleve_not_in", NoteFilter.this.idDevoirEleveNotIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : NoteFilter.this.idDevoirEleveNotIn.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.idDevoirEleveNotLt.defined) {
          writer.writeInt("idDevoirEleve_not_lt", NoteFilter.this.idDevoirEleveNotLt.value);
        }
        if (NoteFilter.this.idDevoirEleveNotLte.defined) {
          writer.writeInt("idDevoirEleve_not_lte", NoteFilter.this.idDevoirEleveNotLte.value);
        }
        // Keys follow field declaration order, which puts the id_ comparisons after the whole
        // idDevoirEleve group rather than next to id.
        if (NoteFilter.this.idGt.defined) {
          writer.writeInt("id_gt", NoteFilter.this.idGt.value);
        }
        if (NoteFilter.this.idGte.defined) {
          writer.writeInt("id_gte", NoteFilter.this.idGte.value);
        }
        if (NoteFilter.this.idIn.defined) {
          writer.writeList("id_in", NoteFilter.this.idIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : NoteFilter.this.idIn.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.idLt.defined) {
          writer.writeInt("id_lt", NoteFilter.this.idLt.value);
        }
        if (NoteFilter.this.idLte.defined) {
          writer.writeInt("id_lte", NoteFilter.this.idLte.value);
        }
        if (NoteFilter.this.idNot.defined) {
          writer.writeInt("id_not", NoteFilter.this.idNot.value);
        }
        if (NoteFilter.this.idNotGt.defined) {
          writer.writeInt("id_not_gt", NoteFilter.this.idNotGt.value);
        }
        if (NoteFilter.this.idNotGte.defined) {
          writer.writeInt("id_not_gte", NoteFilter.this.idNotGte.value);
        }
        if (NoteFilter.this.idNotIn.defined) {
          writer.writeList("id_not_in", NoteFilter.this.idNotIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : NoteFilter.this.idNotIn.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.idNotLt.defined) {
          writer.writeInt("id_not_lt", NoteFilter.this.idNotLt.value);
        }
        if (NoteFilter.this.idNotLte.defined) {
          writer.writeInt("id_not_lte", NoteFilter.this.idNotLte.value);
        }
        // noteEleve has the same text variants as appreciationEnseignant, written through
        // writeString and string lists in the same way.
        if (NoteFilter.this.noteEleve.defined) {
          writer.writeString("noteEleve", NoteFilter.this.noteEleve.value);
        }
        if (NoteFilter.this.noteEleveContains.defined) {
          writer.writeString("noteEleve_contains", NoteFilter.this.noteEleveContains.value);
        }
        if (NoteFilter.this.noteEleveEndsWith.defined) {
          writer.writeString("noteEleve_ends_with", NoteFilter.this.noteEleveEndsWith.value);
        }
        if (NoteFilter.this.noteEleveIn.defined) {
          writer.writeList("noteEleve_in", NoteFilter.this.noteEleveIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : NoteFilter.this.noteEleveIn.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.noteEleveNot.defined) {
          writer.writeString("noteEleve_not", NoteFilter.this.noteEleveNot.value);
        }
        if (NoteFilter.this.noteEleveNotContains.defined) {
          writer.writeString("noteEleve_not_contains", NoteFilter.this.noteEleveNotContains.value);
        }
        if (NoteFilter.this.noteEleveNotEndsWith.defined) {
          writer.writeString("noteEleve_not_ends_with", NoteFilter.this.noteEleveNotEndsWith.value);
        }
        if (NoteFilter.this.noteEleveNotIn.defined) {
          writer.writeList("noteEleve_not_in", NoteFilter.this.noteEleveNotIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : NoteFilter.this.noteEleveNotIn.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.noteEleveNotStartsWith.defined) {
          writer.writeString("noteEleve_not_starts_with", NoteFilter.this.noteEleveNotStartsWith.value);
        }
        if (NoteFilter.this.noteEleveStartsWith.defined) {
          writer.writeString("noteEleve_starts_with", NoteFilter.this.noteEleveStartsWith.value);
        }
        // OR is written last, after all leaf conditions, and handled exactly like AND.
        if (NoteFilter.this.or.defined) {
          writer.writeList("OR", NoteFilter.this.or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (NoteFilter $item : NoteFilter.this.or.value) {
                // Null OR entries are kept as null objects, so the list sent has as many items as
                // the Java list.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Two filters are equal when each Input field is equal under Input.equals. Fields are checked in
   * declaration order, and the check stops at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    // Same instance: skips the field-by-field comparison.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument falls through to false. Because the class
    // is final, no subclass can make the comparison asymmetric.
    if (o instanceof NoteFilter) {
      NoteFilter that = (NoteFilter) o;
      // This must cover the same fields as hashCode. A field compared here but not hashed, or the
      // reverse, would break the equals and hashCode contract.
      return this.and.equals(that.and)
       && this.appreciationEnseignant.equals(that.appreciationEnseignant)
       && this.appreciationEnseignantContains.equals(that.appreciationEnseignantContains)
       && this.appreciationEnseignantEndsWith.equals(that.appreciationEnseignantEndsWith)
       && this.appreciationEnseignantIn.equals(that.appreciationEnseignantIn)
       && this.appreciationEnseignantNot.equals(that.appreciationEnseignantNot)
       && this.appreciationEnseignantNotContains.equals(that.appreciationEnseignantNotContains)
       && this.appreciationEnseignantNotEndsWith.equals(that.appreciationEnseignantNotEndsWith)
       && this.appreciationEnseignantNotIn.equals(that.appreciationEnseignantNotIn)
       && this.appreciationEnseignantNotStartsWith.equals(that.appreciationEnseignantNotStartsWith)
       && this.appreciationEnseignantStartsWith.equals(that.appreciationEnseignantStartsWith)
       && this.dateModification.equals(that.dateModification)
       && this.dateModificationGt.equals(that.dateModificationGt)
       && this.dateModificationGte.equals(that.dateModificationGte)
       && this.dateModificationIn.equals(that.dateModificationIn)
       && this.dateModificationLt.equals(that.dateModificationLt)
       && this.dateModificationLte.equals(that.dateModificationLte)
       && this.dateModificationNot.equals(that.dateModificationNot)
       && this.dateModificationNotGt.equals(that.dateModificationNotGt)
       && this.dateModificationNotGte.equals(that.dateModificationNotGte)
       && this.dateModificationNotIn.equals(that.dateModificationNotIn)
       && this.dateModificationNotLt.equals(that.dateModificationNotLt)
       && this.dateModificationNotLte.equals(that.dateModificationNotLte)
       && this.id.equals(that.id)
       && this.idDevoirEleve.equals(that.idDevoirEleve)
       && this.idDevoirEleveGt.equals(that.idDevoirEleveGt)
       && this.idDevoirEleveGte.equals(that.idDevoirEleveGte)
       && this.idDevoirEleveIn.equals(that.idDevoirEleveIn)
       && this.idDevoirEleveLt.equals(that.idDevoirEleveLt)
       && this.idDevoirEleveLte.equals(that.idDevoirEleveLte)
       && this.idDevoirEleveNot.equals(that.idDevoirEleveNot)
       && this.idDevoirEleveNotGt.equals(that.idDevoirEleveNotGt)
       && this.idDevoirEleveNotGte.equals(that.idDevoirEleveNotGte)
       && this.idDevoirEleveNotIn.equals(that.idDevoirEleveNotIn)
       && this.idDevoirEleveNotLt.equals(that.idDevoirEleveNotLt)
       && this.idDevoirEleveNotLte.equals(that.idDevoirEleveNotLte)
       && this.idGt.equals(that.idGt)
       && this.idGte.equals(that.idGte)
       && this.idIn.equals(that.idIn)
       && this.idLt.equals(that.idLt)
       && this.idLte.equals(that.idLte)
       && this.idNot.equals(that.idNot)
       && this.idNotGt.equals(that.idNotGt)
       && this.idNotGte.equals(that.idNotGte)
       && this.idNotIn.equals(that.idNotIn)
       && this.idNotLt.equals(that.idNotLt)
       && this.idNotLte.equals(that.idNotLte)
       && this.noteEleve.equals(that.noteEleve)
       && this.noteEleveContains.equals(that.noteEleveContains)
       && this.noteEleveEndsWith.equals(that.noteEleveEndsWith)
       && this.noteEleveIn.equals(that.noteEleveIn)
       && this.noteEleveNot.equals(that.noteEleveNot)
       && this.noteEleveNotContains.equals(that.noteEleveNotContains)
       && this.noteEleveNotEndsWith.equals(that.noteEleveNotEndsWith)
       && this.noteEleveNotIn.equals(that.noteEleveNotIn)
       && this.noteEleveNotStartsWith.equals(that.noteEleveNotStartsWith)
       && this.noteEleveStartsWith.equals(that.noteEleveStartsWith)
       && this.or.equals(that.or);
    }
    // Any object that is not a NoteFilter is unequal.
    return false;
  }

  /**
   * Computes the hash once and caches it, so later calls return the cached value without touching
   * the fields. The cache assumes that values inside the Inputs, such as lists, do not change
   * after the first call.
   */
  @Override
  public int hashCode() {
    // Reading the volatile flag first avoids walking all fields on every call.
    if (!$hashCodeMemoized) {
      // Starts at 1. For each field, in declaration order, it multiplies by 1000003 and then XORs
      // in that field's hash, so equal values in different fields still weigh differently. The int
      // arithmetic wraps on overflow: after a first field whose hash is 0, h$ is 1000003, and the
      // next multiply gives 1000006000009, which wraps to -721379959 as an int.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= and.hashCode();
      h$ *= 1000003;
      h$ ^= appreciationEnseignant.hashCode();
      h$ *= 1000003;
      h$ ^= appreciationEnseignantContains.hashCode();
      h$ *= 1000003;
      h$ ^= appreciationEnseignantEndsWith.hashCode();
      h$ *= 1000003;
      h$ ^= appreciationEnseignantIn.hashCode();
      h$ *= 1000003;
      h$ ^= appreciationEnseignantNot.hashCode();
      h$ *= 1000003;
      h$ ^= appreciationEnseignantNotContains.hashCode();
      h$ *= 1000003;
      h$ ^= appreciationEnseignantNotEndsWith.hashCode();
      h$ *= 1000003;
      h$ ^= appreciationEnseignantNotIn.hashCode();
      h$ *= 1000003;
      h$ ^= appreciationEnseignantNotStartsWith.hashCode();
      h$ *= 1000003;
      h$ ^= appreciationEnseignantStartsWith.hashCode();
      h$ *= 1000003;
      h$ ^= dateModification.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationGt.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationGte.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationIn.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationLt.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationLte.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationNot.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationNotGt.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationNotGte.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationNotIn.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationNotLt.hashCode();
      h$ *= 1000003;
      h$ ^= dateModificationNotLte.hashCode();
      h$ *= 1000003;
      h$ ^= id.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleve.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveGt.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveGte.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveIn.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveLt.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveLte.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveNot.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveNotGt.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveNotGte.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveNotIn.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveNotLt.hashCode();
      h$ *= 1000003;
      h$ ^= idDevoirEleveNotLte.hashCode();
      h$ *= 1000003;
      h$ ^= idGt.hashCode();
      h$ *= 1000003;
      h$ ^= idGte.hashCode();
      h$ *= 1000003;
      h$ ^= idIn.hashCode();
      h$ *= 1000003;
      h$ ^= idLt.hashCode();
      h$ *= 1000003;
      h$ ^= idLte.hashCode();
      h$ *= 1000003;
      h$ ^= idNot.hashCode();
      h$ *= 1000003;
      h$ ^= idNotGt.hashCode();
      h$ *= 1000003;
      h$ ^= idNotGte.hashCode();
      h$ *= 1000003;
      h$ ^= idNotIn.hashCode();
      h$ *= 1000003;
      h$ ^= idNotLt.hashCode();
      h$ *= 1000003;
      h$ ^= idNotLte.hashCode();
      h$ *= 1000003;
      h$ ^= noteEleve.hashCode();
      h$ *= 1000003;
      h$ ^= noteEleveContains.hashCode();
      h$ *= 1000003;
      h$ ^= noteEleveEndsWith.hashCode();
      h$ *= 1000003;
      h$ ^= noteEleveIn.hashCode();
      h$ *= 1000003;
      h$ ^= noteEleveNot.hashCode();
      h$ *= 1000003;
      h$ ^= noteEleveNotContains.hashCode();
      h$ *= 1000003;
      h$ ^= noteEleveNotEndsWith.hashCode();
      h$ *= 1000003;
      h$ ^= noteEleveNotIn.hashCode();
      h$ *= 1000003;
      h$ ^= noteEleveNotStartsWith.hashCode();
      h$ *= 1000003;
      h$ ^= noteEleveStartsWith.hashCode();
      h$ *= 1000003;
      h$ ^= or.hashCode();
      // The hash is stored before the flag is set. Reversing these two writes would let another
      // thread see the flag and read 0. Two threads may compute the hash at the same time, but
      // both store the same result.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    // On every call after the first, only this read of the cached value happens.
    return $hashCode;
  }

  
  /**
   * Each call returns a new Builder with every field at its Input.absent() default, so builders
   * share no state.
   */
  public static Builder builder() {
    // Gives the same result as calling the public Builder constructor directly.
    return new Builder();
  }

  
  /**
   * A mutable collector of conditions with no synchronization. Each field is public and can be
   * assigned directly. Only idDevoirEleve has a fluent setter, so other conditions are set by
   * writing the field, for example builder.noteEleveContains = Input.fromNullable(text).
   */
  public static final class Builder {
    /**
     * Every field starts from Input.absent(). A field that is never assigned keeps that default
     * until build().
     */
    public Input<List<NoteFilter>> and = Input.absent();
    public Input<String> appreciationEnseignant = Input.absent();
    public Input<String> appreciationEnseignantContains = Input.absent();
    public Input<String> appreciationEnseignantEndsWith = Input.absent();
    public Input<List<String>> appreciationEnseignantIn = Input.absent();
    public Input<String> appreciationEnseignantNot = Input.absent();
    public Input<String> appreciationEnseignantNotContains = Input.absent();
    public Input<String> appreciationEnseignantNotEndsWith = Input.absent();
    public Input<List<String>> appreciationEnseignantNotIn = Input.absent();
    public Input<String> appreciationEnseignantNotStartsWith = Input.absent();
    public Input<String> appreciationEnseignantStartsWith = Input.absent();
    public Input<Date> dateModification = Input.absent();
    public Input<Date> dateModificationGt = Input.absent();
    public Input<Date> dateModificationGte = Input.absent();
    public Input<List<Date>> dateModificationIn = Input.absent();
    public Input<Date> dateModificationLt = Input.absent();
    public Input<Date> dateModificationLte = Input.absent();
    public Input<Date> dateModificationNot = Input.absent();
    public Input<Date> dateModificationNotGt = Input.absent();
    public Input<Date> dateModificationNotGte = Input.absent();
    public Input<List<Date>> dateModificationNotIn = Input.absent();
    public Input<Date> dateModificationNotLt = Input.absent();
    public Input<Date> dateModificationNotLte = Input.absent();
    public Input<Integer> id = Input.absent();
    public Input<Integer> idDevoirEleve = Input.absent();
    public Input<Integer> idDevoirEleveGt = Input.absent();
    public Input<Integer> idDevoirEleveGte = Input.absent();
    public Input<List<Integer>> idDevoirEleveIn = Input.absent();
    public Input<Integer> idDevoirEleveLt = Input.absent();
    public Input<Integer> idDevoirEleveLte = Input.absent();
    public Input<Integer> idDevoirEleveNot = Input.absent();
    public Input<Integer> idDevoirEleveNotGt = Input.absent();
    public Input<Integer> idDevoirEleveNotGte = Input.absent();
    public Input<List<Integer>> idDevoirEleveNotIn = Input.absent();
    public Input<Integer> idDevoirEleveNotLt = Input.absent();
    public Input<Integer> idDevoirEleveNotLte = Input.absent();
    public Input<Integer> idGt = Input.absent();
    public Input<Integer> idGte = Input.absent();
    public Input<List<Integer>> idIn = Input.absent();
    public Input<Integer> idLt = Input.absent();
    public Input<Integer> idLte = Input.absent();
    public Input<Integer> idNot = Input.absent();
    public Input<Integer> idNotGt = Input.absent();
    public Input<Integer> idNotGte = Input.absent();
    public Input<List<Integer>> idNotIn = Input.absent();
    public Input<Integer> idNotLt = Input.absent();
    public Input<Integer> idNotLte = Input.absent();
    public Input<String> noteEleve = Input.absent();
    public Input<String> noteEleveContains = Input.absent();
    public Input<String> noteEleveEndsWith = Input.absent();
    public Input<List<String>> noteEleveIn = Input.absent();
    public Input<String> noteEleveNot = Input.absent();
    public Input<String> noteEleveNotContains = Input.absent();
    public Input<String> noteEleveNotEndsWith = Input.absent();
    public Input<List<String>> noteEleveNotIn = Input.absent();
    public Input<String> noteEleveNotStartsWith = Input.absent();
    public Input<String> noteEleveStartsWith = Input.absent();
    /**
     * Defaults to absent like the rest. Assigning a list here makes the built filter write an OR
     * key.
     */
    public Input<List<NoteFilter>> or = Input.absent();
    /**
     * Leaves every field at its initializer and sets up nothing else.
     */
    public Builder() {
    }

    
    /**
     * Replaces the idDevoirEleve Input with Input.fromNullable of the argument and returns this
     * builder for chaining. A null argument is not rejected here.
     */
    public Builder idDevoirEleve(@Nullable Integer idDevoirEleve) {
      this.idDevoirEleve = Input.fromNullable(idDevoirEleve);
      return this;
    }

    /**
     * May be called more than once. Each call makes a new filter from the current field values and
     * copies the Input references at that moment, so later assignments to builder fields do not
     * affect filters already built.
     */
    public NoteFilter build() {
      // Arguments must stay in the constructor's parameter order. Neighbouring parameters often
      // share a type, such as idDevoirEleveGt and idDevoirEleveGte, so a swap still compiles and
      // silently sends a condition under the wrong key.
      return new NoteFilter(and, appreciationEnseignant, appreciationEnseignantContains, appreciationEnseignantEndsWith, appreciationEnseignantIn, appreciationEnseignantNot, appreciationEnseignantNotContains, appreciationEnseignantNotEndsWith, appreciationEnseignantNotIn, appreciationEnseignantNotStartsWith, appreciationEnseignantStartsWith, dateModification, dateModificationGt, dateModificationGte, dateModificationIn, dateModificationLt, dateModificationLte, dateModificationNot, dateModificationNotGt, dateModificationNotGte, dateModificationNotIn, dateModificationNotLt, dateModificationNotLte, id, idDevoirEleve, idDevoirEleveGt, idDevoirEleveGte, idDevoirEleveIn, idDevoirEleveLt, idDevoirEleveLte, idDevoirEleveNot, idDevoirEleveNotGt, idDevoirEleveNotGte, idDevoirEleveNotIn, idDevoirEleveNotLt, idDevoirEleveNotLte, idGt, idGte, idIn, idLt, idLte, idNot, idNotGt, idNotGte, idNotIn, idNotLt, idNotLte, noteEleve, noteEleveContains, noteEleveEndsWith, noteEleveIn, noteEleveNot, noteEleveNotContains, noteEleveNotEndsWith, noteEleveNotIn, noteEleveNotStartsWith, noteEleveStartsWith, or);
    }
  }
}
