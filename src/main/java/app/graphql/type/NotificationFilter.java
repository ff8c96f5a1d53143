package app.graphql.type;

import java.util.Date;
import java.util.List;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import org.jetbrains.annotations.Nullable;

/**
 * Input type pour les filtres de type NOTIFICATION dont têtes de colonnes :<br>id,
 * dateNotification,  dateEvenement, service, idEnseignant, messageFr, messageAr, name. <br><code>
 * AND : List --> permet de rassembler une liste de filtres avec ET
 * <br>OR  : List --> permet de rassembler une liste de filtres avec OU
 *<br><code/>
 */
public final class NotificationFilter  implements i_2 {
    /**
     * Each filter field appears in seven places: this field list, the constructor, a(), equals,
     * hashCode, the Builder fields and build(). If a field is left out of hashCode but kept in
     * equals, the contract still holds but hashing gets weaker. If it is left out of equals, two
     * filters that differ only in that field compare equal.
     */
    public final h<List<NotificationFilter>> and;

    public final h<Date> dateEvenement;

    public final h<Date> dateEvenementGt;

    public final h<Date> dateEvenementGte;

    public final h<List<Date>> dateEvenementIn;

    public final h<Date> dateEvenementLt;

    public final h<Date> dateEvenementLte;

    public final h<Date> dateEvenementNot;

    public final h<Date> dateEvenementNotGt;

    public final h<Date> dateEvenementNotGte;

    public final h<List<Date>> dateEvenementNotIn;

    public final h<Date> dateEvenementNotLt;

    public final h<Date> dateEvenementNotLte;

    public final h<Date> dateNotification;

    public final h<Date> dateNotificationGt;

    public final h<Date> dateNotificationGte;

    public final h<List<Date>> dateNotificationIn;

    public final h<Date> dateNotificationLt;

    public final h<Date> dateNotificationLte;

    public final h<Date> dateNotificationNot;

    public final h<Date> dateNotificationNotGt;

    public final h<Date> dateNotificationNotGte;

    public final h<List<Date>> dateNotificationNotIn;

    public final h<Date> dateNotificationNotLt;

    public final h<Date> dateNotificationNotLte;

    public final h<Integer> id;

    public final h<Integer> idEnseignant;

    public final h<Integer> idEnseignantGt;

    public final h<Integer> idEnseignantGte;

    public final h<List<Integer>> idEnseignantIn;

    public final h<Integer> idEnseignantLt;

    public final h<Integer> idEnseignantLte;

    public final h<Integer> idEnseignantNot;

    public final h<Integer> idEnseignantNotGt;

    public final h<Integer> idEnseignantNotGte;

    public final h<List<Integer>> idEnseignantNotIn;

    public final h<Integer> idEnseignantNotLt;

    public final h<Integer> idEnseignantNotLte;

    public final h<Integer> idGt;

    public final h<Integer> idGte;

    public final h<List<Integer>> idIn;

    public final h<Integer> idLt;

    public final h<Integer> idLte;

    public final h<Integer> idNot;

    public final h<Integer> idNotGt;

    public final h<Integer> idNotGte;

    public final h<List<Integer>> idNotIn;

    public final h<Integer> idNotLt;

    public final h<Integer> idNotLte;

    public final h<String> messageAr;

    public final h<String> messageArContains;

    public final h<String> messageArEndsWith;

    public final h<List<String>> messageArIn;

    public final h<String> messageArNot;

    public final h<String> messageArNotContains;

    public final h<String> messageArNotEndsWith;

    public final h<List<String>> messageArNotIn;

    public final h<String> messageArNotStartsWith;

    public final h<String> messageArStartsWith;

    public final h<String> messageFr;

    public final h<String> messageFrContains;

    public final h<String> messageFrEndsWith;

    public final h<List<String>> messageFrIn;

    public final h<String> messageFrNot;

    public final h<String> messageFrNotContains;

    public final h<String> messageFrNotEndsWith;

    public final h<List<String>> messageFrNotIn;

    public final h<String> messageFrNotStartsWith;

    public final h<String> messageFrStartsWith;

    public final h<String> name;

    public final h<String> nameContains;

    public final h<String> nameEndsWith;

    public final h<List<String>> nameIn;

    public final h<String> nameNot;

    public final h<String> nameNotContains;

    public final h<String> nameNotEndsWith;

    public final h<List<String>> nameNotIn;

    public final h<String> nameNotStartsWith;

    public final h<String> nameStartsWith;

    public final h<List<NotificationFilter>> or;

    public final h<String> service;

    public final h<String> serviceContains;

    public final h<String> serviceEndsWith;

    public final h<List<String>> serviceIn;

    public final h<String> serviceNot;

    public final h<String> serviceNotContains;

    public final h<String> serviceNotEndsWith;

    public final h<List<String>> serviceNotIn;

    public final h<String> serviceNotStartsWith;

    public final h<String> serviceStartsWith;

    /**
     * Only hashCode writes this, and nothing ever clears it. The constructor keeps the caller's
     * references as given. The cached hash therefore matches equals only while the lists and Date
     * objects inside the fields stay unchanged after the first hashCode call. No other code should
     * assign this field or the flag below, even though both are public.
     */
    public volatile transient int cachedHashCode;

    /**
     * This stays false until the first hashCode call finishes. Nothing in this class sets it back
     * to false. Because both cache fields are transient, default Java serialization leaves them
     * out.
     */
    public volatile transient boolean hashCodeComputed;

    /**
     * Of the 90 parameters, 20 are h<Date>, 20 are h<Integer> and 32 are h<String>. Swapping two
     * arguments of the same type still compiles, so build() must pass its arguments in exactly
     * this order. Nothing here checks for null. a(), equals and hashCode dereference every field,
     * so every argument must be non-null.
     */
    public NotificationFilter(h<List<NotificationFilter>> and, h<Date> dateEvenement, h<Date> dateEvenementGt, h<Date> dateEvenementGte, h<List<Date>> dateEvenementIn, h<Date> dateEvenementLt, h<Date> dateEvenementLte, h<Date> dateEvenementNot, h<Date> dateEvenementNotGt, h<Date> dateEvenementNotGte, h<List<Date>> dateEvenementNotIn, h<Date> dateEvenementNotLt, h<Date> dateEvenementNotLte, h<Date> dateNotification, h<Date> dateNotificationGt, h<Date> dateNotificationGte, h<List<Date>> dateNotificationIn, h<Date> dateNotificationLt, h<Date> dateNotificationLte, h<Date> dateNotificationNot, h<Date> dateNotificationNotGt, h<Date> dateNotificationNotGte, h<List<Date>> dateNotificationNotIn, h<Date> dateNotificationNotLt, h<Date> dateNotificationNotLte, h<Integer> id, h<Integer> idEnseignant, h<Integer> idEnseignantGt, h<Integer> idEnseignantGte, h<List<Integer>> idEnseignantIn, h<Integer> idEnseignantLt, h<Integer> idEnseignantLte, h<Integer> idEnseignantNot, h<Integer> idEnseignantNotGt, h<Integer> idEnseignantNotGte, h<List<Integer>> idEnseignantNotIn, h<Integer> idEnseignantNotLt, h<Integer> idEnseignantNotLte, h<Integer> idGt, h<Integer> idGte, h<List<Integer>> idIn, h<Integer> idLt, h<Integer> idLte, h<Integer> idNot, h<Integer> idNotGt, h<Integer> idNotGte, h<List<Integer>> idNotIn, h<Integer> idNotLt, h<Integer> idNotLte, h<String> messageAr, h<String> messageArContains, h<String> messageArEndsWith, h<List<String>> messageArIn, h<String> messageArNot, h<String> messageArNotContains, h<String> messageArNotEndsWith, h<List<String>> messageArNotIn, h<String> messageArNotStartsWith, h<String> messageArStartsWith, h<String> messageFr, h<String> messageFrContains, h<String> messageFrEndsWith, h<List<String>> messageFrIn, h<String> messageFrNot, h<String> messageFrNotContains, h<String> messageFrNotEndsWith, h<List<String>> messageFrNotIn, h<String> messageFrNotStartsWith, h<String> messageFrStartsWith, h<String> name, h<String> nameContains, h<String> nameEndsWith, h<List<String>> nameIn, h<String> nameNot, h<String> nameNotContains, h<String> nameNotEndsWith, h<List<String>> nameNotIn, h<String> nameNotStartsWith, h<String> nameStartsWith, h<List<NotificationFilter>> or, h<String> service, h<String> serviceContains, h<String> serviceEndsWith, h<List<String>> serviceIn, h<String> serviceNot, h<String> serviceNotContains, h<String> serviceNotEndsWith, h<List<String>> serviceNotIn, h<String> serviceNotStartsWith, h<String> serviceStartsWith) {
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
    public f a() {
        // The returned object reads the fields when its a(g) runs, not when a() is called. Lists
        // are iterated at write time, so a list changed in between is written with its new
        // contents. Each call returns a new instance.
        return new f() {
            @Override
            public void a(g writer) {
                if (and.b) {
                    // The key is written as soon as and.b is true. If and.a is null, null is
                    // passed for the whole list instead of skipping the key. AND and OR are the
                    // only upper-case keys.
                    writer.c("AND", and.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (NotificationFilter $item : and.a) {
                                // Each nested filter writes itself through its own a(), so the
                                // output nests as deeply as the caller nested the lists. A null
                                // entry is written as a null item, not dropped. An empty list
                                // calls listItemWriter zero times.
                                listItemWriter.d($item != null?$item.a() : null);
                            }
                        }
                    } : null);
                }
                // Only the Date fields pass CustomType.DATETIME, so a new Date filter needs the
                // same argument to be written like the others. Once the b flag is true, the key is
                // written even when the value is null, because the conditional passes null through
                // unchanged.
                if (dateEvenement.b) {
                    writer.d("date_Evenement", CustomType.DATETIME, dateEvenement.a != null?dateEvenement.a : null);
                }
                if (dateEvenementGt.b) {
                    writer.d("date_Evenement_gt", CustomType.DATETIME, dateEvenementGt.a != null?dateEvenementGt.a : null);
                }
                if (dateEvenementGte.b) {
                    writer.d("date_Evenement_gte", CustomType.DATETIME, dateEvenementGte.a != null?dateEvenementGte.a : null);
                }
                if (dateEvenementIn.b) {
                    // Each Date in the list is written with CustomType.DATETIME. Null items are
                    // passed on as they are, and a null list is written as null for the whole key.
                    writer.c("date_Evenement_in", dateEvenementIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (Date $item : dateEvenementIn.a) {
                                listItemWriter.b(CustomType.DATETIME, $item);
                            }
                        }
                    } : null);
                }
                if (dateEvenementLt.b) {
                    writer.d("date_Evenement_lt", CustomType.DATETIME, dateEvenementLt.a != null?dateEvenementLt.a : null);
                }
                if (dateEvenementLte.b) {
                    writer.d("date_Evenement_lte", CustomType.DATETIME, dateEvenementLte.a != null?dateEvenementLte.a : null);
                }
                if (dateEvenementNot.b) {
                    writer.d("date_Evenement_not", CustomType.DATETIME, dateEvenementNot.a != null?dateEvenementNot.a : null);
                }
                if (dateEvenementNotGt.b) {
                    writer.d("date_Evenement_not_gt", CustomType.DATETIME, dateEvenementNotGt.a != null?dateEvenementNotGt.a : null);
                }
                if (dateEvenementNotGte.b) {
                    writer.d("date_Evenement_not_gte", CustomType.DATETIME, dateEvenementNotGte.a != null?dateEvenementNotGte.a : null);
                }
                if (dateEvenementNotIn.b) {
                    writer.c("date_Evenement_not_in", dateEvenementNotIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (Date $item : dateEvenementNotIn.a) {
                                listItemWriter.b(CustomType.DATETIME, $item);
                            }
                        }
                    } : null);
                }
                if (dateEvenementNotLt.b) {
                    writer.d("date_Evenement_not_lt", CustomType.DATETIME, dateEvenementNotLt.a != null?dateEvenementNotLt.a : null);
                }
                if (dateEvenementNotLte.b) {
                    writer.d("date_Evenement_not_lte", CustomType.DATETIME, dateEvenementNotLte.a != null?dateEvenementNotLte.a : null);
                }
                if (dateNotification.b) {
                    writer.d("date_Notification", CustomType.DATETIME, dateNotification.a != null?dateNotification.a : null);
                }
                if (dateNotificationGt.b) {
                    writer.d("date_Notification_gt", CustomType.DATETIME, dateNotificationGt.a != null?dateNotificationGt.a : null);
                }
                if (dateNotificationGte.b) {
                    writer.d("date_Notification_gte", CustomType.DATETIME, dateNotificationGte.a != null?dateNotificationGte.a : null);
                }
                if (dateNotificationIn.b) {
                    writer.c("date_Notification_in", dateNotificationIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (Date $item : dateNotificationIn.a) {
                                listItemWriter.b(CustomType.DATETIME, $item);
                            }
                        }
                    } : null);
                }
                if (dateNotificationLt.b) {
                    writer.d("date_Notification_lt", CustomType.DATETIME, dateNotificationLt.a != null?dateNotificationLt.a : null);
                }
                if (dateNotificationLte.b) {
                    writer.d("date_Notification_lte", CustomType.DATETIME, dateNotificationLte.a != null?dateNotificationLte.a : null);
                }
                if (dateNotificationNot.b) {
                    writer.d("date_Notification_not", CustomType.DATETIME, dateNotificationNot.a != null?dateNotificationNot.a : null);
                }
                if (dateNotificationNotGt.b) {
                    writer.d("date_Notification_not_gt", CustomType.DATETIME, dateNotificationNotGt.a != null?dateNotificationNotGt.a : null);
                }
                if (dateNotificationNotGte.b) {
                    writer.d("date_Notification_not_gte", CustomType.DATETIME, dateNotificationNotGte.a != null?dateNotificationNotGte.a : null);
                }
                if (dateNotificationNotIn.b) {
                    writer.c("date_Notification_not_in", dateNotificationNotIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (Date $item : dateNotificationNotIn.a) {
                                listItemWriter.b(CustomType.DATETIME, $item);
                            }
                        }
                    } : null);
                }
                if (dateNotificationNotLt.b) {
                    writer.d("date_Notification_not_lt", CustomType.DATETIME, dateNotificationNotLt.a != null?dateNotificationNotLt.a : null);
                }
                if (dateNotificationNotLte.b) {
                    writer.d("date_Notification_not_lte", CustomType.DATETIME, dateNotificationNotLte.a != null?dateNotificationNotLte.a : null);
                }
                // The qualified this reads the outer filter's id even if the anonymous class or
                // its supertype declares a member called id. All the other fields are read without
                // the qualifier.
                if (NotificationFilter.this.id.b) {
                    writer.a("id", NotificationFilter.this.id.a);
                }
                if (idEnseignant.b) {
                    // Key spelling differs from the Java names. Date and teacher-id keys use an
                    // underscore before the capital (date_Evenement, id_Enseignant), while
                    // operators are lower-case suffixes such as _not_gte. The literals are sent as
                    // written, so renaming a Java field never changes a key, but editing a literal
                    // changes what is sent.
                    writer.a("id_Enseignant", idEnseignant.a);
                }
                if (idEnseignantGt.b) {
                    writer.a("id_Enseignant_gt", idEnseignantGt.a);
                }
                if (idEnseignantGte.b) {
                    writer.a("id_Enseignant_gte", idEnseignantGte.a);
                }
                if (idEnseignantIn.b) {
                    // Integer items are passed boxed, so a null item reaches listItemWriter.a
                    // unchanged. A null list is written as null for the whole key.
                    writer.c("id_Enseignant_in", idEnseignantIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (Integer $item : idEnseignantIn.a) {
                                listItemWriter.a($item);
                            }
                        }
                    } : null);
                }
                if (idEnseignantLt.b) {
                    writer.a("id_Enseignant_lt", idEnseignantLt.a);
                }
                if (idEnseignantLte.b) {
                    writer.a("id_Enseignant_lte", idEnseignantLte.a);
                }
                if (idEnseignantNot.b) {
                    writer.a("id_Enseignant_not", idEnseignantNot.a);
                }
                if (idEnseignantNotGt.b) {
                    writer.a("id_Enseignant_not_gt", idEnseignantNotGt.a);
                }
                if (idEnseignantNotGte.b) {
                    writer.a("id_Enseignant_not_gte", idEnseignantNotGte.a);
                }
                if (idEnseignantNotIn.b) {
                    writer.c("id_Enseignant_not_in", idEnseignantNotIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (Integer $item : idEnseignantNotIn.a) {
                                listItemWriter.a($item);
                            }
                        }
                    } : null);
                }
                if (idEnseignantNotLt.b) {
                    writer.a("id_Enseignant_not_lt", idEnseignantNotLt.a);
                }
                if (idEnseignantNotLte.b) {
                    writer.a("id_Enseignant_not_lte", idEnseignantNotLte.a);
                }
                if (idGt.b) {
                    writer.a("id_gt", idGt.a);
                }
                if (idGte.b) {
                    writer.a("id_gte", idGte.a);
                }
                if (idIn.b) {
                    writer.c("id_in", idIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (Integer $item : idIn.a) {
                                listItemWriter.a($item);
                            }
                        }
                    } : null);
                }
                if (idLt.b) {
                    writer.a("id_lt", idLt.a);
                }
                if (idLte.b) {
                    writer.a("id_lte", idLte.a);
                }
                if (idNot.b) {
                    writer.a("id_not", idNot.a);
                }
                if (idNotGt.b) {
                    writer.a("id_not_gt", idNotGt.a);
                }
                if (idNotGte.b) {
                    writer.a("id_not_gte", idNotGte.a);
                }
                if (idNotIn.b) {
                    writer.c("id_not_in", idNotIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (Integer $item : idNotIn.a) {
                                listItemWriter.a($item);
                            }
                        }
                    } : null);
                }
                if (idNotLt.b) {
                    writer.a("id_not_lt", idNotLt.a);
                }
                if (idNotLte.b) {
                    writer.a("id_not_lte", idNotLte.a);
                }
                if (messageAr.b) {
                    // The message keys keep camel case (messageAr, messageFr) and add snake-case
                    // operators such as _ends_with. Each string is passed unchanged, including
                    // null once the b flag is true.
                    writer.f("messageAr", messageAr.a);
                }
                if (messageArContains.b) {
                    writer.f("messageAr_contains", messageArContains.a);
                }
                if (messageArEndsWith.b) {
                    writer.f("messageAr_ends_with", messageArEndsWith.a);
                }
                if (messageArIn.b) {
                    // String items are passed unchanged, including null or empty strings. A null
                    // list is written as null for the whole key.
                    writer.c("messageAr_in", messageArIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (String $item : messageArIn.a) {
                                listItemWriter.c($item);
                            }
                        }
                    } : null);
                }
                if (messageArNot.b) {
                    writer.f("messageAr_not", messageArNot.a);
                }
                if (messageArNotContains.b) {
                    writer.f("messageAr_not_contains", messageArNotContains.a);
                }
                if (messageArNotEndsWith.b) {
                    writer.f("messageAr_not_ends_with", messageArNotEndsWith.a);
                }
                if (messageArNotIn.b) {
                    writer.c("messageAr_not_in", messageArNotIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (String $item : messageArNotIn.a) {
                                listItemWriter.c($item);
                            }
                        }
                    } : null);
                }
                if (messageArNotStartsWith.b) {
                    writer.f("messageAr_not_starts_with", messageArNotStartsWith.a);
                }
                if (messageArStartsWith.b) {
                    writer.f("messageAr_starts_with", messageArStartsWith.a);
                }
                if (messageFr.b) {
                    writer.f("messageFr", messageFr.a);
                }
                if (messageFrContains.b) {
                    writer.f("messageFr_contains", messageFrContains.a);
                }
                if (messageFrEndsWith.b) {
                    writer.f("messageFr_ends_with", messageFrEndsWith.a);
                }
                if (messageFrIn.b) {
                    writer.c("messageFr_in", messageFrIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (String $item : messageFrIn.a) {
                                listItemWriter.c($item);
                            }
                        }
                    } : null);
                }
                if (messageFrNot.b) {
                    writer.f("messageFr_not", messageFrNot.a);
                }
                if (messageFrNotContains.b) {
                    writer.f("messageFr_not_contains", messageFrNotContains.a);
                }
                if (messageFrNotEndsWith.b) {
                    writer.f("messageFr_not_ends_with", messageFrNotEndsWith.a);
                }
                if (messageFrNotIn.b) {
                    writer.c("messageFr_not_in", messageFrNotIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (String $item : messageFrNotIn.a) {
                                listItemWriter.c($item);
                            }
                        }
                    } : null);
                }
                if (messageFrNotStartsWith.b) {
                    writer.f("messageFr_not_starts_with", messageFrNotStartsWith.a);
                }
                if (messageFrStartsWith.b) {
                    writer.f("messageFr_starts_with", messageFrStartsWith.a);
                }
                if (name.b) {
                    writer.f("name", name.a);
                }
                if (nameContains.b) {
                    writer.f("name_contains", nameContains.a);
                }
                if (nameEndsWith.b) {
                    writer.f("name_ends_with", nameEndsWith.a);
                }
                if (nameIn.b) {
                    writer.c("name_in", nameIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (String $item : nameIn.a) {
                                listItemWriter.c($item);
                            }
                        }
                    } : null);
                }
                if (nameNot.b) {
                    writer.f("name_not", nameNot.a);
                }
                if (nameNotContains.b) {
                    writer.f("name_not_contains", nameNotContains.a);
                }
                if (nameNotEndsWith.b) {
                    writer.f("name_not_ends_with", nameNotEndsWith.a);
                }
                if (nameNotIn.b) {
                    writer.c("name_not_in", nameNotIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (String $item : nameNotIn.a) {
                                listItemWriter.c($item);
                            }
                        }
                    } : null);
                }
                if (nameNotStartsWith.b) {
                    writer.f("name_not_starts_with", nameNotStartsWith.a);
                }
                if (nameStartsWith.b) {
                    writer.f("name_starts_with", nameStartsWith.a);
                }
                if (or.b) {
                    // OR follows the same null rules as AND. It is written between the name and
                    // service keys because the writes follow field declaration order.
                    writer.c("OR", or.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (NotificationFilter $item : or.a) {
                                listItemWriter.d($item != null?$item.a() : null);
                            }
                        }
                    } : null);
                }
                if (service.b) {
                    writer.f("service", service.a);
                }
                if (serviceContains.b) {
                    writer.f("service_contains", serviceContains.a);
                }
                if (serviceEndsWith.b) {
                    writer.f("service_ends_with", serviceEndsWith.a);
                }
                if (serviceIn.b) {
                    writer.c("service_in", serviceIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (String $item : serviceIn.a) {
                                listItemWriter.c($item);
                            }
                        }
                    } : null);
                }
                if (serviceNot.b) {
                    writer.f("service_not", serviceNot.a);
                }
                if (serviceNotContains.b) {
                    writer.f("service_not_contains", serviceNotContains.a);
                }
                if (serviceNotEndsWith.b) {
                    writer.f("service_not_ends_with", serviceNotEndsWith.a);
                }
                if (serviceNotIn.b) {
                    writer.c("service_not_in", serviceNotIn.a != null?new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (String $item : serviceNotIn.a) {
                                listItemWriter.c($item);
                            }
                        }
                    } : null);
                }
                if (serviceNotStartsWith.b) {
                    writer.f("service_not_starts_with", serviceNotStartsWith.a);
                }
                if (serviceStartsWith.b) {
                    writer.f("service_starts_with", serviceStartsWith.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The class is final, so this instanceof test is the same as an exact class check and
        // equals stays symmetric.
        if (o instanceof NotificationFilter) {
            NotificationFilter that = (NotificationFilter) o;
            // Each field is compared through its own equals, so a null field throws
            // NullPointerException here rather than returning false. The order of the checks only
            // decides how early a mismatch stops the comparison. hashCode covers the same 90
            // fields, so equal filters hash the same.
            return this.and.equals(that.and) && this.dateEvenement.equals(that.dateEvenement) && this.dateEvenementGt.equals(that.dateEvenementGt) && this.dateEvenementGte.equals(that.dateEvenementGte) && this.dateEvenementIn.equals(that.dateEvenementIn) && this.dateEvenementLt.equals(that.dateEvenementLt) && this.dateEvenementLte.equals(that.dateEvenementLte) && this.dateEvenementNot.equals(that.dateEvenementNot) && this.dateEvenementNotGt.equals(that.dateEvenementNotGt) && this.dateEvenementNotGte.equals(that.dateEvenementNotGte) && this.dateEvenementNotIn.equals(that.dateEvenementNotIn) && this.dateEvenementNotLt.equals(that.dateEvenementNotLt) && this.dateEvenementNotLte.equals(that.dateEvenementNotLte) && this.dateNotification.equals(that.dateNotification) && this.dateNotificationGt.equals(that.dateNotificationGt) && this.dateNotificationGte.equals(that.dateNotificationGte) && this.dateNotificationIn.equals(that.dateNotificationIn) && this.dateNotificationLt.equals(that.dateNotificationLt) && this.dateNotificationLte.equals(that.dateNotificationLte) && this.dateNotificationNot.equals(that.dateNotificationNot) && this.dateNotificationNotGt.equals(that.dateNotificationNotGt) && this.dateNotificationNotGte.equals(that.dateNotificationNotGte) && this.dateNotificationNotIn.equals(that.dateNotificationNotIn) && this.dateNotificationNotLt.equals(that.dateNotificationNotLt) && this.dateNotificationNotLte.equals(that.dateNotificationNotLte) && this.id.equals(that.id) && this.idEnseignant.equals(that.idEnseignant) && this.idEnseignantGt.equals(that.idEnseignantGt) && this.idEnseignantGte.equals(that.idEnseignantGte) && this.idEnseignantIn.equals(that.idEnseignantIn) && this.idEnseignantLt.equals(that.idEnseignantLt) && this.idEnseignantLte.equals(that.idEnseignantLte) && this.idEnseignantNot.equals(that.idEnseignantNot) && this.idEnseignantNotGt.equals(that.idEnseignantNotGt) && this.idEnseignantNotGte.equals(that.idEnseignantNotGte) && this.idEnseignantNotIn.equals(that.idEnseignantNotIn) && this.idEnseignantNotLt.equals(that.idEnseignantNotLt) && this.idEnseignantNotLte.equals(that.idEnseignantNotLte) && this.idGt.equals(that.idGt) && this.idGte.equals(that.idGte) && this.idIn.equals(that.idIn) && this.idLt.equals(that.idLt) && this.idLte.equals(that.idLte) && this.idNot.equals(that.idNot) && this.idNotGt.equals(that.idNotGt) && this.idNotGte.equals(that.idNotGte) && this.idNotIn.equals(that.idNotIn) && this.idNotLt.equals(that.idNotLt) && this.idNotLte.equals(that.idNotLte) && this.messageAr.equals(that.messageAr) && this.messageArContains.equals(that.messageArContains) && this.messageArEndsWith.equals(that.messageArEndsWith) && this.messageArIn.equals(that.messageArIn) && this.messageArNot.equals(that.messageArNot) && this.messageArNotContains.equals(that.messageArNotContains) && this.messageArNotEndsWith.equals(that.messageArNotEndsWith) && this.messageArNotIn.equals(that.messageArNotIn) && this.messageArNotStartsWith.equals(that.messageArNotStartsWith) && this.messageArStartsWith.equals(that.messageArStartsWith) && this.messageFr.equals(that.messageFr) && this.messageFrContains.equals(that.messageFrContains) && this.messageFrEndsWith.equals(that.messageFrEndsWith) && this.messageFrIn.equals(that.messageFrIn) && this.messageFrNot.equals(that.messageFrNot) && this.messageFrNotContains.equals(that.messageFrNotContains) && this.messageFrNotEndsWith.equals(that.messageFrNotEndsWith) && this.messageFrNotIn.equals(that.messageFrNotIn) && this.messageFrNotStartsWith.equals(that.messageFrNotStartsWith) && this.messageFrStartsWith.equals(that.messageFrStartsWith) && this.name.equals(that.name) && this.nameContains.equals(that.nameContains) && this.nameEndsWith.equals(that.nameEndsWith) && this.nameIn.equals(that.nameIn) && this.nameNot.equals(that.nameNot) && this.nameNotContains.equals(that.nameNotContains) && this.nameNotEndsWith.equals(that.nameNotEndsWith) && this.nameNotIn.equals(that.nameNotIn) && this.nameNotStartsWith.equals(that.nameNotStartsWith) && this.nameStartsWith.equals(that.nameStartsWith) && this.or.equals(that.or) && this.service.equals(that.service) && this.serviceContains.equals(that.serviceContains) && this.serviceEndsWith.equals(that.serviceEndsWith) && this.serviceIn.equals(that.serviceIn) && this.serviceNot.equals(that.serviceNot) && this.serviceNotContains.equals(that.serviceNotContains) && this.serviceNotEndsWith.equals(that.serviceNotEndsWith) && this.serviceNotIn.equals(that.serviceNotIn) && this.serviceNotStartsWith.equals(that.serviceNotStartsWith) && this.serviceStartsWith.equals(that.serviceStartsWith);
        }
        // Null and objects of any other type end up here, because instanceof is false for null.
        return false;
    }

    /**
     * The hash is computed once, on the first call, and later calls return the stored value.
     */
    @Override
    public int hashCode() {
        // Two threads can both find the flag false and compute the hash at the same time. Every
        // field is final, so both threads produce the same int and the second write repeats the
        // first. The only cost is doing the work twice.
        if (!hashCodeComputed) {
            // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), in declaration
            // order. For example, if and.hashCode() were 5, h goes 1, then 1000003, then 1000003 ^
            // 5 = 1000006 before the next field. The next multiplication already goes past the int
            // range, and Java wraps it without error. Changing the order of the steps changes
            // every hash value but keeps it consistent with equals.
            int h = 1;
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
            // cachedHashCode must be written before hashCodeComputed is set to true. Both fields
            // are volatile, so a thread that reads the flag as true also sees the hash stored
            // before it. If these two lines were swapped, another thread could see the flag as
            // true and return the default 0.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Every builder field starts from h.a(), so build() on an untouched builder passes 90
         * h.a() results. Only idEnseignant has a setter; callers assign the other fields directly
         * because they are public.
         */
        public h<List<NotificationFilter>> and = h.a();

        public h<Date> dateEvenement = h.a();

        public h<Date> dateEvenementGt = h.a();

        public h<Date> dateEvenementGte = h.a();

        public h<List<Date>> dateEvenementIn = h.a();

        public h<Date> dateEvenementLt = h.a();

        public h<Date> dateEvenementLte = h.a();

        public h<Date> dateEvenementNot = h.a();

        public h<Date> dateEvenementNotGt = h.a();

        public h<Date> dateEvenementNotGte = h.a();

        public h<List<Date>> dateEvenementNotIn = h.a();

        public h<Date> dateEvenementNotLt = h.a();

        public h<Date> dateEvenementNotLte = h.a();

        public h<Date> dateNotification = h.a();

        public h<Date> dateNotificationGt = h.a();

        public h<Date> dateNotificationGte = h.a();

        public h<List<Date>> dateNotificationIn = h.a();

        public h<Date> dateNotificationLt = h.a();

        public h<Date> dateNotificationLte = h.a();

        public h<Date> dateNotificationNot = h.a();

        public h<Date> dateNotificationNotGt = h.a();

        public h<Date> dateNotificationNotGte = h.a();

        public h<List<Date>> dateNotificationNotIn = h.a();

        public h<Date> dateNotificationNotLt = h.a();

        public h<Date> dateNotificationNotLte = h.a();

        public h<Integer> id = h.a();

        public h<Integer> idEnseignant = h.a();

        public h<Integer> idEnseignantGt = h.a();

        public h<Integer> idEnseignantGte = h.a();

        public h<List<Integer>> idEnseignantIn = h.a();

        public h<Integer> idEnseignantLt = h.a();

        public h<Integer> idEnseignantLte = h.a();

        public h<Integer> idEnseignantNot = h.a();

        public h<Integer> idEnseignantNotGt = h.a();

        public h<Integer> idEnseignantNotGte = h.a();

        public h<List<Integer>> idEnseignantNotIn = h.a();

        public h<Integer> idEnseignantNotLt = h.a();

        public h<Integer> idEnseignantNotLte = h.a();

        public h<Integer> idGt = h.a();

        public h<Integer> idGte = h.a();

        public h<List<Integer>> idIn = h.a();

        public h<Integer> idLt = h.a();

        public h<Integer> idLte = h.a();

        public h<Integer> idNot = h.a();

        public h<Integer> idNotGt = h.a();

        public h<Integer> idNotGte = h.a();

        public h<List<Integer>> idNotIn = h.a();

        public h<Integer> idNotLt = h.a();

        public h<Integer> idNotLte = h.a();

        public h<String> messageAr = h.a();

        public h<String> messageArContains = h.a();

        public h<String> messageArEndsWith = h.a();

        public h<List<String>> messageArIn = h.a();

        public h<String> messageArNot = h.a();

        public h<String> messageArNotContains = h.a();

        public h<String> messageArNotEndsWith = h.a();

        public h<List<String>> messageArNotIn = h.a();

        public h<String> messageArNotStartsWith = h.a();

        public h<String> messageArStartsWith = h.a();

        public h<String> messageFr = h.a();

        public h<String> messageFrContains = h.a();

        public h<String> messageFrEndsWith = h.a();

        public h<List<String>> messageFrIn = h.a();

        public h<String> messageFrNot = h.a();

        public h<String> messageFrNotContains = h.a();

        public h<String> messageFrNotEndsWith = h.a();

        public h<List<String>> messageFrNotIn = h.a();

        public h<String> messageFrNotStartsWith = h.a();

        public h<String> messageFrStartsWith = h.a();

        public h<String> name = h.a();

        public h<String> nameContains = h.a();

        public h<String> nameEndsWith = h.a();

        public h<List<String>> nameIn = h.a();

        public h<String> nameNot = h.a();

        public h<String> nameNotContains = h.a();

        public h<String> nameNotEndsWith = h.a();

        public h<List<String>> nameNotIn = h.a();

        public h<String> nameNotStartsWith = h.a();

        public h<String> nameStartsWith = h.a();

        public h<List<NotificationFilter>> or = h.a();

        public h<String> service = h.a();

        public h<String> serviceContains = h.a();

        public h<String> serviceEndsWith = h.a();

        public h<List<String>> serviceIn = h.a();

        public h<String> serviceNot = h.a();

        public h<String> serviceNotContains = h.a();

        public h<String> serviceNotEndsWith = h.a();

        public h<List<String>> serviceNotIn = h.a();

        public h<String> serviceNotStartsWith = h.a();

        public h<String> serviceStartsWith = h.a();

        public Builder() {
        }

        /**
         * null is accepted and handed to h.b as is. Calling this again replaces the earlier value.
         * It returns the same builder, so calls can be chained.
         */
        public Builder setIdEnseignant(@Nullable Integer idEnseignant) {
            this.idEnseignant = h.b(idEnseignant);
            return this;
        }

        /**
         * Each call builds a new filter from the builder's current fields, so one builder can
         * produce several filters. Those filters share the same wrapped objects, including any
         * lists. The argument order must match the constructor's parameter order exactly.
         */
        public NotificationFilter build() {
            return new NotificationFilter(and, dateEvenement, dateEvenementGt, dateEvenementGte, dateEvenementIn, dateEvenementLt, dateEvenementLte, dateEvenementNot, dateEvenementNotGt, dateEvenementNotGte, dateEvenementNotIn, dateEvenementNotLt, dateEvenementNotLte, dateNotification, dateNotificationGt, dateNotificationGte, dateNotificationIn, dateNotificationLt, dateNotificationLte, dateNotificationNot, dateNotificationNotGt, dateNotificationNotGte, dateNotificationNotIn, dateNotificationNotLt, dateNotificationNotLte, id, idEnseignant, idEnseignantGt, idEnseignantGte, idEnseignantIn, idEnseignantLt, idEnseignantLte, idEnseignantNot, idEnseignantNotGt, idEnseignantNotGte, idEnseignantNotIn, idEnseignantNotLt, idEnseignantNotLte, idGt, idGte, idIn, idLt, idLte, idNot, idNotGt, idNotGte, idNotIn, idNotLt, idNotLte, messageAr, messageArContains, messageArEndsWith, messageArIn, messageArNot, messageArNotContains, messageArNotEndsWith, messageArNotIn, messageArNotStartsWith, messageArStartsWith, messageFr, messageFrContains, messageFrEndsWith, messageFrIn, messageFrNot, messageFrNotContains, messageFrNotEndsWith, messageFrNotIn, messageFrNotStartsWith, messageFrStartsWith, name, nameContains, nameEndsWith, nameIn, nameNot, nameNotContains, nameNotEndsWith, nameNotIn, nameNotStartsWith, nameStartsWith, or, service, serviceContains, serviceEndsWith, serviceIn, serviceNot, serviceNotContains, serviceNotEndsWith, serviceNotIn, serviceNotStartsWith, serviceStartsWith);
        }
    }
}
