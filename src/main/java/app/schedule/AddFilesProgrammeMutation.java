package app.schedule;

import app.graphql.type.FileAttachment;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request variables and response model for the AddFilesProgramme mutation. The mappers read only
 * what the FIELDS tables list, so every field in QUERY_DOCUMENT must also appear there under the
 * same name.
 */
public final class AddFilesProgrammeMutation implements k.c.a.h.j_2 {
  /**
   * $typeFiles is Int! in the document, so here it is a primitive int and is always sent. $files
   * has no "!", so the list may be left out or sent as null.
   */
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a(
    "mutation AddFilesProgramme($files:[ContenusSeanceDocumentInput], $typeFiles: Int!) {\n"
        + "  addFilesProgramme(files:$files, typeFiles:$typeFiles) {\n"
        + "    __typename\n"
        + "    idContenu\n"
        + "    idFichier\n"
        + "    nomFichier\n"
        + "  }\n"
        + "}"
  );

  /**
   * This name must stay equal to the operation name in QUERY_DOCUMENT. Every call returns the same
   * shared instance.
   */
  public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
    @Override
    public String name() {
      return "AddFilesProgramme";
    }
  };

  public final AddFilesProgrammeMutation.Variables variables;

  /**
   * Only the wrapper must be non-null. Builder.files also accepts a null list.
   */
  public AddFilesProgrammeMutation(@NotNull k.c.a.h.h<List<FileAttachment>> files,
      int typeFiles) {
    k.c.a.h.s.r_2.b(files, "files == null");
    variables = new AddFilesProgrammeMutation.Variables(files, typeFiles);
  }

  @Override
  public String b() {
    return "fa77b3b4e4d3fbe8658923b626616462560f8205cb9ac36471782237b462aea4";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(k.c.a.h.k_2.a data) {
    AddFilesProgrammeMutation.Data result = (AddFilesProgrammeMutation.Data) data;
    wrapData(result);
    return result;
  }

  public AddFilesProgrammeMutation.Data wrapData(AddFilesProgrammeMutation.Data data) {
    return data;
  }

  @Override
  public AddFilesProgrammeMutation.Variables g() {
    return variables;
  }

  @Override
  public k.c.a.h.s.m_2<AddFilesProgrammeMutation.Data> c() {
    return new AddFilesProgrammeMutation.Data.Mapper();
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
   * If a setter is not called, files keeps the default from k.c.a.h.h.a() and typeFiles stays 0.
   * That 0 is then sent as is.
   */
  public static final class Builder {
    public k.c.a.h.h<List<FileAttachment>> files = k.c.a.h.h.a();

    public int typeFiles;

    public Builder files(@Nullable List<FileAttachment> files) {
      this.files = k.c.a.h.h.b(files);
      return this;
    }

    public Builder typeFiles(int typeFiles) {
      this.typeFiles = typeFiles;
      return this;
    }

    public AddFilesProgrammeMutation build() {
      return new AddFilesProgrammeMutation(files, typeFiles);
    }
  }

  public static final class Variables extends k.c.a.h.k_2.b {
    public final k.c.a.h.h<List<FileAttachment>> files;

    public final int typeFiles;

    /**
     * A LinkedHashMap keeps insertion order, so c() lists files, when present, before typeFiles.
     * Java serialization skips this field because it is transient.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull k.c.a.h.h<List<FileAttachment>> files, int typeFiles) {
      this.files = files;
      this.typeFiles = typeFiles;
      // "files" is only part of the variables when it was set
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
          // Keep this the same test as in the constructor. The map and the written variables must
          // agree on whether files is present.
          if (files.b) {
            writer.c("files", files.a != null ? new k.c.a.h.s.g.b() {
              @Override
              public void a(k.c.a.h.s.g.a listItemWriter) {
                for (FileAttachment $item : files.a) {
                  // Null elements are written as null. Every other element is written through its
                  // own a().
                  listItemWriter.d($item != null ? $item.a() : null);
                }
              }
            } : null);
          }
          writer.a("typeFiles", typeFiles);
        }
      };
    }
  }

  public static class AddFilesProgramme {
    public static final k.c.a.h.o_2[] FIELDS = {
      k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      k.c.a.h.o_2.d("idContenu", "idContenu", null, true, Collections.emptyList()),
      k.c.a.h.o_2.d("idFichier", "idFichier", null, true, Collections.emptyList()),
      k.c.a.h.o_2.g("nomFichier", "nomFichier", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final Integer idContenu;

    @Nullable
    public final Integer idFichier;

    @Nullable
    public final String nomFichier;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddFilesProgramme(@NotNull String typename, @Nullable Integer idContenu, @Nullable Integer idFichier, @Nullable String nomFichier) {
      // Only typename goes through the check. The other three stay null when the response omits
      // them.
      this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
      this.idContenu = idContenu;
      this.idFichier = idFichier;
      this.nomFichier = nomFichier;
    }

    @Nullable
    public Integer getIdContenu() {
      return this.idContenu;
    }

    @Nullable
    public Integer getIdFichier() {
      return this.idFichier;
    }

    @Nullable
    public String getNomFichier() {
      return this.nomFichier;
    }

    public k.c.a.h.s.n_2 marshaller() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], idContenu);
          writer.a(FIELDS[2], idFichier);
          writer.e(FIELDS[3], nomFichier);
        }
      };
    }

    @Override
    public String toString() {
      // All fields are final, so text built once stays correct. Two threads may both build it, and
      // they get equal strings.
      if ($toString == null) {
        $toString = "AddFilesProgramme{"
          + "__typename=" + typename + ", "
          + "idContenu=" + idContenu + ", "
          + "idFichier=" + idFichier + ", "
          + "nomFichier=" + nomFichier
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddFilesProgramme) {
        AddFilesProgramme that = (AddFilesProgramme) o;
        return this.typename.equals(that.typename)
         && ((this.idContenu == null) ? (that.idContenu == null) : this.idContenu.equals(that.idContenu))
         && ((this.idFichier == null) ? (that.idFichier == null) : this.idFichier.equals(that.idFichier))
         && ((this.nomFichier == null) ? (that.nomFichier == null) : this.nomFichier.equals(that.nomFichier));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized. Both are volatile, so a thread that sees
      // the flag true also sees the hash. Swapping the two writes could let another thread return
      // 0.
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in one field, with null counting as 0. Overflow
        // simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (idContenu == null) ? 0 : idContenu.hashCode();
        h *= 1000003;
        h ^= (idFichier == null) ? 0 : idFichier.hashCode();
        h *= 1000003;
        h ^= (nomFichier == null) ? 0 : nomFichier.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * This mapper holds no state, so one instance can read any number of elements.
     */
    public static final class Mapper implements k.c.a.h.s.m_2<AddFilesProgramme> {
      @Override
      public AddFilesProgramme a(k.c.a.h.s.o_2 reader) {
        final String typename = reader.d(FIELDS[0]);
        final Integer idContenu = reader.c(FIELDS[1]);
        final Integer idFichier = reader.c(FIELDS[2]);
        final String nomFichier = reader.d(FIELDS[3]);
        return new AddFilesProgramme(typename, idContenu, idFichier, nomFichier);
      }
    }
  }

  public static class Data implements k.c.a.h.k_2.a {
    /**
     * These arguments refer to the variables by name, so "files" and "typeFiles" must match the
     * keys in Variables and the names in QUERY_DOCUMENT.
     */
    public static final k.c.a.h.o_2[] FIELDS = {
      k.c.a.h.o_2.e("addFilesProgramme", "addFilesProgramme", new k.c.a.h.s.q_2(2)
        .b("files", new k.c.a.h.s.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "files")
        .a())
        .b("typeFiles", new k.c.a.h.s.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "typeFiles")
        .a())
      .a(), true, Collections.emptyList())
    };

    @Nullable
    public final List<AddFilesProgramme> addFilesProgramme;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<AddFilesProgramme> addFilesProgramme) {
      this.addFilesProgramme = addFilesProgramme;
    }

    @Nullable
    public List<AddFilesProgramme> getAddFilesProgramme() {
      return this.addFilesProgramme;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
      return new k.c.a.h.s.n_2() {
        @Override
        public void a(k.c.a.h.s.p_2 writer) {
          // Every element must be non-null, because each one's marshaller() is called without a
          // check.
          writer.g(FIELDS[0], addFilesProgramme, new k.c.a.h.s.p_2.b() {
            @Override
            public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
              for (AddFilesProgramme $item : (List<AddFilesProgramme>) items) {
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
          + "addFilesProgramme=" + addFilesProgramme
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
        return ((this.addFilesProgramme == null) ? (that.addFilesProgramme == null) : this.addFilesProgramme.equals(that.addFilesProgramme));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null list, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (addFilesProgramme == null) ? 0 : addFilesProgramme.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k.c.a.h.s.m_2<Data> {
      /**
       * A single field mapper is shared by all elements of the list.
       */
      public final AddFilesProgramme.Mapper addFilesProgrammeFieldMapper = new AddFilesProgramme.Mapper();

      @Override
      public AddFilesProgrammeMutation.Data a(k.c.a.h.s.o_2 reader) {
        final List<AddFilesProgramme> addFilesProgramme = reader.a(FIELDS[0], new k.c.a.h.s.o_2.b<AddFilesProgramme>() {
          @Override
          public AddFilesProgramme a(k.c.a.h.s.o_2.a reader) {
            return reader.d(new k.c.a.h.s.o_2.c<AddFilesProgramme>() {
              @Override
              public AddFilesProgramme a(k.c.a.h.s.o_2 reader) {
                return addFilesProgrammeFieldMapper.a(reader);
              }
            });
          }
        });
        return new AddFilesProgrammeMutation.Data(addFilesProgramme);
      }
    }
  }
}
