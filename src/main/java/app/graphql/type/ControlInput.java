/*
 * Builds the GraphQL input object that carries a course code, three dates, two required ints and
 * five optional Input-wrapped fields, and serializes it for an Apollo request. Builder collects
 * the values. build() rejects a null in any of the four object fields and then calls the
 * constructor. marshaller() writes each field under its wire name, writing an optional field only
 * when it is defined. equals and hashCode both cover all eleven fields, and the hash is cached
 * after its first computation.
 */
package app.graphql.type;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

final public class ControlInput implements InputType {
    /**
     * Written as cd_Matiere. Builder.build() refuses null here, but the public constructor stores
     * whatever it is given.
     */
    @NotNull public final String courseCode;
    
    /**
     * The three dates are written unconditionally through the DATETIME custom scalar, so each one
     * must be set before marshalling.
     */
    @NotNull public final Date dateControl;
    
    @NotNull public final Date dateDebut;
    
    @NotNull public final Date dateFin;
    
    /**
     * An Input wrapper separates absent, which is omitted from the request, from defined, whose
     * value may still be null and is then sent as an explicit null.
     */
    public final Input<Integer> hashedIdClasse;
    
    public final Input<String> idClass;
    
    public final Input<Integer> idControl;
    
    /**
     * Plain ints are always written, so a builder that never sets them sends 0.
     */
    public final int idControlContinu;
    
    public final int idEnseignant;
    
    public final Input<String> idGroupe;
    
    public final Input<Integer> idSession;
    
    /**
     * Hash cache, filled by the first hashCode() call and reused after that. transient keeps it
     * out of Java serialization, and volatile makes a stored value visible to other threads.
     */
    public volatile transient int cachedHashCode;
    
    /**
     * hashCode() sets this flag only after storing cachedHashCode, so a thread that reads true
     * also sees the stored hash. Two racing threads simply compute the same value.
     */
    public volatile transient boolean hashCodeComputed;
    
    /**
     * Stores the arguments as given, with no null checks; use builder() to get the checks on the
     * required object fields.
     */
    public ControlInput(
        
        @NotNull
        String courseCode
        ,
        
        @NotNull
        Date dateControl
        ,
        
        @NotNull
        Date dateDebut
        ,
        
        @NotNull
        Date dateFin
        ,
        
        Input<Integer> hashedIdClasse
        
        ,
        
        Input<String> idClass
        
        ,
        
        Input<Integer> idControl
        
        ,
        
        int idControlContinu
        
        ,
        
        int idEnseignant
        
        ,
        
        Input<String> idGroupe
        
        ,
        
        Input<Integer> idSession
        
        ) {
        this.courseCode = courseCode;
        this.dateControl = dateControl;
        this.dateDebut = dateDebut;
        this.dateFin = dateFin;
        this.hashedIdClasse = hashedIdClasse;
        this.idClass = idClass;
        this.idControl = idControl;
        this.idControlContinu = idControlContinu;
        this.idEnseignant = idEnseignant;
        this.idGroupe = idGroupe;
        this.idSession = idSession;
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
        // Returns a new marshaller on each call, which reads this instance's fields when marshal
        // runs.
        return new InputFieldMarshaller() {
            
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Optional inputs are only written when they were explicitly set.
                writer.writeString("cd_Matiere" , ControlInput.this.courseCode );
                // The string keys are the wire names, not the Java field names. Renaming a Java
                // field changes nothing on the wire, but editing a key changes what the server
                // receives.
                writer.writeCustom("date_Control" , CustomType.DATETIME , ControlInput.this.dateControl );
                writer.writeCustom("date_Debut" , CustomType.DATETIME , ControlInput.this.dateDebut );
                writer.writeCustom("date_Fin" , CustomType.DATETIME , ControlInput.this.dateFin );
                // Every optional field follows this pattern. It is skipped when absent and written
                // when defined, even with a null value. For example, setHashedIdClasse(null) sends
                // an explicit null hashedIdClasse, while never calling the setter leaves the key
                // out.
                if (ControlInput.this.hashedIdClasse.defined) {
                    writer.writeInt("hashedIdClasse" , (Integer) ControlInput.this.hashedIdClasse.value);
                }
                if (ControlInput.this.idClass.defined) {
                    // idClass is held as a String but sent as the UUID custom scalar, and the
                    // conditional passes a null value through unchanged.
                    writer.writeCustom("id_Class" , CustomType.UUID , ControlInput.this.idClass.value != null? ControlInput.this.idClass.value : null );
                }
                if (ControlInput.this.idControl.defined) {
                    writer.writeInt("id_Control" , (Integer) ControlInput.this.idControl.value);
                }
                // The two required ints come in the same position in the write order as in the
                // field list.
                writer.writeInt("id_ControlContinu" , ControlInput.this.idControlContinu);
                writer.writeInt("id_Enseignant" , ControlInput.this.idEnseignant);
                if (ControlInput.this.idGroupe.defined) {
                    writer.writeCustom("id_groupe" , CustomType.UUID , ControlInput.this.idGroupe.value != null? ControlInput.this.idGroupe.value : null );
                }
                if (ControlInput.this.idSession.defined) {
                    writer.writeInt("id_Session" , (Integer) ControlInput.this.idSession.value);
                }
            }
        };
    }
    
    /**
     * Entry point for construction; Builder.build() applies the required-field checks.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    @Override
    public boolean equals(Object o1) {
        // Same instance short-circuits to true. Anything that is not a ControlInput, including
        // null, is unequal.
        if (o1 == this) {
            return true;
        }
        if (o1 instanceof ControlInput) {
            ControlInput that = (ControlInput) o1;
            // Object and Input fields are compared with equals and ints with ==, over the same
            // eleven fields that hashCode mixes, so equal instances hash alike.
            return this.courseCode.equals(that.courseCode)
            && this.dateControl.equals(that.dateControl)
            && this.dateDebut.equals(that.dateDebut)
            && this.dateFin.equals(that.dateFin)
            && this.hashedIdClasse.equals(that.hashedIdClasse)
            && this.idClass.equals(that.idClass)
            && this.idControl.equals(that.idControl)
            && this.idControlContinu == that.idControlContinu
            && this.idEnseignant == that.idEnseignant
            && this.idGroupe.equals(that.idGroupe)
            && this.idSession.equals(that.idSession);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Multiply by 1000003, then XOR each field's hash in declaration order; int overflow just
        // wraps. For example, h is 1000003 after the first multiply, and XOR with a field hash of
        // 3 gives 1000000, which the next multiply carries forward.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.courseCode.hashCode();
            h *= 1000003;
            h ^= this.dateControl.hashCode();
            h *= 1000003;
            h ^= this.dateDebut.hashCode();
            h *= 1000003;
            h ^= this.dateFin.hashCode();
            h *= 1000003;
            h ^= this.hashedIdClasse.hashCode();
            h *= 1000003;
            h ^= this.idClass.hashCode();
            h *= 1000003;
            h ^= this.idControl.hashCode();
            h *= 1000003;
            h ^= this.idControlContinu;
            h *= 1000003;
            h ^= this.idEnseignant;
            h *= 1000003;
            h ^= this.idGroupe.hashCode();
            h *= 1000003;
            h ^= this.idSession.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }
    
    /**
     * Mutable accumulator whose fields are public, so they can be assigned directly as well as
     * through setters. Optional fields start absent, ints start at 0 and the required object
     * fields start null.
     */
    public static final class Builder {
        
        @NotNull public String courseCode;
        
        @NotNull public Date dateControl;
        
        @NotNull public Date dateDebut;
        
        @NotNull public Date dateFin;
        
        /**
         * Absent by default, so an optional field that is never set is left out of the marshalled
         * request.
         */
        public Input<Integer> hashedIdClasse = Input.absent();
        
        public Input<String> idClass = Input.absent();
        
        public Input<Integer> idControl = Input.absent();
        
        public int idControlContinu;
        
        public int idEnseignant;
        
        public Input<String> idGroupe = Input.absent();
        
        public Input<Integer> idSession = Input.absent();
        
        public Builder() {
        
        }
        
        /**
         * Each setter returns this for chaining, and a later call overwrites an earlier one.
         */
        public Builder setCourseCode( @NotNull String courseCode) {
            this.courseCode = courseCode;
            return this;
        }
        
        public Builder setDateControl( @NotNull Date dateControl) {
            this.dateControl = dateControl;
            return this;
        }
        
        public Builder setDateDebut( @NotNull Date dateDebut) {
            this.dateDebut = dateDebut;
            return this;
        }
        
        public Builder setDateFin( @NotNull Date dateFin) {
            this.dateFin = dateFin;
            return this;
        }
        
        /**
         * fromNullable marks the field defined even for null, so passing null sends an explicit
         * null rather than omitting the key.
         */
        public Builder setHashedIdClasse( @Nullable Integer hashedIdClasse) {
            this.hashedIdClasse = Input.fromNullable(hashedIdClasse);
            return this;
        }
        
        public Builder setIdClass( @Nullable String idClass) {
            this.idClass = Input.fromNullable(idClass);
            return this;
        }
        
        public Builder setIdControlContinu( int idControlContinu) {
            this.idControlContinu = idControlContinu;
            return this;
        }
        
        public Builder setIdEnseignant( int idEnseignant) {
            this.idEnseignant = idEnseignant;
            return this;
        }
        
        public Builder setIdGroupe( @Nullable String idGroupe) {
            this.idGroupe = Input.fromNullable(idGroupe);
            return this;
        }
        
        public ControlInput build() {
            // Throws NullPointerException with the wire field name when a required object field is
            // unset. The ints are not checked because they default to 0.
            Utils.checkNotNull(this.courseCode,  "cd_Matiere == null");
            Utils.checkNotNull(this.dateControl,  "date_Control == null");
            Utils.checkNotNull(this.dateDebut,  "date_Debut == null");
            Utils.checkNotNull(this.dateFin,  "date_Fin == null");
            // Arguments must follow the constructor's parameter order. Several parameters share a
            // type, so a swap would still compile.
            return new ControlInput(courseCode,  dateControl,  dateDebut,  dateFin,  hashedIdClasse,  idClass,  idControl,  idControlContinu,  idEnseignant,  idGroupe,  idSession);
        }
    }
}
