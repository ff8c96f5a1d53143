package app.graphql.type;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * build() checks nothing. devoirsId and id are always written, as 0 if never set, while
 * description and ressourcesNumeriques are sent only when their b flag is true.
 */
final public class HomeworkInput implements k.c.a.h.i_2 {
    public final k.c.a.h.h<String> description;
    
    public final int devoirsId;
    
    public final int id;
    
    public final k.c.a.h.h<List<HomeworkCorrection>> ressourcesNumeriques;
    
    public volatile transient int cachedHashCode;
    
    public volatile transient boolean hashCodeComputed;
    
    public HomeworkInput(
        
        k.c.a.h.h<String> description
        
        ,
        
        int devoirsId
        
        ,
        
        int id
        
        ,
        
        k.c.a.h.h<List<HomeworkCorrection>> ressourcesNumeriques
        
        ) {
        this.description = description;
        this.devoirsId = devoirsId;
        this.id = id;
        this.ressourcesNumeriques = ressourcesNumeriques;
    }
    
    @Override
    public k.c.a.h.s.f a() {
        return new k.c.a.h.s.f() {
            
            @Override
            public void a(k.c.a.h.s.g writer) {
                // Optional inputs are only written when they were explicitly set.
                if (HomeworkInput.this.description.b) {
                    writer.f("description" , (String) HomeworkInput.this.description.a);
                }
                writer.a("devoirsId" , HomeworkInput.this.devoirsId);
                writer.a("id" , HomeworkInput.this.id);
                if (HomeworkInput.this.ressourcesNumeriques.b) {
                    // With the flag true but a null list, c receives null instead of an item
                    // writer. A non-null list is written in order, and a null element is passed to
                    // d as null rather than skipped.
                    writer.c("ressourcesNumeriques" , HomeworkInput.this.ressourcesNumeriques.a != null? new k.c.a.h.s.g.b() {
                        @Override
                        public void a(k.c.a.h.s.g.a listItemWriter) {
                            for (final HomeworkCorrection $item : (List<HomeworkCorrection>)HomeworkInput.this.ressourcesNumeriques.a) {
                                listItemWriter.d($item != null? $item.a() : null);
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
            // equals and hashCode cover the same four fields; keep them in step when a field is
            // added. A null o1 fails instanceof and returns false.
            return this.description.equals(that.description)
            && this.devoirsId == that.devoirsId
            && this.id == that.id
            && this.ressourcesNumeriques.equals(that.ressourcesNumeriques);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            // Multiply-then-XOR over four fields in declaration order; reordering them changes
            // every hash, and the value is cached after the first call.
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
        
        public k.c.a.h.h<String> description = k.c.a.h.h.a();
        
        public int devoirsId;
        
        public int id;
        
        public k.c.a.h.h<List<HomeworkCorrection>> ressourcesNumeriques = k.c.a.h.h.a();
        
        public Builder() {
        
        }
        
        public Builder setDescription( @Nullable String description) {
            this.description = k.c.a.h.h.b(description);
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
        
        public Builder setRessourcesNumeriques( @Nullable List<HomeworkCorrection> ressourcesNumeriques) {
            this.ressourcesNumeriques = k.c.a.h.h.b(ressourcesNumeriques);
            return this;
        }
        
        public HomeworkInput build() {
            return new HomeworkInput(description,  devoirsId,  id,  ressourcesNumeriques);
        }
    }
}
