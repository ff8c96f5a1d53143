/*
 * Defines the GraphQL notifications query for an Apollo client: it sends a NotificationFilter as
 * the $where variable and turns the reply into a Data object holding a list of Notification
 * records. A caller creates the query through Builder or the constructor, which wraps the filter
 * in Variables; composeRequestBody hands the query to the library's OperationRequestBodyComposer
 * to build the request body. On reply, each parse overload ends in SimpleOperationResponseParser,
 * which uses the DataMapper from responseFieldMapper; that mapper walks the notification list and
 * gives each item to NotificationMapper, and wrapData passes the result through normalizeData
 * unchanged. The FIELDS arrays are shared by the reading and writing code, so their positions must
 * stay in step with both.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.graphql.type.CustomType;
import app.graphql.type.NotificationFilter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import okio.ByteString;
import java.io.IOException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class NotificationQuery implements Query {
    /**
     * Minified once at class load, collapsing the whitespace and newlines of the readable literal
     * before it is sent.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query notifications($where: NotificationFilter!) {\n  notification(where: $where) {\n    __typename\n    date_Evenement\n    date_Notification\n    id\n    id_Enseignant\n    name\n    messageFr\n    messageAr\n    service\n  }\n}");
    /**
     * Built once in the constructor and returned by variables(); it is the only per-instance state
     * of the query.
     */
    public final Variables variables;

    public static final class Builder{

        /**
         * Stays null until where is called, and build refuses to continue while it is null.
         */
        @NotNull public NotificationFilter where;

        public Builder(){}

        public Builder where(@NotNull NotificationFilter where){
            this.where = where;
            return this;
        }

        public NotificationQuery build(){
            // Fails early with NullPointerException; the constructor repeats the same check for
            // callers that skip the builder.
            Utils.checkNotNull(where,"where == null");
            return new NotificationQuery(where);
        }

    }

    public static final class Variables extends Operation.Variables {

        /**
         * LinkedHashMap keeps insertion order, so valueMap lists variables in the order they were
         * put; transient keeps the map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
        @NotNull
        public final NotificationFilter where;

        public Variables(@NotNull NotificationFilter where){
            this.where = where;
            // The map entry holds the same filter object as the field, not a copy.
            this.valueMap.put("where", where);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The filter is nested as an object through its own marshaller; when
                    // NotificationQuery creates this Variables, where has already been checked as
                    // non-null.
                    writer.writeObject("where", where.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap(){
            // Returns a read-only view over the internal map, so callers cannot add or remove
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        // The "where" argument is bound to the $where query variable.
        public static final ResponseField[] FIELDS = (ResponseField[]) new ResponseField[]{
                ResponseField.forList(
                        "notification",
                        "notification",
                        new UnmodifiableMapBuilder(1)
                                .put("where", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "where")
                                        .build()
                                ).build(),
                        false,
                        Collections.emptyList()
                )
        };

        /**
         * Required list; the constructor rejects null but accepts an empty list.
         */
        @NotNull public final List<Notification> notification;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull List<Notification> notification){
            // Throws NullPointerException with the given message on null; the list is stored as
            // given, not copied.
            this.notification = (List) Utils.checkNotNull(notification,"notification == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer){
                    // Each item is written through its marshaller, which is called without a null
                    // check, so the list must not hold null elements.
                    writer.writeList(Data.FIELDS[0], notification, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Notification item : (List<Notification>) list) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });

                }

            };
        }


        @NotNull
        public List<Notification> getNotification(){
            return this.notification;
        }

        @Override
        public boolean equals(Object o){

            if (o==this){
                return true;
            }

            if (o instanceof Data){
                Data that = (Data) o;
                // Delegates to List.equals, so both element order and element-wise
                // Notification.equals decide the result.
                return this.notification.equals(that.notification);
            }
            return false;

        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized){
                // Single-field form of the hash scheme: for an empty list List.hashCode() is 1, so
                // h = 1000003 ^ 1 = 1000002.
                int h = 1000003 ^ notification.hashCode();
                $hashCode=h;
                $hashCodeMemoized=true;
            }
            return $hashCode;
        }

        @Override
        public String toString(){
            // Built on the first call and cached; if two threads race, both build equal strings,
            // so either stored result is correct.
            if($toString == null){
                $toString = "Data{notification=" + notification + "}";
            }
            return $toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data>{

            /**
             * One mapper is created per DataMapper and reused for every list element; it keeps no
             * state between calls.
             */
            public final Notification.NotificationMapper notificationMapper = new Notification.NotificationMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The ListReader is called once per element, and each element is read as an object
                // handed to NotificationMapper; an empty list yields an empty result, while a null
                // list makes the Data constructor throw.
                List<Notification> notification = reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<Notification>() {
                    @Override
                    public Notification read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Notification>() {
                            @Override
                            public Notification read(ResponseReader reader) {
                                return notificationMapper.map(reader);
                            }
                        });
                    }
                });

                return new Data(notification);
            }
        }
    }

    /**
     * One notification record as read from the response; all nine values are required and fixed
     * after construction.
     */
    public static class Notification {
        /**
         * The marshaller and NotificationMapper index this array by position 0 to 8. Entries 1 to
         * 4 are built with ResponseField.forCustomType and a CustomType, and both sides cast them to ResponseField.CustomTypeField. Moving a
         * field into or out of those slots needs matching changes in the array, the marshaller and
         * the mapper.
         */
        public static final ResponseField[] FIELDS = (ResponseField[]) new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("date_Evenement", "date_Evenement", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forCustomType("date_Notification", "date_Notification", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("id_Enseignant", "id_Enseignant", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("messageFr", "messageFr", null, false, Collections.emptyList()),
                ResponseField.forString("messageAr", "messageAr", null, false, Collections.emptyList()),
                ResponseField.forString("service", "service", null, false, Collections.emptyList())
        };

        @NotNull public final String typename;
        @NotNull public final Date dateEvenement;
        @NotNull public final Date dateNotification;
        /**
         * id and idEnseignant come from ID-typed custom scalars but are kept as Strings, so the
         * mapper casts the adapter's result to String.
         */
        @NotNull public final String id;
        @NotNull public final String idEnseignant;
        @NotNull public final String name;
        @NotNull public final String messageFr;
        @NotNull public final String messageAr;
        @NotNull public final String service;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Notification(@NotNull String typename, @NotNull Date dateEvenement, @NotNull Date dateNotification,
              @NotNull String id, @NotNull String idEnseignant, @NotNull String name, @NotNull String messageFr,
                            @NotNull String messageAr, @NotNull String service){
            // Every field is required: a null from the mapper throws NullPointerException naming
            // the GraphQL field, so one missing value fails the read of the whole list.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.dateEvenement = (Date) Utils.checkNotNull(dateEvenement,"date_Evenement == null");
            this.dateNotification = (Date) Utils.checkNotNull(dateNotification,"date_Notification == null");
            this.id = (String) Utils.checkNotNull(id,"id == null");
            this.idEnseignant = (String) Utils.checkNotNull(idEnseignant,"id_Enseignant == null");
            this.name = (String) Utils.checkNotNull(name,"name == null");
            this.messageFr = (String) Utils.checkNotNull(messageFr,"messageFr == null");
            this.messageAr = (String) Utils.checkNotNull(messageAr,"messageAr == null");
            this.service = (String) Utils.checkNotNull(service,"service == null");
        }

        @NotNull
        public Date getDateEvenement(){
            return this.dateEvenement;
        }

        @NotNull
        public String getId(){
            return this.id;
        }

        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer){
                  // Notification.this refers to the enclosing record, whose fields the anonymous
                  // marshaller writes in the same slot order that NotificationMapper reads.
                  writer.writeString(Notification.FIELDS[0],Notification.this.typename);
                  writer.writeCustom((ResponseField.CustomTypeField) Notification.FIELDS[1],Notification.this.dateEvenement);
                  writer.writeCustom((ResponseField.CustomTypeField) Notification.FIELDS[2],Notification.this.dateNotification);
                  writer.writeCustom((ResponseField.CustomTypeField) Notification.FIELDS[3],Notification.this.id);
                  writer.writeCustom((ResponseField.CustomTypeField) Notification.FIELDS[4],Notification.this.idEnseignant);
                  writer.writeString(Notification.FIELDS[5],Notification.this.name);
                  writer.writeString(Notification.FIELDS[6],Notification.this.messageFr);
                  writer.writeString(Notification.FIELDS[7],Notification.this.messageAr);
                  writer.writeString(Notification.FIELDS[8],Notification.this.service);
              }
            };
        }

        @NotNull
        public String getMessageAr(){
            return this.messageAr;
        }

        @NotNull
        public String getMessageFr(){
            return this.messageFr;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Notification) {
                Notification that = (Notification) o;
                // All nine fields are compared, __typename included.
                return this.typename.equals(that.typename)
                        && this.dateEvenement.equals(that.dateEvenement)
                        && this.dateNotification.equals(that.dateNotification)
                        && this.id.equals(that.id)
                        && this.idEnseignant.equals(that.idEnseignant)
                        && this.name.equals(that.name)
                        && this.messageFr.equals(that.messageFr)
                        && this.messageAr.equals(that.messageAr)
                        && this.service.equals(that.service);
            }
            return false;
        }

        @NotNull
        public String getService() {
            return service;
        }

        @Override
        public int hashCode() {
            // Same multiply-by-1000003-then-XOR scheme over the nine fields in declaration order,
            // computed once and cached.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= dateEvenement.hashCode();
                h *= 1000003;
                h ^= dateNotification.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= idEnseignant.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= messageFr.hashCode();
                h *= 1000003;
                h ^= messageAr.hashCode();
                h *= 1000003;
                h ^= service.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Built once on the first call; labels use the GraphQL field names rather than the
            // Java ones, so dateEvenement prints as date_Evenement.
            if ($toString == null) {
                $toString = "Notification{"
                        + "__typename=" + typename + ", "
                        + "date_Evenement=" + dateEvenement + ", "
                        + "date_Notification=" + dateNotification + ", "
                        + "id=" + id + ", "
                        + "id_Enseignant=" + idEnseignant + ", "
                        + "name=" + name  + ", "
                        + "messageFr=" + messageFr + ", "
                        + "messageAr=" + messageAr + ", "
                        + "service=" + service
                        + "}";
            }
            return $toString;
        }

        public static final class NotificationMapper implements ResponseFieldMapper<Notification>{

            @Override
            public Notification map(ResponseReader reader) {
                String __typename = reader.readString(Notification.FIELDS[0]);
                // The cast relies on the adapter for DATETIME producing a Date; any other result
                // type throws ClassCastException here.
                Date dateEvenement = (Date) reader.readCustomType((ResponseField.CustomTypeField) Notification.FIELDS[1]);
                Date dateNotification = (Date) reader.readCustomType((ResponseField.CustomTypeField) Notification.FIELDS[2]);
                // Same rule for ID: the adapter's result must be a String for this cast to
                // succeed.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) Notification.FIELDS[3]);
                String idEnseignant = (String) reader.readCustomType((ResponseField.CustomTypeField) Notification.FIELDS[4]);
                String name = reader.readString(Notification.FIELDS[5]);
                String messageFr = reader.readString(Notification.FIELDS[6]);
                String messageAr = reader.readString(Notification.FIELDS[7]);
                String service = reader.readString(Notification.FIELDS[8]);
                return new Notification(__typename,dateEvenement,dateNotification,id,idEnseignant,name,messageFr,messageAr,service);
            }
        }
    }

    public NotificationQuery(@NotNull NotificationFilter where){
        // Throws NullPointerException before Variables is built, so no query instance holds a null
        // filter.
        Utils.checkNotNull(where,"where == null");
        this.variables = new Variables(where);
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public String operationId(){
        // Constant identifier of this operation; it is not derived from QUERY_DOCUMENT at runtime,
        // so editing the document does not change it.
        return "cc5620def71bf17f0fc1b3be37ca01182dafd5e201b175282df87fbc730765a8";
    }

    @Override
    public String queryDocument(){
        return QUERY_DOCUMENT;
    }

    public Data normalizeData(Data data) {
        // Identity hook that returns the parsed data unchanged; wrapData routes through it.
        return data;
    }

    @Override
    public Variables variables(){ return variables; }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh DataMapper, with its own NotificationMapper, on each call.
        return new Data.DataMapper();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean optimistic, boolean withCacheHeaders, @NotNull ScalarTypeAdapters cacheHeaders) {
        return OperationRequestBodyComposer.compose(this, optimistic, withCacheHeaders, cacheHeaders);
    }

    @Override
    @NotNull
    public  ByteString composeRequestBody(@NotNull ScalarTypeAdapters cacheHeaders) {
        // Fixes the flags to not optimistic and with cache headers, passing the given adapters
        // through.
        return composeRequestBody(false, true, cacheHeaders);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same flags as the overload above, with ScalarTypeAdapters.DEFAULT in place of
        // caller-supplied adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload does the parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(@NotNull BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }



    @Override
    public Object wrapData(Operation.Data response){
        // Casts to this query's Data, so a Data object from another operation throws
        // ClassCastException.
        return this.normalizeData((Data) response);
    }

    /**
     * One shared stateless instance, returned by name() on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Matches the operation name declared in QUERY_DOCUMENT.
            return "notifications";
        }
    };

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
