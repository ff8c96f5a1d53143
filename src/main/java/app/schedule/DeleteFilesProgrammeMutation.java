package app.schedule;

import app.graphql.type.FileAttachment;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation that deletes the given programme files of type typeFiles and returns one boolean.
 */
public final class DeleteFilesProgrammeMutation implements k.c.a.h.j_2 {
  /**
   * The result is aliased as deleted, so the response carries the key deleted rather than
   * deleteFilesProgramme. $files has no ! and may be omitted. $typeFiles is declared Int! and is
   * always sent.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation DeleteFilesProgrammeMutation($files:[ContenusSeanceDocumentInput], $typeFiles: Int!) {\n"
      + "  deleted : deleteFilesProgramme(files:$files, typeFiles:$typeFiles)\n"
      + "}");

  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "DeleteFilesProgrammeMutation";
    }
  };

  public final DeleteFilesProgrammeVariables variables;

  public DeleteFilesProgrammeMutation(@NotNull k.c.a.h.h<List<FileAttachment>> files, int typeFiles) {
    k.c.a.h.s.r_2.b(files, "files == null");
    variables = new DeleteFilesProgrammeVariables(files, typeFiles);
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String b() {
    return "72dfdf97ade7d7f2e34ab9ae50e4ce80111cbea2a6a0f3c2a1bd2597ad8474b0";
  }

  @Override
  public k.c.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Object f(k.c.a.h.k_2.a data) {
    DeleteFilesProgrammeData deleteFilesProgrammeData = (DeleteFilesProgrammeData) data;
    transform(deleteFilesProgrammeData);
    return deleteFilesProgrammeData;
  }

  @Override
  public DeleteFilesProgrammeVariables g() {
    return variables;
  }

  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public k.c.a.h.s.m_2<DeleteFilesProgrammeData> c() {
    return new DeleteFilesProgrammeData.DeleteFilesProgrammeDataMapper();
  }

  public DeleteFilesProgrammeData transform(DeleteFilesProgrammeData data) {
    return data;
  }

  public static DeleteFilesProgrammeBuilder builder() {
    return new DeleteFilesProgrammeBuilder();
  }

  public static class DeleteFilesProgrammeData implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] FIELDS;

    static {
      k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
      // Both arguments are bound to the variables of the same name
      k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(2);
      k.c.a.h.s.q_2 filesArgument = new k.c.a.h.s.q_2<>(2);
      filesArgument.b("kind", "Variable");
      filesArgument.b("variableName", "files");
      arguments.b("files", filesArgument.a());
      k.c.a.h.s.q_2 typeFilesArgument = new k.c.a.h.s.q_2<>(2);
      typeFilesArgument.b("kind", "Variable");
      typeFilesArgument.b("variableName", "typeFiles");
      arguments.b("typeFiles", typeFilesArgument.a());
      // The response name deleted and the schema field deleteFilesProgramme must both follow the
      // alias in the document.
      fields[0] = k.c.a.h.o_2.a("deleted", "deleteFilesProgramme", arguments.a(), false, Collections.emptyList());
      FIELDS = fields;
    }

    public final boolean deleted;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public DeleteFilesProgrammeData(boolean deleted) {
      this.deleted = deleted;
    }

    public boolean getDeleted() {
      return this.deleted;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.d(FIELDS[0], deleted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleted=" + deleted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteFilesProgrammeData) {
        DeleteFilesProgrammeData that = (DeleteFilesProgrammeData) o;
        return this.deleted == that.deleted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked value: true gives 1000003 ^ 1231 = 1001100, and false gives 1000003 ^ 1237 =
        // 1001110.
        h ^= Boolean.valueOf(deleted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeleteFilesProgrammeDataMapper implements k.c.a.h.s.m_2<DeleteFilesProgrammeData> {
      @Override
      public DeleteFilesProgrammeData a(k.c.a.h.s.o_2 reader) {
        final boolean deleted = reader.f(FIELDS[0]);
        return new DeleteFilesProgrammeData(deleted);
      }
    }
  }

  public static final class DeleteFilesProgrammeVariables extends k.c.a.h.k_2.b {
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final k.c.a.h.h<List<FileAttachment>> files;

    public final int typeFiles;

    public DeleteFilesProgrammeVariables(k.c.a.h.h<List<FileAttachment>> files, int typeFiles) {
      this.files = files;
      this.typeFiles = typeFiles;
      // files enters valueMap only when its flag b is set. Otherwise the key is absent rather than
      // mapped to null. The writer below applies the same test, so the two views agree.
      if (files.b) {
        this.valueMap.put("files", files.a);
      }
      this.valueMap.put("typeFiles", typeFiles);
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
          if (files.b) {
            // When the flag is set but the list is null, null is written. Null entries inside the
            // list are written as null items.
            writer.c("files", files.a != null ? new k.c.a.h.s.g.b() {
              @Override
              public void a(k.c.a.h.s.g.a listItemWriter) {
                for (FileAttachment $item : (List<FileAttachment>) files.a) {
                  listItemWriter.d($item != null ? $item.a() : null);
                }
              }
            } : null);
          }
          // typeFiles is a primitive and is always written, matching its Int! declaration.
          writer.a("typeFiles", typeFiles);
        }
      };
    }
  }

  public static final class DeleteFilesProgrammeBuilder {
    public k.c.a.h.h<List<FileAttachment>> files = k.c.a.h.h.a();

    /**
     * Defaults to 0 if typeFiles() is never called, and 0 is then sent.
     */
    public int typeFiles;

    public DeleteFilesProgrammeBuilder files(@Nullable List<FileAttachment> files) {
      // The argument, null included, is wrapped with k.c.a.h.h.b. The variables then decide from
      // that wrapper whether to send files.
      this.files = k.c.a.h.h.b(files);
      return this;
    }

    public DeleteFilesProgrammeBuilder typeFiles(int typeFiles) {
      this.typeFiles = typeFiles;
      return this;
    }

    public DeleteFilesProgrammeMutation build() {
      return new DeleteFilesProgrammeMutation(files, typeFiles);
    }
  }
}
