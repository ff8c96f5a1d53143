/*
 * Builds the GraphQL input object for a homework entry: two required ints, an optional description
 * and an optional list of HomeworkCorrection objects. Builder collects the values with both
 * optional fields starting absent, and build() makes no checks. marshaller() always writes the
 * ints and writes each optional field only when it is defined, handing list items to their own
 * marshallers. equals and hashCode cover all four fields, and the hash is cached once computed.
 */
package app.graphql.type;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

final public class HomeworkInput implements InputType {
    public final Input<String> description;
    
    public final int devoirsId;
    
    public final int id;
    
    public final Input<List<HomeworkCorrection>> ressourcesNumeriques;
    
    /**
     * Hash cache filled by the first hashCode() call. The volatile flag below is set only after
     * this value is stored.
     */
    public volatile transient int cachedHashCode;
    
    public volatile transient boolean hashCodeComputed;
    
    public HomeworkInput(
        
        Input<String> description
        
        ,
        
        int devoirsId
        
        ,
        
        int id
        
        ,
        
        Input<List<HomeworkCorrection>> ressourcesNumeriques
        
        ) {
        this.description = description;
        this.devoirsId = devoirsId;
        this.id = id;
        this.ressourcesNumeriques = ressourcesNumeriques;
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Optional inputs are only written when they were explicitly set.
                if (HomeworkInput.this.description.defined) {
                    // A defined null description is written as an explicit null string.
                    writer.writeString("description" , (String) HomeworkInput.this.description.value);
                }
                // Always written, so ints never set in the builder go out as 0.
                writer.writeInt("devoirsId" , HomeworkInput.this.devoirsId);
                writer.writeInt("id" , HomeworkInput.this.id);
                if (HomeworkInput.this.ressourcesNumeriques.defined) {
                    // A defined null list is written as null. Otherwise the writer calls back into
                    // this ListWriter, which emits one entry per element, so an empty list becomes
                    // an empty array.
                    writer.writeList("ressourcesNumeriques" , HomeworkInput.this.ressourcesNumeriques.value != null? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (final HomeworkCorrection $item : (List<HomeworkCorrection>)HomeworkInput.this.ressourcesNumeriques.value) {
                                // Each element is written as a nested object through its own
                                // marshaller, and a null element becomes a null entry.
                                listItemWriter.writeObject($item != null? $item.marshaller() : null);
                            }
                        }
                    } : null);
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
        if (o1 instanceof HomeworkInput) {
            HomeworkInput that = (HomeworkInput) o1;
            // Covers the same four fields that hashCode mixes, so equal instances get equal
            // hashes.
            return this.description.equals(that.description)
            && this.devoirsId == that.devoirsId
            && this.id == that.id
            && this.ressourcesNumeriques.equals(that.ressourcesNumeriques);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Same multiply-then-XOR scheme, over description, devoirsId, id and ressourcesNumeriques
        // in that order. An int field of 0 leaves h unchanged at its XOR step, before the next
        // multiply.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.description.hashCode();
            h *= 1000003;
            h ^= this.devoirsId;
            h *= 1000003;
            h ^= this.id;
            h *= 1000003;
            h ^= this.ressourcesNumeriques.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }
    
    public static final class Builder {
        
        public Input<String> description = Input.absent();
        
        public int devoirsId;
        
        public int id;
        
        public Input<List<HomeworkCorrection>> ressourcesNumeriques = Input.absent();
        
        public Builder() {
        
        }
        
        public Builder setDescription( @Nullable String description) {
            this.description = Input.fromNullable(description);
            return this;
        }
        
        public Builder setDevoirsId( int devoirsId) {
            this.devoirsId = devoirsId;
            return this;
        }
        
        public Builder setId( int id) {
            this.id = id;
            return this;
        }
        
        /**
         * Passing null makes the field defined with a null value, so marshal writes
         * ressourcesNumeriques as null instead of leaving it out.
         */
        public Builder setRessourcesNumeriques( @Nullable List<HomeworkCorrection> ressourcesNumeriques) {
            this.ressourcesNumeriques = Input.fromNullable(ressourcesNumeriques);
            return this;
        }
        
        /**
         * Has no required object fields, so build() always succeeds, and unset ints become 0.
         */
        public HomeworkInput build() {
            return new HomeworkInput(description,  devoirsId,  id,  ressourcesNumeriques);
        }
    }
}
