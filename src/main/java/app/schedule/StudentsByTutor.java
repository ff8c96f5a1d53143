/*
 * Holds one student record as it appears in a GraphQL response, with fourteen fields from typename
 * through session, and writes it back out through a ResponseFieldMarshaller. The class declares no
 * constructor, so values are assigned directly to the public, mutable fields. Only typename is
 * marked @NotNull. FIELDS gives each field's response name, type and nullability, and marshaller
 * walks it by index 0 to 13. toString and hashCode compute their value once, from the field values
 * at the time of the first call, and reuse it. equals compares all fourteen fields null-safely
 * every time.
 */
package app.schedule;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.graphql.type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class StudentsByTutor {
    /**
     * marshaller writes by index 0 to 13, so entries must stay in the same order as those writes.
     * Entries 2, 7 and 10 are cast to ResponseField.CustomTypeField there, so they must stay of that type or the cast
     * fails at run time.
     */
    public static final ResponseField[] FIELDS=new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("idEleve", "idEleve", null, true, Collections.emptyList()),
        ResponseField.forCustomType(
        "idClasse", "idClasse", null,
                        true, CustomType.UUID,
        Collections.emptyList()),
        ResponseField.forString("nomAr", "nomAr", null, true, Collections.emptyList()),
        ResponseField.forString("nomFR", "nomFR", null, true, Collections.emptyList()),
        ResponseField.forString("prenomAr", "prenomAr", null, true, Collections.emptyList()),
        ResponseField.forString("prenomFR", "prenomFR", null, true,
            Collections.emptyList()),
        ResponseField.forCustomType(
            "uRL_Photo", "uRL_Photo", null, true,
            CustomType.UUID, Collections.emptyList()),
        ResponseField.forString("cdEtab", "cdEtab", null, true, Collections.emptyList()),
        ResponseField.forString("nefstat", "nefstat", null, true,
                    Collections.emptyList()),
        ResponseField.forCustomType(
            "dateNaissance", "dateNaissance", null,
            true, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forString("codeMassar", "codeMassar", null,
                        true, Collections.emptyList()),
        ResponseField.forList("groupes", "groupes", null, true,
            Collections.emptyList()),
        ResponseField.forList("session", "session", null, true,
            Collections.emptyList()
        )
    };

    /**
     * Must be set before calling equals or hashCode, because both call methods on typename without
     * a null check.
     */
    @NotNull
    public String typename;

    @Nullable
    public Integer idEleve;

    /**
     * Written through FIELDS[2], a UUID custom type, but held here as a String.
     */
    @Nullable
    public String idClasse;

    @Nullable
    public String nomAr;

    @Nullable
    public String nomFR;

    @Nullable
    public String prenomAr;

    @Nullable
    public String prenomFR;

    /**
     * Corresponds to the response name uRL_Photo at FIELDS[7] and is written through the
     * custom-type path.
     */
    @Nullable
    public String urlPhoto;

    @Nullable
    public String cdEtab;

    @Nullable
    public String nefstat;

    /**
     * Written through FIELDS[10] as a DATETIME custom type.
     */
    @Nullable
    public Date dateNaissance;

    @Nullable
    public String codeMassar;

    @Nullable
    public List<Group> groupes;

    @Nullable
    public List<Session> session;

    /**
     * These caches are filled on first use and never reset, so assigning a field afterwards does
     * not change the cached toString or hashCode.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Nullable
    public Date getDateNaissance() {
        return dateNaissance;
    }

    @Nullable
    public List<Group> getGroupes() {
        return groupes;
    }

    @Nullable
    public String getNefstat() {
        return nefstat;
    }

    @Nullable
    public String getNomAr() {
        return nomAr;
    }

    @Nullable
    public String getNomFR() {
        return nomFR;
    }

    @Nullable
    public String getPrenomAr() {
        return prenomAr;
    }

    @Nullable
    public String getPrenomFR() {
        return prenomFR;
    }

    @Nullable
    public String getUrlPhoto() {
        return urlPhoto;
    }

    @Nullable
    public String getIdClasse() {
        return idClasse;
    }

    @Nullable
    public Integer getIdEleve() {
        return idEleve;
    }

    @Nullable
    public String getCdEtab() {
        return cdEtab;
    }

    @Override
    public String toString() {
        if ($toString==null) {
            // Built once from the current field values. Any later assignment to a field does not
            // appear in the returned text.
            $toString="ElevesByTuteur{"
                    + "__typename="+this.typename + ", "
                    + "idEleve="+this.idEleve + ", "
                    + "idClasse="+this.idClasse + ", "
                    + "nomAr="+this.nomAr + ", "
                    + "nomFR="+this.nomFR + ", "
                    + "prenomAr="+this.prenomAr + ", "
                    + "prenomFR="+this.prenomFR + ", "
                    + "uRL_Photo="+this.urlPhoto + ", "
                    + "cdEtab="+this.cdEtab + ", "
                    + "nefstat="+this.nefstat + ", "
                    + "dateNaissance="+this.dateNaissance + ", "
                    + "codeMassar="+this.codeMassar + ", "
                    + "groupes="+this.groupes + ", "
                    + "session="+this.session
                    + "}";
        }
        return this.$toString;
    }

    @Nullable
    public List<Session> getSession() {
        return session;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Each write uses the FIELDS entry at the same index, so reordering FIELDS without
                // reordering these calls pairs values with the wrong field.
                writer.writeString(FIELDS[0], typename);
                writer.writeInt(FIELDS[1], idEleve);
                // The cast is needed because writeCustom takes a CustomTypeField. It succeeds only
                // while FIELDS[2] is built with forCustomType.
                writer.writeCustom((ResponseField.CustomTypeField)FIELDS[2], idClasse);
                writer.writeString(FIELDS[3], nomAr);
                writer.writeString(FIELDS[4], nomFR);
                writer.writeString(FIELDS[5], prenomAr);
                writer.writeString(FIELDS[6], prenomFR);
                writer.writeCustom((ResponseField.CustomTypeField)FIELDS[7], urlPhoto);
                writer.writeString(FIELDS[8], cdEtab);
                writer.writeString(FIELDS[9], nefstat);
                writer.writeCustom((ResponseField.CustomTypeField)FIELDS[10], dateNaissance);
                writer.writeString(FIELDS[11], codeMassar);
                // Each Group is written through its own marshaller. Elements are dereferenced
                // without a null check, so groupes must not contain null entries.
                writer.writeList(FIELDS[12], groupes, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Group p:(List<Group>)list) {
                            listItemWriter.writeObject(p.marshaller());
                        }
                    }
                });
                // Same pattern for session: every element must be non-null, because each one's
                // marshaller is called.
                writer.writeList(FIELDS[13], session, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Session s:(List<Session>)list) {
                            listItemWriter.writeObject(s.marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o==this) {
            return true;
        }
        if (o instanceof StudentsByTutor) {
            StudentsByTutor that=(StudentsByTutor) o;
            // Each nullable field compares null-safely: both null counts as equal, and exactly one
            // null counts as unequal. groupes and session use List.equals, so order matters.
            // dateNaissance uses Date.equals, which compares the millisecond time.
            return this.typename.equals(that.typename)
                           && ((this.idEleve==null)
                                           ?(that.idEleve==null)
                                           :this.idEleve.equals(that.idEleve))
                           && ((this.idClasse==null)
                                           ?(that.idClasse==null)
                                           :this.idClasse.equals(
                                                     that.idClasse))
                           && ((this.nomAr==null)
                                           ?(that.nomAr==null)
                                           :this.nomAr.equals(
                                                     that.nomAr))
                           && ((this.nomFR==null)?(that.nomFR==null):
                                       this.nomFR.equals(that.nomFR))
                           && ((this.prenomAr==null)
                                           ?(that.prenomAr==null)
                                           :this.prenomAr.equals(
                                                     that.prenomAr))
                           && ((this.prenomFR==null)
                                           ?(that.prenomFR==null)
                                           :this.prenomFR.equals(
                                                     that.prenomFR))
                           && ((this.urlPhoto==null)
                                           ?(that.urlPhoto==null)
                                           :this.urlPhoto.equals(
                                                     that.urlPhoto))
                           && ((this.cdEtab==null)?
                                   (that.cdEtab==null):
                                   this.cdEtab.equals(
                                             that.cdEtab))
                           && ((this.nefstat==null)
                                           ?(that.nefstat==null)
                                           :this.nefstat.equals(
                                                     that.nefstat))
                           && ((this.dateNaissance==null)
                                           ?(that.dateNaissance==null)
                                           :this.dateNaissance.equals(
                                                     that.dateNaissance))
                           && ((this.codeMassar==null)
                                           ?(that.codeMassar==null)
                                           :this.codeMassar.equals(
                                                     that.codeMassar))
                           && ((this.groupes==null)
                                           ?(that.groupes==null)
                                           :this.groupes.equals(
                                                     that.groupes))
                           && ((this.session==null)
                                           ?(that.session==null)
                                           :this.session.equals(
                                                     that.session));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fourteen rounds, each multiplying by 1000003 and then XORing in a field's hash, with 0
        // for null. A null field still shifts h through its multiply. For example, with typename
        // hash T and a null idEleve, h goes from 1000003 ^ T to (1000003 ^ T) * 1000003 ^ 0.
        if (!this.$hashCodeMemoized) {
            int h=1;
            h*=1000003;
            h^=this.typename.hashCode();
            h*=1000003;
            h^=(this.idEleve==null)?0:this.idEleve.hashCode();
            h*=1000003;
            h^=(this.idClasse==null)?0:this.idClasse.hashCode();
            h*=1000003;
            h^=(this.nomAr==null)?0:this.nomAr.hashCode();
            h*=1000003;
            h^=(this.nomFR==null)?0:this.nomFR.hashCode();
            h*=1000003;
            h^=(this.prenomAr==null)?0:this.prenomAr.hashCode();
            h*=1000003;
            h^=(this.prenomFR==null)?0:this.prenomFR.hashCode();
            h*=1000003;
            h^=(this.urlPhoto==null)?0:this.urlPhoto.hashCode();
            h*=1000003;
            h^=(this.cdEtab==null)?0:this.cdEtab.hashCode();
            h*=1000003;
            h^=(this.nefstat==null)?0:this.nefstat.hashCode();
            h*=1000003;
            h^=(this.dateNaissance==null)?0:this.dateNaissance.hashCode();
            h*=1000003;
            h^=(this.codeMassar==null)?0:this.codeMassar.hashCode();
            h*=1000003;
            h^=(this.groupes==null)?0:this.groupes.hashCode();
            h*=1000003;
            h^=(this.session==null)?0:this.session.hashCode();
            // Stored along with the memo flag, so later calls return this value without looking at
            // the fields again.
            this.$hashCode=h;
            this.$hashCodeMemoized=true;
        }
        return this.$hashCode;
    }
}
