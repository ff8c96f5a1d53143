package app.schedule;

import app.graphql.type.CourseSessionInput;
import app.graphql.type.CustomType;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateAbsenceMutation implements k.c.a.h.j_2 {
  /**
   * The fields selected here are read back through the $responseFields arrays below. A field added
   * here is only read once it is also added there.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
    "mutation createAbsence($absences: [AbsencesInput]!) {\n"
    + "  createOrUpdateAbsence(absence: $absences) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    cdMatiere\n"
    + "    classeId\n"
    + "    dateDebutSeance\n"
    + "    dateFinSeance\n"
    + "    id_Task\n"
    + "    idenseignant\n"
    + "    erreur\n"
    + "    details {\n"
    + "      __typename\n"
    + "      idEleve\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      // Matches the operation name declared in QUERY_DOCUMENT.
      return "createAbsence";
    }
  };

  public final CreateAbsenceMutation.Variables variables;

  public CreateAbsenceMutation(@NotNull List<CourseSessionInput> absences) {
    k.c.a.h.s.r_2.b(absences, "absences == null");
    variables = new CreateAbsenceMutation.Variables(absences);
  }

  public static CreateAbsenceMutation.Builder builder() {
    return new CreateAbsenceMutation.Builder();
  }

  @Override
  public k.c.a.h.s.m_2<CreateAbsenceMutation.Data> c() {
    return new CreateAbsenceMutation.Data.DataMapper();
  }

  @Override
  public @NotNull s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  public CreateAbsenceMutation.Data processData(CreateAbsenceMutation.Data data) {
    return data;
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(k.c.a.h.k_2.a data) {
    // Throws ClassCastException if given anything other than a Data.
    return processData((CreateAbsenceMutation.Data) data);
  }

  @Override
  public CreateAbsenceMutation.Variables g() {
    return variables;
  }

  @Override
  public k.c.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return "9aafd449fa210ddded16bf598cf70082575d2f2a536208ffd76fb2db020bc654";
  }

  public static class Data implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] $responseFields;

    static {
      // Passes the $absences variable as the "absence" argument
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2(1);
      k.c.a.h.s.q_2 absenceArgument = new k.c.a.h.s.q_2(2);
      absenceArgument.b("kind", "Variable");
      // Must match the key that Variables writes and the $absences name in the document, without
      // the dollar sign. The "absence" key below must match the argument name in the document.
      absenceArgument.b("variableName", "absences");
      arguments.b("absence", absenceArgument.a());
      $responseFields = new k.c.a.h.o_2[] {
        k.c.a.h.o_2.e("createOrUpdateAbsence", "createOrUpdateAbsence", arguments.a(), true, Collections.emptyList())
      };
    }

    public final @Nullable List<CreateOrUpdateAbsence> createOrUpdateAbsence;

    /**
     * The cached values are transient, so they are not serialized. toString rebuilds only while
     * $toString is null, and concatenation never yields null, so it is normally built once.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<CreateOrUpdateAbsence> createOrUpdateAbsence) {
      this.createOrUpdateAbsence = createOrUpdateAbsence;
    }

    public List<CreateOrUpdateAbsence> getCreateOrUpdateAbsence() {
      return createOrUpdateAbsence;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.g($responseFields[0], createOrUpdateAbsence, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              for (CreateOrUpdateAbsence $item : (List<CreateOrUpdateAbsence>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateAbsenceMutation.Data) {
        CreateAbsenceMutation.Data other = (CreateAbsenceMutation.Data) o;
        return (this.createOrUpdateAbsence == null) ? (other.createOrUpdateAbsence == null) : this.createOrUpdateAbsence.equals(other.createOrUpdateAbsence);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is kept because 0 is a valid hash and cannot mean "not yet computed". Two
      // threads may both compute it on first use, but they store the same value, so the race only
      // repeats work.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null list this gives 1 * 1000003 ^ 0 = 1000003, so every Data without entries has
        // that same hash.
        h *= 1000003;
        h ^= (createOrUpdateAbsence == null) ? 0 : createOrUpdateAbsence.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // sees $hashCodeMemoized as true also sees the finished value. Swapping these two writes
        // could let another thread return a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createOrUpdateAbsence=" + createOrUpdateAbsence
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements k.c.a.h.s.m_2<CreateAbsenceMutation.Data> {
      public final CreateOrUpdateAbsence.CreateOrUpdateAbsenceMapper createOrUpdateAbsenceMapper = new CreateOrUpdateAbsence.CreateOrUpdateAbsenceMapper();

      @Override
      public CreateAbsenceMutation.Data a(k.c.a.h.s.o_2 responseReader) {
        final List<CreateOrUpdateAbsence> createOrUpdateAbsence = responseReader.a($responseFields[0], new k.c.a.h.s.o_2.b<CreateOrUpdateAbsence>() {
          @Override
          public CreateOrUpdateAbsence a(k.c.a.h.s.o_2.a listItemReader) {
            return listItemReader.d(new k.c.a.h.s.o_2.c<CreateOrUpdateAbsence>() {
              @Override
              public CreateOrUpdateAbsence a(k.c.a.h.s.o_2 reader) {
                return createOrUpdateAbsenceMapper.a(reader);
              }
            });
          }
        });
        return new CreateAbsenceMutation.Data(createOrUpdateAbsence);
      }
    }
  }

  public static class CreateOrUpdateAbsence {
    /**
     * The marshaller and the mapper address these entries by position 0 to 9, and the query
     * document must select the same names. Adding or reordering a field means updating every index
     * and the document together. Entries 3 to 5 carry a CustomType and are cast to o_2.d wherever
     * they are used.
     */
    public static final k.c.a.h.o_2[] $responseFields = new k.c.a.h.o_2[] {
      k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      k.c.a.h.o_2.d("id", "id", null, false, Collections.emptyList()),
      k.c.a.h.o_2.g("cdMatiere", "cdMatiere", null, false, Collections.emptyList()),
      k.c.a.h.o_2.b("classeId", "classeId", null, true, CustomType.UUID, Collections.emptyList()),
      k.c.a.h.o_2.b("dateDebutSeance", "dateDebutSeance", null, false, CustomType.DATETIME, Collections.emptyList()),
      k.c.a.h.o_2.b("dateFinSeance", "dateFinSeance", null, false, CustomType.DATETIME, Collections.emptyList()),
      k.c.a.h.o_2.g("id_Task", "id_Task", null, false, Collections.emptyList()),
      k.c.a.h.o_2.d("idenseignant", "idenseignant", null, false, Collections.emptyList()),
      k.c.a.h.o_2.a("erreur", "erreur", null, true, Collections.emptyList()),
      k.c.a.h.o_2.e("details", "details", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String cdMatiere;

    public final @Nullable String classeId;

    public final @NotNull Date dateDebutSeance;

    public final @NotNull Date dateFinSeance;

    public final @NotNull String id_Task;

    public final int idenseignant;

    public final @Nullable Boolean erreur;

    public final @Nullable List<Detail> details;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * classeId, erreur and details are stored without any check and may be null.
     */
    public CreateOrUpdateAbsence(@NotNull String __typename, int id, @NotNull String cdMatiere,
        @Nullable String classeId, @NotNull Date dateDebutSeance, @NotNull Date dateFinSeance,
        @NotNull String id_Task, int idenseignant, @Nullable Boolean erreur,
        @Nullable List<Detail> details) {
      k.c.a.h.s.r_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      k.c.a.h.s.r_2.b(cdMatiere, "cdMatiere == null");
      this.cdMatiere = cdMatiere;
      this.classeId = classeId;
      k.c.a.h.s.r_2.b(dateDebutSeance, "dateDebutSeance == null");
      this.dateDebutSeance = dateDebutSeance;
      k.c.a.h.s.r_2.b(dateFinSeance, "dateFinSeance == null");
      this.dateFinSeance = dateFinSeance;
      k.c.a.h.s.r_2.b(id_Task, "id_Task == null");
      this.id_Task = id_Task;
      this.idenseignant = idenseignant;
      this.erreur = erreur;
      this.details = details;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String cdMatiere() {
      return this.cdMatiere;
    }

    public @Nullable String classeId() {
      return this.classeId;
    }

    public @NotNull Date dateDebutSeance() {
      return this.dateDebutSeance;
    }

    public @NotNull Date dateFinSeance() {
      return this.dateFinSeance;
    }

    public @NotNull String id_Task() {
      return this.id_Task;
    }

    public int idenseignant() {
      return this.idenseignant;
    }

    public @Nullable Boolean erreur() {
      return this.erreur;
    }

    public @Nullable List<Detail> details() {
      return this.details;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e($responseFields[0], __typename);
          writer.a($responseFields[1], id);
          writer.e($responseFields[2], cdMatiere);
          writer.b((k.c.a.h.o_2.d) $responseFields[3], classeId);
          writer.b((k.c.a.h.o_2.d) $responseFields[4], dateDebutSeance);
          writer.b((k.c.a.h.o_2.d) $responseFields[5], dateFinSeance);
          writer.e($responseFields[6], id_Task);
          writer.a($responseFields[7], idenseignant);
          writer.d($responseFields[8], erreur);
          writer.g($responseFields[9], details, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              for (Detail $item : (List<Detail>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateOrUpdateAbsence) {
        CreateOrUpdateAbsence other = (CreateOrUpdateAbsence) o;
        // Nullable fields count null against null as equal. details is compared element by
        // element, in order.
        return this.__typename.equals(other.__typename)
         && this.id == other.id
         && this.cdMatiere.equals(other.cdMatiere)
         && ((this.classeId == null) ? (other.classeId == null) : this.classeId.equals(other.classeId))
         && this.dateDebutSeance.equals(other.dateDebutSeance)
         && this.dateFinSeance.equals(other.dateFinSeance)
         && this.id_Task.equals(other.id_Task)
         && this.idenseignant == other.idenseignant
         && ((this.erreur == null) ? (other.erreur == null) : this.erreur.equals(other.erreur))
         && ((this.details == null) ? (other.details == null) : this.details.equals(other.details));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, so field order changes the
        // result and a null field adds 0. An int overflow wraps around, which is harmless for a
        // hash.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.cdMatiere.hashCode();
        h *= 1000003;
        h ^= (classeId == null) ? 0 : classeId.hashCode();
        h *= 1000003;
        h ^= this.dateDebutSeance.hashCode();
        h *= 1000003;
        h ^= this.dateFinSeance.hashCode();
        h *= 1000003;
        h ^= this.id_Task.hashCode();
        h *= 1000003;
        h ^= this.idenseignant;
        h *= 1000003;
        h ^= (erreur == null) ? 0 : erreur.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateOrUpdateAbsence{"
          + "__typename=" + this.__typename + ", "
          + "id=" + this.id + ", "
          + "cdMatiere=" + this.cdMatiere + ", "
          + "classeId=" + this.classeId + ", "
          + "dateDebutSeance=" + this.dateDebutSeance + ", "
          + "dateFinSeance=" + this.dateFinSeance + ", "
          + "id_Task=" + this.id_Task + ", "
          + "idenseignant=" + this.idenseignant + ", "
          + "erreur=" + this.erreur + ", "
          + "details=" + this.details
          + "}";
      }
      return $toString;
    }

    public static final class CreateOrUpdateAbsenceMapper implements k.c.a.h.s.m_2<CreateOrUpdateAbsence> {
      public final Detail.DetailMapper detailMapper = new Detail.DetailMapper();

      @Override
      public CreateOrUpdateAbsence a(k.c.a.h.s.o_2 responseReader) {
        final String $__typename = responseReader.d($responseFields[0]);
        final int id = responseReader.c($responseFields[1]);
        final String cdMatiere = responseReader.d($responseFields[2]);
        final String classeId = responseReader.b((k.c.a.h.o_2.d) $responseFields[3]);
        final Date dateDebutSeance = responseReader.b((k.c.a.h.o_2.d) $responseFields[4]);
        final Date dateFinSeance = responseReader.b((k.c.a.h.o_2.d) $responseFields[5]);
        final String id_Task = responseReader.d($responseFields[6]);
        final int idenseignant = responseReader.c($responseFields[7]);
        final Boolean erreur = responseReader.f($responseFields[8]);
        // Each list element is read as a nested object. One detailMapper instance serves every
        // element.
        final List<Detail> details = responseReader.a($responseFields[9], new k.c.a.h.s.o_2.b<Detail>() {
          @Override
          public Detail a(k.c.a.h.s.o_2.a listItemReader) {
            return listItemReader.d(new k.c.a.h.s.o_2.c<Detail>() {
              @Override
              public Detail a(k.c.a.h.s.o_2 reader) {
                return detailMapper.a(reader);
              }
            });
          }
        });
        return new CreateOrUpdateAbsence($__typename, id, cdMatiere, classeId, dateDebutSeance, dateFinSeance, id_Task, idenseignant, erreur, details);
      }
    }
  }

  /**
   * Equality and the hash cover only __typename and idEleve.
   */
  public static class Detail {
    public static final k.c.a.h.o_2[] $responseFields = new k.c.a.h.o_2[] {
      k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      k.c.a.h.o_2.d("idEleve", "idEleve", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int idEleve;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Detail(@NotNull String __typename, int idEleve) {
      k.c.a.h.s.r_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.idEleve = idEleve;
    }

    public int idEleve() {
      return this.idEleve;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e($responseFields[0], __typename);
          writer.a($responseFields[1], idEleve);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Detail) {
        Detail other = (Detail) o;
        return this.__typename.equals(other.__typename)
         && this.idEleve == other.idEleve;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.idEleve;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Detail{"
          + "__typename=" + this.__typename + ", "
          + "idEleve=" + this.idEleve
          + "}";
      }
      return $toString;
    }

    public static final class DetailMapper implements k.c.a.h.s.m_2<Detail> {
      @Override
      public Detail a(k.c.a.h.s.o_2 responseReader) {
        final String $__typename = responseReader.d($responseFields[0]);
        final int idEleve = responseReader.c($responseFields[1]);
        return new Detail($__typename, idEleve);
      }
    }
  }

  public static final class Variables extends k.c.a.h.k_2.b {
    public final @NotNull List<CourseSessionInput> absences;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull List<CourseSessionInput> absences) {
      // The list is kept by reference, not copied. Later changes the caller makes to it show up
      // both in valueMap and in what b() writes.
      this.absences = absences;
      this.valueMap.put("absences", absences);
    }

    @Override
    public k.c.a.h.s.f b() {
      return new k.c.a.h.s.f() {
        @Override
        public void a(k.c.a.h.s.g writer) {
          writer.c("absences", new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              // absences must not be null here, because iterating a null list throws
              // NullPointerException.
              for (final CourseSessionInput $item : Variables.this.absences) {
                // A null entry in the list is written as a null item, which the document's
                // [AbsencesInput] type allows; only the list itself is required.
                listItemWriter.d($item != null ? $item.a() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, but it still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    /**
     * Stays null until absences(...) is called. build() passes it to the same r_2.b call as the
     * constructor, and it is not copied, so two builds from one builder share one list.
     */
    public @NotNull List<CourseSessionInput> absences;

    public Builder() {
    }

    public CreateAbsenceMutation.Builder absences(@NotNull List<CourseSessionInput> absences) {
      this.absences = absences;
      return this;
    }

    public CreateAbsenceMutation build() {
      k.c.a.h.s.r_2.b(absences, "absences == null");
      return new CreateAbsenceMutation(absences);
    }
  }
}
