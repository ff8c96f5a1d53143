/*
 * Builds the GraphQL input object for one student's status on a homework entry: three required
 * ints plus six optional Input-wrapped fields holding two dates, two booleans, an int and a list
 * of DevoirEleveInput objects. Builder collects the values, with the optional fields starting
 * absent, and build() makes no checks. marshaller() always writes the ints and writes each
 * optional field only when defined. Dates go through the DATETIME custom scalar and list items
 * through their own marshallers. equals and hashCode cover all nine fields, with the hash cached
 * after its first computation.
 */
package app.graphql.type;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

final public class HomeworkStatusInput implements InputType {
    /**
     * Both dates are Input-wrapped and sent through the DATETIME custom scalar only when defined.
     */
    public final Input<Date> dateFait;
    
    public final Input<Date> dateVu;
    
    public final int devoirsId;
    
    /**
     * Each element is written as a nested object by its own marshaller; see the list handling in
     * marshal.
     */
    public final Input<List<DevoirEleveInput>> devoirsRendu;
    
    public final Input<Boolean> fait;
    
    public final Input<Integer> hashedIdEleve;
    
    public final int id;
    
    public final int idEleve;
    
    public final Input<Boolean> vu;
    
    /**
     * Hash cache, filled on the first hashCode() call and guarded by the volatile flag below,
     * which is set only after this value is stored.
     */
    public volatile transient int cachedHashCode;
    
    public volatile transient boolean hashCodeComputed;
    
    /**
     * Stores the arguments as given, with no null checks. The Input arguments are dereferenced
     * later by marshal, equals and hashCode, so pass Input.absent() rather than null for unused
     * fields.
     */
    public HomeworkStatusInput(
        
        Input<Date> dateFait
        
        ,
        
        Input<Date> dateVu
        
        ,
        
        int devoirsId
        
        ,
        
        Input<List<DevoirEleveInput>> devoirsRendu
        
        ,
        
        Input<Boolean> fait
        
        ,
        
        Input<Integer> hashedIdEleve
        
        ,
        
        int id
        
        ,
        
        int idEleve
        
        ,
        
        Input<Boolean> vu
        
        ) {
        this.dateFait = dateFait;
        this.dateVu = dateVu;
        this.devoirsId = devoirsId;
        this.devoirsRendu = devoirsRendu;
        this.fait = fait;
        this.hashedIdEleve = hashedIdEleve;
        this.id = id;
        this.idEleve = idEleve;
        this.vu = vu;
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Optional inputs are only written when they were explicitly set.
                if (HomeworkStatusInput.this.dateFait.defined) {
                    // The conditional passes a null Date through, so a defined-but-null date is
                    // written as an explicit null.
                    writer.writeCustom("dateFait" , CustomType.DATETIME , HomeworkStatusInput.this.dateFait.value != null? HomeworkStatusInput.this.dateFait.value : null );
                }
                if (HomeworkStatusInput.this.dateVu.defined) {
                    writer.writeCustom("dateVu" , CustomType.DATETIME , HomeworkStatusInput.this.dateVu.value != null? HomeworkStatusInput.this.dateVu.value : null );
                }
                // Required ints are written unconditionally, so unset ones go out as 0.
                writer.writeInt("devoirsId" , HomeworkStatusInput.this.devoirsId);
                if (HomeworkStatusInput.this.devoirsRendu.defined) {
                    // A defined null list is written as null. Otherwise the writer calls back into
                    // this ListWriter, and an empty list yields an empty array.
                    writer.writeList("devoirsRendu" , HomeworkStatusInput.this.devoirsRendu.value != null? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (final DevoirEleveInput $item : (List<DevoirEleveInput>)HomeworkStatusInput.this.devoirsRendu.value) {
                                // A null element becomes a null entry, and any other element is
                                // written as a nested object.
                                listItemWriter.writeObject($item != null? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (HomeworkStatusInput.this.fait.defined) {
                    // The Boolean may be null when the field is defined through setFait(null), and
                    // the writer then gets a null value.
                    writer.writeBoolean("fait" , (Boolean) HomeworkStatusInput.this.fait.value);
                }
                if (HomeworkStatusInput.this.hashedIdEleve.defined) {
                    writer.writeInt("hashedIdEleve" , (Integer) HomeworkStatusInput.this.hashedIdEleve.value);
                }
                // id and idEleve are plain ints and are always written, in this place in the key
                // order.
                writer.writeInt("id" , HomeworkStatusInput.this.id);
                writer.writeInt("idEleve" , HomeworkStatusInput.this.idEleve);
                if (HomeworkStatusInput.this.vu.defined) {
                    writer.writeBoolean("vu" , (Boolean) HomeworkStatusInput.this.vu.value);
                }
            }
        };
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    @Override
    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        }
        if (o1 instanceof HomeworkStatusInput) {
            HomeworkStatusInput that = (HomeworkStatusInput) o1;
            // Compares the six Input fields with equals and the three ints with ==, the same nine
            // fields that hashCode mixes.
            return this.dateFait.equals(that.dateFait)
            && this.dateVu.equals(that.dateVu)
            && this.devoirsId == that.devoirsId
            && this.devoirsRendu.equals(that.devoirsRendu)
            && this.fait.equals(that.fait)
            && this.hashedIdEleve.equals(that.hashedIdEleve)
            && this.id == that.id
            && this.idEleve == that.idEleve
            && this.vu.equals(that.vu);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Multiply by 1000003, then XOR each field in declaration order; overflow wraps. For
        // example, 1000003 XOR 3 gives 1000000 before the next multiply.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.dateFait.hashCode();
            h *= 1000003;
            h ^= this.dateVu.hashCode();
            h *= 1000003;
            h ^= this.devoirsId;
            h *= 1000003;
            h ^= this.devoirsRendu.hashCode();
            h *= 1000003;
            h ^= this.fait.hashCode();
            h *= 1000003;
            h ^= this.hashedIdEleve.hashCode();
            h *= 1000003;
            h ^= this.id;
            h *= 1000003;
            h ^= this.idEleve;
            h *= 1000003;
            h ^= this.vu.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }
    
    public static final class Builder {
        
        /**
         * Builder defaults: all six Input fields absent and the three ints 0. The fields are
         * public, so ones without a setter can be assigned directly, for example with
         * Input.fromNullable(date).
         */
        public Input<Date> dateFait = Input.absent();
        
        public Input<Date> dateVu = Input.absent();
        
        public int devoirsId;
        
        public Input<List<DevoirEleveInput>> devoirsRendu = Input.absent();
        
        public Input<Boolean> fait = Input.absent();
        
        public Input<Integer> hashedIdEleve = Input.absent();
        
        public int id;
        
        public int idEleve;
        
        public Input<Boolean> vu = Input.absent();
        
        public Builder() {
        
        }
        
        public Builder setDevoirsId( int devoirsId) {
            this.devoirsId = devoirsId;
            return this;
        }
        
        /**
         * fromNullable makes the field defined even for null, so setFait(null) sends an explicit
         * null fait rather than omitting it.
         */
        public Builder setFait( @Nullable Boolean fait) {
            this.fait = Input.fromNullable(fait);
            return this;
        }
        
        public Builder setHashedIdEleve( @Nullable Integer hashedIdEleve) {
            this.hashedIdEleve = Input.fromNullable(hashedIdEleve);
            return this;
        }
        
        public Builder setId( int id) {
            this.id = id;
            return this;
        }
        
        public Builder setIdEleve( int idEleve) {
            this.idEleve = idEleve;
            return this;
        }
        
        /**
         * Same rule as setFait: null produces an explicit null vu, while never calling the setter
         * omits the key.
         */
        public Builder setVu( @Nullable Boolean vu) {
            this.vu = Input.fromNullable(vu);
            return this;
        }
        
        /**
         * No fields are checked, so build() always succeeds; arguments must follow the
         * constructor's parameter order.
         */
        public HomeworkStatusInput build() {
            return new HomeworkStatusInput(dateFait,  dateVu,  devoirsId,  devoirsRendu,  fait,  hashedIdEleve,  id,  idEleve,  vu);
        }
    }
}
