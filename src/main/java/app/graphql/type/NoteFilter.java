package app.graphql.type;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Fields are final and sorted by Java name. That is why id comes before the idDevoirEleve group,
 * while id's own variants (idGt through idNotLte) come after that group. A new field has to be
 * added at the matching position in the field list, the constructor, a(), equals, hashCode, the
 * Builder fields and build(). Otherwise the key is not written, or two filters that differ compare
 * equal.
 */
public final class NoteFilter implements k.c.a.h.i_2 { public final k.c.a.h.h<List<NoteFilter>> and;
 public final k.c.a.h.h<String> appreciationEnseignant;
 public final k.c.a.h.h<String> appreciationEnseignantContains;
 public final k.c.a.h.h<String> appreciationEnseignantEndsWith;
 public final k.c.a.h.h<List<String>> appreciationEnseignantIn;
 public final k.c.a.h.h<String> appreciationEnseignantNot;
 public final k.c.a.h.h<String> appreciationEnseignantNotContains;
 public final k.c.a.h.h<String> appreciationEnseignantNotEndsWith;
 public final k.c.a.h.h<List<String>> appreciationEnseignantNotIn;
 public final k.c.a.h.h<String> appreciationEnseignantNotStartsWith;
 public final k.c.a.h.h<String> appreciationEnseignantStartsWith;
 public final k.c.a.h.h<Date> dateModification;
 public final k.c.a.h.h<Date> dateModificationGt;
 public final k.c.a.h.h<Date> dateModificationGte;
 public final k.c.a.h.h<List<Date>> dateModificationIn;
 public final k.c.a.h.h<Date> dateModificationLt;
 public final k.c.a.h.h<Date> dateModificationLte;
 public final k.c.a.h.h<Date> dateModificationNot;
 public final k.c.a.h.h<Date> dateModificationNotGt;
 public final k.c.a.h.h<Date> dateModificationNotGte;
 public final k.c.a.h.h<List<Date>> dateModificationNotIn;
 public final k.c.a.h.h<Date> dateModificationNotLt;
 public final k.c.a.h.h<Date> dateModificationNotLte;
 public final k.c.a.h.h<Integer> id;
 public final k.c.a.h.h<Integer> idDevoirEleve;
 public final k.c.a.h.h<Integer> idDevoirEleveGt;
 public final k.c.a.h.h<Integer> idDevoirEleveGte;
 public final k.c.a.h.h<List<Integer>> idDevoirEleveIn;
 public final k.c.a.h.h<Integer> idDevoirEleveLt;
 public final k.c.a.h.h<Integer> idDevoirEleveLte;
 public final k.c.a.h.h<Integer> idDevoirEleveNot;
 public final k.c.a.h.h<Integer> idDevoirEleveNotGt;
 public final k.c.a.h.h<Integer> idDevoirEleveNotGte;
 public final k.c.a.h.h<List<Integer>> idDevoirEleveNotIn;
 public final k.c.a.h.h<Integer> idDevoirEleveNotLt;
 public final k.c.a.h.h<Integer> idDevoirEleveNotLte;
 public final k.c.a.h.h<Integer> idGt;
 public final k.c.a.h.h<Integer> idGte;
 public final k.c.a.h.h<List<Integer>> idIn;
 public final k.c.a.h.h<Integer> idLt;
 public final k.c.a.h.h<Integer> idLte;
 public final k.c.a.h.h<Integer> idNot;
 public final k.c.a.h.h<Integer> idNotGt;
 public final k.c.a.h.h<Integer> idNotGte;
 public final k.c.a.h.h<List<Integer>> idNotIn;
 public final k.c.a.h.h<Integer> idNotLt;
 public final k.c.a.h.h<Integer> idNotLte;
 public final k.c.a.h.h<String> noteEleve;
 public final k.c.a.h.h<String> noteEleveContains;
 public final k.c.a.h.h<String> noteEleveEndsWith;
 public final k.c.a.h.h<List<String>> noteEleveIn;
 public final k.c.a.h.h<String> noteEleveNot;
 public final k.c.a.h.h<String> noteEleveNotContains;
 public final k.c.a.h.h<String> noteEleveNotEndsWith;
 public final k.c.a.h.h<List<String>> noteEleveNotIn;
 public final k.c.a.h.h<String> noteEleveNotStartsWith;
 public final k.c.a.h.h<String> noteEleveStartsWith;
 public final k.c.a.h.h<List<NoteFilter>> or;
 /**
  * These fields are transient, so they stay out of Java serialization. They are volatile so the
  * cached hash is published safely between threads; see hashCode.
  */
 public volatile transient boolean $hashCodeMemoized;
 public volatile transient int $hashCode;
  /**
   * All 58 wrappers are taken by position, in the same order as the fields. Many neighbours share
   * a type, for example idGt, idGte and idLt are all Integer wrappers. Swapping two such arguments
   * still compiles but silently moves a condition to another key. build() calls this and must keep
   * the order. No argument may be null, because a(), equals and hashCode dereference every one
   * without a check. The wrappers are stored as given.
   */
  public NoteFilter(k.c.a.h.h<List<NoteFilter>> and, k.c.a.h.h<String> appreciationEnseignant, k.c.a.h.h<String> appreciationEnseignantContains, k.c.a.h.h<String> appreciationEnseignantEndsWith, k.c.a.h.h<List<String>> appreciationEnseignantIn, k.c.a.h.h<String> appreciationEnseignantNot, k.c.a.h.h<String> appreciationEnseignantNotContains, k.c.a.h.h<String> appreciationEnseignantNotEndsWith, k.c.a.h.h<List<String>> appreciationEnseignantNotIn, k.c.a.h.h<String> appreciationEnseignantNotStartsWith, k.c.a.h.h<String> appreciationEnseignantStartsWith, k.c.a.h.h<Date> dateModification, k.c.a.h.h<Date> dateModificationGt, k.c.a.h.h<Date> dateModificationGte, k.c.a.h.h<List<Date>> dateModificationIn, k.c.a.h.h<Date> dateModificationLt, k.c.a.h.h<Date> dateModificationLte, k.c.a.h.h<Date> dateModificationNot, k.c.a.h.h<Date> dateModificationNotGt, k.c.a.h.h<Date> dateModificationNotGte, k.c.a.h.h<List<Date>> dateModificationNotIn, k.c.a.h.h<Date> dateModificationNotLt, k.c.a.h.h<Date> dateModificationNotLte, k.c.a.h.h<Integer> id, k.c.a.h.h<Integer> idDevoirEleve, k.c.a.h.h<Integer> idDevoirEleveGt, k.c.a.h.h<Integer> idDevoirEleveGte, k.c.a.h.h<List<Integer>> idDevoirEleveIn, k.c.a.h.h<Integer> idDevoirEleveLt, k.c.a.h.h<Integer> idDevoirEleveLte, k.c.a.h.h<Integer> idDevoirEleveNot, k.c.a.h.h<Integer> idDevoirEleveNotGt, k.c.a.h.h<Integer> idDevoirEleveNotGte, k.c.a.h.h<List<Integer>> idDevoirEleveNotIn, k.c.a.h.h<Integer> idDevoirEleveNotLt, k.c.a.h.h<Integer> idDevoirEleveNotLte, k.c.a.h.h<Integer> idGt, k.c.a.h.h<Integer> idGte, k.c.a.h.h<List<Integer>> idIn, k.c.a.h.h<Integer> idLt, k.c.a.h.h<Integer> idLte, k.c.a.h.h<Integer> idNot, k.c.a.h.h<Integer> idNotGt, k.c.a.h.h<Integer> idNotGte, k.c.a.h.h<List<Integer>> idNotIn, k.c.a.h.h<Integer> idNotLt, k.c.a.h.h<Integer> idNotLte, k.c.a.h.h<String> noteEleve, k.c.a.h.h<String> noteEleveContains, k.c.a.h.h<String> noteEleveEndsWith, k.c.a.h.h<List<String>> noteEleveIn, k.c.a.h.h<String> noteEleveNot, k.c.a.h.h<String> noteEleveNotContains, k.c.a.h.h<String> noteEleveNotEndsWith, k.c.a.h.h<List<String>> noteEleveNotIn, k.c.a.h.h<String> noteEleveNotStartsWith, k.c.a.h.h<String> noteEleveStartsWith, k.c.a.h.h<List<NoteFilter>> or) {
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

  @Override
  public k.c.a.h.s.f a() {
    return new k.c.a.h.s.f() {
      @Override
      public void a(k.c.a.h.s.g writer) {
        // When b is true but the list is null, the key is written with null instead of a list
        // writer. A non-null list writes one entry per element, in list order. Each nested filter
        // is written through its own a(), so AND and OR filters can nest inside each other. A null
        // element in the list is written as null.
        if (NoteFilter.this.and.b) {
          writer.c("AND", NoteFilter.this.and.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (NoteFilter $item : NoteFilter.this.and.a) {
                listItemWriter.d($item != null ? $item.a() : null);
              }
            }
          } : null);
        }
        if (NoteFilter.this.appreciationEnseignant.b) {
          writer.f("appreciationEnseignant", NoteFilter.this.appreciationEnseignant.a);
        }
        if (NoteFilter.this.appreciationEnseignantContains.b) {
          writer.f("appreciationEnseignant_contains", NoteFilter.this.appreciationEnseignantContains.a);
        }
        if (NoteFilter.this.appreciationEnseignantEndsWith.b) {
          writer.f("appreciationEnseignant_ends_with", NoteFilter.this.appreciationEnseignantEndsWith.a);
        }
        // Each String element goes through the list writer's c, in list order. An empty list still
        // reaches writer.c, with a callback that adds nothing. A null list writes the key as null.
        if (NoteFilter.this.appreciationEnseignantIn.b) {
          writer.c("appreciationEnseignant_in", NoteFilter.this.appreciationEnseignantIn.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (String $item : NoteFilter.this.appreciationEnseignantIn.a) {
                listItemWriter.c($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.appreciationEnseignantNot.b) {
          writer.f("appreciationEnseignant_not", NoteFilter.this.appreciationEnseignantNot.a);
        }
        if (NoteFilter.this.appreciationEnseignantNotContains.b) {
          writer.f("appreciationEnseignant_not_contains", NoteFilter.this.appreciationEnseignantNotContains.a);
        }
        if (NoteFilter.this.appreciationEnseignantNotEndsWith.b) {
          writer.f("appreciationEnseignant_not_ends_with", NoteFilter.this.appreciationEnseignantNotEndsWith.a);
        }
        if (NoteFilter.this.appreciationEnseignantNotIn.b) {
          writer.c("appreciationEnseignant_not_in", NoteFilter.this.appreciationEnseignantNotIn.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (String $item : NoteFilter.this.appreciationEnseignantNotIn.a) {
                listItemWriter.c($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.appreciationEnseignantNotStartsWith.b) {
          writer.f("appreciationEnseignant_not_starts_with", NoteFilter.this.appreciationEnseignantNotStartsWith.a);
        }
        if (NoteFilter.this.appreciationEnseignantStartsWith.b) {
          writer.f("appreciationEnseignant_starts_with", NoteFilter.this.appreciationEnseignantStartsWith.a);
        }
        // Dates are passed with CustomType.DATETIME instead of through the plain String or Integer
        // calls. A null Date is written under the key as null, not dropped.
        if (NoteFilter.this.dateModification.b) {
          writer.d("dateModification", CustomType.DATETIME, NoteFilter.this.dateModification.a != null ? NoteFilter.this.dateModification.a : null);
        }
        if (NoteFilter.this.dateModificationGt.b) {
          writer.d("dateModification_gt", CustomType.DATETIME, NoteFilter.this.dateModificationGt.a != null ? NoteFilter.this.dateModificationGt.a : null);
        }
        if (NoteFilter.this.dateModificationGte.b) {
          writer.d("dateModification_gte", CustomType.DATETIME, NoteFilter.this.dateModificationGte.a != null ? NoteFilter.this.dateModificationGte.a : null);
        }
        // Each element of a date list is also tagged with CustomType.DATETIME, one call per
        // element in list order.
        if (NoteFilter.this.dateModificationIn.b) {
          writer.c("dateModification_in", NoteFilter.this.dateModificationIn.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (Date $item : NoteFilter.this.dateModificationIn.a) {
                listItemWriter.b(CustomType.DATETIME, $item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.dateModificationLt.b) {
          writer.d("dateModification_lt", CustomType.DATETIME, NoteFilter.this.dateModificationLt.a != null ? NoteFilter.this.dateModificationLt.a : null);
        }
        if (NoteFilter.this.dateModificationLte.b) {
          writer.d("dateModification_lte", CustomType.DATETIME, NoteFilter.this.dateModificationLte.a != null ? NoteFilter.this.dateModificationLte.a : null);
        }
        if (NoteFilter.this.dateModificationNot.b) {
          writer.d("dateModification_not", CustomType.DATETIME, NoteFilter.this.dateModificationNot.a != null ? NoteFilter.this.dateModificationNot.a : null);
        }
        if (NoteFilter.this.dateModificationNotGt.b) {
          writer.d("dateModification_not_gt", CustomType.DATETIME, NoteFilter.this.dateModificationNotGt.a != null ? NoteFilter.this.dateModificationNotGt.a : null);
        }
        if (NoteFilter.this.dateModificationNotGte.b) {
          writer.d("dateModification_not_gte", CustomType.DATETIME, NoteFilter.this.dateModificationNotGte.a != null ? NoteFilter.this.dateModificationNotGte.a : null);
        }
        if (NoteFilter.this.dateModificationNotIn.b) {
          writer.c("dateModification_not_in", NoteFilter.this.dateModificationNotIn.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (Date $item : NoteFilter.this.dateModificationNotIn.a) {
                listItemWriter.b(CustomType.DATETIME, $item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.dateModificationNotLt.b) {
          writer.d("dateModification_not_lt", CustomType.DATETIME, NoteFilter.this.dateModificationNotLt.a != null ? NoteFilter.this.dateModificationNotLt.a : null);
        }
        if (NoteFilter.this.dateModificationNotLte.b) {
          writer.d("dateModification_not_lte", CustomType.DATETIME, NoteFilter.this.dateModificationNotLte.a != null ? NoteFilter.this.dateModificationNotLte.a : null);
        }
        // Integer fields use writer.a with the boxed value, so a null Integer inside a set wrapper
        // is written as null.
        if (NoteFilter.this.id.b) {
          writer.a("id", NoteFilter.this.id.a);
        }
        if (NoteFilter.this.idDevoirEleve.b) {
          writer.a("idDevoirEleve", NoteFilter.this.idDevoirEleve.a);
        }
        if (NoteFilter.this.idDevoirEleveGt.b) {
          writer.a("idDevoirEleve_gt", NoteFilter.this.idDevoirEleveGt.a);
        }
        if (NoteFilter.this.idDevoirEleveGte.b) {
          writer.a("idDevoirEleve_gte", NoteFilter.this.idDevoirEleveGte.a);
        }
        if (NoteFilter.this.idDevoirEleveIn.b) {
          writer.c("idDevoirEleve_in", NoteFilter.this.idDevoirEleveIn.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (Integer $item : NoteFilter.this.idDevoirEleveIn.a) {
                listItemWriter.a($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.idDevoirEleveLt.b) {
          writer.a("idDevoirEleve_lt", NoteFilter.this.idDevoirEleveLt.a);
        }
        if (NoteFilter.this.idDevoirEleveLte.b) {
          writer.a("idDevoirEleve_lte", NoteFilter.this.idDevoirEleveLte.a);
        }
        if (NoteFilter.this.idDevoirEleveNot.b) {
          writer.a("idDevoirEleve_not", NoteFilter.this.idDevoirEleveNot.a);
        }
        if (NoteFilter.this.idDevoirEleveNotGt.b) {
          writer.a("idDevoirEleve_not_gt", NoteFilter.this.idDevoirEleveNotGt.a);
        }
        if (NoteFilter.this.idDevoirEleveNotGte.b) {
          writer.a("idDevoirEleve_not_gte", NoteFilter.this.idDevoirEleveNotGte.a);
        }
        if (NoteFilter.this.idDevoirEleveNotIn.b) {
          writer.c("idDevoirEleve_not_in", NoteFilter.this.idDevoirEleveNotIn.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (Integer $item : NoteFilter.this.idDevoirEleveNotIn.a) {
                listItemWriter.a($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.idDevoirEleveNotLt.b) {
          writer.a("idDevoirEleve_not_lt", NoteFilter.this.idDevoirEleveNotLt.a);
        }
        if (NoteFilter.this.idDevoirEleveNotLte.b) {
          writer.a("idDevoirEleve_not_lte", NoteFilter.this.idDevoirEleveNotLte.a);
        }
        // These id comparison keys are written after the whole idDevoirEleve group because the
        // order follows the Java-name sort. The order in which keys are written comes from this
        // method alone.
        if (NoteFilter.this.idGt.b) {
          writer.a("id_gt", NoteFilter.this.idGt.a);
        }
        if (NoteFilter.this.idGte.b) {
          writer.a("id_gte", NoteFilter.this.idGte.a);
        }
        if (NoteFilter.this.idIn.b) {
          writer.c("id_in", NoteFilter.this.idIn.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (Integer $item : NoteFilter.this.idIn.a) {
                listItemWriter.a($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.idLt.b) {
          writer.a("id_lt", NoteFilter.this.idLt.a);
        }
        if (NoteFilter.this.idLte.b) {
          writer.a("id_lte", NoteFilter.this.idLte.a);
        }
        if (NoteFilter.this.idNot.b) {
          writer.a("id_not", NoteFilter.this.idNot.a);
        }
        if (NoteFilter.this.idNotGt.b) {
          writer.a("id_not_gt", NoteFilter.this.idNotGt.a);
        }
        if (NoteFilter.this.idNotGte.b) {
          writer.a("id_not_gte", NoteFilter.this.idNotGte.a);
        }
        if (NoteFilter.this.idNotIn.b) {
          writer.c("id_not_in", NoteFilter.this.idNotIn.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (Integer $item : NoteFilter.this.idNotIn.a) {
                listItemWriter.a($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.idNotLt.b) {
          writer.a("id_not_lt", NoteFilter.this.idNotLt.a);
        }
        if (NoteFilter.this.idNotLte.b) {
          writer.a("id_not_lte", NoteFilter.this.idNotLte.a);
        }
        if (NoteFilter.this.noteEleve.b) {
          writer.f("noteEleve", NoteFilter.this.noteEleve.a);
        }
        if (NoteFilter.this.noteEleveContains.b) {
          writer.f("noteEleve_contains", NoteFilter.this.noteEleveContains.a);
        }
        if (NoteFilter.this.noteEleveEndsWith.b) {
          writer.f("noteEleve_ends_with", NoteFilter.this.noteEleveEndsWith.a);
        }
        if (NoteFilter.this.noteEleveIn.b) {
          writer.c("noteEleve_in", NoteFilter.this.noteEleveIn.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (String $item : NoteFilter.this.noteEleveIn.a) {
                listItemWriter.c($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.noteEleveNot.b) {
          writer.f("noteEleve_not", NoteFilter.this.noteEleveNot.a);
        }
        if (NoteFilter.this.noteEleveNotContains.b) {
          writer.f("noteEleve_not_contains", NoteFilter.this.noteEleveNotContains.a);
        }
        if (NoteFilter.this.noteEleveNotEndsWith.b) {
          writer.f("noteEleve_not_ends_with", NoteFilter.this.noteEleveNotEndsWith.a);
        }
        if (NoteFilter.this.noteEleveNotIn.b) {
          writer.c("noteEleve_not_in", NoteFilter.this.noteEleveNotIn.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (String $item : NoteFilter.this.noteEleveNotIn.a) {
                listItemWriter.c($item);
              }
            }
          } : null);
        }
        if (NoteFilter.this.noteEleveNotStartsWith.b) {
          writer.f("noteEleve_not_starts_with", NoteFilter.this.noteEleveNotStartsWith.a);
        }
        if (NoteFilter.this.noteEleveStartsWith.b) {
          writer.f("noteEleve_starts_with", NoteFilter.this.noteEleveStartsWith.a);
        }
        // OR mirrors AND. It is written last, and each nested filter, or null, is written through
        // its own a().
        if (NoteFilter.this.or.b) {
          writer.c("OR", NoteFilter.this.or.a != null ? new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (NoteFilter $item : NoteFilter.this.or.a) {
                listItemWriter.d($item != null ? $item.a() : null);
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
    if (o instanceof NoteFilter) {
      NoteFilter that = (NoteFilter) o;
      // Every field is compared through its wrapper's equals, in declaration order. This list must
      // cover exactly the fields that hashCode mixes in, so that equal filters also hash alike.
      // The class is final, so instanceof can never match a subclass and equals stays symmetric. A
      // null wrapper in either object would throw NullPointerException here.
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
    return false;
  }

  @Override
  public int hashCode() {
    // The result is cached on the first call because all 58 wrapper fields are final. If a wrapped
    // value such as a list could still change after construction, later calls would keep returning
    // the old hash while equals would see the change.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      // Each round multiplies by 1000003 and then XORs in one field's hash, and int overflow wraps
      // silently. For example, if the first wrapper hashes to 5, the first round gives 1 * 1000003
      // ^ 5 = 1000006. The next multiply already exceeds the int range and wraps. Because the
      // rounds are order-sensitive, swapping two fields here changes every hash.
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
      // The hash is stored before the flag is raised, and both fields are volatile. A thread that
      // reads the flag as true is therefore guaranteed to also see this value. If the two lines
      // were swapped, a reader could see the flag set and return the default 0. Two threads racing
      // through the block just compute the same number and store it twice, which is harmless.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  
  /**
   * Each call returns a new Builder with every field at its k.c.a.h.h.a() default, so builders
   * share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  
  /**
   * The fields are public and can be reassigned directly. Only idDevoirEleve has a setter method
   * here. build() hands the current wrapper objects to the constructor as they are, so two builds
   * from one Builder share the same wrappers.
   */
  public static final class Builder {
    /**
     * Every field starts from k.c.a.h.h.a(). A field that is never assigned keeps that default
     * until build().
     */
    public k.c.a.h.h<List<NoteFilter>> and = k.c.a.h.h.a();
    public k.c.a.h.h<String> appreciationEnseignant = k.c.a.h.h.a();
    public k.c.a.h.h<String> appreciationEnseignantContains = k.c.a.h.h.a();
    public k.c.a.h.h<String> appreciationEnseignantEndsWith = k.c.a.h.h.a();
    public k.c.a.h.h<List<String>> appreciationEnseignantIn = k.c.a.h.h.a();
    public k.c.a.h.h<String> appreciationEnseignantNot = k.c.a.h.h.a();
    public k.c.a.h.h<String> appreciationEnseignantNotContains = k.c.a.h.h.a();
    public k.c.a.h.h<String> appreciationEnseignantNotEndsWith = k.c.a.h.h.a();
    public k.c.a.h.h<List<String>> appreciationEnseignantNotIn = k.c.a.h.h.a();
    public k.c.a.h.h<String> appreciationEnseignantNotStartsWith = k.c.a.h.h.a();
    public k.c.a.h.h<String> appreciationEnseignantStartsWith = k.c.a.h.h.a();
    public k.c.a.h.h<Date> dateModification = k.c.a.h.h.a();
    public k.c.a.h.h<Date> dateModificationGt = k.c.a.h.h.a();
    public k.c.a.h.h<Date> dateModificationGte = k.c.a.h.h.a();
    public k.c.a.h.h<List<Date>> dateModificationIn = k.c.a.h.h.a();
    public k.c.a.h.h<Date> dateModificationLt = k.c.a.h.h.a();
    public k.c.a.h.h<Date> dateModificationLte = k.c.a.h.h.a();
    public k.c.a.h.h<Date> dateModificationNot = k.c.a.h.h.a();
    public k.c.a.h.h<Date> dateModificationNotGt = k.c.a.h.h.a();
    public k.c.a.h.h<Date> dateModificationNotGte = k.c.a.h.h.a();
    public k.c.a.h.h<List<Date>> dateModificationNotIn = k.c.a.h.h.a();
    public k.c.a.h.h<Date> dateModificationNotLt = k.c.a.h.h.a();
    public k.c.a.h.h<Date> dateModificationNotLte = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> id = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idDevoirEleve = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idDevoirEleveGt = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idDevoirEleveGte = k.c.a.h.h.a();
    public k.c.a.h.h<List<Integer>> idDevoirEleveIn = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idDevoirEleveLt = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idDevoirEleveLte = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idDevoirEleveNot = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idDevoirEleveNotGt = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idDevoirEleveNotGte = k.c.a.h.h.a();
    public k.c.a.h.h<List<Integer>> idDevoirEleveNotIn = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idDevoirEleveNotLt = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idDevoirEleveNotLte = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idGt = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idGte = k.c.a.h.h.a();
    public k.c.a.h.h<List<Integer>> idIn = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idLt = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idLte = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idNot = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idNotGt = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idNotGte = k.c.a.h.h.a();
    public k.c.a.h.h<List<Integer>> idNotIn = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idNotLt = k.c.a.h.h.a();
    public k.c.a.h.h<Integer> idNotLte = k.c.a.h.h.a();
    public k.c.a.h.h<String> noteEleve = k.c.a.h.h.a();
    public k.c.a.h.h<String> noteEleveContains = k.c.a.h.h.a();
    public k.c.a.h.h<String> noteEleveEndsWith = k.c.a.h.h.a();
    public k.c.a.h.h<List<String>> noteEleveIn = k.c.a.h.h.a();
    public k.c.a.h.h<String> noteEleveNot = k.c.a.h.h.a();
    public k.c.a.h.h<String> noteEleveNotContains = k.c.a.h.h.a();
    public k.c.a.h.h<String> noteEleveNotEndsWith = k.c.a.h.h.a();
    public k.c.a.h.h<List<String>> noteEleveNotIn = k.c.a.h.h.a();
    public k.c.a.h.h<String> noteEleveNotStartsWith = k.c.a.h.h.a();
    public k.c.a.h.h<String> noteEleveStartsWith = k.c.a.h.h.a();
    public k.c.a.h.h<List<NoteFilter>> or = k.c.a.h.h.a();
    public Builder() {
    }

    
    public Builder idDevoirEleve(@Nullable Integer idDevoirEleve) {
      this.idDevoirEleve = k.c.a.h.h.b(idDevoirEleve);
      return this;
    }

    /**
     * The arguments must follow the constructor's parameter order exactly. Neighbouring parameters
     * share types, so a swap here still compiles but sends a value under the wrong key.
     */
    public NoteFilter build() {
      return new NoteFilter(and, appreciationEnseignant, appreciationEnseignantContains, appreciationEnseignantEndsWith, appreciationEnseignantIn, appreciationEnseignantNot, appreciationEnseignantNotContains, appreciationEnseignantNotEndsWith, appreciationEnseignantNotIn, appreciationEnseignantNotStartsWith, appreciationEnseignantStartsWith, dateModification, dateModificationGt, dateModificationGte, dateModificationIn, dateModificationLt, dateModificationLte, dateModificationNot, dateModificationNotGt, dateModificationNotGte, dateModificationNotIn, dateModificationNotLt, dateModificationNotLte, id, idDevoirEleve, idDevoirEleveGt, idDevoirEleveGte, idDevoirEleveIn, idDevoirEleveLt, idDevoirEleveLte, idDevoirEleveNot, idDevoirEleveNotGt, idDevoirEleveNotGte, idDevoirEleveNotIn, idDevoirEleveNotLt, idDevoirEleveNotLte, idGt, idGte, idIn, idLt, idLte, idNot, idNotGt, idNotGte, idNotIn, idNotLt, idNotLte, noteEleve, noteEleveContains, noteEleveEndsWith, noteEleveIn, noteEleveNot, noteEleveNotContains, noteEleveNotEndsWith, noteEleveNotIn, noteEleveNotStartsWith, noteEleveStartsWith, or);
    }
  }
}
