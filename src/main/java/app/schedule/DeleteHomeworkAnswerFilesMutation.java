package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.graphql.type.DevoirRenduDocumentInput;

public final class DeleteHomeworkAnswerFilesMutation implements k.c.a.h.j_2 {
    /**
     * The alias "deleted" must match the response key in Data.FIELDS[0].
     * [DocumentDevoirRenduInput]! makes the list itself required while its items may be null, and
     * the writer in Variables passes null items through on that basis.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation DeleteHomeworkAnswerFiles($files: [DocumentDevoirRenduInput]!) {\n  deleted: deleteDevoirsRendusFiles(files: $files)\n}");
    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "DeleteHomeworkAnswerFiles";
        }
    };
    public final Variables variables;

    public static final class Builder {
        @NotNull
        public List<DevoirRenduDocumentInput> files;

        public Builder setFiles(@NotNull List<DevoirRenduDocumentInput> list) {
            this.files = list;
            return this;
        }

        public DeleteHomeworkAnswerFilesMutation build() {
            // A Builder whose setFiles was never called reaches this check with files still null.
            k.c.a.h.s.r_2.b(this.files, "files == null");
            return new DeleteHomeworkAnswerFilesMutation(this.files);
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
        return "49f6fe8f8060d1d83747319cb3abc12c30df76887f5401c926bee238b8db902d";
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

    public DeleteHomeworkAnswerFilesMutation(@NotNull List<DevoirRenduDocumentInput> list) {
        // This repeats the check in build(), so direct construction gets the same "files == null"
        // check.
        k.c.a.h.s.r_2.b(list, "files == null");
        this.variables = new Variables(list);
    }

    /**
     * This is an immutable result holding one boolean, so the cached string and hash can never go
     * stale.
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
            // The response key "deleted" is the alias from QUERY_DOCUMENT. The argument refers to
            // the variable $files, so the variable name must stay "files" here, in valueMap and in
            // the writer.
            fields[0] = k.c.a.h.o_2.a("deleted", "deleteDevoirsRendusFiles", arguments.a(), false, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class Mapper implements k.c.a.h.s.m_2<Data> {
            @Override
            public Data a(k.c.a.h.s.o_2 reader) {
                // Reading goes through the same FIELDS[0] entry that a() writes, so the response
                // key is defined in one place.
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
            // Racing threads may each build the string, but they all build the same text, so
            // whichever write lands is equal.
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
            // For example, true hashes to 1231, so 1000003 ^ 1231 = 1001100; false gives 1000003 ^
            // 1237 = 1001110. The flag is set after the value, so a thread that sees it true also
            // sees the value.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1000003 ^ Boolean.valueOf(this.deleted).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends k.c.a.h.k_2.b {
        /**
         * This map holds the caller's list itself, not a copy. c() wraps it in a read-only view,
         * so later changes to that list still show through.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        public final List<DevoirRenduDocumentInput> files;

        public Variables(@NotNull List<DevoirRenduDocumentInput> list) {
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
                            for (DevoirRenduDocumentInput devoirRenduDocumentInput : Variables.this.files) {
                                // Null items are written as null entries rather than skipped, so
                                // positions match the input list.
                                listWriter.d(devoirRenduDocumentInput != null ? devoirRenduDocumentInput.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }
}
