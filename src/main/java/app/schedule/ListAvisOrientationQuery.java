package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.type.CustomType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Query for listAvisOrientation with three required variables. The response is read into
 * ListAvisOrientationData and its ListAvisOrientationItem entries.
 */
public final class ListAvisOrientationQuery implements k.c.a.h.m_2 {
    /**
     * All three variables are declared non-null (!), so none may be left out. The selected fields
     * must stay in step with ListAvisOrientationItem.FIELDS, and $idClasse is the Uuid custom
     * scalar.
     */
    public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2.a("query listAvisOrientation($idUser: Int!, $cdMatiere: String!, $idClasse: Uuid!) {\n" +
            "  listAvisOrientation(idUser: $idUser, cdMatiere: $cdMatiere, idClasse: $idClasse) {\n" +
            "    __typename\n" +
            "    idEleve\n" +
            "    id_NiveauEleve\n" +
            "    idClasse\n" +
            "  }\n" +
            "}");

    public static final k.c.a.h.l_2 OPERATION_NAME = new k.c.a.h.l_2() {
        @Override
        public String name() {
            return "listAvisOrientation";
        }
    };

    public final ListAvisOrientationVariables variables;

    /**
     * The strings get the same null check as in build(), so direct construction is held to the
     * same rule. idUser is a primitive and has no null case; 0 is accepted like any other value.
     */
    public ListAvisOrientationQuery(int idUser, @NotNull String cdMatiere, @NotNull String idClasse) {
        k.c.a.h.s.r_2.b(cdMatiere, "cdMatiere == null");
        k.c.a.h.s.r_2.b(idClasse, "idClasse == null");
        variables = new ListAvisOrientationVariables(idUser, cdMatiere, idClasse);
    }

    @Override
    public String b() {
        // Fixed string, not computed from QUERY_DOCUMENT, so editing the document leaves it
        // unchanged.
        return "4e6ddcdf9d36b81879f9208e573a53fe28c32db880de68d95d9101edba62fd57";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ListAvisOrientationVariables g() {
        return variables;
    }

    @Override
    public Object f(k.c.a.h.k_2.a data) {
        // Throws ClassCastException for data of any other type. The value returned by
        // wrapTypedData is discarded, so overriding it cannot change what f returns.
        ListAvisOrientationData typedData = (ListAvisOrientationData) data;
        wrapTypedData(typedData);
        return typedData;
    }

    public ListAvisOrientationData wrapTypedData(ListAvisOrientationData data) {
        return data;
    }

    @Override
    public k.c.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public s.h a(boolean autoPersist, boolean withDocument, @NotNull k.c.a.h.q_2 scalarTypeAdapters) {
        return k.c.a.h.s.h.a(this, autoPersist, withDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
        // Same result as a(false, true, scalarTypeAdapters).
        return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public k.c.a.h.s.m_2<ListAvisOrientationData> c() {
        return new ListAvisOrientationData.ListAvisOrientationDataMapper();
    }

    public final static class ListAvisOrientationVariables extends k.c.a.h.k_2.b {
        public final int idUser;
        public final @NotNull
        String cdMatiere;
        public final @NotNull
        String idClasse;
        /**
         * LinkedHashMap keeps the insertion order idUser, cdMatiere, idClasse. It is transient, so
         * Java serialization skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public ListAvisOrientationVariables(int idUser, @NotNull String cdMatiere, @NotNull String idClasse) {
            this.idUser = idUser;
            this.cdMatiere = cdMatiere;
            this.idClasse = idClasse;
            this.valueMap.put("idUser", idUser);
            this.valueMap.put("cdMatiere", cdMatiere);
            this.valueMap.put("idClasse", idClasse);
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view over valueMap, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public k.c.a.h.s.f b() {
            return new k.c.a.h.s.f() {
                @Override
                public void a(k.c.a.h.s.g writer) {
                    writer.a("idUser", idUser);
                    writer.f("cdMatiere", cdMatiere);
                    // idClasse goes out as the UUID custom scalar, while cdMatiere is written as a
                    // plain string, matching the Uuid! and String! declarations.
                    writer.d("idClasse", (CustomType.UUID), idClasse);
                }
            };
        }
    }

    public static class ListAvisOrientationData implements k.c.a.h.k_2.a {
        public static final k.c.a.h.o_2[] FIELDS;

        static {
            // Each argument of listAvisOrientation is bound to the variable of the same name, and
            // these names must match QUERY_DOCUMENT. The true flag goes with the @Nullable list
            // field below.
            FIELDS = new k.c.a.h.o_2[]{
                    k.c.a.h.o_2.e("listAvisOrientation", "listAvisOrientation", new k.c.a.h.s.q_2(3)
                            .b("idUser", new k.c.a.h.s.q_2(2)
                                    .b("kind", "Variable")
                                    .b("variableName", "idUser")
                                    .a())
                            .b("cdMatiere", new k.c.a.h.s.q_2(2)
                                    .b("kind", "Variable")
                                    .b("variableName", "cdMatiere")
                                    .a())
                            .b("idClasse", new k.c.a.h.s.q_2(2)
                                    .b("kind", "Variable")
                                    .b("variableName", "idClasse")
                                    .a())
                            .a(), true, Collections.emptyList())
            };
        }

        public final @Nullable
        List<ListAvisOrientationItem> listAvisOrientation;

        /**
         * The string and hash are cached from the fields on first use. The list is stored as
         * passed, so later changes to it are not reflected in the cached values.
         */
        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public ListAvisOrientationData(@Nullable List<ListAvisOrientationItem> listAvisOrientation) {
            this.listAvisOrientation = listAvisOrientation;
        }

        public @Nullable
        List<ListAvisOrientationItem> getListAvisOrientation() {
            return listAvisOrientation;
        }

        @Override
        public k.c.a.h.s.n_2 a() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.g(FIELDS[0], listAvisOrientation, new k.c.a.h.s.p_2.b() {
                        @Override
                        public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
                            // Unchecked cast: every element must be a ListAvisOrientationItem, and
                            // a null element throws NullPointerException on marshaller().
                            for (ListAvisOrientationItem $item : (List<ListAvisOrientationItem>) items) {
                                listItemWriter.b($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Data{"
                        + "listAvisOrientation=" + listAvisOrientation
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ListAvisOrientationData) {
                ListAvisOrientationData that = (ListAvisOrientationData) o;
                return ((this.listAvisOrientation == null) ? (that.listAvisOrientation == null) : this.listAvisOrientation.equals(that.listAvisOrientation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // hashCodeValue is written before the volatile flag, so a thread that sees the flag
            // also sees the value. Two threads may both compute it and get the same result. With a
            // null list, h = 1 * 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (listAvisOrientation == null) ? 0 : listAvisOrientation.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class ListAvisOrientationDataMapper implements k.c.a.h.s.m_2<ListAvisOrientationData> {
            /**
             * One item mapper is shared by every item this mapper reads.
             */
            public final ListAvisOrientationItem.ListAvisOrientationItemMapper itemMapper = new ListAvisOrientationItem.ListAvisOrientationItemMapper();

            @Override
            public ListAvisOrientationData a(k.c.a.h.s.o_2 reader) {
                final List<ListAvisOrientationItem> listAvisOrientation = reader.a(FIELDS[0], new k.c.a.h.s.o_2.b<ListAvisOrientationItem>() {
                    @Override
                    public ListAvisOrientationItem a(k.c.a.h.s.o_2.a reader) {
                        return reader.d(new k.c.a.h.s.o_2.c<ListAvisOrientationItem>() {
                            @Override
                            public ListAvisOrientationItem a(k.c.a.h.s.o_2 reader) {
                                return itemMapper.a(reader);
                            }
                        });
                    }
                });
                return new ListAvisOrientationData(listAvisOrientation);
            }
        }
    }

    public static class ListAvisOrientationItem {
        /**
         * Order matters: marshaller() and ListAvisOrientationItemMapper index FIELDS by position.
         * Only id_NiveauEleve is passed true, and it is the one field held as a nullable Integer.
         */
        public static final k.c.a.h.o_2[] FIELDS = new k.c.a.h.o_2[]{
                k.c.a.h.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                k.c.a.h.o_2.d("idEleve", "idEleve", null, false, Collections.emptyList()),
                k.c.a.h.o_2.d("id_NiveauEleve", "id_NiveauEleve", null, true, Collections.emptyList()),
                k.c.a.h.o_2.b("idClasse", "idClasse", null, false, CustomType.UUID, Collections.emptyList())
        };

        public final @NotNull
        String typename;
        public final int idEleve;
        public final @Nullable
        Integer idNiveauEleve;
        public final @NotNull
        String idClasse;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * __typename and idClasse are null-checked; idNiveauEleve may be null.
         */
        public ListAvisOrientationItem(@NotNull String typename, int idEleve, @Nullable Integer idNiveauEleve, @NotNull String idClasse) {
            this.typename = k.c.a.h.s.r_2.b(typename, "__typename == null");
            this.idEleve = idEleve;
            this.idNiveauEleve = idNiveauEleve;
            this.idClasse = k.c.a.h.s.r_2.b(idClasse, "idClasse == null");
        }

        public int getIdEleve() {
            return idEleve;
        }

        public @Nullable
        Integer getIdNiveauEleve() {
            return idNiveauEleve;
        }

        public k.c.a.h.s.n_2 marshaller() {
            return new k.c.a.h.s.n_2() {
                @Override
                public void a(k.c.a.h.s.p_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.a(FIELDS[1], idEleve);
                    writer.a(FIELDS[2], idNiveauEleve);
                    // This cast holds only while FIELDS[3] is the entry built with
                    // CustomType.UUID.
                    writer.b((k.c.a.h.o_2.d) FIELDS[3], idClasse);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "ListAvisOrientation{"
                        + "__typename=" + typename + ", "
                        + "idEleve=" + idEleve + ", "
                        + "id_NiveauEleve=" + idNiveauEleve + ", "
                        + "idClasse=" + idClasse
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ListAvisOrientationItem) {
                ListAvisOrientationItem that = (ListAvisOrientationItem) o;
                return this.typename.equals(that.typename)
                        && this.idEleve == that.idEleve
                        && ((this.idNiveauEleve == null) ? (that.idNiveauEleve == null) : this.idNiveauEleve.equals(that.idNiveauEleve))
                        && this.idClasse.equals(that.idClasse);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same lazy scheme as the data class. When idNiveauEleve is null, the third step XORs
            // in 0, so the hash then depends only on typename, idEleve and idClasse.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= idEleve;
                h *= 1000003;
                h ^= (idNiveauEleve == null) ? 0 : idNiveauEleve.hashCode();
                h *= 1000003;
                h ^= idClasse.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public final static class ListAvisOrientationItemMapper implements k.c.a.h.s.m_2<ListAvisOrientationItem> {
            @Override
            public ListAvisOrientationItem a(k.c.a.h.s.o_2 reader) {
                final String typename = reader.d(FIELDS[0]);
                // Unboxed to int, so a null idEleve in the response throws NullPointerException
                // here. idNiveauEleve on the next line stays an Integer and may be null.
                final int idEleve = reader.c(FIELDS[1]);
                final Integer idNiveauEleve = reader.c(FIELDS[2]);
                final String idClasse = reader.b((k.c.a.h.o_2.d) FIELDS[3]);
                return new ListAvisOrientationItem(typename, idEleve, idNiveauEleve, idClasse);
            }
        }
    }

    public static final class ListAvisOrientationQueryBuilder {
        /**
         * idUser stays 0 if setIdUser is never called; build() checks only the two strings.
         */
        public int idUser;
        public @NotNull
        String cdMatiere;
        public @NotNull
        String idClasse;

        public ListAvisOrientationQueryBuilder() {
        }

        public ListAvisOrientationQueryBuilder setIdUser(int idUser) {
            this.idUser = idUser;
            return this;
        }

        public ListAvisOrientationQueryBuilder setCdMatiere(@NotNull String cdMatiere) {
            this.cdMatiere = cdMatiere;
            return this;
        }

        public ListAvisOrientationQueryBuilder setIdClasse(@NotNull String idClasse) {
            this.idClasse = idClasse;
            return this;
        }

        public ListAvisOrientationQuery build() {
            k.c.a.h.s.r_2.b(cdMatiere, "cdMatiere == null");
            k.c.a.h.s.r_2.b(idClasse, "idClasse == null");
            return new ListAvisOrientationQuery(idUser, cdMatiere, idClasse);
        }
    }

    public static ListAvisOrientationQueryBuilder builder() {
        return new ListAvisOrientationQueryBuilder();
    }
}
