/*
 * Defines one GraphQL query that fetches the bulletins field for four input values and turns the
 * JSON reply into immutable Java objects. BulletinsQuery holds a Variables instance, supplies the
 * minified query text and hands request building and response parsing to the Apollo runtime
 * helpers. Parsing runs top-down: DataMapper reads the one root field, BulletinsMapper reads a
 * flag and four nested objects, and each of those objects' mappers reads a list through its own
 * row mapper. Every model class keeps a FIELDS table that its mapper reads and its marshaller
 * writes by index, so the table, the mapper and the marshaller must change together. Queries are
 * made through the constructor or the Builder.
 */
package app.schedule;

import app.graphql.type.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type, which is why
 * wrapData has nothing to convert. Each instance is bound to the one set of variables given at
 * construction and never changes them.
 */
public final class BulletinsQuery implements Query<BulletinsQuery.Data, BulletinsQuery.Data, BulletinsQuery.Variables> {

    /**
     * Minified once when the class loads, and queryDocument returns this same string every time.
     * The four nested objects request identical field lists. The server arguments are spelled
     * idAnne and idElve while the variables are $idAnnee and $idEleve; the arguments map in Data's
     * static block repeats both spellings, and the response names in every FIELDS table must equal
     * the field names requested here, so any rename in this text has to be copied into those
     * tables.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query bulletins($idAnnee: Int!, $idClasse: Uuid!, $nefstat: String!, $idEleve: Int!) {\n" +
                    "  bulletins(idAnne: $idAnnee, idClasse: $idClasse, nefstat: $nefstat, idElve: $idEleve) {\n" +
                    "    __typename\n" +
                    "    isPrimaire\n" +
                    "    bulletinCC1 {\n" +
                    "      __typename\n" +
                    "      idsession\n" +
                    "      labelBulletinAr\n" +
                    "      labelBulletinFr\n" +
                    "      moyenne\n" +
                    "      note\n" +
                    "      lstMatiere {\n" +
                    "        __typename\n" +
                    "        cdMatiere\n" +
                    "        cdUnite\n" +
                    "        coefficient\n" +
                    "        lblMatiereAr\n" +
                    "        lblMatiereFr\n" +
                    "        lblUniteAr\n" +
                    "        lblUniteFr\n" +
                    "        note\n" +
                    "      }\n" +
                    "    }\n" +
                    "    bulletinCC2 {\n" +
                    "      __typename\n" +
                    "      idsession\n" +
                    "      labelBulletinAr\n" +
                    "      labelBulletinFr\n" +
                    "      moyenne\n" +
                    "      note\n" +
                    "      lstMatiere {\n" +
                    "        __typename\n" +
                    "        cdMatiere\n" +
                    "        cdUnite\n" +
                    "        coefficient\n" +
                    "        lblMatiereAr\n" +
                    "        lblMatiereFr\n" +
                    "        lblUniteAr\n" +
                    "        lblUniteFr\n" +
                    "        note\n" +
                    "      }\n" +
                    "    }\n" +
                    "    bulletinExam1 {\n" +
                    "      __typename\n" +
                    "      idsession\n" +
                    "      labelBulletinAr\n" +
                    "      labelBulletinFr\n" +
                    "      moyenne\n" +
                    "      note\n" +
                    "      lstMatiere {\n" +
                    "        __typename\n" +
                    "        cdMatiere\n" +
                    "        cdUnite\n" +
                    "        coefficient\n" +
                    "        lblMatiereAr\n" +
                    "        lblMatiereFr\n" +
                    "        lblUniteAr\n" +
                    "        lblUniteFr\n" +
                    "        note\n" +
                    "      }\n" +
                    "    }\n" +
                    "    bulletinExam2 {\n" +
                    "      __typename\n" +
                    "      idsession\n" +
                    "      labelBulletinAr\n" +
                    "      labelBulletinFr\n" +
                    "      moyenne\n" +
                    "      note\n" +
                    "      lstMatiere {\n" +
                    "        __typename\n" +
                    "        cdMatiere\n" +
                    "        cdUnite\n" +
                    "        coefficient\n" +
                    "        lblMatiereAr\n" +
                    "        lblMatiereFr\n" +
                    "        lblUniteAr\n" +
                    "        lblUniteFr\n" +
                    "        note\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * A single shared anonymous instance returned by name(); its string is the operation name that
     * follows the query keyword in the document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "bulletins";
        }
    };

    /**
     * Assigned once in the constructor and returned unchanged by variables(); it is public, so
     * callers can also read the four inputs directly.
     */
    public final Variables variables;

    /**
     * Checks the two string inputs before building Variables, because the Variables constructor
     * stores whatever it is given. The two ints get no range check, so 0 or negative values pass
     * through to the request unchanged.
     */
    public BulletinsQuery(final int idAnnee, @NotNull final String idClasse, @NotNull final String nefstat, final int idEleve) {
        Utils.checkNotNull(idClasse, "idClasse == null");
        Utils.checkNotNull(nefstat, "nefstat == null");
        variables = new Variables(idAnnee, idClasse, nefstat, idEleve);
    }

    /**
     * Returns a fresh Builder on each call; no state is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // The composer receives this query object and reads the document, name, operation id and
        // variables from it. The two flags choose whether automatic persisting applies and whether
        // the document text goes into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed defaults: no automatic persisting and the document text included; only the scalar
        // adapters come from the caller.
        return OperationRequestBodyComposer.compose(this,
                false /* autoPersistQueries */,
                true /* withQueryDocument */,
                scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the one-argument form, but with ScalarTypeAdapters.DEFAULT in place of
        // caller-supplied adapters; use an overload that takes adapters when custom scalar
        // adapters are registered.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<BulletinsQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The one real parse path. The library parser reads the JSON and asks
        // responseFieldMapper() for a DataMapper, which builds the whole object tree. An
        // IOException from the source reaches the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<BulletinsQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writes the bytes into a new okio Buffer so the BufferedSource overload does the work.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<BulletinsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        // Supplies the default adapters and delegates.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<BulletinsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        // Goes through the ByteString-with-adapters overload, so all four parse forms end in
        // SimpleOperationResponseParser.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Data wrapData(Data data) {
        // Identity, because the raw and the wrapped data types are both Data.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        // Returns the shared constant, so every instance of this query reports the same name.
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A constant identifier string, the same for every instance regardless of its variables.
        return "6f6118883adff22d1eeb8e3a7232cf2da009ea6d82b47ebc05955be0a98157e0";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Makes a new DataMapper per call, which in turn builds its own chain of nested mappers;
        // those mappers keep only other mappers as state, so calls do not affect one another.
        return new Data.DataMapper();
    }


    /**
     * Root of the parsed reply, holding the single optional top-level field. It implements
     * Operation.Data so the runtime can write it back out through marshaller().
     */
    public static class Data implements Operation.Data {
        /**
         * Filled in by the static block below with one entry, index 0, which both DataMapper and
         * the marshaller use.
         */
        public static final ResponseField[] FIELDS;

        static {
            // Argument map for the root field, sized for its four entries. Keys are the server
            // argument names as written in the document; each value is a two-entry map saying the
            // argument is a variable reference and naming that variable.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(4);
            // Each argument's two-entry map comes from its own builder instance, hence the
            // reassignment before every argument.
            UnmodifiableMapBuilder builder = new UnmodifiableMapBuilder(2);
            // Kind Variable tells the library to look the value up by name in Variables.valueMap
            // rather than treat it as a literal.
            builder.put("kind", "Variable");
            builder.put("variableName", "idAnnee");
            // Key idAnne, the document's argument spelling, points at variable idAnnee, the
            // valueMap key; each string must match its own source exactly.
            arguments.put("idAnne", builder.build());
            builder = new UnmodifiableMapBuilder(2);
            builder.put("kind", "Variable");
            builder.put("variableName", "idClasse");
            // Here the argument and the variable share the name idClasse.
            arguments.put("idClasse", builder.build());
            builder = new UnmodifiableMapBuilder(2);
            builder.put("kind", "Variable");
            builder.put("variableName", "nefstat");
            arguments.put("nefstat", builder.build());
            builder = new UnmodifiableMapBuilder(2);
            builder.put("kind", "Variable");
            builder.put("variableName", "idEleve");
            // Same split as the first argument: argument idElve resolves from the valueMap key
            // idEleve.
            arguments.put("idElve", builder.build());
            FIELDS = new ResponseField[1];
            // An optional object field carrying the argument map; optional means DataMapper may
            // produce a Data whose bulletins is null.
            FIELDS[0] = ResponseField.forObject("bulletins", "bulletins", arguments.build(), true, Collections.emptyList());
        }


        /**
         * Null when the reply has null for the root field; the marshaller, equals and hashCode all
         * handle that case.
         */
        @Nullable
        public final Bulletins bulletins;

        /**
         * Lazy cache filled by toString. These three fields are transient so Java serialisation
         * skips them, and volatile so a value written by one thread is visible to others.
         */
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        /**
         * A separate flag is needed because 0 is a possible hash value and cannot mean "not yet
         * computed".
         */
        public transient volatile boolean hashCodeComputed;

        /**
         * No null check, unlike the typename of the nested classes, because the root field is
         * optional.
         */
        public Data(@Nullable final Bulletins bulletins) {
            this.bulletins = bulletins;
        }

        @Nullable
        public Bulletins getBulletins() {
            return bulletins;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // A new marshaller per call; it reads this object's final fields when marshal runs.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null bulletins is written as a null object; otherwise the nested
                    // marshaller writes its fields inside this one.
                    writer.writeObject(FIELDS[0], bulletins != null ? bulletins.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. Two threads calling at once may both
            // build it, and both get equal strings since the fields are final.
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Data");
                builder.append("{");
                // String concatenation calls Bulletins.toString, so the whole nested tree is
                // printed, and each level caches its own string.
                builder.append("bulletins=" + bulletins);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof also makes equals(null) return false.
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-aware: two Data objects with null bulletins are equal.
                return ((this.bulletins == null) ? (that.bulletins == null) : this.bulletins.equals(that.bulletins));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once: start at 1, multiply by 1000003, then XOR in the field's hash. With
            // bulletins null this gives 1 * 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (bulletins == null) ? 0 : bulletins.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Turns the reply into Data. It holds one BulletinsMapper, created along with it and
         * reused on each map call.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final Bulletins.BulletinsMapper bulletinsMapper = new Bulletins.BulletinsMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The callback receives a reader scoped to the bulletins object and hands it to
                // the nested mapper.
                final Bulletins bulletins = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Bulletins>() {
                    @Override
                    public Bulletins read(ResponseReader reader) {
                        return bulletinsMapper.map(reader);
                    }
                });
                // Wraps whatever came back, null included.
                return new Data(bulletins);
            }
        }
    }

    /**
     * Content of the root field: a required type name, a required boolean and four optional nested
     * objects whose types are distinct but identically shaped.
     */
    public static class Bulletins {
        /**
         * Index order is the contract shared by BulletinsMapper and the marshaller: 0 is the type
         * name, 1 the flag, 2 to 5 the four nested objects. The false flag on the first two marks
         * them required; the true flag on the others marks them optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isPrimaire", "isPrimaire", null, false, Collections.emptyList()),
                ResponseField.forObject("bulletinCC1", "bulletinCC1", null, true, Collections.emptyList()),
                ResponseField.forObject("bulletinCC2", "bulletinCC2", null, true, Collections.emptyList()),
                ResponseField.forObject("bulletinExam1", "bulletinExam1", null, true, Collections.emptyList()),
                ResponseField.forObject("bulletinExam2", "bulletinExam2", null, true, Collections.emptyList())
        };
        /**
         * Holds the reply's __typename; the constructor rejects null, so equals and hashCode can
         * call it directly.
         */
        @NotNull
        public final String typename;
        /**
         * A primitive, so it has no null state; the mapper fills it with readBoolean.
         */
        public final boolean isPrimaire;
        @Nullable
        public final BulletinCC1 bulletinCC1;
        @Nullable
        public final BulletinCC2 bulletinCC2;
        @Nullable
        public final BulletinExam1 bulletinExam1;
        @Nullable
        public final BulletinExam2 bulletinExam2;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; each of the four nested objects may be null on its own.
         */
        public Bulletins(
                @NotNull final String typename,
                final boolean isPrimaire,
                @Nullable final BulletinCC1 bulletinCC1,
                @Nullable final BulletinCC2 bulletinCC2,
                @Nullable final BulletinExam1 bulletinExam1,
                @Nullable final BulletinExam2 bulletinExam2
        ) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.isPrimaire = isPrimaire;
            this.bulletinCC1 = bulletinCC1;
            this.bulletinCC2 = bulletinCC2;
            this.bulletinExam1 = bulletinExam1;
            this.bulletinExam2 = bulletinExam2;
        }

        public boolean isPrimaire(){
            return isPrimaire;
        }

        @Nullable
        public BulletinCC1 getBulletinCC1() {
            return bulletinCC1;
        }

        @Nullable
        public BulletinCC2 getBulletinCC2() {
            return bulletinCC2;
        }

        @Nullable
        public BulletinExam1 getBulletinExam1() {
            return bulletinExam1;
        }

        @Nullable
        public BulletinExam2 getBulletinExam2() {
            return bulletinExam2;
        }

        /**
         * Writes the six fields in FIELDS order; each non-null nested object adds its own
         * marshaller, and a null one is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], isPrimaire);
                    writer.writeObject(FIELDS[2], bulletinCC1 != null ? bulletinCC1.marshaller() : null);
                    writer.writeObject(FIELDS[3], bulletinCC2 != null ? bulletinCC2.marshaller() : null);
                    writer.writeObject(FIELDS[4], bulletinExam1 != null ? bulletinExam1.marshaller() : null);
                    writer.writeObject(FIELDS[5], bulletinExam2 != null ? bulletinExam2.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Bulletins");
                builder.append("{");
                // The label is the JSON name __typename, not the Java field name.
                builder.append("__typename=" + typename);
                builder.append(", isPrimaire=" + isPrimaire);
                builder.append(", bulletinCC1=" + bulletinCC1);
                builder.append(", bulletinCC2=" + bulletinCC2);
                builder.append(", bulletinExam1=" + bulletinExam1);
                builder.append(", bulletinExam2=" + bulletinExam2);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Bulletins) {
                Bulletins that = (Bulletins) o;
                // All six fields must match. typename is compared directly because the constructor
                // guarantees it is not null; the nested objects use null-aware checks.
                return this.typename.equals(that.typename)
                        && this.isPrimaire == that.isPrimaire
                        && ((this.bulletinCC1 == null) ? (that.bulletinCC1 == null) : this.bulletinCC1.equals(that.bulletinCC1))
                        && ((this.bulletinCC2 == null) ? (that.bulletinCC2 == null) : this.bulletinCC2.equals(that.bulletinCC2))
                        && ((this.bulletinExam1 == null) ? (that.bulletinExam1 == null) : this.bulletinExam1.equals(that.bulletinExam1))
                        && ((this.bulletinExam2 == null) ? (that.bulletinExam2 == null) : this.bulletinExam2.equals(that.bulletinExam2));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Six multiply-then-XOR rounds, one per field, in the same order as equals.
                // isPrimaire is boxed so Boolean.hashCode supplies 1231 for true and 1237 for
                // false.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= ((Boolean) isPrimaire).hashCode();
                h *= 1000003;
                h ^= (bulletinCC1 == null) ? 0 : bulletinCC1.hashCode();
                h *= 1000003;
                h ^= (bulletinCC2 == null) ? 0 : bulletinCC2.hashCode();
                h *= 1000003;
                h ^= (bulletinExam1 == null) ? 0 : bulletinExam1.hashCode();
                h *= 1000003;
                h ^= (bulletinExam2 == null) ? 0 : bulletinExam2.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Owns one mapper per nested type, created with this mapper and reused on every map call.
         */
        public static final class BulletinsMapper implements ResponseFieldMapper<Bulletins> {

            public final BulletinCC1.BulletinCC1Mapper bulletinCC1Mapper = new BulletinCC1.BulletinCC1Mapper();
            public final BulletinCC2.BulletinCC2Mapper bulletinCC2Mapper = new BulletinCC2.BulletinCC2Mapper();
            public final BulletinExam1.BulletinExam1Mapper bulletinExam1Mapper = new BulletinExam1.BulletinExam1Mapper();
            public final BulletinExam2.BulletinExam2Mapper bulletinExam2Mapper = new BulletinExam2.BulletinExam2Mapper();

            @Override
            public Bulletins map(ResponseReader reader) {
                // Reads in FIELDS order, starting with the type name; each read finds its value by
                // the response name in that FIELDS entry.
                final String __typename = reader.readString(FIELDS[0]);
                // Read into a primitive; FIELDS[1] declares the field required.
                final boolean isPrimaire = reader.readBoolean(FIELDS[1]);
                // Each nested object gets its own callback that forwards to the matching mapper;
                // the four reads differ only in index and type.
                final BulletinCC1 bulletinCC1 = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<BulletinCC1>() {
                    @Override
                    public BulletinCC1 read(ResponseReader reader) {
                        return bulletinCC1Mapper.map(reader);
                    }
                });
                final BulletinCC2 bulletinCC2 = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<BulletinCC2>() {
                    @Override
                    public BulletinCC2 read(ResponseReader reader) {
                        return bulletinCC2Mapper.map(reader);
                    }
                });
                final BulletinExam1 bulletinExam1 = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<BulletinExam1>() {
                    @Override
                    public BulletinExam1 read(ResponseReader reader) {
                        return bulletinExam1Mapper.map(reader);
                    }
                });
                final BulletinExam2 bulletinExam2 = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<BulletinExam2>() {
                    @Override
                    public BulletinExam2 read(ResponseReader reader) {
                        return bulletinExam2Mapper.map(reader);
                    }
                });
                // Argument order must match the constructor: typename, flag, then CC1, CC2, Exam1
                // and Exam2.
                return new Bulletins(__typename, isPrimaire, bulletinCC1, bulletinCC2, bulletinExam1, bulletinExam2);
            }
        }
    }

    /**
     * One nested object: a required type name and integer session, two optional labels, two
     * optional Double values and an optional list of Matiere rows.
     */
    public static class BulletinCC1 {
        /**
         * Seven entries; index 1 is the only int and index 6 the only list. The JSON name
         * idsession maps to the Java field sessionId, and lstMatiere to matieres, so a rename on
         * either side must keep these entries right.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("idsession", "idsession", null, false, Collections.emptyList()),
                ResponseField.forString("labelBulletinAr", "labelBulletinAr", null, true, Collections.emptyList()),
                ResponseField.forString("labelBulletinFr", "labelBulletinFr", null, true, Collections.emptyList()),
                ResponseField.forDouble("moyenne", "moyenne", null, true, Collections.emptyList()),
                ResponseField.forDouble("note", "note", null, true, Collections.emptyList()),
                ResponseField.forList("lstMatiere", "lstMatiere", null, true, Collections.emptyList())
        };
        @NotNull
        public final String typename;
        /**
         * Called sessionId in Java, but read from and written to the JSON name idsession through
         * FIELDS[1].
         */
        public final int sessionId;
        @Nullable
        public final String labelBulletinAr;
        @Nullable
        public final String labelBulletinFr;
        /**
         * Boxed so that a JSON null stays null instead of becoming 0.0.
         */
        @Nullable
        public final Double moyenne;
        @Nullable
        public final Double note;
        /**
         * Read from the lstMatiere JSON list and stored as the constructor receives it; null when
         * the reply has null there.
         */
        @Nullable
        public final List<Matiere> matieres;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public BulletinCC1(
                @NotNull final String typename,
                final int sessionId,
                @Nullable final String labelBulletinAr,
                @Nullable final String labelBulletinFr,
                @Nullable final Double moyenne,
                @Nullable final Double note,
                @Nullable final List<Matiere> matieres
        ) {
            // The one required reference; every other reference field may be null.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.sessionId = sessionId;
            this.labelBulletinAr = labelBulletinAr;
            this.labelBulletinFr = labelBulletinFr;
            this.moyenne = moyenne;
            this.note = note;
            this.matieres = matieres;
        }

        public int getSessionId() {
            return sessionId;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this object and in
         * equals, but not in a toString or hashCode already cached.
         */
        @Nullable
        public List<Matiere> getMatieres() {
            return matieres;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The primitive sessionId is autoboxed to Integer for writeInt.
                    writer.writeInt(FIELDS[1], sessionId);
                    writer.writeString(FIELDS[2], labelBulletinAr);
                    writer.writeString(FIELDS[3], labelBulletinFr);
                    writer.writeDouble(FIELDS[4], moyenne);
                    writer.writeDouble(FIELDS[5], note);
                    // The ListWriter callback receives the items and writes each one as a nested
                    // object through that item's own marshaller.
                    writer.writeList(FIELDS[6], matieres, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                // The cast expects every element to be a Matiere; any other
                                // element type throws ClassCastException.
                                listItemWriter.writeObject(((Matiere) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public Double getMoyenne() {
            return moyenne;
        }

        @Nullable
        public Double getNote() {
            return note;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("BulletinCC1");
                builder.append("{");
                builder.append("__typename=" + typename);
                // Labelled idsession after the JSON name, and the list below as lstMatiere, even
                // though the Java fields are sessionId and matieres.
                builder.append(", idsession=" + sessionId);
                builder.append(", labelBulletinAr=" + labelBulletinAr);
                builder.append(", labelBulletinFr=" + labelBulletinFr);
                builder.append(", moyenne=" + moyenne);
                builder.append(", note=" + note);
                builder.append(", lstMatiere=" + matieres);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BulletinCC1) {
                BulletinCC1 that = (BulletinCC1) o;
                // sessionId is compared as an int with ==. The Double values use Double.equals, so
                // NaN equals NaN while 0.0 and -0.0 differ.
                return this.typename.equals(that.typename)
                        && this.sessionId == that.sessionId
                        && ((this.labelBulletinAr == null) ? (that.labelBulletinAr == null) : this.labelBulletinAr.equals(that.labelBulletinAr))
                        && ((this.labelBulletinFr == null) ? (that.labelBulletinFr == null) : this.labelBulletinFr.equals(that.labelBulletinFr))
                        && ((this.moyenne == null) ? (that.moyenne == null) : this.moyenne.equals(that.moyenne))
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
                        && ((this.matieres == null) ? (that.matieres == null) : this.matieres.equals(that.matieres));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Seven multiply-XOR rounds. sessionId adds Integer.hashCode, which is the value
                // itself, and the list adds List.hashCode, which depends on the hash of every row
                // in order.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= ((Integer) sessionId).hashCode();
                h *= 1000003;
                h ^= (labelBulletinAr == null) ? 0 : labelBulletinAr.hashCode();
                h *= 1000003;
                h ^= (labelBulletinFr == null) ? 0 : labelBulletinFr.hashCode();
                h *= 1000003;
                h ^= (moyenne == null) ? 0 : moyenne.hashCode();
                h *= 1000003;
                h ^= (note == null) ? 0 : note.hashCode();
                h *= 1000003;
                h ^= (matieres == null) ? 0 : matieres.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds one MatiereMapper that every list element's callback uses.
         */
        public static final class BulletinCC1Mapper implements ResponseFieldMapper<BulletinCC1> {
            public final Matiere.MatiereMapper matiereMapper = new Matiere.MatiereMapper();

            @Override
            public BulletinCC1 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readInt into a primitive for the required idsession field.
                final int sessionId = reader.readInt(FIELDS[1]);
                final String labelBulletinAr = reader.readString(FIELDS[2]);
                final String labelBulletinFr = reader.readString(FIELDS[3]);
                final Double moyenne = reader.readDouble(FIELDS[4]);
                final Double note = reader.readDouble(FIELDS[5]);
                // readList runs the ListReader once per element; each element is read as an object
                // and built by matiereMapper, and the result keeps the reply's element order.
                final List<Matiere> lstmatiere = reader.readList(FIELDS[6], new ResponseReader.ListReader<Matiere>() {
                    @Override
                    public Matiere read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Matiere>() {
                            @Override
                            public Matiere read(ResponseReader reader) {
                                return matiereMapper.map(reader);
                            }
                        });
                    }
                });
                // The mapper's local is named lstmatiere; it becomes the matieres field.
                return new BulletinCC1(__typename, sessionId, labelBulletinAr, labelBulletinFr, moyenne, note, lstmatiere);
            }
        }
    }

    /**
     * Same JSON shape as BulletinCC1, read from bulletinCC2, but its list elements are Matiere1
     * rather than Matiere.
     */
    public static class BulletinCC2 {
        /**
         * Same table as BulletinCC1's. Each of the four nested classes keeps its own copy, so
         * changing the shape means editing all four tables and their mappers.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("idsession", "idsession", null, false, Collections.emptyList()),
                ResponseField.forString("labelBulletinAr", "labelBulletinAr", null, true, Collections.emptyList()),
                ResponseField.forString("labelBulletinFr", "labelBulletinFr", null, true, Collections.emptyList()),
                ResponseField.forDouble("moyenne", "moyenne", null, true, Collections.emptyList()),
                ResponseField.forDouble("note", "note", null, true, Collections.emptyList()),
                ResponseField.forList("lstMatiere", "lstMatiere", null, true, Collections.emptyList())
        };
        @NotNull
        public final String typename;
        /**
         * Filled from JSON idsession, as in BulletinCC1.
         */
        public final int sessionId;
        @Nullable
        public final String labelBulletinAr;
        @Nullable
        public final String labelBulletinFr;
        @Nullable
        public final Double moyenne;
        @Nullable
        public final Double note;
        /**
         * Typed to Matiere1, the row type this class's mapper produces.
         */
        @Nullable
        public final List<Matiere1> matieres;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public BulletinCC2(
                @NotNull final String typename,
                final int sessionId,
                @Nullable final String labelBulletinAr,
                @Nullable final String labelBulletinFr,
                @Nullable final Double moyenne,
                @Nullable final Double note,
                @Nullable final List<Matiere1> matieres
        ) {
            // Only typename is required; a reply with null labels, values or list still builds.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.sessionId = sessionId;
            this.labelBulletinAr = labelBulletinAr;
            this.labelBulletinFr = labelBulletinFr;
            this.moyenne = moyenne;
            this.note = note;
            this.matieres = matieres;
        }

        public int getSessionId() {
            return sessionId;
        }

        @Nullable
        public List<Matiere1> getMatieres() {
            return matieres;
        }

        /**
         * Writes in the same index order that BulletinCC2Mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], sessionId);
                    writer.writeString(FIELDS[2], labelBulletinAr);
                    writer.writeString(FIELDS[3], labelBulletinFr);
                    writer.writeDouble(FIELDS[4], moyenne);
                    writer.writeDouble(FIELDS[5], note);
                    writer.writeList(FIELDS[6], matieres, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                // The cast expects Matiere1; a list holding Matiere values would
                                // fail here with ClassCastException.
                                listItemWriter.writeObject(((Matiere1) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public Double getMoyenne() {
            return moyenne;
        }

        @Nullable
        public Double getNote() {
            return note;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("BulletinCC2");
                builder.append("{");
                builder.append("__typename=" + typename);
                // Uses the JSON names idsession and lstMatiere as labels.
                builder.append(", idsession=" + sessionId);
                builder.append(", labelBulletinAr=" + labelBulletinAr);
                builder.append(", labelBulletinFr=" + labelBulletinFr);
                builder.append(", moyenne=" + moyenne);
                builder.append(", note=" + note);
                builder.append(", lstMatiere=" + matieres);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BulletinCC2) {
                BulletinCC2 that = (BulletinCC2) o;
                // A BulletinCC1 never equals a BulletinCC2, even with matching values, since
                // instanceof checks this exact class.
                return this.typename.equals(that.typename)
                        && this.sessionId == that.sessionId
                        && ((this.labelBulletinAr == null) ? (that.labelBulletinAr == null) : this.labelBulletinAr.equals(that.labelBulletinAr))
                        && ((this.labelBulletinFr == null) ? (that.labelBulletinFr == null) : this.labelBulletinFr.equals(that.labelBulletinFr))
                        && ((this.moyenne == null) ? (that.moyenne == null) : this.moyenne.equals(that.moyenne))
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
                        && ((this.matieres == null) ? (that.matieres == null) : this.matieres.equals(that.matieres));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same formula as BulletinCC1, so equal values in the two classes can give the
                // same hash while equals returns false; that is allowed by the hashCode contract.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= ((Integer) sessionId).hashCode();
                h *= 1000003;
                h ^= (labelBulletinAr == null) ? 0 : labelBulletinAr.hashCode();
                h *= 1000003;
                h ^= (labelBulletinFr == null) ? 0 : labelBulletinFr.hashCode();
                h *= 1000003;
                h ^= (moyenne == null) ? 0 : moyenne.hashCode();
                h *= 1000003;
                h ^= (note == null) ? 0 : note.hashCode();
                h *= 1000003;
                h ^= (matieres == null) ? 0 : matieres.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * The field is named matiereMapper but holds a Matiere1Mapper, matching the list element
         * type.
         */
        public static final class BulletinCC2Mapper implements ResponseFieldMapper<BulletinCC2> {
            public final Matiere1.Matiere1Mapper matiereMapper = new Matiere1.Matiere1Mapper();

            @Override
            public BulletinCC2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Required int read into a primitive, as in the other mappers.
                final int sessionId = reader.readInt(FIELDS[1]);
                final String labelBulletinAr = reader.readString(FIELDS[2]);
                final String labelBulletinFr = reader.readString(FIELDS[3]);
                final Double moyenne = reader.readDouble(FIELDS[4]);
                final Double note = reader.readDouble(FIELDS[5]);
                // Each element callback forwards to the Matiere1Mapper; element order follows the
                // reply.
                final List<Matiere1> lstmatiere = reader.readList(FIELDS[6], new ResponseReader.ListReader<Matiere1>() {
                    @Override
                    public Matiere1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Matiere1>() {
                            @Override
                            public Matiere1 read(ResponseReader reader) {
                                return matiereMapper.map(reader);
                            }
                        });
                    }
                });
                // Constructor argument order: typename, session, Arabic-suffixed label,
                // French-suffixed label, moyenne, note, list.
                return new BulletinCC2(__typename, sessionId, labelBulletinAr, labelBulletinFr, moyenne, note, lstmatiere);
            }
        }
    }

    /**
     * Third nested shape, read from bulletinExam1, with Matiere2 rows. Unlike the two CC classes
     * it also offers getters for both labels.
     */
    public static class BulletinExam1 {
        /**
         * Same seven-entry table as the CC classes, kept as a separate copy.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("idsession", "idsession", null, false, Collections.emptyList()),
                ResponseField.forString("labelBulletinAr", "labelBulletinAr", null, true, Collections.emptyList()),
                ResponseField.forString("labelBulletinFr", "labelBulletinFr", null, true, Collections.emptyList()),
                ResponseField.forDouble("moyenne", "moyenne", null, true, Collections.emptyList()),
                ResponseField.forDouble("note", "note", null, true, Collections.emptyList()),
                ResponseField.forList("lstMatiere", "lstMatiere", null, true, Collections.emptyList())
        };
        @NotNull
        public final String typename;
        public final int sessionId;
        @Nullable
        public final String labelBulletinAr;
        @Nullable
        public final String labelBulletinFr;
        @Nullable
        public final Double moyenne;
        @Nullable
        public final Double note;
        /**
         * Typed to Matiere2, the row type made by this class's mapper.
         */
        @Nullable
        public final List<Matiere2> matieres;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public BulletinExam1(
                @NotNull final String typename,
                final int sessionId,
                @Nullable final String labelBulletinAr,
                @Nullable final String labelBulletinFr,
                @Nullable final Double moyenne,
                @Nullable final Double note,
                @Nullable final List<Matiere2> matieres
        ) {
            // Rejects a null type name, so this object always has one.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.sessionId = sessionId;
            this.labelBulletinAr = labelBulletinAr;
            this.labelBulletinFr = labelBulletinFr;
            this.moyenne = moyenne;
            this.note = note;
            this.matieres = matieres;
        }

        public int getSessionId() {
            return sessionId;
        }

        /**
         * May be null, since FIELDS[2] marks the label optional.
         */
        @Nullable
        public String getLabelBulletinAr() {
            return labelBulletinAr;
        }

        @Nullable
        public String getLabelBulletinFr() {
            return labelBulletinFr;
        }

        @Nullable
        public List<Matiere2> getMatieres() {
            return matieres;
        }

        /**
         * Writes the seven fields by index, the list last.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], sessionId);
                    writer.writeString(FIELDS[2], labelBulletinAr);
                    writer.writeString(FIELDS[3], labelBulletinFr);
                    writer.writeDouble(FIELDS[4], moyenne);
                    writer.writeDouble(FIELDS[5], note);
                    writer.writeList(FIELDS[6], matieres, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                // The cast expects Matiere2 elements.
                                listItemWriter.writeObject(((Matiere2) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public Double getMoyenne() {
            return moyenne;
        }

        @Nullable
        public Double getNote() {
            return note;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("BulletinExam1");
                builder.append("{");
                builder.append("__typename=" + typename);
                // Labels follow the JSON names, not the Java field names.
                builder.append(", idsession=" + sessionId);
                builder.append(", labelBulletinAr=" + labelBulletinAr);
                builder.append(", labelBulletinFr=" + labelBulletinFr);
                builder.append(", moyenne=" + moyenne);
                builder.append(", note=" + note);
                builder.append(", lstMatiere=" + matieres);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BulletinExam1) {
                BulletinExam1 that = (BulletinExam1) o;
                // Field-by-field, null-aware except for typename, with sessionId compared as an
                // int.
                return this.typename.equals(that.typename)
                        && this.sessionId == that.sessionId
                        && ((this.labelBulletinAr == null) ? (that.labelBulletinAr == null) : this.labelBulletinAr.equals(that.labelBulletinAr))
                        && ((this.labelBulletinFr == null) ? (that.labelBulletinFr == null) : this.labelBulletinFr.equals(that.labelBulletinFr))
                        && ((this.moyenne == null) ? (that.moyenne == null) : this.moyenne.equals(that.moyenne))
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
                        && ((this.matieres == null) ? (that.matieres == null) : this.matieres.equals(that.matieres));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Starting from 1, the first round gives 1000003 ^ typename.hashCode(); each later
                // field is folded in the same way, with 0 standing for null.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= ((Integer) sessionId).hashCode();
                h *= 1000003;
                h ^= (labelBulletinAr == null) ? 0 : labelBulletinAr.hashCode();
                h *= 1000003;
                h ^= (labelBulletinFr == null) ? 0 : labelBulletinFr.hashCode();
                h *= 1000003;
                h ^= (moyenne == null) ? 0 : moyenne.hashCode();
                h *= 1000003;
                h ^= (note == null) ? 0 : note.hashCode();
                h *= 1000003;
                h ^= (matieres == null) ? 0 : matieres.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds a Matiere2Mapper reused for every list element.
         */
        public static final class BulletinExam1Mapper implements ResponseFieldMapper<BulletinExam1> {
            public final Matiere2.Matiere2Mapper matiereMapper = new Matiere2.Matiere2Mapper();

            @Override
            public BulletinExam1 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final int sessionId = reader.readInt(FIELDS[1]);
                final String labelBulletinAr = reader.readString(FIELDS[2]);
                final String labelBulletinFr = reader.readString(FIELDS[3]);
                final Double moyenne = reader.readDouble(FIELDS[4]);
                final Double note = reader.readDouble(FIELDS[5]);
                // Builds the list element by element with the Matiere2Mapper, in reply order.
                final List<Matiere2> lstmatiere = reader.readList(FIELDS[6], new ResponseReader.ListReader<Matiere2>() {
                    @Override
                    public Matiere2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Matiere2>() {
                            @Override
                            public Matiere2 read(ResponseReader reader) {
                                return matiereMapper.map(reader);
                            }
                        });
                    }
                });
                // Arguments follow the constructor order, matching FIELDS indexes 0 to 6.
                return new BulletinExam1(__typename, sessionId, labelBulletinAr, labelBulletinFr, moyenne, note, lstmatiere);
            }
        }
    }

    /**
     * Fourth nested shape, read from bulletinExam2, with Matiere3 rows; otherwise it has the same
     * fields and getters as BulletinExam1.
     */
    public static class BulletinExam2 {
        /**
         * Another copy of the seven-entry table; keep it in step with the other three.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("idsession", "idsession", null, false, Collections.emptyList()),
                ResponseField.forString("labelBulletinAr", "labelBulletinAr", null, true, Collections.emptyList()),
                ResponseField.forString("labelBulletinFr", "labelBulletinFr", null, true, Collections.emptyList()),
                ResponseField.forDouble("moyenne", "moyenne", null, true, Collections.emptyList()),
                ResponseField.forDouble("note", "note", null, true, Collections.emptyList()),
                ResponseField.forList("lstMatiere", "lstMatiere", null, true, Collections.emptyList())
        };
        @NotNull
        public final String typename;
        public final int sessionId;
        @Nullable
        public final String labelBulletinAr;
        @Nullable
        public final String labelBulletinFr;
        @Nullable
        public final Double moyenne;
        @Nullable
        public final Double note;
        /**
         * Typed to Matiere3 to match Matiere3Mapper.
         */
        @Nullable
        public final List<Matiere3> matieres;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public BulletinExam2(
                @NotNull final String typename,
                final int sessionId,
                @Nullable final String labelBulletinAr,
                @Nullable final String labelBulletinFr,
                @Nullable final Double moyenne,
                @Nullable final Double note,
                @Nullable final List<Matiere3> matieres
        ) {
            // Only the type name is checked; the other fields take nulls as they come.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.sessionId = sessionId;
            this.labelBulletinAr = labelBulletinAr;
            this.labelBulletinFr = labelBulletinFr;
            this.moyenne = moyenne;
            this.note = note;
            this.matieres = matieres;
        }

        public int getSessionId() {
            return sessionId;
        }

        @Nullable
        public String getLabelBulletinAr() {
            return labelBulletinAr;
        }

        @Nullable
        public String getLabelBulletinFr() {
            return labelBulletinFr;
        }

        @Nullable
        public List<Matiere3> getMatieres() {
            return matieres;
        }

        /**
         * Writes the fields in FIELDS order, mirroring BulletinExam2Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], sessionId);
                    writer.writeString(FIELDS[2], labelBulletinAr);
                    writer.writeString(FIELDS[3], labelBulletinFr);
                    writer.writeDouble(FIELDS[4], moyenne);
                    writer.writeDouble(FIELDS[5], note);
                    writer.writeList(FIELDS[6], matieres, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                // The cast expects Matiere3 elements.
                                listItemWriter.writeObject(((Matiere3) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public Double getMoyenne() {
            return moyenne;
        }

        @Nullable
        public Double getNote() {
            return note;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("BulletinExam2");
                builder.append("{");
                builder.append("__typename=" + typename);
                // Label idsession, taken from the JSON name.
                builder.append(", idsession=" + sessionId);
                builder.append(", labelBulletinAr=" + labelBulletinAr);
                builder.append(", labelBulletinFr=" + labelBulletinFr);
                builder.append(", moyenne=" + moyenne);
                builder.append(", note=" + note);
                builder.append(", lstMatiere=" + matieres);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BulletinExam2) {
                BulletinExam2 that = (BulletinExam2) o;
                // Exact-class check through instanceof, so a BulletinExam1 with the same values is
                // not equal.
                return this.typename.equals(that.typename)
                        && this.sessionId == that.sessionId
                        && ((this.labelBulletinAr == null) ? (that.labelBulletinAr == null) : this.labelBulletinAr.equals(that.labelBulletinAr))
                        && ((this.labelBulletinFr == null) ? (that.labelBulletinFr == null) : this.labelBulletinFr.equals(that.labelBulletinFr))
                        && ((this.moyenne == null) ? (that.moyenne == null) : this.moyenne.equals(that.moyenne))
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
                        && ((this.matieres == null) ? (that.matieres == null) : this.matieres.equals(that.matieres));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same seven-round hash as the other nested classes, with 1000003 as the
                // multiplier.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= ((Integer) sessionId).hashCode();
                h *= 1000003;
                h ^= (labelBulletinAr == null) ? 0 : labelBulletinAr.hashCode();
                h *= 1000003;
                h ^= (labelBulletinFr == null) ? 0 : labelBulletinFr.hashCode();
                h *= 1000003;
                h ^= (moyenne == null) ? 0 : moyenne.hashCode();
                h *= 1000003;
                h ^= (note == null) ? 0 : note.hashCode();
                h *= 1000003;
                h ^= (matieres == null) ? 0 : matieres.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds a Matiere3Mapper reused for every element.
         */
        public static final class BulletinExam2Mapper implements ResponseFieldMapper<BulletinExam2> {
            public final Matiere3.Matiere3Mapper matiereMapper = new Matiere3.Matiere3Mapper();

            @Override
            public BulletinExam2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final int sessionId = reader.readInt(FIELDS[1]);
                final String labelBulletinAr = reader.readString(FIELDS[2]);
                final String labelBulletinFr = reader.readString(FIELDS[3]);
                final Double moyenne = reader.readDouble(FIELDS[4]);
                final Double note = reader.readDouble(FIELDS[5]);
                // One callback per element, forwarding to the Matiere3Mapper.
                final List<Matiere3> lstmatiere = reader.readList(FIELDS[6], new ResponseReader.ListReader<Matiere3>() {
                    @Override
                    public Matiere3 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Matiere3>() {
                            @Override
                            public Matiere3 read(ResponseReader reader) {
                                return matiereMapper.map(reader);
                            }
                        });
                    }
                });
                // Final step of the nested read; the result goes into the Bulletins constructor.
                return new BulletinExam2(__typename, sessionId, labelBulletinAr, labelBulletinFr, moyenne, note, lstmatiere);
            }
        }
    }

    /**
     * One list row under bulletinCC1: a required type name and eight optional values, one Integer
     * and one Double among them. Matiere1, Matiere2 and Matiere3 repeat this shape for the other
     * three nested objects.
     */
    public static class Matiere {
        /**
         * Nine entries in the order the mapper reads and the marshaller writes; index 3 is the
         * int, index 8 the double. Only index 0 is required.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("cdMatiere", "cdMatiere", null, true, Collections.emptyList()),
                ResponseField.forString("cdUnite", "cdUnite", null, true, Collections.emptyList()),
                ResponseField.forInt("coefficient", "coefficient", null, true, Collections.emptyList()),
                ResponseField.forString("lblMatiereAr", "lblMatiereAr", null, true, Collections.emptyList()),
                ResponseField.forString("lblMatiereFr", "lblMatiereFr", null, true, Collections.emptyList()),
                ResponseField.forString("lblUniteAr", "lblUniteAr", null, true, Collections.emptyList()),
                ResponseField.forString("lblUniteFr", "lblUniteFr", null, true, Collections.emptyList()),
                ResponseField.forDouble("note", "note", null, true, Collections.emptyList())
        };
        /**
         * Checked in the constructor, so never null.
         */
        @NotNull
        public final String typename;
        @Nullable
        public final String cdMatiere;
        @Nullable
        public final String cdUnite;
        /**
         * Boxed Integer so that a JSON null stays null rather than 0.
         */
        @Nullable
        public final Integer coefficient;
        @Nullable
        public final String lblMatiereAr;
        @Nullable
        public final String lblMatiereFr;
        @Nullable
        public final String lblUniteAr;
        @Nullable
        public final String lblUniteFr;
        /**
         * Boxed Double, null when the reply has null.
         */
        @Nullable
        public final Double note;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Matiere(
                @NotNull final String typename,
                @Nullable final String cdMatiere,
                @Nullable final String cdUnite,
                @Nullable final Integer coefficient,
                @Nullable final String lblMatiereAr,
                @Nullable final String lblMatiereFr,
                @Nullable final String lblUniteAr,
                @Nullable final String lblUniteFr,
                @Nullable final Double note
        ) {
            // The only constructor check; all other columns take nulls.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.cdMatiere = cdMatiere;
            this.cdUnite = cdUnite;
            this.coefficient = coefficient;
            this.lblMatiereAr = lblMatiereAr;
            this.lblMatiereFr = lblMatiereFr;
            this.lblUniteAr = lblUniteAr;
            this.lblUniteFr = lblUniteFr;
            this.note = note;
        }

        @Nullable
        public String getCdMatiere() {
            return cdMatiere;
        }

        @Nullable
        public String getCdUnite() {
            return cdUnite;
        }

        @Nullable
        public Integer getCoefficient() {
            return coefficient;
        }

        @Nullable
        public String getLblMatiereAr() {
            return lblMatiereAr;
        }

        @Nullable
        public String getLblUniteAr() {
            return lblUniteAr;
        }

        @Nullable
        public String getLblUniteFr() {
            return lblUniteFr;
        }

        @Nullable
        public Double getNote() {
            return note;
        }


        /**
         * Passes all nine values to the writer by index, nulls included.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], cdMatiere);
                    writer.writeString(FIELDS[2], cdUnite);
                    // The boxed Integer goes straight to writeInt, null included.
                    writer.writeInt(FIELDS[3], coefficient);
                    writer.writeString(FIELDS[4], lblMatiereAr);
                    writer.writeString(FIELDS[5], lblMatiereFr);
                    writer.writeString(FIELDS[6], lblUniteAr);
                    writer.writeString(FIELDS[7], lblUniteFr);

                    // Last index, matching the last FIELDS entry.
                    writer.writeDouble(FIELDS[8], note);

                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                // The printed label is LstMatiere, not the class name, so searches in logs should
                // use that label.
                builder.append("LstMatiere");
                builder.append("{");
                builder.append("__typename=" + typename);
                builder.append(", cdMatiere=" + cdMatiere);
                builder.append(", cdUnite=" + cdUnite);
                builder.append(", coefficient=" + coefficient);
                builder.append(", lblMatiereAr=" + lblMatiereAr);
                builder.append(", lblMatiereFr=" + lblMatiereFr);
                builder.append(", lblUniteAr=" + lblUniteAr);
                builder.append(", lblUniteFr=" + lblUniteFr);
                builder.append(", note=" + note);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Matiere) {
                Matiere that = (Matiere) o;
                // typename compared directly; the eight optional fields use null-aware equals,
                // Double.equals for note.
                return this.typename.equals(that.typename)
                        && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
                        && ((this.cdUnite == null) ? (that.cdUnite == null) : this.cdUnite.equals(that.cdUnite))
                        && ((this.coefficient == null) ? (that.coefficient == null) : this.coefficient.equals(that.coefficient))
                        && ((this.lblMatiereAr == null) ? (that.lblMatiereAr == null) : this.lblMatiereAr.equals(that.lblMatiereAr))
                        && ((this.lblMatiereFr == null) ? (that.lblMatiereFr == null) : this.lblMatiereFr.equals(that.lblMatiereFr))
                        && ((this.lblUniteAr == null) ? (that.lblUniteAr == null) : this.lblUniteAr.equals(that.lblUniteAr))
                        && ((this.lblUniteFr == null) ? (that.lblUniteFr == null) : this.lblUniteFr.equals(that.lblUniteFr))
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With every optional field null, each round only multiplies: h = 1 * 1000003, XOR
                // typename's hash, then eight rounds of times 1000003 XOR 0.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (cdMatiere == null) ? 0 : cdMatiere.hashCode();

                h *= 1000003;
                h ^= (cdUnite == null) ? 0 : cdUnite.hashCode();
                h *= 1000003;
                h ^= (coefficient == null) ? 0 : coefficient.hashCode();

                h *= 1000003;
                h ^= (lblMatiereAr == null) ? 0 : lblMatiereAr.hashCode();

                h *= 1000003;
                h ^= (lblMatiereFr == null) ? 0 : lblMatiereFr.hashCode();

                h *= 1000003;
                h ^= (lblUniteAr == null) ? 0 : lblUniteAr.hashCode();

                h *= 1000003;
                h ^= (lblUniteFr == null) ? 0 : lblUniteFr.hashCode();

                h *= 1000003;
                h ^= (note == null) ? 0 : note.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless; reads the nine values in FIELDS order and passes them to the constructor in
         * the same order. Several neighbouring parameters are all String, so a reordering would
         * still compile; any change to the constructor must be mirrored here.
         */
        public final static class MatiereMapper implements ResponseFieldMapper<Matiere> {
            @Override
            public Matiere map(ResponseReader responseReader) {
                String __typename = responseReader.readString(FIELDS[0]);
                String cdMatiere = responseReader.readString(FIELDS[1]);
                String cdUnite = responseReader.readString(FIELDS[2]);
                // readInt returns an Integer here, kept boxed so a null coefficient stays null.
                Integer coefficient = responseReader.readInt(FIELDS[3]);
                String lblMatiereAr = responseReader.readString(FIELDS[4]);
                String lblMatiereFr = responseReader.readString(FIELDS[5]);
                String lblUniteAr = responseReader.readString(FIELDS[6]);
                String lblUniteFr = responseReader.readString(FIELDS[7]);
                Double note = responseReader.readDouble(FIELDS[8]);

                // Argument order follows the constructor, index by index from FIELDS.
                return new Matiere(__typename, cdMatiere, cdUnite, coefficient, lblMatiereAr, lblMatiereFr, lblUniteAr, lblUniteFr, note);
            }
        }
    }

    /**
     * Same shape as Matiere, used as the row type of BulletinCC2.
     */
    public static class Matiere1 {
        /**
         * Same nine-entry table as Matiere, kept as its own copy.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("cdMatiere", "cdMatiere", null, true, Collections.emptyList()),
                ResponseField.forString("cdUnite", "cdUnite", null, true, Collections.emptyList()),
                ResponseField.forInt("coefficient", "coefficient", null, true, Collections.emptyList()),
                ResponseField.forString("lblMatiereAr", "lblMatiereAr", null, true, Collections.emptyList()),
                ResponseField.forString("lblMatiereFr", "lblMatiereFr", null, true, Collections.emptyList()),
                ResponseField.forString("lblUniteAr", "lblUniteAr", null, true, Collections.emptyList()),
                ResponseField.forString("lblUniteFr", "lblUniteFr", null, true, Collections.emptyList()),
                ResponseField.forDouble("note", "note", null, true, Collections.emptyList())
        };
        /**
         * Rejected when null by the constructor.
         */
        @NotNull
        public final String typename;
        @Nullable
        public final String cdMatiere;
        @Nullable
        public final String cdUnite;
        @Nullable
        public final Integer coefficient;
        @Nullable
        public final String lblMatiereAr;
        @Nullable
        public final String lblMatiereFr;
        @Nullable
        public final String lblUniteAr;
        @Nullable
        public final String lblUniteFr;
        @Nullable
        public final Double note;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Matiere1(
                @NotNull final String typename,
                @Nullable final String cdMatiere,
                @Nullable final String cdUnite,
                @Nullable final Integer coefficient,
                @Nullable final String lblMatiereAr,
                @Nullable final String lblMatiereFr,
                @Nullable final String lblUniteAr,
                @Nullable final String lblUniteFr,
                @Nullable final Double note
        ) {
            // Only check in the constructor; the other eight values may be null.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.cdMatiere = cdMatiere;
            this.cdUnite = cdUnite;
            this.coefficient = coefficient;
            this.lblMatiereAr = lblMatiereAr;
            this.lblMatiereFr = lblMatiereFr;
            this.lblUniteAr = lblUniteAr;
            this.lblUniteFr = lblUniteFr;
            this.note = note;
        }

        @Nullable
        public String getCdMatiere() {
            return cdMatiere;
        }

        @Nullable
        public String getCdUnite() {
            return cdUnite;
        }

        @Nullable
        public Integer getCoefficient() {
            return coefficient;
        }

        @Nullable
        public String getLblMatiereAr() {
            return lblMatiereAr;
        }

        @Nullable
        public String getLblUniteAr() {
            return lblUniteAr;
        }

        @Nullable
        public String getLblUniteFr() {
            return lblUniteFr;
        }

        @Nullable
        public Double getNote() {
            return note;
        }


        /**
         * Writes the nine fields in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], cdMatiere);
                    writer.writeString(FIELDS[2], cdUnite);
                    writer.writeInt(FIELDS[3], coefficient);
                    writer.writeString(FIELDS[4], lblMatiereAr);
                    writer.writeString(FIELDS[5], lblMatiereFr);
                    writer.writeString(FIELDS[6], lblUniteAr);
                    writer.writeString(FIELDS[7], lblUniteFr);

                    writer.writeDouble(FIELDS[8], note);

                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                // Printed label is LstMatiere1.
                builder.append("LstMatiere1");
                builder.append("{");
                builder.append("__typename=" + typename);
                builder.append(", cdMatiere=" + cdMatiere);
                builder.append(", cdUnite=" + cdUnite);
                builder.append(", coefficient=" + coefficient);
                builder.append(", lblMatiereAr=" + lblMatiereAr);
                builder.append(", lblMatiereFr=" + lblMatiereFr);
                builder.append(", lblUniteAr=" + lblUniteAr);
                builder.append(", lblUniteFr=" + lblUniteFr);
                builder.append(", note=" + note);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Matiere1) {
                Matiere1 that = (Matiere1) o;
                // Exact-class comparison; a Matiere with the same values is not equal.
                return this.typename.equals(that.typename)
                        && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
                        && ((this.cdUnite == null) ? (that.cdUnite == null) : this.cdUnite.equals(that.cdUnite))
                        && ((this.coefficient == null) ? (that.coefficient == null) : this.coefficient.equals(that.coefficient))
                        && ((this.lblMatiereAr == null) ? (that.lblMatiereAr == null) : this.lblMatiereAr.equals(that.lblMatiereAr))
                        && ((this.lblMatiereFr == null) ? (that.lblMatiereFr == null) : this.lblMatiereFr.equals(that.lblMatiereFr))
                        && ((this.lblUniteAr == null) ? (that.lblUniteAr == null) : this.lblUniteAr.equals(that.lblUniteAr))
                        && ((this.lblUniteFr == null) ? (that.lblUniteFr == null) : this.lblUniteFr.equals(that.lblUniteFr))
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Nine multiply-XOR rounds with 0 for each null field.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (cdMatiere == null) ? 0 : cdMatiere.hashCode();

                h *= 1000003;
                h ^= (cdUnite == null) ? 0 : cdUnite.hashCode();
                h *= 1000003;
                h ^= (coefficient == null) ? 0 : coefficient.hashCode();

                h *= 1000003;
                h ^= (lblMatiereAr == null) ? 0 : lblMatiereAr.hashCode();

                h *= 1000003;
                h ^= (lblMatiereFr == null) ? 0 : lblMatiereFr.hashCode();

                h *= 1000003;
                h ^= (lblUniteAr == null) ? 0 : lblUniteAr.hashCode();

                h *= 1000003;
                h ^= (lblUniteFr == null) ? 0 : lblUniteFr.hashCode();

                h *= 1000003;
                h ^= (note == null) ? 0 : note.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless reader for BulletinCC2's rows, in FIELDS order.
         */
        public final static class Matiere1Mapper implements ResponseFieldMapper<Matiere1> {
            @Override
            public Matiere1 map(ResponseReader responseReader) {
                String __typename = responseReader.readString(FIELDS[0]);
                String cdMatiere = responseReader.readString(FIELDS[1]);
                String cdUnite = responseReader.readString(FIELDS[2]);
                // Boxed so a null coefficient is preserved.
                Integer coefficient = responseReader.readInt(FIELDS[3]);
                String lblMatiereAr = responseReader.readString(FIELDS[4]);
                String lblMatiereFr = responseReader.readString(FIELDS[5]);
                String lblUniteAr = responseReader.readString(FIELDS[6]);
                String lblUniteFr = responseReader.readString(FIELDS[7]);
                Double note = responseReader.readDouble(FIELDS[8]);

                // Same argument order as the Matiere1 constructor.
                return new Matiere1(__typename, cdMatiere, cdUnite, coefficient, lblMatiereAr, lblMatiereFr, lblUniteAr, lblUniteFr, note);
            }
        }
    }

    /**
     * Same shape as Matiere, used as the row type of BulletinExam1.
     */
    public static class Matiere2 {
        /**
         * Copy of the nine-entry row table.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("cdMatiere", "cdMatiere", null, true, Collections.emptyList()),
                ResponseField.forString("cdUnite", "cdUnite", null, true, Collections.emptyList()),
                ResponseField.forInt("coefficient", "coefficient", null, true, Collections.emptyList()),
                ResponseField.forString("lblMatiereAr", "lblMatiereAr", null, true, Collections.emptyList()),
                ResponseField.forString("lblMatiereFr", "lblMatiereFr", null, true, Collections.emptyList()),
                ResponseField.forString("lblUniteAr", "lblUniteAr", null, true, Collections.emptyList()),
                ResponseField.forString("lblUniteFr", "lblUniteFr", null, true, Collections.emptyList()),
                ResponseField.forDouble("note", "note", null, true, Collections.emptyList())
        };
        /**
         * Required; the constructor checks it.
         */
        @NotNull
        public final String typename;
        @Nullable
        public final String cdMatiere;
        @Nullable
        public final String cdUnite;
        @Nullable
        public final Integer coefficient;
        @Nullable
        public final String lblMatiereAr;
        @Nullable
        public final String lblMatiereFr;
        @Nullable
        public final String lblUniteAr;
        @Nullable
        public final String lblUniteFr;
        @Nullable
        public final Double note;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Matiere2(
                @NotNull final String typename,
                @Nullable final String cdMatiere,
                @Nullable final String cdUnite,
                @Nullable final Integer coefficient,
                @Nullable final String lblMatiereAr,
                @Nullable final String lblMatiereFr,
                @Nullable final String lblUniteAr,
                @Nullable final String lblUniteFr,
                @Nullable final Double note
        ) {
            // Only typename is checked here.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.cdMatiere = cdMatiere;
            this.cdUnite = cdUnite;
            this.coefficient = coefficient;
            this.lblMatiereAr = lblMatiereAr;
            this.lblMatiereFr = lblMatiereFr;
            this.lblUniteAr = lblUniteAr;
            this.lblUniteFr = lblUniteFr;
            this.note = note;
        }

        @Nullable
        public String getCdMatiere() {
            return cdMatiere;
        }

        @Nullable
        public String getCdUnite() {
            return cdUnite;
        }

        @Nullable
        public Integer getCoefficient() {
            return coefficient;
        }

        @Nullable
        public String getLblMatiereAr() {
            return lblMatiereAr;
        }

        @Nullable
        public String getLblUniteAr() {
            return lblUniteAr;
        }

        @Nullable
        public String getLblUniteFr() {
            return lblUniteFr;
        }

        @Nullable
        public Double getNote() {
            return note;
        }


        /**
         * Writes the nine fields in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], cdMatiere);
                    writer.writeString(FIELDS[2], cdUnite);
                    writer.writeInt(FIELDS[3], coefficient);
                    writer.writeString(FIELDS[4], lblMatiereAr);
                    writer.writeString(FIELDS[5], lblMatiereFr);
                    writer.writeString(FIELDS[6], lblUniteAr);
                    writer.writeString(FIELDS[7], lblUniteFr);

                    writer.writeDouble(FIELDS[8], note);

                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                // Printed label is LstMatiere2.
                builder.append("LstMatiere2");
                builder.append("{");
                builder.append("__typename=" + typename);
                builder.append(", cdMatiere=" + cdMatiere);
                builder.append(", cdUnite=" + cdUnite);
                builder.append(", coefficient=" + coefficient);
                builder.append(", lblMatiereAr=" + lblMatiereAr);
                builder.append(", lblMatiereFr=" + lblMatiereFr);
                builder.append(", lblUniteAr=" + lblUniteAr);
                builder.append(", lblUniteFr=" + lblUniteFr);
                builder.append(", note=" + note);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Matiere2) {
                Matiere2 that = (Matiere2) o;
                // Exact-class check: a Matiere or Matiere1 with the same values is not equal.
                return this.typename.equals(that.typename)
                        && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
                        && ((this.cdUnite == null) ? (that.cdUnite == null) : this.cdUnite.equals(that.cdUnite))
                        && ((this.coefficient == null) ? (that.coefficient == null) : this.coefficient.equals(that.coefficient))
                        && ((this.lblMatiereAr == null) ? (that.lblMatiereAr == null) : this.lblMatiereAr.equals(that.lblMatiereAr))
                        && ((this.lblMatiereFr == null) ? (that.lblMatiereFr == null) : this.lblMatiereFr.equals(that.lblMatiereFr))
                        && ((this.lblUniteAr == null) ? (that.lblUniteAr == null) : this.lblUniteAr.equals(that.lblUniteAr))
                        && ((this.lblUniteFr == null) ? (that.lblUniteFr == null) : this.lblUniteFr.equals(that.lblUniteFr))
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same nine-round hash as the other row types.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (cdMatiere == null) ? 0 : cdMatiere.hashCode();

                h *= 1000003;
                h ^= (cdUnite == null) ? 0 : cdUnite.hashCode();
                h *= 1000003;
                h ^= (coefficient == null) ? 0 : coefficient.hashCode();

                h *= 1000003;
                h ^= (lblMatiereAr == null) ? 0 : lblMatiereAr.hashCode();

                h *= 1000003;
                h ^= (lblMatiereFr == null) ? 0 : lblMatiereFr.hashCode();

                h *= 1000003;
                h ^= (lblUniteAr == null) ? 0 : lblUniteAr.hashCode();

                h *= 1000003;
                h ^= (lblUniteFr == null) ? 0 : lblUniteFr.hashCode();

                h *= 1000003;
                h ^= (note == null) ? 0 : note.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless reader for BulletinExam1's rows.
         */
        public final static class Matiere2Mapper implements ResponseFieldMapper<Matiere2> {
            @Override
            public Matiere2 map(ResponseReader responseReader) {
                String __typename = responseReader.readString(FIELDS[0]);
                String cdMatiere = responseReader.readString(FIELDS[1]);
                String cdUnite = responseReader.readString(FIELDS[2]);
                // The int column, kept boxed.
                Integer coefficient = responseReader.readInt(FIELDS[3]);
                String lblMatiereAr = responseReader.readString(FIELDS[4]);
                String lblMatiereFr = responseReader.readString(FIELDS[5]);
                String lblUniteAr = responseReader.readString(FIELDS[6]);
                String lblUniteFr = responseReader.readString(FIELDS[7]);
                Double note = responseReader.readDouble(FIELDS[8]);

                // Constructor argument order matches FIELDS indexes 0 to 8.
                return new Matiere2(__typename, cdMatiere, cdUnite, coefficient, lblMatiereAr, lblMatiereFr, lblUniteAr, lblUniteFr, note);
            }
        }
    }

    /**
     * Same shape as Matiere, used as the row type of BulletinExam2.
     */
    public static class Matiere3 {
        /**
         * Copy of the nine-entry row table.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("cdMatiere", "cdMatiere", null, true, Collections.emptyList()),
                ResponseField.forString("cdUnite", "cdUnite", null, true, Collections.emptyList()),
                ResponseField.forInt("coefficient", "coefficient", null, true, Collections.emptyList()),
                ResponseField.forString("lblMatiereAr", "lblMatiereAr", null, true, Collections.emptyList()),
                ResponseField.forString("lblMatiereFr", "lblMatiereFr", null, true, Collections.emptyList()),
                ResponseField.forString("lblUniteAr", "lblUniteAr", null, true, Collections.emptyList()),
                ResponseField.forString("lblUniteFr", "lblUniteFr", null, true, Collections.emptyList()),
                ResponseField.forDouble("note", "note", null, true, Collections.emptyList())
        };
        /**
         * Required; checked in the constructor.
         */
        @NotNull
        public final String typename;
        @Nullable
        public final String cdMatiere;
        @Nullable
        public final String cdUnite;
        @Nullable
        public final Integer coefficient;
        @Nullable
        public final String lblMatiereAr;
        @Nullable
        public final String lblMatiereFr;
        @Nullable
        public final String lblUniteAr;
        @Nullable
        public final String lblUniteFr;
        @Nullable
        public final Double note;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Matiere3(
                @NotNull final String typename,
                @Nullable final String cdMatiere,
                @Nullable final String cdUnite,
                @Nullable final Integer coefficient,
                @Nullable final String lblMatiereAr,
                @Nullable final String lblMatiereFr,
                @Nullable final String lblUniteAr,
                @Nullable final String lblUniteFr,
                @Nullable final Double note
        ) {
            // Rejects only a null type name.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.cdMatiere = cdMatiere;
            this.cdUnite = cdUnite;
            this.coefficient = coefficient;
            this.lblMatiereAr = lblMatiereAr;
            this.lblMatiereFr = lblMatiereFr;
            this.lblUniteAr = lblUniteAr;
            this.lblUniteFr = lblUniteFr;
            this.note = note;
        }

        @Nullable
        public String getCdMatiere() {
            return cdMatiere;
        }

        @Nullable
        public String getCdUnite() {
            return cdUnite;
        }

        @Nullable
        public Integer getCoefficient() {
            return coefficient;
        }

        @Nullable
        public String getLblMatiereAr() {
            return lblMatiereAr;
        }

        @Nullable
        public String getLblUniteAr() {
            return lblUniteAr;
        }

        @Nullable
        public String getLblUniteFr() {
            return lblUniteFr;
        }

        @Nullable
        public Double getNote() {
            return note;
        }


        /**
         * Writes the nine fields by index.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], cdMatiere);
                    writer.writeString(FIELDS[2], cdUnite);
                    writer.writeInt(FIELDS[3], coefficient);
                    writer.writeString(FIELDS[4], lblMatiereAr);
                    writer.writeString(FIELDS[5], lblMatiereFr);
                    writer.writeString(FIELDS[6], lblUniteAr);
                    writer.writeString(FIELDS[7], lblUniteFr);

                    writer.writeDouble(FIELDS[8], note);

                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                // Printed label is LstMatiere3.
                builder.append("LstMatiere3");
                builder.append("{");
                builder.append("__typename=" + typename);
                builder.append(", cdMatiere=" + cdMatiere);
                builder.append(", cdUnite=" + cdUnite);
                builder.append(", coefficient=" + coefficient);
                builder.append(", lblMatiereAr=" + lblMatiereAr);
                builder.append(", lblMatiereFr=" + lblMatiereFr);
                builder.append(", lblUniteAr=" + lblUniteAr);
                builder.append(", lblUniteFr=" + lblUniteFr);
                builder.append(", note=" + note);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Matiere3) {
                Matiere3 that = (Matiere3) o;
                // Exact-class check, with null-aware comparisons for the optional columns.
                return this.typename.equals(that.typename)
                        && ((this.cdMatiere == null) ? (that.cdMatiere == null) : this.cdMatiere.equals(that.cdMatiere))
                        && ((this.cdUnite == null) ? (that.cdUnite == null) : this.cdUnite.equals(that.cdUnite))
                        && ((this.coefficient == null) ? (that.coefficient == null) : this.coefficient.equals(that.coefficient))
                        && ((this.lblMatiereAr == null) ? (that.lblMatiereAr == null) : this.lblMatiereAr.equals(that.lblMatiereAr))
                        && ((this.lblMatiereFr == null) ? (that.lblMatiereFr == null) : this.lblMatiereFr.equals(that.lblMatiereFr))
                        && ((this.lblUniteAr == null) ? (that.lblUniteAr == null) : this.lblUniteAr.equals(that.lblUniteAr))
                        && ((this.lblUniteFr == null) ? (that.lblUniteFr == null) : this.lblUniteFr.equals(that.lblUniteFr))
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same nine-round hash as Matiere; null columns contribute 0.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (cdMatiere == null) ? 0 : cdMatiere.hashCode();

                h *= 1000003;
                h ^= (cdUnite == null) ? 0 : cdUnite.hashCode();
                h *= 1000003;
                h ^= (coefficient == null) ? 0 : coefficient.hashCode();

                h *= 1000003;
                h ^= (lblMatiereAr == null) ? 0 : lblMatiereAr.hashCode();

                h *= 1000003;
                h ^= (lblMatiereFr == null) ? 0 : lblMatiereFr.hashCode();

                h *= 1000003;
                h ^= (lblUniteAr == null) ? 0 : lblUniteAr.hashCode();

                h *= 1000003;
                h ^= (lblUniteFr == null) ? 0 : lblUniteFr.hashCode();

                h *= 1000003;
                h ^= (note == null) ? 0 : note.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless reader for BulletinExam2's rows.
         */
        public final static class Matiere3Mapper implements ResponseFieldMapper<Matiere3> {
            @Override
            public Matiere3 map(ResponseReader responseReader) {
                String __typename = responseReader.readString(FIELDS[0]);
                String cdMatiere = responseReader.readString(FIELDS[1]);
                String cdUnite = responseReader.readString(FIELDS[2]);
                // The int column, boxed so null survives.
                Integer coefficient = responseReader.readInt(FIELDS[3]);
                String lblMatiereAr = responseReader.readString(FIELDS[4]);
                String lblMatiereFr = responseReader.readString(FIELDS[5]);
                String lblUniteAr = responseReader.readString(FIELDS[6]);
                String lblUniteFr = responseReader.readString(FIELDS[7]);
                Double note = responseReader.readDouble(FIELDS[8]);

                // Arguments in constructor order.
                return new Matiere3(__typename, cdMatiere, cdUnite, coefficient, lblMatiereAr, lblMatiereFr, lblUniteAr, lblUniteFr, note);
            }
        }
    }

    /**
     * Holds the four inputs both as typed fields and in an insertion-ordered map. The runtime
     * reads the map to resolve the Variable-kind arguments, and uses marshaller() to write the
     * request's variables object.
     */
    public static final class Variables extends Operation.Variables {
        public final int idAnnee;
        @NotNull
        public final String idClasse;
        @NotNull
        public final String nefstat;
        public final int idEleve;

        /**
         * LinkedHashMap keeps the put order idAnnee, idClasse, nefstat, idEleve. It is initialised
         * at declaration so it exists before the constructor fills it, and transient so Java
         * serialisation skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        /**
         * Fields and map are set together and never changed afterwards, so the two views agree.
         * There are no null checks here; BulletinsQuery's constructor does them first.
         */
        public Variables(final int idAnnee, @NotNull final String idClasse, @NotNull final String nefstat, final int idEleve) {
            this.idAnnee = idAnnee;
            this.idClasse = idClasse;
            this.nefstat = nefstat;
            this.idEleve = idEleve;
            // The ints are autoboxed to Integer in the map; these keys are the variableName values
            // used in Data's argument maps.
            this.valueMap.put("idAnnee", idAnnee);
            this.valueMap.put("idClasse", idClasse);
            this.valueMap.put("nefstat", nefstat);
            this.valueMap.put("idEleve", idEleve);
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view over the map, so callers cannot change the variables through
            // it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // A new marshaller per call, writing all four variables each time it runs.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Names written here must equal the $-variable names in QUERY_DOCUMENT, not
                    // the server argument spellings idAnne and idElve.
                    writer.writeInt("idAnnee", idAnnee);
                    // idClasse is a Java String but is written as the document's Uuid custom
                    // scalar through CustomType.UUID, so the scalar adapters given to
                    // composeRequestBody decide how it is encoded.
                    writer.writeCustom("idClasse", CustomType.UUID, idClasse);
                    writer.writeString("nefstat", nefstat);
                    writer.writeInt("idEleve", idEleve);
                }
            };
        }
    }

    /**
     * Mutable builder; each setter returns this so calls can be chained in any order.
     */
    public static final class Builder {
        /**
         * Left unset it stays at Java's default 0, which build() accepts.
         */
        public int idAnnee;
        /**
         * The annotation does not set a value; the field stays null until setIdClasse is called,
         * and build() rejects that.
         */
        @NotNull
        public String idClasse;
        @NotNull
        public String nefstat;
        /**
         * Like idAnnee, defaults to 0 when never set.
         */
        public int idEleve;

        public Builder setIdAnnee(int idAnnee) {
            this.idAnnee = idAnnee;
            return this;
        }

        /**
         * Stores the value without checking; a null is caught only in build().
         */
        public Builder setIdClasse(@NotNull String idClasse) {
            this.idClasse = idClasse;
            return this;
        }

        public Builder setIdEleve(int idEleve) {
            this.idEleve = idEleve;
            return this;
        }

        public Builder setNefstat(@NotNull String nefstat) {
            this.nefstat = nefstat;
            return this;
        }

        /**
         * Checks the two strings first, so an unset one fails here with its own message; the
         * constructor then repeats the checks. The builder can be reused, and each build() makes a
         * new query from the current values.
         */
        public BulletinsQuery build() {
            Utils.checkNotNull(idClasse, "idClasse == null");
            Utils.checkNotNull(nefstat, "nefstat == null");
            return new BulletinsQuery(idAnnee, idClasse, nefstat, idEleve);
        }
    }
}
