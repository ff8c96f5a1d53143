package app.graphql.type;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.r_2;

/**
 * Input for one course session. cdMatiere, both dates and idTask are required. The h-typed fields
 * are sent only when their b flag is set. id and idEnseignant are always sent, as 0 if never set.
 */
public final class CourseSessionInput implements  i_2{

    @NotNull
    public final String cdMatiere;
    public final k.c.a.h.h<String> classeId;
    @NotNull
    public final Date dateDebutSeance;
    @NotNull
    public final Date dateFinSeance;
    public final k.c.a.h.h<List<AbsenceInput>> details;
    public final k.c.a.h.h<Boolean> erreur;
    public final k.c.a.h.h<String> groupeId;
    public final k.c.a.h.h<Integer> hashedClasseId;
    public final int id;
    public final int idEnseignant;
    @NotNull
    public final String idTask;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor does no checks. Only Builder.build checks the four required fields.
     */
    public CourseSessionInput(
            @NotNull String cdMatiere,
            k.c.a.h.h<String> classeId,
            @NotNull Date dateDebutSeance,
            @NotNull  Date dateFinSeance,
            k.c.a.h.h<List<AbsenceInput>> details,
            k.c.a.h.h<Boolean> erreur,
            k.c.a.h.h<String> groupeId,
            k.c.a.h.h<Integer> hashedClasseId,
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
        public k.c.a.h.h<String> classeId = k.c.a.h.h.a();
        @NotNull public Date dateDebutSeance;
        @NotNull public Date dateFinSeance;
        public k.c.a.h.h<List<AbsenceInput>> details = k.c.a.h.h.a();
        public k.c.a.h.h<Boolean> erreur = k.c.a.h.h.a();
        public k.c.a.h.h<String> groupeId = k.c.a.h.h.a();
        public k.c.a.h.h<Integer> hashedClasseId = k.c.a.h.h.a();
        public int id;
        public int idEnseignant;
        @NotNull public String idTask;

        public Builder(){}

        public Builder setCdMatiere(@NotNull String cdMatiere){
            this.cdMatiere = cdMatiere;
            return this;
        }
        public Builder setClasseId(@Nullable String classeId) {
            this.classeId = h.b(classeId);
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

        public Builder setDetails(@Nullable List<AbsenceInput> details) {
            this.details = h.b(details);
            return this;
        }

        public Builder setGroupeId(@Nullable String groupeId) {
            this.groupeId = h.b(groupeId);
            return this;
        }

        public Builder setHashedClasseId(@Nullable Integer hashedClasseId) {
            this.hashedClasseId = h.b(hashedClasseId);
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
            // The messages name the required fields, using id_Task for idTask.
            r_2.b(cdMatiere,"cdMatiere == null");
            r_2.b(dateDebutSeance,"dateDebutSeance == null");
            r_2.b(dateFinSeance,"dateFinSeance == null");
            r_2.b(idTask,"id_Task == null");
            return new CourseSessionInput(cdMatiere,classeId,dateDebutSeance,dateFinSeance,details,erreur,groupeId,hashedClasseId,id,idEnseignant,idTask);
        }
    }

    @Override
    public f a(){
        return new f() {
            @Override
            public void a(g writer) {
                writer.f("cdMatiere", cdMatiere);
                if (classeId.b){
                    // The UUID-typed ids go through the custom-type path, not as plain strings.
                    // With the flag set and no value, null is written.
                    writer.d("classeId", CustomType.UUID, classeId.a != null ? classeId.a: null );
                }
                writer.d("dateDebutSeance",CustomType.DATETIME,dateDebutSeance);
                writer.d("dateFinSeance",CustomType.DATETIME,dateFinSeance);
                if(details.b){
                    writer.c("details",details.a != null ? new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (AbsenceInput _item: (List<AbsenceInput>) details.a){
                                // Each AbsenceInput writes its own nested object, and null
                                // elements become null items.
                                listItemWriter.d(_item != null ? _item.a() : null);
                            }
                        }
                    }: null);
                }
                if(erreur.b){
                    writer.g("erreur",(Boolean) erreur.a);
                }
                if(groupeId.b){
                    writer.d("groupeId",CustomType.UUID,groupeId.a != null ? groupeId.a : null);
                }
                if(hashedClasseId.b){
                    writer.a("hashedClasseId",(Integer) hashedClasseId.a);
                }
                // The keys for the last two fields are "idenseignant" and "id_Task", which differ
                // from the Java names. Renaming the Java fields does not change the request.
                writer.a("id",id);
                writer.a("idenseignant",idEnseignant);
                writer.f("id_Task",idTask);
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
            // Dates compare by millisecond value. Date is mutable, so changing one after hashCode
            // has run leaves the cached hash stale.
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
        // The XOR steps follow declaration order. Reordering them changes the value but not which
        // objects are equal.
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
