package app.graphql.type;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * build() checks nothing here. The three ints devoirsId, id and idEleve are always written, as 0
 * if never set; the other six fields are sent only when their b flag is true.
 */
final public class HomeworkStatusInput implements k.c.a.h.i_2 {
    public final k.c.a.h.h<Date> dateFait;
    
    public final k.c.a.h.h<Date> dateVu;
    
    public final int devoirsId;
    
    public final k.c.a.h.h<List<DevoirEleveInput>> devoirsRendu;
    
    public final k.c.a.h.h<Boolean> fait;
    
    public final k.c.a.h.h<Integer> hashedIdEleve;
    
    public final int id;
    
    public final int idEleve;
    
    public final k.c.a.h.h<Boolean> vu;
    
    public volatile transient int cachedHashCode;
    
    public volatile transient boolean hashCodeComputed;
    
    public HomeworkStatusInput(
        
        k.c.a.h.h<Date> dateFait
        
        ,
        
        k.c.a.h.h<Date> dateVu
        
        ,
        
        int devoirsId
        
        ,
        
        k.c.a.h.h<List<DevoirEleveInput>> devoirsRendu
        
        ,
        
        k.c.a.h.h<Boolean> fait
        
        ,
        
        k.c.a.h.h<Integer> hashedIdEleve
        
        ,
        
        int id
        
        ,
        
        int idEleve
        
        ,
        
        k.c.a.h.h<Boolean> vu
        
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
    public k.c.a.h.s.f a() {
        return new k.c.a.h.s.f() {
            
            @Override
            public void a(k.c.a.h.s.g writer) {
                // Optional inputs are only written when they were explicitly set.
                if (HomeworkStatusInput.this.dateFait.b) {
                    // Dates go out through the DATETIME custom type; with the flag true and a null
                    // value the writer receives null.
                    writer.d("dateFait" , CustomType.DATETIME , HomeworkStatusInput.this.dateFait.a != null? HomeworkStatusInput.this.dateFait.a : null );
                }
                if (HomeworkStatusInput.this.dateVu.b) {
                    writer.d("dateVu" , CustomType.DATETIME , HomeworkStatusInput.this.dateVu.a != null? HomeworkStatusInput.this.dateVu.a : null );
                }
                writer.a("devoirsId" , HomeworkStatusInput.this.devoirsId);
                if (HomeworkStatusInput.this.devoirsRendu.b) {
                    // With the flag true but a null list, c receives null instead of an item
                    // writer; a null element inside a list is passed to d as null, not skipped.
                    writer.c("devoirsRendu" , HomeworkStatusInput.this.devoirsRendu.a != null? new k.c.a.h.s.g.b() {
                        @Override
                        public void a(k.c.a.h.s.g.a listItemWriter) {
                            for (final DevoirEleveInput $item : (List<DevoirEleveInput>)HomeworkStatusInput.this.devoirsRendu.a) {
                                listItemWriter.d($item != null? $item.a() : null);
                            }
                        }
                    } : null);
                }
                if (HomeworkStatusInput.this.fait.b) {
                    // The Boolean stays boxed, so a flag set with a null value reaches g as null
                    // rather than false.
                    writer.g("fait" , (Boolean) HomeworkStatusInput.this.fait.a);
                }
                if (HomeworkStatusInput.this.hashedIdEleve.b) {
                    writer.a("hashedIdEleve" , (Integer) HomeworkStatusInput.this.hashedIdEleve.a);
                }
                writer.a("id" , HomeworkStatusInput.this.id);
                writer.a("idEleve" , HomeworkStatusInput.this.idEleve);
                if (HomeworkStatusInput.this.vu.b) {
                    writer.g("vu" , (Boolean) HomeworkStatusInput.this.vu.a);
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
            // Fields compared here must match the ones mixed in hashCode(), or equal inputs could
            // hash differently.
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
            // The value is written before the flag so a reader that sees the flag true also reads
            // the stored hash; 0 is a valid hash, hence the separate flag.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }
    
    public static final class Builder {
        
        /**
         * dateFait, dateVu and devoirsRendu have no setter; short of direct assignment to these
         * public fields they keep this initial value.
         */
        public k.c.a.h.h<Date> dateFait = k.c.a.h.h.a();
        
        public k.c.a.h.h<Date> dateVu = k.c.a.h.h.a();
        
        public int devoirsId;
        
        public k.c.a.h.h<List<DevoirEleveInput>> devoirsRendu = k.c.a.h.h.a();
        
        public k.c.a.h.h<Boolean> fait = k.c.a.h.h.a();
        
        public k.c.a.h.h<Integer> hashedIdEleve = k.c.a.h.h.a();
        
        public int id;
        
        public int idEleve;
        
        public k.c.a.h.h<Boolean> vu = k.c.a.h.h.a();
        
        public Builder() {
        
        }
        
        public Builder setDevoirsId( int devoirsId) {
            this.devoirsId = devoirsId;
            return this;
        }
        
        public Builder setFait( @Nullable Boolean fait) {
            this.fait = k.c.a.h.h.b(fait);
            return this;
        }
        
        public Builder setHashedIdEleve( @Nullable Integer hashedIdEleve) {
            this.hashedIdEleve = k.c.a.h.h.b(hashedIdEleve);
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
        
        public Builder setVu( @Nullable Boolean vu) {
            this.vu = k.c.a.h.h.b(vu);
            return this;
        }
        
        public HomeworkStatusInput build() {
            return new HomeworkStatusInput(dateFait,  dateVu,  devoirsId,  devoirsRendu,  fait,  hashedIdEleve,  id,  idEleve,  vu);
        }
    }
}
