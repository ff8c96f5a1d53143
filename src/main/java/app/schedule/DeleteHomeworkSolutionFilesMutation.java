package app.schedule;

import app.graphql.type.CorrectionDevoirsDocumentInput;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Mutation that sends a list of CorrectionDevoirsDocumentInput to deleteDevoirsCorrectionFiles and
 * reads back a boolean under the alias deleted.
 */
public final class DeleteHomeworkSolutionFilesMutation implements k.c.a.h.j_2 {
    /**
     * [DocumentCorrectionDevoirInput]! requires the list itself, but allows null items inside it.
     * This is why Variables writes null elements as null instead of rejecting them.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation DeleteHomeworkSolutionFiles($files: [DocumentCorrectionDevoirInput]!) {\n  deleted: deleteDevoirsCorrectionFiles(files: $files)\n}");

    public final static k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "DeleteHomeworkSolutionFiles";
        }
    };

    public final DeleteHomeworkSolutionFilesMutation.Variables variables;

    /**
     * Only the list reference is checked. An empty list, or one holding null elements, is
     * accepted.
     */
    public DeleteHomeworkSolutionFilesMutation(@NotNull List<CorrectionDevoirsDocumentInput> files) {
        k.c.a.h.s.r_2.b(files, "files == null");
        this.variables = new DeleteHomeworkSolutionFilesMutation.Variables(files);
    }

    public static DeleteHomeworkSolutionFilesMutation.Builder builder() {
        return new DeleteHomeworkSolutionFilesMutation.Builder();
    }

    @Override
    public k.c.a.h.s.m_2<DeleteHomeworkSolutionFilesMutation.Data> c() {
        return new DeleteHomeworkSolutionFilesMutation.Data.DataMapper();
    }

    @Override
    @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 scalarAdapters) {
        // Same pattern as NotesParClasseQuery: the fixed false and true arguments.
        return k.c.a.h.s.h.a(this, false, true, scalarAdapters);
    }

    public String e() {
        return QUERY_DOCUMENT;
    }

    public Object f(k.c.a.h.k_2.a data) {
        return transformData((DeleteHomeworkSolutionFilesMutation.Data)data);
    }

    public DeleteHomeworkSolutionFilesMutation.Variables g() {
        return this.variables;
    }

    public k.c.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public String b() {
        return "b0a764a1e4fd9ed97e1983369ba14c1b2f670c778507d03a7f94151f93043a3f";
    }

    public DeleteHomeworkSolutionFilesMutation.Data transformData(DeleteHomeworkSolutionFilesMutation.Data data) {
        return data;
    }

    public static class Data implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;
        public final boolean deleted;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // The boolean here is false, matching the primitive deleted field. The files argument
            // takes the variable files.
            FIELDS = new k.c.a.h.o_2[]{k.c.a.h.o_2.a("deleted", "deleteDevoirsCorrectionFiles", new k.c.a.h.s.q_2(1).b("files", new k.c.a.h.s.q_2(2).b("kind", "Variable").b("variableName", "files").a()).a(), false, Collections.emptyList())};
        }

        public Data(boolean deleted) {
            this.deleted = deleted;
        }

        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.d(DeleteHomeworkSolutionFilesMutation.Data.FIELDS[0], DeleteHomeworkSolutionFilesMutation.Data.this.deleted);
                }
            };
        }

        public boolean deleted() {
            return this.deleted;
        }

        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else {
                if (o instanceof DeleteHomeworkSolutionFilesMutation.Data) {
                    DeleteHomeworkSolutionFilesMutation.Data that = (DeleteHomeworkSolutionFilesMutation.Data)o;
                    if (this.deleted != that.deleted) {
                        result = false;
                        return result;
                    }

                    result = true;
                } else {
                    result = false;
                }
            }

            return result;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, so this is always either
                // 1000003 ^ 1231 or 1000003 ^ 1237.
                h ^= Boolean.valueOf(this.deleted).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{deleted=" + this.deleted + "}";
            }

            return this.$toString;
        }

        public static final class DataMapper implements k.c.a.h.s.m_2<DeleteHomeworkSolutionFilesMutation.Data> {
            public DataMapper() {
            }

            public DeleteHomeworkSolutionFilesMutation.Data a(k.c.a.h.s.o_2 reader) {
                // The result is stored in a primitive boolean, so no null case exists here.
                boolean deleted = reader.f(DeleteHomeworkSolutionFilesMutation.Data.FIELDS[0]);
                return new DeleteHomeworkSolutionFilesMutation.Data(deleted);
            }
        }
    }

    public static final class Variables extends k.c.a.h.k_2.b {
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        @NotNull
        public final List<CorrectionDevoirsDocumentInput> files;

        /**
         * Keeps the caller's list itself rather than a copy. Changes made to that list after
         * construction show up in both c() and b().
         */
        public Variables(@NotNull List<CorrectionDevoirsDocumentInput> files) {
            this.files = files;
            this.valueMap.put("files", files);
        }

        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                public void a(k.c.a.h.s.g writer) {
                    writer.c("files", new k.c.a.h.s.g.b() {
                        public void a(k.c.a.h.s.g.a listItemWriter) {
                            Iterator iterator = Variables.this.files.iterator();

                            while(iterator.hasNext()) {
                                CorrectionDevoirsDocumentInput file = (CorrectionDevoirsDocumentInput)iterator.next();
                                // Null elements are written as null. Any other element is written
                                // as the value of its a().
                                listItemWriter.d(file != null ? file.a() : null);
                            }

                        }
                    });
                }
            };
        }
    }

    public static final class Builder {
        @NotNull
        public List<CorrectionDevoirsDocumentInput> files;

        public Builder() {
        }

        @NotNull
        public DeleteHomeworkSolutionFilesMutation.Builder files(@NotNull List<CorrectionDevoirsDocumentInput> files) {
            this.files = files;
            return this;
        }

        /**
         * Only the presence of files is checked before constructing the mutation.
         */
        public DeleteHomeworkSolutionFilesMutation build() {
            k.c.a.h.s.r_2.b(this.files, "files == null");
            return new DeleteHomeworkSolutionFilesMutation(this.files);
        }
    }
}
