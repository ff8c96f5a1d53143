package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.graphql.type.DevoirsDocumentInput;
import k.c.a.h.j_2;
import k.c.a.h.k_2;
import k.c.a.h.l_2;
import k.c.a.h.o_2;
import k.c.a.h.q_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.m_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.p_2;
import k.c.a.h.s.r_2;

/**
 * Operation object for AddHomeworkFiles. It sends a list of DevoirsDocumentInput as $files and
 * reads back one entry per file with __typename, id, devoirsId and nomDocument.
 */
public final class AddHomeworkFilesMutation implements j_2 {

    /**
     * This selection set and AddHomeworkFile.FIELDS list the same four fields in the same order.
     * When adding or removing a field, change both, then update marshaller, FileMapper, equals and
     * hashCode.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation AddHomeworkFiles($files: [DocumentDevoirInput]!) {\n"
            + "  addHomeworkFiles(files: $files) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    devoirsId\n"
            + "    nomDocument\n"
            + "  }\n"
            + "}");

    public static final l_2 OPERATION_NAME = new l_2() {
        @Override
        public String name() {
            return "AddHomeworkFiles";
        }
    };

    public final Variables variables;

    /**
     * files is kept by reference. Variables puts the same list object into valueMap, so the field
     * and the map entry always refer to one list.
     */
    public AddHomeworkFilesMutation(@NotNull List<DevoirsDocumentInput> files) {
        r_2.b(files, "files == null");
        this.variables = new Variables(files);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object f(k_2.a data) {
        Data result = (Data) data;
        // The result of adaptData is ignored, and the object passed in is returned.
        adaptData(result);
        return result;
    }

    @Override
    public Variables g() {
        return variables;
    }

    @Override
    public m_2<Data> c() {
        return new Data.DataMapper();
    }

    @NotNull
    @Override
    public s.h d(@NotNull q_2 scalarTypeAdapters) {
        return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public String b() {
        return "8d4161e16250411d16a49023303a75068ef061df1e485a9bddab1e474745d19a";
    }

    @Override
    public l_2 name() {
        return OPERATION_NAME;
    }

    public Data adaptData(Data data) {
        return data;
    }

    public static final class Builder {
        @NotNull
        public List<DevoirsDocumentInput> files;

        public Builder setFiles(@NotNull List<DevoirsDocumentInput> files) {
            this.files = files;
            return this;
        }

        public AddHomeworkFilesMutation build() {
            r_2.b(files, "files == null");
            return new AddHomeworkFilesMutation(files);
        }
    }

    public static final class Variables extends k_2.b {

        @NotNull
        public final List<DevoirsDocumentInput> files;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(@NotNull List<DevoirsDocumentInput> files) {
            this.files = files;
            this.valueMap.put("files", files);
        }

        @Override
        public Map<String, Object> c() {
            // This is a read-only view over valueMap. Callers cannot add keys, but the list inside
            // is the caller's own and stays mutable.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f b() {
            return new f() {
                @Override
                public void a(g writer) {
                    writer.c("files", new g.b() {
                        @Override public void a(g.a listItemWriter) {
                            for (final DevoirsDocumentInput $item : files) {
                                // Null entries are passed through as null, so the written list has
                                // the same length and order as files.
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
            // addHomeworkFiles(files: $files)
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2(1);
            k.c.a.h.s.q_2 variable = new k.c.a.h.s.q_2(2);
            variable.b("kind", "Variable");
            variable.b("variableName", "files");
            // The argument key "files" names the schema argument. The variableName "files" must
            // match both $files in QUERY_DOCUMENT and the valueMap key.
            arguments.b("files", variable.a());
            FIELDS = new o_2[] {
                    o_2.e("addHomeworkFiles", "addHomeworkFiles", arguments.a(), false, Collections.emptyList())
            };
        }

        @NotNull
        public final List<AddHomeworkFile> addHomeworkFiles;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull List<AddHomeworkFile> addHomeworkFiles) {
            r_2.b(addHomeworkFiles, "addHomeworkFiles == null");
            this.addHomeworkFiles = addHomeworkFiles;
        }

        @NotNull
        public List<AddHomeworkFile> getAddHomeworkFiles() {
            return this.addHomeworkFiles;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // Each entry's marshaller() is called without a null check, so
                    // addHomeworkFiles must hold no null elements when this writer runs.
                    writer.g(FIELDS[0], addHomeworkFiles, new p_2.b() {
                        @Override
                        public void a(List i, p_2.a listItemWriter) {
                            for (final AddHomeworkFile $item : (List<AddHomeworkFile>) i) {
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
                        + "addHomeworkFiles=" + addHomeworkFiles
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
                // List.equals compares elements in order, so the same files in a different order
                // are not equal.
                return this.addHomeworkFiles.equals(that.addHomeworkFiles);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= addHomeworkFiles.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements m_2<Data> {

            /**
             * FileMapper holds no state, so this one instance serves every list item.
             */
            public final AddHomeworkFile.FileMapper fileMapper = new AddHomeworkFile.FileMapper();

            @Override
            public Data a(k.c.a.h.s.o_2 reader) {
                final List<AddHomeworkFile> addHomeworkFiles = reader.a(Data.FIELDS[0], new k.c.a.h.s.o_2.b<AddHomeworkFile>() {
                    @Override
                    public AddHomeworkFile a(k.c.a.h.s.o_2.a listItemReader) {
                        return listItemReader.d(new k.c.a.h.s.o_2.c<AddHomeworkFile>() {
                            @Override
                            public AddHomeworkFile a(k.c.a.h.s.o_2 reader) {
                                return fileMapper.a(reader);
                            }
                        });
                    }
                });
                return new Data(addHomeworkFiles);
            }
        }
    }

    public static class AddHomeworkFile {

        /**
         * marshaller and FileMapper use indexes 0 to 3 directly. Reordering this array swaps
         * values between fields without any error.
         */
        public static final o_2[] FIELDS = new o_2[]{
                o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                o_2.d("id", "id", null, false, Collections.emptyList()),
                o_2.d("devoirsId", "devoirsId", null, false, Collections.emptyList()),
                o_2.g("nomDocument", "nomDocument", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        public final int id;

        public final int devoirsId;

        @Nullable
        public final String nomDocument;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public AddHomeworkFile(@NotNull String typename, int id, int devoirsId, @Nullable String nomDocument) {
            // Only typename is checked. id and devoirsId are primitives, and nomDocument may be
            // null.
            r_2.b(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.devoirsId = devoirsId;
            this.nomDocument = nomDocument;
        }

        public int getId() {
            return id;
        }

        public int getDevoirsId() {
            return devoirsId;
        }

        @Nullable
        public String getNomDocument() {
            return nomDocument;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.a(FIELDS[1], id);
                    writer.a(FIELDS[2], devoirsId);
                    writer.e(FIELDS[3], nomDocument);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call. All fields are final, so the text stays valid.
            if ($toString == null) {
                $toString = "AddHomeworkFile{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "devoirsId=" + devoirsId + ", "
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
            if (o instanceof AddHomeworkFile) {
                AddHomeworkFile that = (AddHomeworkFile) o;
                return this.typename.equals(that.typename)
                        && this.id == that.id
                        && this.devoirsId == that.devoirsId
                        && ((this.nomDocument == null)
                        ? (that.nomDocument == null)
                        : this.nomDocument.equals(that.nomDocument));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Multiplying by 1000003 before each XOR makes field order matter. Int overflow wraps,
            // as Java defines: once h exceeds 2147 (2147483647 / 1000003 is about 2147.47), the
            // next multiply wraps. A null nomDocument adds 0, which matches equals, where two
            // nulls are equal.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= devoirsId;
                h *= 1000003;
                h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class FileMapper implements m_2<AddHomeworkFile> {
            @Override
            public AddHomeworkFile a(k.c.a.h.s.o_2 reader) {
                final String typename = reader.d(AddHomeworkFile.FIELDS[0]);
                final int id = reader.c(AddHomeworkFile.FIELDS[1]);
                final int devoirsId = reader.c(AddHomeworkFile.FIELDS[2]);
                final String nomDocument = reader.d(AddHomeworkFile.FIELDS[3]);
                return new AddHomeworkFile(typename, id, devoirsId, nomDocument);
            }
        }
    }
}
