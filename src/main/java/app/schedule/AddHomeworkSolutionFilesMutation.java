package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CorrectionDevoirsDocumentInput;
import k.c.a.h.j_2;
import k.c.a.h.k_2;
import k.c.a.h.l_2;
import k.c.a.h.o_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.m_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.p_2;
import k.c.a.h.s.r_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation that uploads a list of solution file inputs as "files" and reads back one
 * AddDevoirsCorrectionFile per returned item.
 */
public final class AddHomeworkSolutionFilesMutation implements j_2 {
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
      "mutation AddHomeworkSolutionFiles($files: [DocumentCorrectionDevoirInput]!) {\n"
      + "  addDevoirsCorrectionFiles(files: $files) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    correctionDevoirsId\n"
      + "    nomDocument\n"
      + "  }\n"
      + "}"
  );

  /**
   * Must equal the operation name in QUERY_DOCUMENT, "AddHomeworkSolutionFiles".
   */
  public static final l_2 OPERATION_NAME = new l_2() {
    @Override
    public String name() {
      return "AddHomeworkSolutionFiles";
    }
  };

  public final Variables variables;

  public AddHomeworkSolutionFilesMutation(@NotNull List<CorrectionDevoirsDocumentInput> files) {
    r_2.b(files, "files == null");
    variables = new Variables(files);
  }

  @Override
  public String b() {
    return "aafae4de997482b39e685a860a8dd545bb19f630085843fac731134a022c5b8d";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(k_2.a data) {
    // The argument must be this operation's Data, or the cast throws ClassCastException. wrapData
    // returns its argument unchanged, so the same object is returned.
    Data typedData = (Data) data;
    wrapData(typedData);
    return typedData;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables g() {
    return variables;
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public m_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 adapters) {
    return k.c.a.h.s.h.a(this, false, true, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until setFiles is called, and build applies the same null check as the constructor.
     */
    public @NotNull List<CorrectionDevoirsDocumentInput> files;

    public Builder setFiles(@NotNull List<CorrectionDevoirsDocumentInput> files) {
      this.files = files;
      return this;
    }

    public AddHomeworkSolutionFilesMutation build() {
      r_2.b(files, "files == null");
      return new AddHomeworkSolutionFilesMutation(files);
    }
  }

  public static final class Variables extends k_2.b {
    public final @NotNull List<CorrectionDevoirsDocumentInput> files;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull List<CorrectionDevoirsDocumentInput> files) {
      this.files = files;
      // The key must match the $files variable in QUERY_DOCUMENT.
      valueMap.put("files", files);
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
          writer.c("files", new g.b() {
            @Override
            public void a(g.a listItemWriter) {
              for (final CorrectionDevoirsDocumentInput $item : files) {
                // Null elements are written as null, which keeps the list's length and order.
                listItemWriter.d($item != null ? $item.a() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] FIELDS;

    static {
      // Arguments of the field, bound to the operation variable
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
      k.c.a.h.s.q_2 variable = new k.c.a.h.s.q_2<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "files");
      // The argument name and the variable name are both "files", and both must match
      // QUERY_DOCUMENT.
      arguments.b("files", variable.a());
      FIELDS = new o_2[] {
        o_2.e("addDevoirsCorrectionFiles", "addDevoirsCorrectionFiles", arguments.a(), false, Collections.emptyList())
      };
    }

    public final @NotNull List<AddDevoirsCorrectionFile> addDevoirsCorrectionFiles;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<AddDevoirsCorrectionFile> addDevoirsCorrectionFiles) {
      r_2.b(addDevoirsCorrectionFiles, "addDevoirsCorrectionFiles == null");
      this.addDevoirsCorrectionFiles = addDevoirsCorrectionFiles;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // Every element must be a non-null AddDevoirsCorrectionFile. The cast fails on any other
          // type, and the marshaller() call fails on null.
          writer.g(FIELDS[0], addDevoirsCorrectionFiles, new p_2.b() {
            @Override
            public void a(List value, p_2.a listItemWriter) {
              for (Object item : value) {
                listItemWriter.b(((AddDevoirsCorrectionFile) item).marshaller());
              }
            }
          });
        }
      };
    }

    public @NotNull List<AddDevoirsCorrectionFile> getAddDevoirsCorrectionFiles() {
      return addDevoirsCorrectionFiles;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addDevoirsCorrectionFiles=" + addDevoirsCorrectionFiles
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
        return this.addDevoirsCorrectionFiles.equals(that.addDevoirsCorrectionFiles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= addDevoirsCorrectionFiles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements m_2<Data> {
      /**
       * One element mapper is created per DataMapper and reused for every list element.
       */
      public final AddDevoirsCorrectionFile.Mapper addDevoirsCorrectionFileMapper = new AddDevoirsCorrectionFile.Mapper();

      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        // Each list item is read as an object and handed to the element mapper, so the result
        // holds one AddDevoirsCorrectionFile per item, in response order.
        final List<AddDevoirsCorrectionFile> addDevoirsCorrectionFiles = reader.a(FIELDS[0], new k.c.a.h.s.o_2.b<AddDevoirsCorrectionFile>() {
          @Override
          public AddDevoirsCorrectionFile a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<AddDevoirsCorrectionFile>() {
              @Override
              public AddDevoirsCorrectionFile a(k.c.a.h.s.o_2 reader) {
                return addDevoirsCorrectionFileMapper.a(reader);
              }
            });
          }
        });
        return new Data(addDevoirsCorrectionFiles);
      }
    }
  }

  public static class AddDevoirsCorrectionFile {
    /**
     * Order matters here. The marshaller and the Mapper address these entries by index 0 to 3, so
     * any reordering must be made in both.
     */
    public static final o_2[] FIELDS = new o_2[] {
      o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.d("id", "id", null, false, Collections.emptyList()),
      o_2.d("correctionDevoirsId", "correctionDevoirsId", null, false, Collections.emptyList()),
      o_2.g("nomDocument", "nomDocument", null, true, Collections.emptyList())
    };

    public final @NotNull String typename;

    /**
     * id and correctionDevoirsId are primitive ints, and nomDocument is the only field allowed to
     * be null.
     */
    public final int id;

    public final int correctionDevoirsId;

    public final @Nullable String nomDocument;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddDevoirsCorrectionFile(@NotNull String typename, int id, int correctionDevoirsId,
        @Nullable String nomDocument) {
      r_2.b(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      this.correctionDevoirsId = correctionDevoirsId;
      this.nomDocument = nomDocument;
    }

    public int getId() {
      return id;
    }

    public int getCorrectionDevoirsId() {
      return correctionDevoirsId;
    }

    public @Nullable String getNomDocument() {
      return nomDocument;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], id);
          writer.a(FIELDS[2], correctionDevoirsId);
          writer.e(FIELDS[3], nomDocument);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddDevoirsCorrectionFile{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "correctionDevoirsId=" + correctionDevoirsId + ", "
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
      if (o instanceof AddDevoirsCorrectionFile) {
        AddDevoirsCorrectionFile that = (AddDevoirsCorrectionFile) o;
        return this.typename.equals(that.typename)
         && this.id == that.id
         && this.correctionDevoirsId == that.correctionDevoirsId
         && ((this.nomDocument == null) ? (that.nomDocument == null) : this.nomDocument.equals(that.nomDocument));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs the next field, in the same order that
      // equals compares them. A null nomDocument contributes 0, and int overflow wraps silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= correctionDevoirsId;
        h *= 1000003;
        h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
        // $hashCode is stored before the flag is set, so a thread that reads the volatile flag as
        // true also sees the stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<AddDevoirsCorrectionFile> {
      @Override
      public AddDevoirsCorrectionFile a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(FIELDS[0]);
        final int id = reader.c(FIELDS[1]);
        final int correctionDevoirsId = reader.c(FIELDS[2]);
        final String nomDocument = reader.d(FIELDS[3]);
        return new AddDevoirsCorrectionFile(typename, id, correctionDevoirsId, nomDocument);
      }
    }
  }
}
