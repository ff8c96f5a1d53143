package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation calling copyFilesHomwork with two Int! ids and reading back the copied documents. The
 * spellings "toHomworkId" and "copyFilesHomwork" must stay identical everywhere they occur:
 * QUERY_DOCUMENT, the valueMap keys, the writer keys and variableName in the CopyHomeworkFilesData
 * static block.
 */
public final class CopyHomeworkFilesMutation implements k.c.a.h.j_2 {
    /**
     * idSeanceFrom and idSeanceTo take $fromHomeworkId and $toHomworkId. The nested selection
     * lists the fields of CopyFilesHomwork.FIELDS and CopyFilesDocument.FIELDS in the same order.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("mutation CopyHomeworkFiles($fromHomeworkId: Int!, $toHomworkId: Int!) {\n" +
            "  copyFilesHomwork(idSeanceFrom: $fromHomeworkId, idSeanceTo: $toHomworkId) {\n" +
            "    __typename\n" +
            "    documents {\n" +
            "      __typename\n" +
            "      devoirsId\n" +
            "      id\n" +
            "      nomDocument\n" +
            "    }\n" +
            "  }\n" +
            "}");

    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            // Must equal the name written after "mutation" in QUERY_DOCUMENT.
            return "CopyHomeworkFiles";
        }
    };

    public final CopyHomeworkFilesVariables variables;

    /**
     * No range check is made, so any int, including 0 or a negative value, is passed through as
     * given.
     */
    public CopyHomeworkFilesMutation(int fromHomeworkId, int toHomworkId) {
        variables = new CopyHomeworkFilesVariables(fromHomeworkId, toHomworkId);
    }

    @Override
    public String b() {
        return "4f3b5adca640f231d0237d9546765f85878301a811d887e96b5d817764b0c821";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    public CopyHomeworkFilesData postProcess(CopyHomeworkFilesData data) {
        // Returns the mapped data unchanged, and f routes every result through it.
        return data;
    }

    @Override
    public CopyHomeworkFilesVariables g() {
        return variables;
    }

    @Override
    public Object f(k.c.a.h.k_2.a data) {
        // Anything other than a CopyHomeworkFilesData here throws ClassCastException.
        return postProcess((CopyHomeworkFilesData) data);
    }

    @Override
    @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 adapters) {
        // Passes false and true in the same positions as autoPersistQueries and withQueryDocument
        // in SuiviProgrammeQuery.a.
        return k.c.a.h.s.h.a(this, false, true, adapters);
    }

    @Override
    public k.c.a.h.s.m_2<CopyHomeworkFilesData> c() {
        return new CopyHomeworkFilesData.CopyHomeworkFilesDataMapper();
    }

    @Override
    public k.c.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public static CopyHomeworkFilesBuilder builder() {
        return new CopyHomeworkFilesBuilder();
    }

    public static final class CopyHomeworkFilesBuilder {
        /**
         * An id whose setter is never called stays at the int default 0. build() checks nothing,
         * so such a mutation sends 0.
         */
        public int fromHomeworkId;

        public int toHomworkId;


        public CopyHomeworkFilesBuilder setFromHomeworkId(int fromHomeworkId) {
            this.fromHomeworkId = fromHomeworkId;
            return this;
        }


        public CopyHomeworkFilesBuilder setToHomworkId(int toHomworkId) {
            this.toHomworkId = toHomworkId;
            return this;
        }


        public CopyHomeworkFilesMutation build() {
            return new CopyHomeworkFilesMutation(fromHomeworkId, toHomworkId);
        }
    }


    public static final class CopyHomeworkFilesVariables extends k.c.a.h.k_2.b {
        public final int fromHomeworkId;

        public final int toHomworkId;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public CopyHomeworkFilesVariables(int fromHomeworkId, int toHomworkId) {
            this.fromHomeworkId = fromHomeworkId;
            this.toHomworkId = toHomworkId;
            // Put in the same order as the variables are declared in QUERY_DOCUMENT. The ints are
            // boxed to Integer in the map.
            valueMap.put("fromHomeworkId", fromHomeworkId);
            valueMap.put("toHomworkId", toHomworkId);
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(k.c.a.h.s.g writer) {
                    // Same keys as valueMap. The ids are primitives, so there is no null case to
                    // handle.
                    writer.a("fromHomeworkId", fromHomeworkId);
                    writer.a("toHomworkId", toHomworkId);
                }
            };
        }
    }


    public static class CopyHomeworkFilesData implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;

        static {
            // Both arguments are bound to variables rather than literals: idSeanceFrom to
            // fromHomeworkId and idSeanceTo to toHomworkId. Each variableName must match a
            // valueMap key exactly.
            k.c.a.h.o_2[] fields = new k.c.a.h.o_2[1];
            k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2<>(2);
            k.c.a.h.s.q_2 fromVariable = new k.c.a.h.s.q_2<>(2);
            fromVariable.b("kind", "Variable");
            fromVariable.b("variableName", "fromHomeworkId");
            arguments.b("idSeanceFrom", fromVariable.a());
            k.c.a.h.s.q_2 toVariable = new k.c.a.h.s.q_2<>(2);
            toVariable.b("kind", "Variable");
            toVariable.b("variableName", "toHomworkId");
            arguments.b("idSeanceTo", toVariable.a());
            // f is the factory used here for a single nested object, while list fields use e.
            fields[0] = k.c.a.h.o_2.f("copyFilesHomwork", "copyFilesHomwork", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        @Nullable
        public final CopyFilesHomwork copyFilesHomwork;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public CopyHomeworkFilesData(@Nullable CopyFilesHomwork copyFilesHomwork) {
            // Holds null when the response carries no copyFilesHomwork object.
            this.copyFilesHomwork = copyFilesHomwork;
        }

        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(final k.c.a.h.s.p_2 writer) {
                    // A null result is written as null, so marshaller() is never called on it.
                    writer.c(FIELDS[0], copyFilesHomwork != null ? copyFilesHomwork.marshaller() : null);
                }
            };
        }

        @Nullable
        public CopyFilesHomwork getCopyFilesHomwork() {
            return this.copyFilesHomwork;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "copyFilesHomwork=" + copyFilesHomwork
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CopyHomeworkFilesData) {
                CopyHomeworkFilesData that = (CopyHomeworkFilesData) o;
                return (this.copyFilesHomwork == null ? that.copyFilesHomwork == null : this.copyFilesHomwork.equals(that.copyFilesHomwork));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (copyFilesHomwork == null) ? 0 : copyFilesHomwork.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class CopyHomeworkFilesDataMapper implements k.c.a.h.s.m_2<CopyHomeworkFilesData> {
            public final CopyFilesHomwork.CopyFilesHomworkMapper copyFilesHomworkFieldMapper = new CopyFilesHomwork.CopyFilesHomworkMapper();

            @Override
            public CopyHomeworkFilesData a(k.c.a.h.s.o_2 responseReader) {
                final k.c.a.h.o_2[] _fields = FIELDS;
                // The object field is read with e(...), and its nested reader is handed to
                // CopyFilesHomworkMapper.
                CopyFilesHomwork copyFilesHomwork = responseReader.e(_fields[0], new k.c.a.h.s.o_2.c<CopyFilesHomwork>() {
                    @Override
                    public CopyFilesHomwork a(k.c.a.h.s.o_2 reader) {
                        return copyFilesHomworkFieldMapper.a(reader);
                    }
                });
                return new CopyHomeworkFilesData(copyFilesHomwork);
            }
        }
    }


    public static class CopyFilesHomwork {
        /**
         * Follows the same flag rule as the other FIELDS arrays: __typename is required (false)
         * and documents may be null (true).
         */
        public static final k.c.a.h.o_2[] FIELDS = {
                k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                k.c.a.h.o_2.e("documents", "documents", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;
        @Nullable
        public final List<CopyFilesDocument> documents;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public CopyFilesHomwork(@NotNull String __typename, @Nullable List<CopyFilesDocument> documents) {
            this.typename = k.c.a.h.s.r_2.b(__typename, "__typename == null");
            // Stored as given. Once toString or hashCode has run, later changes to the list are
            // not reflected in them.
            this.documents = documents;
        }

        @Nullable
        public List<CopyFilesDocument> getDocuments() {
            return documents;
        }

        public k.c.a.h.s.n_2 marshaller() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(final k.c.a.h.s.p_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.g(FIELDS[1], documents, new k.c.a.h.s.p_2.b() {
                        @Override
                        public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
                            // Every element must be non-null, since marshaller() is called on each
                            // without a test.
                            for (CopyFilesDocument element : (List<CopyFilesDocument>)items) {
                                listItemWriter.b(element.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CopyFilesHomwork{"
                        + "__typename=" + typename + ", "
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
            if (o instanceof CopyFilesHomwork) {
                CopyFilesHomwork that = (CopyFilesHomwork) o;
                return (this.typename.equals(that.typename))
                        && (this.documents == null ? that.documents == null : this.documents.equals(that.documents));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (documents == null) ? 0 : documents.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class CopyFilesHomworkMapper implements k.c.a.h.s.m_2<CopyFilesHomwork> {
            public final CopyFilesDocument.CopyFilesDocumentMapper copyFilesDocumentFieldMapper = new CopyFilesDocument.CopyFilesDocumentMapper();

            @Override
            public CopyFilesHomwork a(k.c.a.h.s.o_2 responseReader) {
                final k.c.a.h.o_2[] _fields = FIELDS;
                String __typename = responseReader.d(_fields[0]);
                // Each list element is mapped by CopyFilesDocumentMapper on its own nested reader.
                List<CopyFilesDocument> documents = responseReader.a(_fields[1], new k.c.a.h.s.o_2.b<CopyFilesDocument>() {
                    @Override
                    public CopyFilesDocument a(k.c.a.h.s.o_2.a listItemReader) {
                        return listItemReader.d(new k.c.a.h.s.o_2.c<CopyFilesDocument>() {
                            @Override
                            public CopyFilesDocument a(k.c.a.h.s.o_2 reader) {
                                return copyFilesDocumentFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new CopyFilesHomwork(__typename, documents);
            }
        }
    }


    public static class CopyFilesDocument {
        /**
         * devoirsId and id use d with the false flag and are held as primitive int. nomDocument is
         * the only nullable field.
         */
        public static final k.c.a.h.o_2[] FIELDS = {
                k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                k.c.a.h.o_2.d("devoirsId", "devoirsId", null, false, Collections.emptyList()),
                k.c.a.h.o_2.d("id", "id", null, false, Collections.emptyList()),
                k.c.a.h.o_2.g("nomDocument", "nomDocument", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        public final int devoirsId;

        public final int id;
        @Nullable
        public final String nomDocument;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public CopyFilesDocument(@NotNull String __typename, int devoirsId, int id, @Nullable String nomDocument) {
            // typename is the one required reference, and equals and hashCode use it without a
            // null test.
            this.typename = k.c.a.h.s.r_2.b(__typename, "__typename == null");
            this.devoirsId = devoirsId;
            this.id = id;
            this.nomDocument = nomDocument;
        }


        public int getDevoirsId() {
            return devoirsId;
        }


        public int getId() {
            return id;
        }

        @Nullable
        public String getNomDocument() {
            return nomDocument;
        }

        public k.c.a.h.s.n_2 marshaller() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(final k.c.a.h.s.p_2 writer) {
                    writer.e(FIELDS[0], typename);
                    // The ints are written with a, the same method used for the Integer idUnite in
                    // SuiviProgrammeQuery.
                    writer.a(FIELDS[1], devoirsId);
                    writer.a(FIELDS[2], id);
                    writer.e(FIELDS[3], nomDocument);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Document{"
                        + "__typename=" + typename + ", "
                        + "devoirsId=" + devoirsId + ", "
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
            if (o instanceof CopyFilesDocument) {
                CopyFilesDocument that = (CopyFilesDocument) o;
                return (this.typename.equals(that.typename))
                        && (this.devoirsId == that.devoirsId)
                        && (this.id == that.id)
                        && (this.nomDocument == null ? that.nomDocument == null : this.nomDocument.equals(that.nomDocument));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Int fields are XORed in directly, which equals their Integer hash. For devoirsId
                // = 5, h becomes h ^ 5.
                h ^= devoirsId;
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= (nomDocument == null) ? 0 : nomDocument.hashCode();
                // The hash is stored before the volatile flag is set, so a thread that sees the
                // flag true also sees the hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class CopyFilesDocumentMapper implements k.c.a.h.s.m_2<CopyFilesDocument> {
            @Override
            public CopyFilesDocument a(k.c.a.h.s.o_2 responseReader) {
                final k.c.a.h.o_2[] _fields = FIELDS;
                String __typename = responseReader.d(_fields[0]);
                // Reads go by index in FIELDS order, so reordering FIELDS means updating these
                // indices.
                int devoirsId = responseReader.c(_fields[1]);
                int id = responseReader.c(_fields[2]);
                String nomDocument = responseReader.d(_fields[3]);
                return new CopyFilesDocument(__typename, devoirsId, id, nomDocument);
            }
        }
    }
}
