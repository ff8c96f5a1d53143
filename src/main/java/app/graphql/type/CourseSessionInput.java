/*
 * Holds one course session as a GraphQL input value: required subject code, start and end dates
 * and task id, optional class, group, error and hashed class values, and an optional list of
 * AbsenceInput details. Builder gathers the values, and build rejects a missing required reference
 * before calling the constructor, so instances made through build can be compared and hashed
 * without null checks on those four fields. The marshaller writes required fields on every call
 * and Input-wrapped ones only when defined, handing each detail to its own marshaller so absences
 * nest inside the session payload. Equality and the cached hash cover all eleven fields.
 */
package app.graphql.type;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class CourseSessionInput implements  InputType{

    @NotNull
    public final String cdMatiere;
    /**
     * The Input wrapper separates not sent (absent) from sent, and a sent value may still be null.
     */
    public final Input<String> classeId;
    @NotNull
    public final Date dateDebutSeance;
    @NotNull
    public final Date dateFinSeance;
    public final Input<List<AbsenceInput>> details;
    public final Input<Boolean> erreur;
    public final Input<String> groupeId;
    public final Input<Integer> hashedClasseId;
    public final int id;
    public final int idEnseignant;
    @NotNull
    public final String idTask;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public CourseSessionInput(
            @NotNull String cdMatiere,
            Input<String> classeId,
            @NotNull Date dateDebutSeance,
            @NotNull  Date dateFinSeance,
            Input<List<AbsenceInput>> details,
            Input<Boolean> erreur,
            Input<String> groupeId,
            Input<Integer> hashedClasseId,
            int id,
            int idEnseignant,
            @NotNull String idTask){
        this.cdMatiere = cdMatiere;
        this.classeId = classeId;
        this.dateDebutSeance = dateDebutSeance;
        this.dateFinSeance = dateFinSeance;
        this.details = details;
        this.erreur = erreur;
        this.groupeId = groupeId;
        this.hashedClasseId = hashedClasseId;
        this.id = id;
        this.idEnseignant = idEnseignant;
        this.idTask = idTask;
    }

    public static Builder builder(){ return new Builder(); }

    public static final class Builder{
        @NotNull public String cdMatiere;
        public Input<String> classeId = Input.absent();
        @NotNull public Date dateDebutSeance;
        @NotNull public Date dateFinSeance;
        public Input<List<AbsenceInput>> details = Input.absent();
        /**
         * No setter takes erreur, so it leaves the builder absent unless this public field is
         * assigned directly.
         */
        public Input<Boolean> erreur = Input.absent();
        public Input<String> groupeId = Input.absent();
        public Input<Integer> hashedClasseId = Input.absent();
        public int id;
        public int idEnseignant;
        @NotNull public String idTask;

        public Builder(){}

        public Builder setCdMatiere(@NotNull String cdMatiere){
            this.cdMatiere = cdMatiere;
            return this;
        }
        public Builder setClasseId(@Nullable String classeId) {
            this.classeId = Input.fromNullable(classeId);
            return this;
        }

        public Builder setDateDebutSeance(@NotNull Date dateDebutSeance) {
            this.dateDebutSeance = dateDebutSeance;
            return this;
        }

        public Builder setDateFinSeance(@NotNull Date dateFinSeance) {
            this.dateFinSeance = dateFinSeance;
            return this;
        }

        /**
         * Passing null gives a defined input with a null value, so the request carries details as
         * null rather than omitting the key.
         */
        public Builder setDetails(@Nullable List<AbsenceInput> details) {
            this.details = Input.fromNullable(details);
            return this;
        }

        public Builder setGroupeId(@Nullable String groupeId) {
            this.groupeId = Input.fromNullable(groupeId);
            return this;
        }

        public Builder setHashedClasseId(@Nullable Integer hashedClasseId) {
            this.hashedClasseId = Input.fromNullable(hashedClasseId);
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setIdTask(@NotNull String idTask) {
            this.idTask = idTask;
            return this;
        }

        public Builder setIdEnseignant(int idEnseignant) {
            this.idEnseignant = idEnseignant;
            return this;
        }

        public CourseSessionInput build(){
            // checkNotNull throws NullPointerException with the given message, so a missing
            // required value fails here rather than later in the marshaller, equals or hashCode.
            Utils.checkNotNull(cdMatiere,"cdMatiere == null");
            Utils.checkNotNull(dateDebutSeance,"dateDebutSeance == null");
            Utils.checkNotNull(dateFinSeance,"dateFinSeance == null");
            // The message names idTask by the key it is written under in the payload.
            Utils.checkNotNull(idTask,"id_Task == null");
            return new CourseSessionInput(cdMatiere,classeId,dateDebutSeance,dateFinSeance,details,erreur,groupeId,hashedClasseId,id,idEnseignant,idTask);
        }
    }

    @Override
    public InputFieldMarshaller marshaller(){
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("cdMatiere", cdMatiere);
                if (classeId.defined){
                    // Written as the UUID custom scalar, so the writer's scalar adapters turn the
                    // String into its wire form; a defined null writes an explicit null.
                    writer.writeCustom("classeId", CustomType.UUID, classeId.value != null ? classeId.value: null );
                }
                // Both dates go out as the DATETIME custom scalar, so their text form comes from
                // the writer's adapter for that type.
                writer.writeCustom("dateDebutSeance",CustomType.DATETIME,dateDebutSeance);
                writer.writeCustom("dateFinSeance",CustomType.DATETIME,dateFinSeance);
                if(details.defined){
                    // A null list writes null for the whole key; otherwise the writer invokes this
                    // ListWriter, which walks the list in order.
                    writer.writeList("details",details.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (AbsenceInput _item: (List<AbsenceInput>) details.value){
                                // Each absence is written through its own marshaller, and a null
                                // element stays a null entry in the array.
                                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
                            }
                        }
                    }: null);
                }
                if(erreur.defined){
                    // A defined null passes a null Boolean through, writing an explicit null.
                    writer.writeBoolean("erreur",(Boolean) erreur.value);
                }
                if(groupeId.defined){
                    writer.writeCustom("groupeId",CustomType.UUID,groupeId.value != null ? groupeId.value : null);
                }
                if(hashedClasseId.defined){
                    writer.writeInt("hashedClasseId",(Integer) hashedClasseId.value);
                }
                writer.writeInt("id",id);
                writer.writeInt("idenseignant",idEnseignant);
                writer.writeString("id_Task",idTask);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }
        if (o instanceof CourseSessionInput){
            CourseSessionInput that = (CourseSessionInput) o;
            // Date.equals compares millisecond instants, so two sessions built from different Date
            // objects with the same times count as equal.
            return this.cdMatiere.equals(that.cdMatiere)
                    && this.classeId.equals(that.classeId)
                    && this.dateDebutSeance.equals(that.dateDebutSeance)
                    && this.dateFinSeance.equals(that.dateFinSeance)
                    && this.details.equals(that.details)
                    && this.erreur.equals(that.erreur)
                    && this.groupeId.equals(that.groupeId)
                    && this.hashedClasseId.equals(that.hashedClasseId)
                    && this.id == that.id
                    && this.idEnseignant == that.idEnseignant
                    && this.idTask.equals(that.idTask);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other input types: start at 1, then for each field in declaration
        // order multiply by 1000003 and XOR its hash, so after two steps h is (1000003 ^
        // cdMatiere.hashCode()) * 1000003 ^ classeId.hashCode(); stored once and reused.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= cdMatiere.hashCode();
            h *= 1000003;
            h ^= classeId.hashCode();
            h *= 1000003;
            h ^= dateDebutSeance.hashCode();
            h *= 1000003;
            h ^= dateFinSeance.hashCode();
            h *= 1000003;
            h ^= details.hashCode();
            h *= 1000003;
            h ^= erreur.hashCode();
            h *= 1000003;
            h ^= groupeId.hashCode();
            h *= 1000003;
            h ^= hashedClasseId.hashCode();
            h *= 1000003;
            h ^= id;
            h *= 1000003;
            h ^= idEnseignant;
            h *= 1000003;
            h ^= idTask.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
}
