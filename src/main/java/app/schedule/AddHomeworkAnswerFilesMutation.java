package app.schedule;

import app.graphql.type.DevoirRenduDocumentInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request variables and response model for the AddHomeworkAnswerFiles mutation. Its one response
 * field is addDevoirsRendusFiles.
 */
public final class AddHomeworkAnswerFilesMutation implements k.c.a.h.j_2 {
  /**
   * $files is a required list ("]!"), so it is always sent, and it is checked for null here and in
   * the Builder.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
    "mutation AddHomeworkAnswerFiles($files: [DocumentDevoirRenduInput]!) {\n"
        + "  addDevoirsRendusFiles(files: $files) {\n"
        + "    __typename\n"
        + "    devoirRenduId\n"
        + "    id\n"
        + "    nomDocument\n"
        + "  }\n"
        + "}"
  );

  /**
   * This name must stay equal to the operation name in QUERY_DOCUMENT.
   */
  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "AddHomeworkAnswerFiles";
    }
  };

  public final AddHomeworkAnswerFilesMutation.Variables variables;

  /**
   * Only the list itself is checked. Null elements are allowed and are written as null.
   */
  public AddHomeworkAnswerFilesMutation(@NotNull List<DevoirRenduDocumentInput> files) {
    k.c.a.h.s.r_2.b(files, "files == null");
    variables = new AddHomeworkAnswerFilesMutation.Variables(files);
  }

  @Override
  public String b() {
    return "32639cf7f2f2417fee177067d785fc6fd3f045e1b58af226fde69aa675115023";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(k.c.a.h.k_2.a data) {
    AddHomeworkAnswerFilesMutation.Data result = (AddHomeworkAnswerFilesMutation.Data) data;
    wrapData(result);
    return result;
  }

  public AddHomeworkAnswerFilesMutation.Data wrapData(AddHomeworkAnswerFilesMutation.Data data) {
    return data;
  }

  @Override
  public AddHomeworkAnswerFilesMutation.Variables g() {
    return variables;
  }

  @Override
  public k.c.a.h.s.m_2<AddHomeworkAnswerFilesMutation.Data> c() {
    return new AddHomeworkAnswerFilesMutation.Data.Mapper();
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public k.c.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * files has no default and must be set before build(). build() runs the same null check the
   * constructor repeats.
   */
  public static final class Builder {
    public @NotNull List<DevoirRenduDocumentInput> files;

    public Builder files(@NotNull List<DevoirRenduDocumentInput> files) {
      this.files = files;
      return this;
    }

    public AddHomeworkAnswerFilesMutation build() {
      k.c.a.h.s.r_2.b(files, "files == null");
      return new AddHomeworkAnswerFilesMutation(files);
    }
  }

  public static final class Variables extends k.c.a.h.k_2.b {
    public final @NotNull List<DevoirRenduDocumentInput> files;

    /**
     * files is the only key and is always present.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull List<DevoirRenduDocumentInput> files) {
      this.files = files;
      this.valueMap.put("files", files);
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
          // Written unconditionally, unlike the optional list in AddFilesProgrammeMutation.
          writer.c("files", new k.c.a.h.s.g.b() {
            @Override
            public void a(k.c.a.h.s.g.a listItemWriter) {
              for (DevoirRenduDocumentInput $item : files) {
                listItemWriter.d($item != null ? $item.a() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class AddDevoirsRendusFile {
    public static final k.c.a.h.o_2[] FIELDS = {
      k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      k.c.a.h.o_2.d("devoirRenduId", "devoirRenduId", null, false, Collections.emptyList()),
      k.c.a.h.o_2.d("id", "id", null, false, Collections.emptyList()),
      k.c.a.h.o_2.g("nomDocument", "nomDocument", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    /**
     * A primitive int, unlike the Integer ids of AddFilesProgrammeMutation.
     */
    public final int devoirRenduId;

    public final int id;

    @Nullable
    public final String nomDocument;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddDevoirsRendusFile(@NotNull String typename, int devoirRenduId, int id,
        @Nullable String nomDocument) {
      // Only typename goes through the check. nomDocument may stay null.
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.devoirRenduId = devoirRenduId;
      this.id = id;
      this.nomDocument = nomDocument;
    }

    public int getDevoirRenduId() {
      return this.devoirRenduId;
    }

    public int getId() {
      return this.id;
    }

    @Nullable
    public String getNomDocument() {
      return this.nomDocument;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], devoirRenduId);
          writer.a(FIELDS[2], id);
          writer.e(FIELDS[3], nomDocument);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddDevoirsRendusFile{"
          + "__typename=" + typename + ", "
          + "devoirRenduId=" + devoirRenduId + ", "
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
      if (o instanceof AddDevoirsRendusFile) {
        AddDevoirsRendusFile that = (AddDevoirsRendusFile) o;
        return this.typename.equals(that.typename)
         && this.devoirRenduId == that.devoirRenduId
         && this.id == that.id
         && ((this.nomDocument == null) ? (that.nomDocument == null) : this.nomDocument.equals(that.nomDocument));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized. Both are volatile, so a thread that sees
      // the flag true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= devoirRenduId;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k.c.a.h.s.m_2<AddDevoirsRendusFile> {
      @Override
      public AddDevoirsRendusFile a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(FIELDS[0]);
        // Assigned to int to match the primitive fields of AddDevoirsRendusFile.
        final int devoirRenduId = reader.c(FIELDS[1]);
        final int id = reader.c(FIELDS[2]);
        final String nomDocument = reader.d(FIELDS[3]);
        return new AddDevoirsRendusFile(typename, devoirRenduId, id, nomDocument);
      }
    }
  }

  public static class Data implements k.c.a.h.k_2.a {
    /**
     * The argument refers to the variable "files", which must match the key in Variables and the
     * name in QUERY_DOCUMENT.
     */
    public static final k.c.a.h.o_2[] FIELDS = {
      k.c.a.h.o_2.e("addDevoirsRendusFiles", "addDevoirsRendusFiles", new k.c.a.h.s.q_2(1)
        .b("files", new k.c.a.h.s.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "files")
        .a())
      .a(), false, Collections.emptyList())
    };

    @NotNull
    public final List<AddDevoirsRendusFile> addDevoirsRendusFiles;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<AddDevoirsRendusFile> addDevoirsRendusFiles) {
      // The list is required. equals and hashCode rely on this check and use the list without a
      // null test.
      this.addDevoirsRendusFiles = k.c.a.h.s.r_2.b(addDevoirsRendusFiles, "addDevoirsRendusFiles == null");
    }

    public @NotNull List<AddDevoirsRendusFile> getAddDevoirsRendusFiles() {
      return this.addDevoirsRendusFiles;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.g(FIELDS[0], addDevoirsRendusFiles, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              // Every element must be non-null, because each one's marshaller() is called without
              // a check.
              for (AddDevoirsRendusFile $item : (List<AddDevoirsRendusFile>) items) {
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
          + "addDevoirsRendusFiles=" + addDevoirsRendusFiles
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
        return this.addDevoirsRendusFiles.equals(that.addDevoirsRendusFiles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: an empty list has hashCode 1, so h = 1 * 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= addDevoirsRendusFiles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k.c.a.h.s.m_2<Data> {
      /**
       * A single field mapper with no state is shared by all elements.
       */
      public final AddDevoirsRendusFile.Mapper addDevoirsRendusFileFieldMapper = new AddDevoirsRendusFile.Mapper();

      @Override
      public AddHomeworkAnswerFilesMutation.Data a(k.c.a.h.s.o_2 reader) {
        final List<AddDevoirsRendusFile> addDevoirsRendusFiles = reader.a(FIELDS[0], new k.c.a.h.s.o_2.b<AddDevoirsRendusFile>() {
          @Override
          public AddDevoirsRendusFile a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<AddDevoirsRendusFile>() {
              @Override
              public AddDevoirsRendusFile a(k.c.a.h.s.o_2 reader) {
                return addDevoirsRendusFileFieldMapper.a(reader);
              }
            });
          }
        });
        return new AddHomeworkAnswerFilesMutation.Data(addDevoirsRendusFiles);
      }
    }
  }
}
