/*
 * Carries the arguments of a filter on notification records as an Apollo GraphQL input object and
 * serialises them for a request. Every criterion is an Input wrapper with three states: absent,
 * where the key is left out; defined with null, where the key is sent as null; and defined with a
 * value. marshaller() walks the fields in declaration order and writes only the defined ones,
 * recursing into the nested AND and OR filter lists. Instances are assembled through Builder,
 * whose fields all start absent, and build() hands them positionally to the constructor. equals
 * and hashCode compare the same wrappers, and hashCode caches its result in two volatile fields.
 */
package app.graphql.type;

import java.util.Date;
import java.util.List;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import org.jetbrains.annotations.Nullable;
import java.io.IOException;

/**
 * Input type pour les filtres de type NOTIFICATION dont têtes de colonnes :<br>id,
 * dateNotification,  dateEvenement, service, idEnseignant, messageFr, messageAr, name. <br><code>
 * AND : List --> permet de rassembler une liste de filtres avec ET
 * <br>OR  : List --> permet de rassembler une liste de filtres avec OU
 *<br><code/>
 */
public final class NotificationFilter  implements InputType {
    /**
     * Nested filters for the wire key "AND". Each non-null element is serialised by its own
     * marshaller, so filters can nest to any depth. The recursion stops at filters whose AND and
     * OR are absent, null or empty.
     */
    public final Input<List<NotificationFilter>> and;

    /**
     * Exact-date criterion, sent under the key "date_Evenement". This field and the other
     * dateEvenement fields only carry values; no comparison is evaluated in this class. The
     * marshal step only maps the Gt, Gte, Lt, Lte, Not and In suffixes, and their Not forms, onto
     * keys such as date_Evenement_gt or date_Evenement_not_lte.
     */
    public final Input<Date> dateEvenement;

    /**
     * Each scalar date criterion holds a single java.util.Date that this class never reads or
     * alters; it only forwards the Date to the writer.
     */
    public final Input<Date> dateEvenementGt;

    public final Input<Date> dateEvenementGte;

    /**
     * List criterion sent as "date_Evenement_in". Each Date element is written one by one with the
     * DATETIME custom type, so a null element becomes a null item. An empty list still writes the
     * key, with no items.
     */
    public final Input<List<Date>> dateEvenementIn;

    public final Input<Date> dateEvenementLt;

    public final Input<Date> dateEvenementLte;

    public final Input<Date> dateEvenementNot;

    public final Input<Date> dateEvenementNotGt;

    public final Input<Date> dateEvenementNotGte;

    public final Input<List<Date>> dateEvenementNotIn;

    public final Input<Date> dateEvenementNotLt;

    public final Input<Date> dateEvenementNotLte;

    /**
     * Same operator family as the dateEvenement fields, mapped onto keys that start with
     * "date_Notification"; for example, dateNotificationGte is sent as date_Notification_gte.
     */
    public final Input<Date> dateNotification;

    public final Input<Date> dateNotificationGt;

    public final Input<Date> dateNotificationGte;

    public final Input<List<Date>> dateNotificationIn;

    public final Input<Date> dateNotificationLt;

    public final Input<Date> dateNotificationLte;

    public final Input<Date> dateNotificationNot;

    public final Input<Date> dateNotificationNotGt;

    public final Input<Date> dateNotificationNotGte;

    public final Input<List<Date>> dateNotificationNotIn;

    public final Input<Date> dateNotificationNotLt;

    public final Input<Date> dateNotificationNotLte;

    /**
     * Integer id criterion, written with writeInt under the bare key "id". Its comparison
     * variants, idGt through idNotLte, are declared after the idEnseignant group, following the
     * alphabetical order of the field names.
     */
    public final Input<Integer> id;

    /**
     * Criteria on idEnseignant, sent under keys starting with "id_Enseignant". The keys are string
     * literals in marshal, so renaming a Java field does not change what is sent; a key has to be
     * edited in marshal itself.
     */
    public final Input<Integer> idEnseignant;

    public final Input<Integer> idEnseignantGt;

    public final Input<Integer> idEnseignantGte;

    public final Input<List<Integer>> idEnseignantIn;

    public final Input<Integer> idEnseignantLt;

    public final Input<Integer> idEnseignantLte;

    public final Input<Integer> idEnseignantNot;

    public final Input<Integer> idEnseignantNotGt;

    public final Input<Integer> idEnseignantNotGte;

    public final Input<List<Integer>> idEnseignantNotIn;

    public final Input<Integer> idEnseignantNotLt;

    public final Input<Integer> idEnseignantNotLte;

    /**
     * Scalar id variants take a single Integer, and the list variants idIn and idNotIn take a
     * List<Integer>. A null Integer inside a defined Input is passed straight to writeInt.
     */
    public final Input<Integer> idGt;

    public final Input<Integer> idGte;

    public final Input<List<Integer>> idIn;

    public final Input<Integer> idLt;

    public final Input<Integer> idLte;

    public final Input<Integer> idNot;

    public final Input<Integer> idNotGt;

    public final Input<Integer> idNotGte;

    public final Input<List<Integer>> idNotIn;

    public final Input<Integer> idNotLt;

    public final Input<Integer> idNotLte;

    /**
     * String criteria on messageAr. Here the wire key keeps the camel-case field name
     * ("messageAr", "messageAr_contains"), whereas the date and enseignant groups insert an
     * underscore, so keys cannot be derived mechanically from field names.
     */
    public final Input<String> messageAr;

    public final Input<String> messageArContains;

    public final Input<String> messageArEndsWith;

    public final Input<List<String>> messageArIn;

    public final Input<String> messageArNot;

    public final Input<String> messageArNotContains;

    public final Input<String> messageArNotEndsWith;

    public final Input<List<String>> messageArNotIn;

    public final Input<String> messageArNotStartsWith;

    public final Input<String> messageArStartsWith;

    /**
     * Mirror of the messageAr group, with keys starting "messageFr". Values are passed to
     * writeString unchanged, with no trimming or case folding in this class.
     */
    public final Input<String> messageFr;

    public final Input<String> messageFrContains;

    public final Input<String> messageFrEndsWith;

    public final Input<List<String>> messageFrIn;

    public final Input<String> messageFrNot;

    public final Input<String> messageFrNotContains;

    public final Input<String> messageFrNotEndsWith;

    public final Input<List<String>> messageFrNotIn;

    public final Input<String> messageFrNotStartsWith;

    public final Input<String> messageFrStartsWith;

    /**
     * Criteria on name. The Contains, StartsWith and EndsWith variants become name_contains,
     * name_starts_with and name_ends_with, with each camel-case suffix word split by underscores.
     */
    public final Input<String> name;

    public final Input<String> nameContains;

    public final Input<String> nameEndsWith;

    public final Input<List<String>> nameIn;

    public final Input<String> nameNot;

    public final Input<String> nameNotContains;

    public final Input<String> nameNotEndsWith;

    public final Input<List<String>> nameNotIn;

    public final Input<String> nameNotStartsWith;

    public final Input<String> nameStartsWith;

    /**
     * Nested filters for the wire key "OR", handled like and. Because marshal follows declaration
     * order, OR is written after the name criteria and before the service ones.
     */
    public final Input<List<NotificationFilter>> or;

    /**
     * String criteria on service, the last group marshal writes; every key in this group starts
     * with "service".
     */
    public final Input<String> service;

    public final Input<String> serviceContains;

    public final Input<String> serviceEndsWith;

    public final Input<List<String>> serviceIn;

    public final Input<String> serviceNot;

    public final Input<String> serviceNotContains;

    public final Input<String> serviceNotEndsWith;

    public final Input<List<String>> serviceNotIn;

    public final Input<String> serviceNotStartsWith;

    public final Input<String> serviceStartsWith;

    /**
     * Hash stored by hashCode after its first computation; it is meaningful only once
     * hashCodeComputed is true. It is read without locking, and volatile makes a value written by
     * one thread visible to the others.
     */
    public volatile transient int cachedHashCode;

    /**
     * Set only after cachedHashCode has been written, so a thread that reads true also sees the
     * stored hash. Two threads racing on the first call may both compute and write the hash, each
     * from the same final field references.
     */
    public volatile transient boolean hashCodeComputed;

    /**
     * Stores the criteria exactly as given, without null checks. Each argument must be a non-null
     * Input, because marshal, equals and hashCode dereference every field; pass Input.absent() for
     * criteria that should not be sent. Parameters follow the field declaration order.
     */
    public NotificationFilter(Input<List<NotificationFilter>> and, Input<Date> dateEvenement, Input<Date> dateEvenementGt, Input<Date> dateEvenementGte, Input<List<Date>> dateEvenementIn, Input<Date> dateEvenementLt, Input<Date> dateEvenementLte, Input<Date> dateEvenementNot, Input<Date> dateEvenementNotGt, Input<Date> dateEvenementNotGte, Input<List<Date>> dateEvenementNotIn, Input<Date> dateEvenementNotLt, Input<Date> dateEvenementNotLte, Input<Date> dateNotification, Input<Date> dateNotificationGt, Input<Date> dateNotificationGte, Input<List<Date>> dateNotificationIn, Input<Date> dateNotificationLt, Input<Date> dateNotificationLte, Input<Date> dateNotificationNot, Input<Date> dateNotificationNotGt, Input<Date> dateNotificationNotGte, Input<List<Date>> dateNotificationNotIn, Input<Date> dateNotificationNotLt, Input<Date> dateNotificationNotLte, Input<Integer> id, Input<Integer> idEnseignant, Input<Integer> idEnseignantGt, Input<Integer> idEnseignantGte, Input<List<Integer>> idEnseignantIn, Input<Integer> idEnseignantLt, Input<Integer> idEnseignantLte, Input<Integer> idEnseignantNot, Input<Integer> idEnseignantNotGt, Input<Integer> idEnseignantNotGte, Input<List<Integer>> idEnseignantNotIn, Input<Integer> idEnseignantNotLt, Input<Integer> idEnseignantNotLte, Input<Integer> idGt, Input<Integer> idGte, Input<List<Integer>> idIn, Input<Integer> idLt, Input<Integer> idLte, Input<Integer> idNot, Input<Integer> idNotGt, Input<Integer> idNotGte, Input<List<Integer>> idNotIn, Input<Integer> idNotLt, Input<Integer> idNotLte, Input<String> messageAr, Input<String> messageArContains, Input<String> messageArEndsWith, Input<List<String>> messageArIn, Input<String> messageArNot, Input<String> messageArNotContains, Input<String> messageArNotEndsWith, Input<List<String>> messageArNotIn, Input<String> messageArNotStartsWith, Input<String> messageArStartsWith, Input<String> messageFr, Input<String> messageFrContains, Input<String> messageFrEndsWith, Input<List<String>> messageFrIn, Input<String> messageFrNot, Input<String> messageFrNotContains, Input<String> messageFrNotEndsWith, Input<List<String>> messageFrNotIn, Input<String> messageFrNotStartsWith, Input<String> messageFrStartsWith, Input<String> name, Input<String> nameContains, Input<String> nameEndsWith, Input<List<String>> nameIn, Input<String> nameNot, Input<String> nameNotContains, Input<String> nameNotEndsWith, Input<List<String>> nameNotIn, Input<String> nameNotStartsWith, Input<String> nameStartsWith, Input<List<NotificationFilter>> or, Input<String> service, Input<String> serviceContains, Input<String> serviceEndsWith, Input<List<String>> serviceIn, Input<String> serviceNot, Input<String> serviceNotContains, Input<String> serviceNotEndsWith, Input<List<String>> serviceNotIn, Input<String> serviceNotStartsWith, Input<String> serviceStartsWith) {
        this.and = and;
        this.dateEvenement = dateEvenement;
        this.dateEvenementGt = dateEvenementGt;
        this.dateEvenementGte = dateEvenementGte;
        this.dateEvenementIn = dateEvenementIn;
        this.dateEvenementLt = dateEvenementLt;
        this.dateEvenementLte = dateEvenementLte;
        this.dateEvenementNot = dateEvenementNot;
        this.dateEvenementNotGt = dateEvenementNotGt;
        this.dateEvenementNotGte = dateEvenementNotGte;
        this.dateEvenementNotIn = dateEvenementNotIn;
        this.dateEvenementNotLt = dateEvenementNotLt;
        this.dateEvenementNotLte = dateEvenementNotLte;
        this.dateNotification = dateNotification;
        this.dateNotificationGt = dateNotificationGt;
        this.dateNotificationGte = dateNotificationGte;
        this.dateNotificationIn = dateNotificationIn;
        this.dateNotificationLt = dateNotificationLt;
        this.dateNotificationLte = dateNotificationLte;
        this.dateNotificationNot = dateNotificationNot;
        this.dateNotificationNotGt = dateNotificationNotGt;
        this.dateNotificationNotGte = dateNotificationNotGte;
        this.dateNotificationNotIn = dateNotificationNotIn;
        this.dateNotificationNotLt = dateNotificationNotLt;
        this.dateNotificationNotLte = dateNotificationNotLte;
        this.id = id;
        this.idEnseignant = idEnseignant;
        this.idEnseignantGt = idEnseignantGt;
        this.idEnseignantGte = idEnseignantGte;
        this.idEnseignantIn = idEnseignantIn;
        this.idEnseignantLt = idEnseignantLt;
        this.idEnseignantLte = idEnseignantLte;
        this.idEnseignantNot = idEnseignantNot;
        this.idEnseignantNotGt = idEnseignantNotGt;
        this.idEnseignantNotGte = idEnseignantNotGte;
        this.idEnseignantNotIn = idEnseignantNotIn;
        this.idEnseignantNotLt = idEnseignantNotLt;
        this.idEnseignantNotLte = idEnseignantNotLte;
        this.idGt = idGt;
        this.idGte = idGte;
        this.idIn = idIn;
        this.idLt = idLt;
        this.idLte = idLte;
        this.idNot = idNot;
        this.idNotGt = idNotGt;
        this.idNotGte = idNotGte;
        this.idNotIn = idNotIn;
        this.idNotLt = idNotLt;
        this.idNotLte = idNotLte;
        this.messageAr = messageAr;
        this.messageArContains = messageArContains;
        this.messageArEndsWith = messageArEndsWith;
        this.messageArIn = messageArIn;
        this.messageArNot = messageArNot;
        this.messageArNotContains = messageArNotContains;
        this.messageArNotEndsWith = messageArNotEndsWith;
        this.messageArNotIn = messageArNotIn;
        this.messageArNotStartsWith = messageArNotStartsWith;
        this.messageArStartsWith = messageArStartsWith;
        this.messageFr = messageFr;
        this.messageFrContains = messageFrContains;
        this.messageFrEndsWith = messageFrEndsWith;
        this.messageFrIn = messageFrIn;
        this.messageFrNot = messageFrNot;
        this.messageFrNotContains = messageFrNotContains;
        this.messageFrNotEndsWith = messageFrNotEndsWith;
        this.messageFrNotIn = messageFrNotIn;
        this.messageFrNotStartsWith = messageFrNotStartsWith;
        this.messageFrStartsWith = messageFrStartsWith;
        this.name = name;
        this.nameContains = nameContains;
        this.nameEndsWith = nameEndsWith;
        this.nameIn = nameIn;
        this.nameNot = nameNot;
        this.nameNotContains = nameNotContains;
        this.nameNotEndsWith = nameNotEndsWith;
        this.nameNotIn = nameNotIn;
        this.nameNotStartsWith = nameNotStartsWith;
        this.nameStartsWith = nameStartsWith;
        // Here, as in the parameter list and in build(), or sits between nameStartsWith and
        // service. Keeping these three orders aligned is what ties each builder field to the right
        // constructor parameter.
        this.or = or;
        this.service = service;
        this.serviceContains = serviceContains;
        this.serviceEndsWith = serviceEndsWith;
        this.serviceIn = serviceIn;
        this.serviceNot = serviceNot;
        this.serviceNotContains = serviceNotContains;
        this.serviceNotEndsWith = serviceNotEndsWith;
        this.serviceNotIn = serviceNotIn;
        this.serviceNotStartsWith = serviceNotStartsWith;
        this.serviceStartsWith = serviceStartsWith;
    }

    // n'écrit que les champs dont la valeur a été définie
    @Override
    public InputFieldMarshaller marshaller() {
        // The returned marshaller reads the enclosing instance's fields each time marshal runs
        // instead of copying them when it is created. Since the fields are final, marshalling one
        // filter repeatedly writes the same set of keys.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Each field has three cases. An absent Input writes nothing and leaves the key
                // out. A defined null makes writeList receive null, so the key is sent as an
                // explicit null. Otherwise the list items are written. For example, and =
                // Input.fromNullable(null) sends AND: null, while the builder default sends no AND
                // key at all.
                if (and.defined) {
                    // A ListWriter is created only for a non-null list; the writer calls back its
                    // write method to emit the items.
                    writer.writeList("AND", and.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Each nested filter contributes its own marshaller, so the whole tree
                            // is serialised recursively. A null element is written as a null
                            // object rather than skipped, which keeps list positions: [f1, null,
                            // f2] gives three items, the middle one null.
                            for (NotificationFilter $item : and.value) {
                                listItemWriter.writeObject($item != null?$item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                // Dates go through writeCustom with CustomType.DATETIME, so their text form is
                // decided by the adapter the writer uses for that custom type, not here. The
                // conditional passes the value itself when it is non-null and null otherwise, so a
                // defined null date is sent as an explicit null.
                if (dateEvenement.defined) {
                    writer.writeCustom("date_Evenement", CustomType.DATETIME, dateEvenement.value != null?dateEvenement.value : null);
                }
                if (dateEvenementGt.defined) {
                    writer.writeCustom("date_Evenement_gt", CustomType.DATETIME, dateEvenementGt.value != null?dateEvenementGt.value : null);
                }
                if (dateEvenementGte.defined) {
                    writer.writeCustom("date_Evenement_gte", CustomType.DATETIME, dateEvenementGte.value != null?dateEvenementGte.value : null);
                }
                if (dateEvenementIn.defined) {
                    writer.writeList("date_Evenement_in", dateEvenementIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (Date $item : dateEvenementIn.value) {
                                listItemWriter.writeCustom(CustomType.DATETIME, $item);
                            }
                        }
                    } : null);
                }
                // The upper-bound variants follow the same pattern, and only the key string
                // differs. Adding a variant therefore means adding a field, a constructor
                // parameter, a builder field, a marshal block, and entries in equals and hashCode,
                // all in the same relative order.
                if (dateEvenementLt.defined) {
                    writer.writeCustom("date_Evenement_lt", CustomType.DATETIME, dateEvenementLt.value != null?dateEvenementLt.value : null);
                }
                if (dateEvenementLte.defined) {
                    writer.writeCustom("date_Evenement_lte", CustomType.DATETIME, dateEvenementLte.value != null?dateEvenementLte.value : null);
                }
                // The not variants are written under keys with _not inserted before the operator;
                // dateEvenementNotGt, for example, goes out as date_Evenement_not_gt. What the key
                // means is left to whatever reads it.
                if (dateEvenementNot.defined) {
                    writer.writeCustom("date_Evenement_not", CustomType.DATETIME, dateEvenementNot.value != null?dateEvenementNot.value : null);
                }
                if (dateEvenementNotGt.defined) {
                    writer.writeCustom("date_Evenement_not_gt", CustomType.DATETIME, dateEvenementNotGt.value != null?dateEvenementNotGt.value : null);
                }
                if (dateEvenementNotGte.defined) {
                    writer.writeCustom("date_Evenement_not_gte", CustomType.DATETIME, dateEvenementNotGte.value != null?dateEvenementNotGte.value : null);
                }
                // Same list handling as date_Evenement_in: a defined null list sends null, an
                // empty list sends the key with no items, and each element, null or not, is
                // written as a DATETIME item.
                if (dateEvenementNotIn.defined) {
                    writer.writeList("date_Evenement_not_in", dateEvenementNotIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (Date $item : dateEvenementNotIn.value) {
                                listItemWriter.writeCustom(CustomType.DATETIME, $item);
                            }
                        }
                    } : null);
                }
                if (dateEvenementNotLt.defined) {
                    writer.writeCustom("date_Evenement_not_lt", CustomType.DATETIME, dateEvenementNotLt.value != null?dateEvenementNotLt.value : null);
                }
                if (dateEvenementNotLte.defined) {
                    writer.writeCustom("date_Evenement_not_lte", CustomType.DATETIME, dateEvenementNotLte.value != null?dateEvenementNotLte.value : null);
                }
                // From here the dateNotification criteria are written in the same order as the
                // dateEvenement ones. The order of keys in the output follows the order of these
                // if blocks.
                if (dateNotification.defined) {
                    writer.writeCustom("date_Notification", CustomType.DATETIME, dateNotification.value != null?dateNotification.value : null);
                }
                if (dateNotificationGt.defined) {
                    writer.writeCustom("date_Notification_gt", CustomType.DATETIME, dateNotificationGt.value != null?dateNotificationGt.value : null);
                }
                if (dateNotificationGte.defined) {
                    writer.writeCustom("date_Notification_gte", CustomType.DATETIME, dateNotificationGte.value != null?dateNotificationGte.value : null);
                }
                if (dateNotificationIn.defined) {
                    // Iteration follows the list's own order, so the items keep the ordering the
                    // caller gave them.
                    writer.writeList("date_Notification_in", dateNotificationIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (Date $item : dateNotificationIn.value) {
                                listItemWriter.writeCustom(CustomType.DATETIME, $item);
                            }
                        }
                    } : null);
                }
                if (dateNotificationLt.defined) {
                    writer.writeCustom("date_Notification_lt", CustomType.DATETIME, dateNotificationLt.value != null?dateNotificationLt.value : null);
                }
                if (dateNotificationLte.defined) {
                    writer.writeCustom("date_Notification_lte", CustomType.DATETIME, dateNotificationLte.value != null?dateNotificationLte.value : null);
                }
                if (dateNotificationNot.defined) {
                    writer.writeCustom("date_Notification_not", CustomType.DATETIME, dateNotificationNot.value != null?dateNotificationNot.value : null);
                }
                if (dateNotificationNotGt.defined) {
                    writer.writeCustom("date_Notification_not_gt", CustomType.DATETIME, dateNotificationNotGt.value != null?dateNotificationNotGt.value : null);
                }
                if (dateNotificationNotGte.defined) {
                    writer.writeCustom("date_Notification_not_gte", CustomType.DATETIME, dateNotificationNotGte.value != null?dateNotificationNotGte.value : null);
                }
                if (dateNotificationNotIn.defined) {
                    writer.writeList("date_Notification_not_in", dateNotificationNotIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (Date $item : dateNotificationNotIn.value) {
                                listItemWriter.writeCustom(CustomType.DATETIME, $item);
                            }
                        }
                    } : null);
                }
                if (dateNotificationNotLt.defined) {
                    writer.writeCustom("date_Notification_not_lt", CustomType.DATETIME, dateNotificationNotLt.value != null?dateNotificationNotLt.value : null);
                }
                if (dateNotificationNotLte.defined) {
                    writer.writeCustom("date_Notification_not_lte", CustomType.DATETIME, dateNotificationNotLte.value != null?dateNotificationNotLte.value : null);
                }
                // The id field is reached through NotificationFilter.this, which names the
                // enclosing instance explicitly from inside the anonymous class. The other blocks
                // reach their fields by the short name.
                if (NotificationFilter.this.id.defined) {
                    // writeInt takes the boxed Integer directly, so a defined Input holding null
                    // reaches the writer as null, without the conditional the date blocks use.
                    writer.writeInt("id", NotificationFilter.this.id.value);
                }
                // Example: newBuilder().setIdEnseignant(7).build() has only this Input defined, so
                // marshal writes the single entry id_Enseignant: 7 and skips every other block.
                if (idEnseignant.defined) {
                    writer.writeInt("id_Enseignant", idEnseignant.value);
                }
                if (idEnseignantGt.defined) {
                    writer.writeInt("id_Enseignant_gt", idEnseignantGt.value);
                }
                if (idEnseignantGte.defined) {
                    writer.writeInt("id_Enseignant_gte", idEnseignantGte.value);
                }
                if (idEnseignantIn.defined) {
                    // Integer lists are written item by item with writeInt. Null elements pass
                    // through as null items, and a null list sends the key as null.
                    writer.writeList("id_Enseignant_in", idEnseignantIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (Integer $item : idEnseignantIn.value) {
                                listItemWriter.writeInt($item);
                            }
                        }
                    } : null);
                }
                if (idEnseignantLt.defined) {
                    writer.writeInt("id_Enseignant_lt", idEnseignantLt.value);
                }
                if (idEnseignantLte.defined) {
                    writer.writeInt("id_Enseignant_lte", idEnseignantLte.value);
                }
                // id_Enseignant_not and its not_gt to not_lte forms come next, each written only
                // when its own Input is defined.
                if (idEnseignantNot.defined) {
                    writer.writeInt("id_Enseignant_not", idEnseignantNot.value);
                }
                if (idEnseignantNotGt.defined) {
                    writer.writeInt("id_Enseignant_not_gt", idEnseignantNotGt.value);
                }
                if (idEnseignantNotGte.defined) {
                    writer.writeInt("id_Enseignant_not_gte", idEnseignantNotGte.value);
                }
                if (idEnseignantNotIn.defined) {
                    writer.writeList("id_Enseignant_not_in", idEnseignantNotIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (Integer $item : idEnseignantNotIn.value) {
                                listItemWriter.writeInt($item);
                            }
                        }
                    } : null);
                }
                if (idEnseignantNotLt.defined) {
                    writer.writeInt("id_Enseignant_not_lt", idEnseignantNotLt.value);
                }
                if (idEnseignantNotLte.defined) {
                    writer.writeInt("id_Enseignant_not_lte", idEnseignantNotLte.value);
                }
                // The id comparison keys are written after all the idEnseignant keys, following
                // the alphabetical field order, even though the bare id key was written before
                // that group.
                if (idGt.defined) {
                    writer.writeInt("id_gt", idGt.value);
                }
                if (idGte.defined) {
                    writer.writeInt("id_gte", idGte.value);
                }
                if (idIn.defined) {
                    writer.writeList("id_in", idIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (Integer $item : idIn.value) {
                                listItemWriter.writeInt($item);
                            }
                        }
                    } : null);
                }
                if (idLt.defined) {
                    writer.writeInt("id_lt", idLt.value);
                }
                if (idLte.defined) {
                    writer.writeInt("id_lte", idLte.value);
                }
                if (idNot.defined) {
                    writer.writeInt("id_not", idNot.value);
                }
                if (idNotGt.defined) {
                    writer.writeInt("id_not_gt", idNotGt.value);
                }
                if (idNotGte.defined) {
                    writer.writeInt("id_not_gte", idNotGte.value);
                }
                if (idNotIn.defined) {
                    writer.writeList("id_not_in", idNotIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (Integer $item : idNotIn.value) {
                                listItemWriter.writeInt($item);
                            }
                        }
                    } : null);
                }
                if (idNotLt.defined) {
                    writer.writeInt("id_not_lt", idNotLt.value);
                }
                if (idNotLte.defined) {
                    writer.writeInt("id_not_lte", idNotLte.value);
                }
                // The messageAr keys are written in field order: exact, contains, ends_with, in,
                // not, not_contains, not_ends_with, not_in, not_starts_with, starts_with.
                // starts_with therefore comes last in each string group.
                if (messageAr.defined) {
                    writer.writeString("messageAr", messageAr.value);
                }
                if (messageArContains.defined) {
                    writer.writeString("messageAr_contains", messageArContains.value);
                }
                if (messageArEndsWith.defined) {
                    writer.writeString("messageAr_ends_with", messageArEndsWith.value);
                }
                if (messageArIn.defined) {
                    // String lists mirror the integer lists: one writeString call per element, in
                    // list order, with null elements kept as null items.
                    writer.writeList("messageAr_in", messageArIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : messageArIn.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (messageArNot.defined) {
                    writer.writeString("messageAr_not", messageArNot.value);
                }
                if (messageArNotContains.defined) {
                    writer.writeString("messageAr_not_contains", messageArNotContains.value);
                }
                if (messageArNotEndsWith.defined) {
                    writer.writeString("messageAr_not_ends_with", messageArNotEndsWith.value);
                }
                if (messageArNotIn.defined) {
                    writer.writeList("messageAr_not_in", messageArNotIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : messageArNotIn.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (messageArNotStartsWith.defined) {
                    writer.writeString("messageAr_not_starts_with", messageArNotStartsWith.value);
                }
                if (messageArStartsWith.defined) {
                    writer.writeString("messageAr_starts_with", messageArStartsWith.value);
                }
                // messageFr repeats the messageAr sequence of keys block for block. A change to
                // the handling of one group is not picked up by the other unless it is made there
                // too.
                if (messageFr.defined) {
                    writer.writeString("messageFr", messageFr.value);
                }
                if (messageFrContains.defined) {
                    writer.writeString("messageFr_contains", messageFrContains.value);
                }
                if (messageFrEndsWith.defined) {
                    writer.writeString("messageFr_ends_with", messageFrEndsWith.value);
                }
                if (messageFrIn.defined) {
                    writer.writeList("messageFr_in", messageFrIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : messageFrIn.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (messageFrNot.defined) {
                    writer.writeString("messageFr_not", messageFrNot.value);
                }
                if (messageFrNotContains.defined) {
                    writer.writeString("messageFr_not_contains", messageFrNotContains.value);
                }
                if (messageFrNotEndsWith.defined) {
                    writer.writeString("messageFr_not_ends_with", messageFrNotEndsWith.value);
                }
                if (messageFrNotIn.defined) {
                    writer.writeList("messageFr_not_in", messageFrNotIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : messageFrNotIn.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (messageFrNotStartsWith.defined) {
                    writer.writeString("messageFr_not_starts_with", messageFrNotStartsWith.value);
                }
                if (messageFrStartsWith.defined) {
                    writer.writeString("messageFr_starts_with", messageFrStartsWith.value);
                }
                // The name criteria use the literal key "name" and are written with writeString,
                // like the message groups.
                if (name.defined) {
                    writer.writeString("name", name.value);
                }
                if (nameContains.defined) {
                    writer.writeString("name_contains", nameContains.value);
                }
                if (nameEndsWith.defined) {
                    writer.writeString("name_ends_with", nameEndsWith.value);
                }
                if (nameIn.defined) {
                    writer.writeList("name_in", nameIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : nameIn.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (nameNot.defined) {
                    writer.writeString("name_not", nameNot.value);
                }
                if (nameNotContains.defined) {
                    writer.writeString("name_not_contains", nameNotContains.value);
                }
                if (nameNotEndsWith.defined) {
                    writer.writeString("name_not_ends_with", nameNotEndsWith.value);
                }
                if (nameNotIn.defined) {
                    writer.writeList("name_not_in", nameNotIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : nameNotIn.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (nameNotStartsWith.defined) {
                    writer.writeString("name_not_starts_with", nameNotStartsWith.value);
                }
                if (nameStartsWith.defined) {
                    writer.writeString("name_starts_with", nameStartsWith.value);
                }
                // OR is written here, between name and service, because marshal follows
                // declaration order. It produces the same nested shape as AND.
                if (or.defined) {
                    writer.writeList("OR", or.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (NotificationFilter $item : or.value) {
                                // Each nested filter is marshalled with only its own defined
                                // fields, so a sub-filter can use different criteria from its
                                // parent.
                                listItemWriter.writeObject($item != null?$item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                // The service criteria close the object. After the last of these blocks, marshal
                // returns without writing anything else.
                if (service.defined) {
                    writer.writeString("service", service.value);
                }
                if (serviceContains.defined) {
                    writer.writeString("service_contains", serviceContains.value);
                }
                if (serviceEndsWith.defined) {
                    writer.writeString("service_ends_with", serviceEndsWith.value);
                }
                if (serviceIn.defined) {
                    writer.writeList("service_in", serviceIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : serviceIn.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (serviceNot.defined) {
                    writer.writeString("service_not", serviceNot.value);
                }
                if (serviceNotContains.defined) {
                    writer.writeString("service_not_contains", serviceNotContains.value);
                }
                if (serviceNotEndsWith.defined) {
                    writer.writeString("service_not_ends_with", serviceNotEndsWith.value);
                }
                if (serviceNotIn.defined) {
                    // service_not_in: a defined, non-null list writes one string item per element.
                    writer.writeList("service_not_in", serviceNotIn.value != null?new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : serviceNotIn.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (serviceNotStartsWith.defined) {
                    writer.writeString("service_not_starts_with", serviceNotStartsWith.value);
                }
                if (serviceStartsWith.defined) {
                    writer.writeString("service_starts_with", serviceStartsWith.value);
                }
            }
        };
    }

    /**
     * Value equality over all criteria. Two filters are equal only if every Input wrapper compares
     * equal through Input.equals, and the nested AND and OR inputs are compared the same way.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut avoids walking the whole field chain when an instance is compared
        // with itself.
        if (o == this) {
            return true;
        }
        // Because the class is final, instanceof accepts only NotificationFilter itself, so the
        // comparison stays symmetric. A null argument fails instanceof and falls through to false.
        if (o instanceof NotificationFilter) {
            NotificationFilter that = (NotificationFilter) o;
            // The && chain stops at the first differing criterion. It dereferences the fields of
            // both this and that, so both must hold non-null Inputs, as the constructor requires.
            return this.and.equals(that.and) && this.dateEvenement.equals(that.dateEvenement) && this.dateEvenementGt.equals(that.dateEvenementGt) && this.dateEvenementGte.equals(that.dateEvenementGte) && this.dateEvenementIn.equals(that.dateEvenementIn) && this.dateEvenementLt.equals(that.dateEvenementLt) && this.dateEvenementLte.equals(that.dateEvenementLte) && this.dateEvenementNot.equals(that.dateEvenementNot) && this.dateEvenementNotGt.equals(that.dateEvenementNotGt) && this.dateEvenementNotGte.equals(that.dateEvenementNotGte) && this.dateEvenementNotIn.equals(that.dateEvenementNotIn) && this.dateEvenementNotLt.equals(that.dateEvenementNotLt) && this.dateEvenementNotLte.equals(that.dateEvenementNotLte) && this.dateNotification.equals(that.dateNotification) && this.dateNotificationGt.equals(that.dateNotificationGt) && this.dateNotificationGte.equals(that.dateNotificationGte) && this.dateNotificationIn.equals(that.dateNotificationIn) && this.dateNotificationLt.equals(that.dateNotificationLt) && this.dateNotificationLte.equals(that.dateNotificationLte) && this.dateNotificationNot.equals(that.dateNotificationNot) && this.dateNotificationNotGt.equals(that.dateNotificationNotGt) && this.dateNotificationNotGte.equals(that.dateNotificationNotGte) && this.dateNotificationNotIn.equals(that.dateNotificationNotIn) && this.dateNotificationNotLt.equals(that.dateNotificationNotLt) && this.dateNotificationNotLte.equals(that.dateNotificationNotLte) && this.id.equals(that.id) && this.idEnseignant.equals(that.idEnseignant) && this.idEnseignantGt.equals(that.idEnseignantGt) && this.idEnseignantGte.equals(that.idEnseignantGte) && this.idEnseignantIn.equals(that.idEnseignantIn) && this.idEnseignantLt.equals(that.idEnseignantLt) && this.idEnseignantLte.equals(that.idEnseignantLte) && this.idEnseignantNot.equals(that.idEnseignantNot) && this.idEnseignantNotGt.equals(that.idEnseignantNotGt) && this.idEnseignantNotGte.equals(that.idEnseignantNotGte) && this.idEnseignantNotIn.equals(that.idEnseignantNotIn) && this.idEnseignantNotLt.equals(that.idEnseignantNotLt) && this.idEnseignantNotLte.equals(that.idEnseignantNotLte) && this.idGt.equals(that.idGt) && this.idGte.equals(that.idGte) && this.idIn.equals(that.idIn) && this.idLt.equals(that.idLt) && this.idLte.equals(that.idLte) && this.idNot.equals(that.idNot) && this.idNotGt.equals(that.idNotGt) && this.idNotGte.equals(that.idNotGte) && this.idNotIn.equals(that.idNotIn) && this.idNotLt.equals(that.idNotLt) && this.idNotLte.equals(that.idNotLte) && this.messageAr.equals(that.messageAr) && this.messageArContains.equals(that.messageArContains) && this.messageArEndsWith.equals(that.messageArEndsWith) && this.messageArIn.equals(that.messageArIn) && this.messageArNot.equals(that.messageArNot) && this.messageArNotContains.equals(that.messageArNotContains) && this.messageArNotEndsWith.equals(that.messageArNotEndsWith) && this.messageArNotIn.equals(that.messageArNotIn) && this.messageArNotStartsWith.equals(that.messageArNotStartsWith) && this.messageArStartsWith.equals(that.messageArStartsWith) && this.messageFr.equals(that.messageFr) && this.messageFrContains.equals(that.messageFrContains) && this.messageFrEndsWith.equals(that.messageFrEndsWith) && this.messageFrIn.equals(that.messageFrIn) && this.messageFrNot.equals(that.messageFrNot) && this.messageFrNotContains.equals(that.messageFrNotContains) && this.messageFrNotEndsWith.equals(that.messageFrNotEndsWith) && this.messageFrNotIn.equals(that.messageFrNotIn) && this.messageFrNotStartsWith.equals(that.messageFrNotStartsWith) && this.messageFrStartsWith.equals(that.messageFrStartsWith) && this.name.equals(that.name) && this.nameContains.equals(that.nameContains) && this.nameEndsWith.equals(that.nameEndsWith) && this.nameIn.equals(that.nameIn) && this.nameNot.equals(that.nameNot) && this.nameNotContains.equals(that.nameNotContains) && this.nameNotEndsWith.equals(that.nameNotEndsWith) && this.nameNotIn.equals(that.nameNotIn) && this.nameNotStartsWith.equals(that.nameNotStartsWith) && this.nameStartsWith.equals(that.nameStartsWith) && this.or.equals(that.or) && this.service.equals(that.service) && this.serviceContains.equals(that.serviceContains) && this.serviceEndsWith.equals(that.serviceEndsWith) && this.serviceIn.equals(that.serviceIn) && this.serviceNot.equals(that.serviceNot) && this.serviceNotContains.equals(that.serviceNotContains) && this.serviceNotEndsWith.equals(that.serviceNotEndsWith) && this.serviceNotIn.equals(that.serviceNotIn) && this.serviceNotStartsWith.equals(that.serviceNotStartsWith) && this.serviceStartsWith.equals(that.serviceStartsWith);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is computed only on the first call and reused afterwards. It is derived from
        // the same fields that equals compares, so equal filters produce equal hashes.
        if (!hashCodeComputed) {
            int h = 1;
            // Each field is mixed in as h = (h * 1000003) ^ field.hashCode(), and int overflow
            // wraps silently. First step: 1 * 1000003 = 1000003, then XOR with and.hashCode().
            // Every later field multiplies the running value first, so the same wrappers in a
            // different order generally give a different result.
            h *= 1000003;
            h ^= and.hashCode();
            h *= 1000003;
            h ^= dateEvenement.hashCode();
            h *= 1000003;
            h ^= dateEvenementGt.hashCode();
            h *= 1000003;
            h ^= dateEvenementGte.hashCode();
            h *= 1000003;
            h ^= dateEvenementIn.hashCode();
            h *= 1000003;
            h ^= dateEvenementLt.hashCode();
            h *= 1000003;
            h ^= dateEvenementLte.hashCode();
            h *= 1000003;
            h ^= dateEvenementNot.hashCode();
            h *= 1000003;
            h ^= dateEvenementNotGt.hashCode();
            h *= 1000003;
            h ^= dateEvenementNotGte.hashCode();
            h *= 1000003;
            h ^= dateEvenementNotIn.hashCode();
            h *= 1000003;
            h ^= dateEvenementNotLt.hashCode();
            h *= 1000003;
            h ^= dateEvenementNotLte.hashCode();
            h *= 1000003;
            h ^= dateNotification.hashCode();
            h *= 1000003;
            h ^= dateNotificationGt.hashCode();
            h *= 1000003;
            h ^= dateNotificationGte.hashCode();
            h *= 1000003;
            h ^= dateNotificationIn.hashCode();
            h *= 1000003;
            h ^= dateNotificationLt.hashCode();
            h *= 1000003;
            h ^= dateNotificationLte.hashCode();
            h *= 1000003;
            h ^= dateNotificationNot.hashCode();
            h *= 1000003;
            h ^= dateNotificationNotGt.hashCode();
            h *= 1000003;
            h ^= dateNotificationNotGte.hashCode();
            h *= 1000003;
            h ^= dateNotificationNotIn.hashCode();
            h *= 1000003;
            h ^= dateNotificationNotLt.hashCode();
            h *= 1000003;
            h ^= dateNotificationNotLte.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= idEnseignant.hashCode();
            h *= 1000003;
            h ^= idEnseignantGt.hashCode();
            h *= 1000003;
            h ^= idEnseignantGte.hashCode();
            h *= 1000003;
            h ^= idEnseignantIn.hashCode();
            h *= 1000003;
            h ^= idEnseignantLt.hashCode();
            h *= 1000003;
            h ^= idEnseignantLte.hashCode();
            h *= 1000003;
            h ^= idEnseignantNot.hashCode();
            h *= 1000003;
            h ^= idEnseignantNotGt.hashCode();
            h *= 1000003;
            h ^= idEnseignantNotGte.hashCode();
            h *= 1000003;
            h ^= idEnseignantNotIn.hashCode();
            h *= 1000003;
            h ^= idEnseignantNotLt.hashCode();
            h *= 1000003;
            h ^= idEnseignantNotLte.hashCode();
            h *= 1000003;
            h ^= idGt.hashCode();
            h *= 1000003;
            h ^= idGte.hashCode();
            h *= 1000003;
            h ^= idIn.hashCode();
            h *= 1000003;
            h ^= idLt.hashCode();
            h *= 1000003;
            h ^= idLte.hashCode();
            h *= 1000003;
            h ^= idNot.hashCode();
            h *= 1000003;
            h ^= idNotGt.hashCode();
            h *= 1000003;
            h ^= idNotGte.hashCode();
            h *= 1000003;
            h ^= idNotIn.hashCode();
            h *= 1000003;
            h ^= idNotLt.hashCode();
            h *= 1000003;
            h ^= idNotLte.hashCode();
            h *= 1000003;
            h ^= messageAr.hashCode();
            h *= 1000003;
            h ^= messageArContains.hashCode();
            h *= 1000003;
            h ^= messageArEndsWith.hashCode();
            h *= 1000003;
            h ^= messageArIn.hashCode();
            h *= 1000003;
            h ^= messageArNot.hashCode();
            h *= 1000003;
            h ^= messageArNotContains.hashCode();
            h *= 1000003;
            h ^= messageArNotEndsWith.hashCode();
            h *= 1000003;
            h ^= messageArNotIn.hashCode();
            h *= 1000003;
            h ^= messageArNotStartsWith.hashCode();
            h *= 1000003;
            h ^= messageArStartsWith.hashCode();
            h *= 1000003;
            h ^= messageFr.hashCode();
            h *= 1000003;
            h ^= messageFrContains.hashCode();
            h *= 1000003;
            h ^= messageFrEndsWith.hashCode();
            h *= 1000003;
            h ^= messageFrIn.hashCode();
            h *= 1000003;
            h ^= messageFrNot.hashCode();
            h *= 1000003;
            h ^= messageFrNotContains.hashCode();
            h *= 1000003;
            h ^= messageFrNotEndsWith.hashCode();
            h *= 1000003;
            h ^= messageFrNotIn.hashCode();
            h *= 1000003;
            h ^= messageFrNotStartsWith.hashCode();
            h *= 1000003;
            h ^= messageFrStartsWith.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= nameContains.hashCode();
            h *= 1000003;
            h ^= nameEndsWith.hashCode();
            h *= 1000003;
            h ^= nameIn.hashCode();
            h *= 1000003;
            h ^= nameNot.hashCode();
            h *= 1000003;
            h ^= nameNotContains.hashCode();
            h *= 1000003;
            h ^= nameNotEndsWith.hashCode();
            h *= 1000003;
            h ^= nameNotIn.hashCode();
            h *= 1000003;
            h ^= nameNotStartsWith.hashCode();
            h *= 1000003;
            h ^= nameStartsWith.hashCode();
            h *= 1000003;
            h ^= or.hashCode();
            h *= 1000003;
            h ^= service.hashCode();
            h *= 1000003;
            h ^= serviceContains.hashCode();
            h *= 1000003;
            h ^= serviceEndsWith.hashCode();
            h *= 1000003;
            h ^= serviceIn.hashCode();
            h *= 1000003;
            h ^= serviceNot.hashCode();
            h *= 1000003;
            h ^= serviceNotContains.hashCode();
            h *= 1000003;
            h ^= serviceNotEndsWith.hashCode();
            h *= 1000003;
            h ^= serviceNotIn.hashCode();
            h *= 1000003;
            h ^= serviceNotStartsWith.hashCode();
            h *= 1000003;
            h ^= serviceStartsWith.hashCode();
            // cachedHashCode is written before the flag. With the writes reversed, another thread
            // could see the flag true and return the default 0 instead of the hash.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        // Returns the cached value on every later call, including the call that just computed it.
        return cachedHashCode;
    }

    /**
     * Entry point for building a filter. The new builder has every criterion absent, so building
     * it straight away gives a filter whose marshal writes no keys.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable assembly area for a NotificationFilter. Its public fields can be assigned any Input
     * directly, for example builder.service = Input.fromNullable("x"), alongside the
     * setIdEnseignant setter. build() can be called repeatedly and returns a new filter each time.
     */
    public static final class Builder {
        /**
         * Every field starts as Input.absent(), which is what leaves a criterion out of the
         * marshalled object. Assigning null to one of these fields instead makes marshal, equals
         * and hashCode throw NullPointerException on the built filter.
         */
        public Input<List<NotificationFilter>> and = Input.absent();

        public Input<Date> dateEvenement = Input.absent();

        public Input<Date> dateEvenementGt = Input.absent();

        public Input<Date> dateEvenementGte = Input.absent();

        public Input<List<Date>> dateEvenementIn = Input.absent();

        public Input<Date> dateEvenementLt = Input.absent();

        public Input<Date> dateEvenementLte = Input.absent();

        public Input<Date> dateEvenementNot = Input.absent();

        public Input<Date> dateEvenementNotGt = Input.absent();

        public Input<Date> dateEvenementNotGte = Input.absent();

        public Input<List<Date>> dateEvenementNotIn = Input.absent();

        public Input<Date> dateEvenementNotLt = Input.absent();

        public Input<Date> dateEvenementNotLte = Input.absent();

        public Input<Date> dateNotification = Input.absent();

        public Input<Date> dateNotificationGt = Input.absent();

        public Input<Date> dateNotificationGte = Input.absent();

        public Input<List<Date>> dateNotificationIn = Input.absent();

        public Input<Date> dateNotificationLt = Input.absent();

        public Input<Date> dateNotificationLte = Input.absent();

        public Input<Date> dateNotificationNot = Input.absent();

        public Input<Date> dateNotificationNotGt = Input.absent();

        public Input<Date> dateNotificationNotGte = Input.absent();

        public Input<List<Date>> dateNotificationNotIn = Input.absent();

        public Input<Date> dateNotificationNotLt = Input.absent();

        public Input<Date> dateNotificationNotLte = Input.absent();

        public Input<Integer> id = Input.absent();

        public Input<Integer> idEnseignant = Input.absent();

        public Input<Integer> idEnseignantGt = Input.absent();

        public Input<Integer> idEnseignantGte = Input.absent();

        public Input<List<Integer>> idEnseignantIn = Input.absent();

        public Input<Integer> idEnseignantLt = Input.absent();

        public Input<Integer> idEnseignantLte = Input.absent();

        public Input<Integer> idEnseignantNot = Input.absent();

        public Input<Integer> idEnseignantNotGt = Input.absent();

        public Input<Integer> idEnseignantNotGte = Input.absent();

        public Input<List<Integer>> idEnseignantNotIn = Input.absent();

        public Input<Integer> idEnseignantNotLt = Input.absent();

        public Input<Integer> idEnseignantNotLte = Input.absent();

        public Input<Integer> idGt = Input.absent();

        public Input<Integer> idGte = Input.absent();

        public Input<List<Integer>> idIn = Input.absent();

        public Input<Integer> idLt = Input.absent();

        public Input<Integer> idLte = Input.absent();

        public Input<Integer> idNot = Input.absent();

        public Input<Integer> idNotGt = Input.absent();

        public Input<Integer> idNotGte = Input.absent();

        public Input<List<Integer>> idNotIn = Input.absent();

        public Input<Integer> idNotLt = Input.absent();

        public Input<Integer> idNotLte = Input.absent();

        public Input<String> messageAr = Input.absent();

        public Input<String> messageArContains = Input.absent();

        public Input<String> messageArEndsWith = Input.absent();

        public Input<List<String>> messageArIn = Input.absent();

        public Input<String> messageArNot = Input.absent();

        public Input<String> messageArNotContains = Input.absent();

        public Input<String> messageArNotEndsWith = Input.absent();

        public Input<List<String>> messageArNotIn = Input.absent();

        public Input<String> messageArNotStartsWith = Input.absent();

        public Input<String> messageArStartsWith = Input.absent();

        public Input<String> messageFr = Input.absent();

        public Input<String> messageFrContains = Input.absent();

        public Input<String> messageFrEndsWith = Input.absent();

        public Input<List<String>> messageFrIn = Input.absent();

        public Input<String> messageFrNot = Input.absent();

        public Input<String> messageFrNotContains = Input.absent();

        public Input<String> messageFrNotEndsWith = Input.absent();

        public Input<List<String>> messageFrNotIn = Input.absent();

        public Input<String> messageFrNotStartsWith = Input.absent();

        public Input<String> messageFrStartsWith = Input.absent();

        public Input<String> name = Input.absent();

        public Input<String> nameContains = Input.absent();

        public Input<String> nameEndsWith = Input.absent();

        public Input<List<String>> nameIn = Input.absent();

        public Input<String> nameNot = Input.absent();

        public Input<String> nameNotContains = Input.absent();

        public Input<String> nameNotEndsWith = Input.absent();

        public Input<List<String>> nameNotIn = Input.absent();

        public Input<String> nameNotStartsWith = Input.absent();

        public Input<String> nameStartsWith = Input.absent();

        /**
         * or defaults to absent, like and. An empty list assigned here still sends an OR key with
         * no items.
         */
        public Input<List<NotificationFilter>> or = Input.absent();

        public Input<String> service = Input.absent();

        public Input<String> serviceContains = Input.absent();

        public Input<String> serviceEndsWith = Input.absent();

        public Input<List<String>> serviceIn = Input.absent();

        public Input<String> serviceNot = Input.absent();

        public Input<String> serviceNotContains = Input.absent();

        public Input<String> serviceNotEndsWith = Input.absent();

        public Input<List<String>> serviceNotIn = Input.absent();

        public Input<String> serviceNotStartsWith = Input.absent();

        public Input<String> serviceStartsWith = Input.absent();

        /**
         * Nothing needs initialising here, because the field initialisers already give every
         * criterion its absent default.
         */
        public Builder() {
        }

        /**
         * Returns this, so calls can be chained before build().
         */
        public Builder setIdEnseignant(@Nullable Integer idEnseignant) {
            // Input.fromNullable marks the criterion as defined whatever the argument, so
            // setIdEnseignant(null) makes marshal send id_Enseignant as an explicit null instead
            // of omitting it. To omit it again, assign Input.absent() to the field.
            this.idEnseignant = Input.fromNullable(idEnseignant);
            return this;
        }

        /**
         * Creates a new filter on each call. The Input objects, and any lists inside them, are
         * shared between the builder and every filter it has built.
         */
        public NotificationFilter build() {
            // Arguments are passed positionally in the constructor's order. With many
            // Input<String> and Input<Integer> parameters side by side, a misplaced argument still
            // compiles and silently sends a value under another key.
            return new NotificationFilter(and, dateEvenement, dateEvenementGt, dateEvenementGte, dateEvenementIn, dateEvenementLt, dateEvenementLte, dateEvenementNot, dateEvenementNotGt, dateEvenementNotGte, dateEvenementNotIn, dateEvenementNotLt, dateEvenementNotLte, dateNotification, dateNotificationGt, dateNotificationGte, dateNotificationIn, dateNotificationLt, dateNotificationLte, dateNotificationNot, dateNotificationNotGt, dateNotificationNotGte, dateNotificationNotIn, dateNotificationNotLt, dateNotificationNotLte, id, idEnseignant, idEnseignantGt, idEnseignantGte, idEnseignantIn, idEnseignantLt, idEnseignantLte, idEnseignantNot, idEnseignantNotGt, idEnseignantNotGte, idEnseignantNotIn, idEnseignantNotLt, idEnseignantNotLte, idGt, idGte, idIn, idLt, idLte, idNot, idNotGt, idNotGte, idNotIn, idNotLt, idNotLte, messageAr, messageArContains, messageArEndsWith, messageArIn, messageArNot, messageArNotContains, messageArNotEndsWith, messageArNotIn, messageArNotStartsWith, messageArStartsWith, messageFr, messageFrContains, messageFrEndsWith, messageFrIn, messageFrNot, messageFrNotContains, messageFrNotEndsWith, messageFrNotIn, messageFrNotStartsWith, messageFrStartsWith, name, nameContains, nameEndsWith, nameIn, nameNot, nameNotContains, nameNotEndsWith, nameNotIn, nameNotStartsWith, nameStartsWith, or, service, serviceContains, serviceEndsWith, serviceIn, serviceNot, serviceNotContains, serviceNotEndsWith, serviceNotIn, serviceNotStartsWith, serviceStartsWith);
        }
    }
}
