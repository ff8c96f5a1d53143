package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.graphql.type.NoteFilter;
import k.c.a.h.h;
import k.c.a.h.k_2;
import k.c.a.h.l_2;
import k.c.a.h.o_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.m_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.p_2;
import k.c.a.h.s.q_2;
import k.c.a.h.s.r_2;

/**
 * Query for devoirsRendus matching one optional filter. Each row carries its id,
 * appreciationEnseignant, noteEleve and documents.
 */
public final class GetHomeworkAnswerQuery implements k.c.a.h.m_2 {
  /**
   * The variable name $filter and these field names must stay in step with the "filter" key in
   * Variables and the FIELDS arrays below, which name the same fields and the same variable.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
    "query GetHomeworkAnswer($filter: DevoirsRendusFilter) {\n"
      + "  devoirsRendus(where: $filter) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    appreciationEnseignant\n"
      + "    noteEleve\n"
      + "    documents {\n"
      + "      __typename\n"
      + "      id\n"
      + "      nomDocument\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Must equal the operation name declared in QUERY_DOCUMENT.
   */
  public static final l_2 OPERATION_NAME = new l_2() {
    @Override public String name() {
      return "GetHomeworkAnswer";
    }
  };

  public final Variables variables;

  public GetHomeworkAnswerQuery(@NotNull h<NoteFilter> filter) {
    r_2.b(filter, "filter == null");
    variables = new Variables(filter);
  }

  @Override
  @NotNull
  public s.h a(boolean firstOption, boolean secondOption, @NotNull k.c.a.h.q_2 adapters) {
    return k.c.a.h.s.h.a(this, firstOption, secondOption, adapters);
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 adapters) {
    // Same as a(false, true, adapters).
    return k.c.a.h.s.h.a(this, false, true, adapters);
  }

  @Override
  public String b() {
    return "c249872d0cd897a34b7d7f2b68660f04891dd30efde3d654b577a2462bfcb9e4";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables g() {
    return variables;
  }

  @Override
  public Object f(k_2.a data) {
    Data result = (Data) data;
    // The value postProcess returns is dropped, and f always returns the object it was given.
    // Because the class is final, postProcess cannot be overridden and always hands its input back
    // unchanged.
    postProcess(result);
    return result;
  }

  public Data postProcess(Data data) {
    return data;
  }

  @Override
  public m_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Holds h.a() unless filter(...) is called. filter(null) still replaces it, through h.b.
     */
    public h<NoteFilter> filter = h.a();

    public Builder filter(@Nullable NoteFilter filter) {
      this.filter = h.b(filter);
      return this;
    }

    public GetHomeworkAnswerQuery build() {
      return new GetHomeworkAnswerQuery(filter);
    }
  }

  /**
   * b() must test the same filter.b flag as the constructor, so that valueMap and the written
   * variables agree.
   */
  public static final class Variables extends k_2.b {
    public final h<NoteFilter> filter;

    /**
     * Transient, so Java serialization skips it. Insertion order is kept, and c() hands out only a
     * read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(h<NoteFilter> filter) {
      this.filter = filter;
      // only a defined filter is exposed as a variable
      if (filter.b) {
        valueMap.put("filter", filter.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f b() {
      return new f() {
        @Override
        public void a(g writer) {
          if (filter.b) {
            // A null filter value is written as null instead of a marshaller.
            writer.b("filter", filter.a != null ? filter.a.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements k_2.a {
    /**
     * The where argument refers to the variable named filter. Renaming it in QUERY_DOCUMENT or
     * Variables needs the same change here.
     */
    public static final o_2[] FIELDS = new o_2[] {
      o_2.e("devoirsRendus", "devoirsRendus", new q_2(1)
          .b("where", new q_2(2)
            .b("kind", "Variable")
            .b("variableName", "filter")
          .a())
        .a(), true, Collections.emptyList())
    };

    public final @Nullable List<SubmittedHomework> devoirsRendus;

    /**
     * These caches for toString and hashCode stay valid only because every field is final. They
     * are transient so they are never serialized, and volatile so other threads see the cached
     * value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<SubmittedHomework> devoirsRendus) {
      this.devoirsRendus = devoirsRendus;
    }

    public @Nullable List<SubmittedHomework> getDevoirsRendus() {
      return this.devoirsRendus;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.g(FIELDS[0], devoirsRendus, new p_2.b() {
            @Override
            public void a(List items, p_2.a listItemWriter) {
              for (SubmittedHomework $item : (List<SubmittedHomework>) items) {
                listItemWriter.b($item.marshaller());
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
          + "devoirsRendus=" + devoirsRendus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List.equals compares elements in order, so the same rows in a different order are not
        // equal.
        return ((this.devoirsRendus == null) ? (that.devoirsRendus == null) : this.devoirsRendus.equals(that.devoirsRendus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With devoirsRendus null the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (devoirsRendus == null) ? 0 : devoirsRendus.hashCode();
        // $hashCode is written before the flag. With both volatile, a thread that sees the flag
        // set also sees the stored hash. Swapping these two writes could hand another thread 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements m_2<Data> {
      public final SubmittedHomework.SubmittedHomeworkMapper submittedHomeworkFieldMapper = new SubmittedHomework.SubmittedHomeworkMapper();

      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        // Every list item goes through the one shared submittedHomeworkFieldMapper.
        final List<SubmittedHomework> devoirsRendus = reader.a(FIELDS[0], new k.c.a.h.s.o_2.b<SubmittedHomework>() {
          @Override
          public SubmittedHomework a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<SubmittedHomework>() {
              @Override
              public SubmittedHomework a(k.c.a.h.s.o_2 reader) {
                return submittedHomeworkFieldMapper.a(reader);
              }
            });
          }
        });
        return new Data(devoirsRendus);
      }
    }
  }

  /**
   * One document attached to a SubmittedHomework. It is immutable, which the cached toString and
   * hash rely on.
   */
  public static class Document {
    /**
     * marshaller and DocumentMapper use these by index 0 to 2, so reordering means updating all
     * three together.
     */
    public static final o_2[] FIELDS = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("id", "id", null, false, Collections.emptyList()),
      o_2.g("nomDocument", "nomDocument", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @Nullable String nomDocument;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Document(@NotNull String __typename, int id, @Nullable String nomDocument) {
      this.__typename = r_2.b(__typename, "__typename == null");
      this.id = id;
      this.nomDocument = nomDocument;
    }

    public int getId() {
      return this.id;
    }

    public @Nullable String getDocumentName() {
      return this.nomDocument;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.e(FIELDS[0], __typename);
          writer.a(FIELDS[1], id);
          writer.e(FIELDS[2], nomDocument);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Document{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "nomDocument=" + nomDocument
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Document) {
        Document that = (Document) o;
        // __typename is compared without a null check and relies on the constructor receiving a
        // non-null value.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.nomDocument == null) ? (that.nomDocument == null) : this.nomDocument.equals(that.nomDocument));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = h * 1000003 ^ field. Int overflow simply wraps, which is
      // acceptable for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DocumentMapper implements m_2<Document> {
      @Override
      public Document a(k.c.a.h.s.o_2 reader) {
        final String __typename = reader.d(FIELDS[0]);
        final int id = reader.c(FIELDS[1]);
        final String nomDocument = reader.d(FIELDS[2]);
        return new Document(__typename, id, nomDocument);
      }
    }
  }

  /**
   * One entry of devoirsRendus. It is immutable, which the cached toString and hash rely on.
   */
  public static class SubmittedHomework {
    /**
     * marshaller and SubmittedHomeworkMapper use these by index 0 to 4, so reorder all three
     * together.
     */
    public static final o_2[] FIELDS = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("id", "id", null, false, Collections.emptyList()),
      o_2.g("appreciationEnseignant", "appreciationEnseignant", null, true, Collections.emptyList()),
      o_2.g("noteEleve", "noteEleve", null, true, Collections.emptyList()),
      o_2.e("documents", "documents", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @Nullable String appreciationEnseignant;

    public final @Nullable String noteEleve;

    public final @Nullable List<Document> documents;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SubmittedHomework(@NotNull String __typename, int id, @Nullable String appreciationEnseignant,
        @Nullable String noteEleve, @Nullable List<Document> documents) {
      this.__typename = r_2.b(__typename, "__typename == null");
      this.id = id;
      this.appreciationEnseignant = appreciationEnseignant;
      this.noteEleve = noteEleve;
      this.documents = documents;
    }

    public int getId() {
      return this.id;
    }

    public @Nullable String getAppreciationEnseignant() {
      return this.appreciationEnseignant;
    }

    public @Nullable String getNoteEleve() {
      return this.noteEleve;
    }

    public @Nullable List<Document> getDocuments() {
      return this.documents;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // Writes follow the FIELDS order that the mapper reads back.
          writer.e(FIELDS[0], __typename);
          writer.a(FIELDS[1], id);
          writer.e(FIELDS[2], appreciationEnseignant);
          writer.e(FIELDS[3], noteEleve);
          writer.g(FIELDS[4], documents, new p_2.b() {
            @Override
            public void a(List items, p_2.a listItemWriter) {
              for (Document $item : (List<Document>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DevoirsRendu{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "appreciationEnseignant=" + appreciationEnseignant + ", "
          + "noteEleve=" + noteEleve + ", "
          + "documents=" + documents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubmittedHomework) {
        SubmittedHomework that = (SubmittedHomework) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.appreciationEnseignant == null) ? (that.appreciationEnseignant == null) : this.appreciationEnseignant.equals(that.appreciationEnseignant))
         && ((this.noteEleve == null) ? (that.noteEleve == null) : this.noteEleve.equals(that.noteEleve))
         && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents));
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
        h ^= id;
        h *= 1000003;
        h ^= (appreciationEnseignant == null) ? 0 : appreciationEnseignant.hashCode();
        h *= 1000003;
        h ^= (noteEleve == null) ? 0 : noteEleve.hashCode();
        h *= 1000003;
        h ^= (documents == null) ? 0 : documents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SubmittedHomeworkMapper implements m_2<SubmittedHomework> {
      public final Document.DocumentMapper documentFieldMapper = new Document.DocumentMapper();

      @Override
      public SubmittedHomework a(k.c.a.h.s.o_2 reader) {
        final String __typename = reader.d(FIELDS[0]);
        final int id = reader.c(FIELDS[1]);
        final String appreciationEnseignant = reader.d(FIELDS[2]);
        final String noteEleve = reader.d(FIELDS[3]);
        // The documents list is mapped item by item with the shared documentFieldMapper.
        final List<Document> documents = reader.a(FIELDS[4], new k.c.a.h.s.o_2.b<Document>() {
          @Override
          public Document a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<Document>() {
              @Override
              public Document a(k.c.a.h.s.o_2 reader) {
                return documentFieldMapper.a(reader);
              }
            });
          }
        });
        return new SubmittedHomework(__typename, id, appreciationEnseignant, noteEleve, documents);
      }
    }
  }
}
