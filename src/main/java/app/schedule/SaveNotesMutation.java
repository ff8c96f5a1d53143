package app.schedule;

import app.graphql.type.CustomType;
import app.graphql.type.Grade;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveNotesMutation implements k.c.a.h.j_2<SaveNotesMutation.Data, SaveNotesMutation.Data, SaveNotesMutation.Variables> {
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation SaveNotes($idUser: Int!, $nefStat: String, $notes: [NoteCcInput]!, $date: DateTime!) {\n"
      + "  saved: saveNoteParMatiere(idUser: $idUser, nefstat: $nefStat, notes: $notes, date: $date)\n"
      + "}");

  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override public String name() {
      return "SaveNotes";
    }
  };

  public final SaveNotesMutation.Variables variables;

  public SaveNotesMutation(int idUser, @NotNull k.c.a.h.h<String> nefStat,
      @NotNull List<Grade> notes, @NotNull Date date) {
    k.c.a.h.s.r_2.b(nefStat, "nefStat == null");
    k.c.a.h.s.r_2.b(notes, "notes == null");
    k.c.a.h.s.r_2.b(date, "date == null");
    variables = new SaveNotesMutation.Variables(idUser, nefStat, notes, date);
  }

  @Override
  public String b() {
    return "0f3b47a8be2cbd92f5b197f837e8457d4a1f17ee6898935d711bf9066f927081";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SaveNotesMutation.Data f(SaveNotesMutation.Data data) {
    return data;
  }

  @Override
  public SaveNotesMutation.Variables g() {
    return variables;
  }

  @Override
  public k.c.a.h.s.m_2<SaveNotesMutation.Data> c() {
    return new SaveNotesMutation.Data.DataMapper();
  }

  @Override
  public k.c.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  public static SaveNotesMutation.Builder builder() {
    return new SaveNotesMutation.Builder();
  }

  public static final class Variables extends k.c.a.h.k_2.b {
    public final int idUser;

    public final k.c.a.h.h<String> nefStat;

    public final @NotNull List<Grade> notes;

    public final @NotNull Date date;

    /**
     * valueMap is transient. c() exposes it only through an unmodifiable view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int idUser, k.c.a.h.h<String> nefStat, @NotNull List<Grade> notes,
        @NotNull Date date) {
      this.idUser = idUser;
      this.nefStat = nefStat;
      this.notes = notes;
      this.date = date;
      this.valueMap.put("idUser", idUser);
      // nefStat is put in the map only when its b flag is set, so an unset value leaves the key
      // absent rather than mapped to null. The writer in b() applies the same test, so the two
      // stay in step.
      if (nefStat.b) {
        this.valueMap.put("nefStat", nefStat.a);
      }
      this.valueMap.put("notes", notes);
      this.valueMap.put("date", date);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public k.c.a.h.s.f b() {
      return new k.c.a.h.s.f() {
        @Override
        public void a(k.c.a.h.s.g writer) {
          writer.a("idUser", idUser);
          if (nefStat.b) {
            writer.f("nefStat", (String) nefStat.a);
          }
          writer.c("notes", new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (Grade $item : notes) {
                // A null entry in notes is written as a null list item. Any other entry is written
                // through its a().
                listItemWriter.d($item != null ? $item.a() : null);
              }
            }
          });
          writer.d("date", CustomType.DATETIME, date);
        }
      };
    }
  }

  public static final class Builder {
    public int idUser;

    public @NotNull List<Grade> notes;

    public @NotNull Date date;

    /**
     * nefStat starts as h.a(), so a builder that never calls nefStat() still works. build() checks
     * only notes and date, and idUser stays 0 if never set.
     */
    public k.c.a.h.h<String> nefStat = k.c.a.h.h.a();

    public SaveNotesMutation.Builder idUser(int idUser) {
      this.idUser = idUser;
      return this;
    }

    public SaveNotesMutation.Builder nefStat(@Nullable String nefStat) {
      this.nefStat = k.c.a.h.h.b(nefStat);
      return this;
    }

    public SaveNotesMutation.Builder notes(@NotNull List<Grade> notes) {
      this.notes = notes;
      return this;
    }

    public SaveNotesMutation.Builder date(@NotNull Date date) {
      this.date = date;
      return this;
    }

    public SaveNotesMutation build() {
      k.c.a.h.s.r_2.b(notes, "notes == null");
      k.c.a.h.s.r_2.b(date, "date == null");
      return new SaveNotesMutation(idUser, nefStat, notes, date);
    }
  }

  public static class Data implements k.c.a.h.k_2.a {
    /**
     * The response key "saved" is an alias for saveNoteParMatiere. The argument is spelled
     * "nefstat" but names the variable "nefStat", and these names must match QUERY_DOCUMENT. Both
     * the DataMapper and a() use index 0, so keep this as the only entry or update both.
     */
    public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[] {
      k.c.a.h.o_2.a("saved", "saveNoteParMatiere", new k.c.a.h.s.q_2(4)
        .b("idUser", new k.c.a.h.s.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "idUser"
        ).a())
        .b("nefstat", new k.c.a.h.s.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "nefStat"
        ).a())
        .b("notes", new k.c.a.h.s.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "notes"
        ).a())
        .b("date", new k.c.a.h.s.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "date"
        ).a()).a(), true, Collections.emptyList())
    };

    /**
     * saved may be null; DataMapper passes on whatever the reader returns for the field.
     */
    public final @Nullable Boolean saved;

    public Data(@Nullable Boolean saved) {
      this.saved = saved;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.d(FIELDS[0], saved);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but they produce the same value, so either write
      // can win.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "saved=" + saved
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SaveNotesMutation.Data) {
        SaveNotesMutation.Data that = (SaveNotesMutation.Data) o;
        return ((this.saved == null) ? (that.saved == null) : this.saved.equals(that.saved));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized, and both are volatile. A thread that sees
      // the flag as true therefore also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (saved == null) ? 0 : saved.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class DataMapper implements k.c.a.h.s.m_2<SaveNotesMutation.Data> {
      @Override
      public SaveNotesMutation.Data a(k.c.a.h.s.o_2 reader) {
        final Boolean saved = reader.f(FIELDS[0]);
        return new SaveNotesMutation.Data(saved);
      }
    }
  }
}
