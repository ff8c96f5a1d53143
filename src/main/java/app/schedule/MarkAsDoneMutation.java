package app.schedule;

import app.graphql.type.CustomType;
import app.graphql.type.HomeworkStatusInput;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation that records a homework entry as done for the student in the input, then reads back the
 * stored status record.
 */
public final class MarkAsDoneMutation implements k.c.a.h.j_2 {
  /**
   * The fields selected under markAsDone must match MarkAsDoneItem.FIELDS, in content and in
   * order. The name $input must match the key used in MarkAsDoneVariables and the variableName in
   * the argument map of MarkAsDoneData.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation MarkAsDone($input : DevoirsDetailsInput!) {\n"
      + "  markAsDone(student: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    idEleve\n"
      + "    devoirsId\n"
      + "    vu\n"
      + "    fait\n"
      + "    dateVu\n"
      + "    dateFait\n"
      + "  }\n"
      + "}");

  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "MarkAsDone";
    }
  };

  public final MarkAsDoneVariables variables;

  /**
   * An input is required because the document declares $input as non-null (DevoirsDetailsInput!).
   */
  public MarkAsDoneMutation(@NotNull HomeworkStatusInput input) {
    k.c.a.h.s.r_2.b(input, "input == null");
    variables = new MarkAsDoneVariables(input);
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String b() {
    return "9d7f3303e3fb35917a261b12107bfae635cb7c75a7f231cf439faf23bc1fc18b";
  }

  @Override
  public k.c.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Object f(k.c.a.h.k_2.a data) {
    // The cast relies on c() producing a MarkAsDoneData. transform returns its argument unchanged,
    // so the same object is returned.
    MarkAsDoneData markAsDoneData = (MarkAsDoneData) data;
    transform(markAsDoneData);
    return markAsDoneData;
  }

  @Override
  public MarkAsDoneVariables g() {
    return variables;
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public k.c.a.h.s.m_2<MarkAsDoneData> c() {
    return new MarkAsDoneData.MarkAsDoneDataMapper();
  }

  public MarkAsDoneData transform(MarkAsDoneData data) {
    return data;
  }

  public static MarkAsDoneBuilder builder() {
    return new MarkAsDoneBuilder();
  }

  public static class MarkAsDoneData implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] FIELDS;

    static {
      k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
      // The "student" argument is bound to the $input variable
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
      k.c.a.h.s.q_2 studentArgument = new k.c.a.h.s.q_2<>(2);
      studentArgument.b("kind", "Variable");
      studentArgument.b("variableName", "input");
      arguments.b("student", studentArgument.a());
      // The document uses no alias, so the response name and the field name are both markAsDone.
      fields[0] = k.c.a.h.o_2.f("markAsDone", "markAsDone", arguments.a(), true, Collections.emptyList());
      FIELDS = fields;
    }

    @Nullable
    public final MarkAsDoneItem markAsDone;

    /**
     * The cached string and hash stay valid only because markAsDone is final.
     */
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public MarkAsDoneData(@Nullable MarkAsDoneItem markAsDone) {
      this.markAsDone = markAsDone;
    }

    public @Nullable MarkAsDoneItem getMarkAsDone() {
      return this.markAsDone;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.c(FIELDS[0], markAsDone != null ? markAsDone.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string. They produce the same text, so the race is
      // harmless.
      if ($toString == null) {
        $toString = "Data{"
          + "markAsDone=" + markAsDone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkAsDoneData) {
        MarkAsDoneData that = (MarkAsDoneData) o;
        return ((this.markAsDone == null) ? (that.markAsDone == null) : this.markAsDone.equals(that.markAsDone));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag is set. A thread that sees the flag
      // therefore also sees the hash; swapping the two writes could let it return 0. With
      // markAsDone null: h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (markAsDone == null) ? 0 : markAsDone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MarkAsDoneDataMapper implements k.c.a.h.s.m_2<MarkAsDoneData> {
      /**
       * One item mapper is kept and reused for every response this mapper reads.
       */
      public final MarkAsDoneItem.MarkAsDoneItemMapper markAsDoneDataMapper = new MarkAsDoneItem.MarkAsDoneItemMapper();

      @Override
      public MarkAsDoneData a(k.c.a.h.s.o_2 reader) {
        final MarkAsDoneItem markAsDone = reader.e(FIELDS[0], new k.c.a.h.s.o_2.c<MarkAsDoneItem>() {
          @Override
          public MarkAsDoneItem a(k.c.a.h.s.o_2 reader) {
            return markAsDoneDataMapper.a(reader);
          }
        });

        return new MarkAsDoneData(markAsDone);
      }
    }
  }

  public static class MarkAsDoneItem {
    public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[] {
      k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      k.c.a.h.o_2.d("id", "id", null, false, Collections.emptyList()),
      k.c.a.h.o_2.d("idEleve", "idEleve", null, false, Collections.emptyList()),
      k.c.a.h.o_2.d("devoirsId", "devoirsId", null, false, Collections.emptyList()),
      k.c.a.h.o_2.a("vu", "vu", null, true, Collections.emptyList()),
      k.c.a.h.o_2.a("fait", "fait", null, true, Collections.emptyList()),
      k.c.a.h.o_2.b("dateVu", "dateVu", null, true, CustomType.DATETIME, Collections.emptyList()),
      k.c.a.h.o_2.b("dateFait", "dateFait", null, true, CustomType.DATETIME, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    public final int id;

    public final int idEleve;

    public final int devoirsId;

    public final @Nullable Boolean vu;

    public final @Nullable Boolean fait;

    public final @Nullable Date dateVu;

    public final @Nullable Date dateFait;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename can be null among the non-null parameters, since the int fields are
     * primitives.
     */
    public MarkAsDoneItem(@NotNull String typename, int id, int idEleve, int devoirsId,
        @Nullable Boolean vu, @Nullable Boolean fait, @Nullable Date dateVu,
        @Nullable Date dateFait) {
      k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      this.idEleve = idEleve;
      this.devoirsId = devoirsId;
      this.vu = vu;
      this.fait = fait;
      this.dateVu = dateVu;
      this.dateFait = dateFait;
    }

    public int getId() {
      return this.id;
    }

    public int getIdEleve() {
      return this.idEleve;
    }

    public int getDevoirsId() {
      return this.devoirsId;
    }

    public @Nullable Boolean getVu() {
      return this.vu;
    }

    public @Nullable Boolean getFait() {
      return this.fait;
    }

    public @Nullable Date getDateVu() {
      return this.dateVu;
    }

    public @Nullable Date getDateFait() {
      return this.dateFait;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], id);
          writer.a(FIELDS[2], idEleve);
          writer.a(FIELDS[3], devoirsId);
          writer.d(FIELDS[4], vu);
          writer.d(FIELDS[5], fait);
          // Both dates go through the DATETIME custom type entries, which is why FIELDS[6] and
          // FIELDS[7] are cast.
          writer.b((k.c.a.h.o_2.d) FIELDS[6], dateVu);
          writer.b((k.c.a.h.o_2.d) FIELDS[7], dateFait);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MarkAsDone{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "idEleve=" + idEleve + ", "
          + "devoirsId=" + devoirsId + ", "
          + "vu=" + vu + ", "
          + "fait=" + fait + ", "
          + "dateVu=" + dateVu + ", "
          + "dateFait=" + dateFait
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkAsDoneItem) {
        MarkAsDoneItem that = (MarkAsDoneItem) o;
        // typename is compared without a null test because the constructor requires it.
        return this.typename.equals(that.typename)
         && this.id == that.id
         && this.idEleve == that.idEleve
         && this.devoirsId == that.devoirsId
         && ((this.vu == null) ? (that.vu == null) : this.vu.equals(that.vu))
         && ((this.fait == null) ? (that.fait == null) : this.fait.equals(that.fait))
         && ((this.dateVu == null) ? (that.dateVu == null) : this.dateVu.equals(that.dateVu))
         && ((this.dateFait == null) ? (that.dateFait == null) : this.dateFait.equals(that.dateFait));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field. Field order therefore
        // changes the result, and null fields contribute 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= idEleve;
        h *= 1000003;
        h ^= devoirsId;
        h *= 1000003;
        h ^= (vu == null) ? 0 : vu.hashCode();
        h *= 1000003;
        h ^= (fait == null) ? 0 : fait.hashCode();
        h *= 1000003;
        h ^= (dateVu == null) ? 0 : dateVu.hashCode();
        h *= 1000003;
        h ^= (dateFait == null) ? 0 : dateFait.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MarkAsDoneItemMapper implements k.c.a.h.s.m_2<MarkAsDoneItem> {
      @Override
      public MarkAsDoneItem a(k.c.a.h.s.o_2 reader) {
        // Values are read in FIELDS order and passed to the constructor in that same order.
        final String typename = reader.d(FIELDS[0]);
        final int id = reader.c(FIELDS[1]);
        final int idEleve = reader.c(FIELDS[2]);
        final int devoirsId = reader.c(FIELDS[3]);
        final Boolean vu = reader.f(FIELDS[4]);
        final Boolean fait = reader.f(FIELDS[5]);
        final Date dateVu = (Date) reader.b((k.c.a.h.o_2.d) FIELDS[6]);
        final Date dateFait = (Date) reader.b((k.c.a.h.o_2.d) FIELDS[7]);
        return new MarkAsDoneItem(typename, id, idEleve, devoirsId, vu, fait, dateVu, dateFait);
      }
    }
  }

  public static final class MarkAsDoneVariables extends k.c.a.h.k_2.b {
    /**
     * valueMap is filled once in the constructor. It is transient, so it is left out when the
     * object is serialized. c() hands out only an unmodifiable view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    public final HomeworkStatusInput input;

    public MarkAsDoneVariables(@NotNull HomeworkStatusInput input) {
      this.input = input;
      this.valueMap.put("input", input);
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
          // The key "input" must equal the variable name in the document.
          writer.b("input", input.a());
        }
      };
    }
  }

  public static final class MarkAsDoneBuilder {
    public @NotNull HomeworkStatusInput input;

    public MarkAsDoneBuilder input(@NotNull HomeworkStatusInput input) {
      this.input = input;
      return this;
    }

    public MarkAsDoneMutation build() {
      // input stays null until input() is called, and it must be set before build.
      k.c.a.h.s.r_2.b(input, "input == null");
      return new MarkAsDoneMutation(input);
    }
  }
}
