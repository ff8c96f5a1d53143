package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.graphql.type.DevoirsDocumentInput;

public final class DeleteHomeworkFilesMutation implements k.c.a.h.j_2 {
    /**
     * "deleted :" with a space is still an alias, and "deleted" must match the response key in
     * Data.FIELDS[0]. [DocumentDevoirInput]! requires the list but allows null items, which the
     * writer in Variables passes through.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation DeleteHomeworkFiles($files: [DocumentDevoirInput]!) {\n  deleted : deleteHomeworkFiles(files: $files)\n}");
    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "DeleteHomeworkFiles";
        }
    };
    public final Variables variables;

    public static final class Builder {
        @NotNull
        public List<DevoirsDocumentInput> files;

        public Builder setFiles(@NotNull List<DevoirsDocumentInput> list) {
            this.files = list;
            return this;
        }

        public DeleteHomeworkFilesMutation build() {
            // A Builder whose setFiles was never called reaches this check with files still null.
            k.c.a.h.s.r_2.b(this.files, "files == null");
            return new DeleteHomeworkFilesMutation(this.files);
        }
    }

    @Override
    @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 adapters) {
        return k.c.a.h.s.h.a(this, false, true, adapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String b() {
        return "3226c3fcf588a92ee780772289d951ab6f0ab626b84447caef896a649157c51d";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables g() {
        return this.variables;
    }

    @Override
    public k.c.a.h.s.m_2<Data> c() {
        return new Data.Mapper();
    }

    // Untyped entry point; hands the data to wrapData and returns it unchanged.
    @Override
    public Object f(k.c.a.h.k_2.a data) {
        Data typedData = (Data) data;
        wrapData(typedData);
        return typedData;
    }

    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public k.c.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public DeleteHomeworkFilesMutation(@NotNull List<DevoirsDocumentInput> list) {
        // This repeats the check in build(), so constructing directly gets the same "files ==
        // null" check.
        k.c.a.h.s.r_2.b(list, "files == null");
        this.variables = new Variables(list);
    }

    /**
     * This is an immutable result holding one boolean, so the cached string and hash stay valid
     * for the object's lifetime.
     */
    public static class Data implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final boolean deleted;

        static {
            k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(1);
            k.c.a.h.s.q_2 variable = new k.c.a.h.s.q_2<>(2);
            variable.b("kind", "Variable");
            variable.b("variableName", "files");
            arguments.b("files", variable.a());
            // The response key "deleted" comes from the alias; the field is deleteHomeworkFiles.
            // The argument refers to $files, so "files" must stay the same here, in valueMap and
            // in the writer.
            fields[0] = k.c.a.h.o_2.a("deleted", "deleteHomeworkFiles", arguments.a(), false, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class Mapper implements k.c.a.h.s.m_2<Data> {
            @Override
            public Data a(k.c.a.h.s.o_2 reader) {
                // Reading goes through the same FIELDS[0] entry that a() writes.
                return new Data(reader.f(Data.FIELDS[0]));
            }
        }

        public Data(boolean z) {
            this.deleted = z;
        }

        public boolean getDeleted() {
            return this.deleted;
        }

        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.d(Data.FIELDS[0], Data.this.deleted);
                }
            };
        }

        @Override
        public String toString() {
            // Concurrent callers may each build the string, but every build yields the same text.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{deleted=");
                sb.append(this.deleted);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Only deleted is compared, which keeps equals consistent with hashCode.
                return this.deleted == ((Data) obj).deleted;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, true gives 1000003 ^ 1231 = 1001100 and false gives 1000003 ^ 1237 =
            // 1001110. The flag is set after the value, so seeing it true implies the value is
            // visible.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1000003 ^ Boolean.valueOf(this.deleted).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends k.c.a.h.k_2.b {
        /**
         * This map stores the caller's list, not a copy, and c() returns a read-only view of it,
         * so later edits to the list are still visible.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        public final List<DevoirsDocumentInput> files;

        public Variables(@NotNull List<DevoirsDocumentInput> list) {
            this.files = list;
            this.valueMap.put("files", list);
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(k.c.a.h.s.g writer) {
                    writer.c("files", new k.c.a.h.s.g.b() {
                        @Override
                        public void a(k.c.a.h.s.g.a listWriter) {
                            for (DevoirsDocumentInput devoirsDocumentInput : Variables.this.files) {
                                // A null item becomes a null entry rather than being dropped, so
                                // the written list keeps the input's length and order.
                                listWriter.d(devoirsDocumentInput != null ? devoirsDocumentInput.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }
}
