/*
 * Holds one class-and-subject entry: its id, labels, subject code, a flag, and optional lists of
 * ControlCc, Student and SubMatiere entries. marshaller() writes every value to an Apollo
 * ResponseWriter in FIELDS order, and each list element writes itself through its own marshaller.
 * equals and hashCode cover all twelve fields, including list contents. hashCode and toString keep
 * their result in transient caches after the first call.
 */
package app.schedule;

import java.util.Collections;
import java.util.List;

import app.graphql.type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SchoolClass {
    /**
     * The first name is the response key and the second is the schema field, and they differ for
     * id/idClasse and students/eleves. The marshaller uses fixed indexes 0 through 11, so any
     * reordering must also be made there.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "idClasse", null, false, CustomType.UUID, Collections.emptyList()),
            ResponseField.forInt("hashedIdClasse", "hashedIdClasse", null, true, Collections.emptyList()),
            ResponseField.forString("label", "label", null, false, Collections.emptyList()),
            ResponseField.forString("cdMatiere", "cdMatiere", null, false, Collections.emptyList()),
            ResponseField.forString("labelMatiereAr", "labelMatiereAr", null, true, Collections.emptyList()),
            ResponseField.forString("labelMatiereFr", "labelMatiereFr", null, true, Collections.emptyList()),
            ResponseField.forString("nefstat", "nefstat", null, false, Collections.emptyList()),
            ResponseField.forBoolean("saisieOriontation", "saisieOriontation", null, false, Collections.emptyList()),
            ResponseField.forList("cc", "cc", null, true, Collections.emptyList()),
            ResponseField.forList("students", "eleves", null, true, Collections.emptyList()),
            ResponseField.forList("subMatieres", "subMatieres", null, true, Collections.emptyList())
    };
    @NotNull
    public String __typename;
    /**
     * Holds the UUID custom-type value as a String. It must be non-null for equals and hashCode.
     */
    @NotNull
    public String id;
    /**
     * A boxed Integer, so the optional field can be null.
     */
    @Nullable
    public Integer hashedIdClasse;
    @NotNull
    public String label;
    @NotNull
    public String cdMatiere;
    @Nullable
    public String labelMatiereAr;
    @Nullable
    public String labelMatiereFr;
    @NotNull
    public String nefstat;
    /**
     * A primitive, so it defaults to false when unset and is never null.
     */
    public boolean saisieOriontation;
    @Nullable
    public List<ControlCc> cc;
    @Nullable
    public List<Student> students;
    @Nullable
    public List<SubMatiere> subMatieres;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    /**
     * Once this is set, the cached hash is returned even if the public fields change later.
     */
    public transient volatile boolean $hashCodeMemoized;

    @NotNull
    public String getId(){
        return id;
    }

    @Nullable
    public Integer getHashedIdClasse(){
        return hashedIdClasse;
    }

    @NotNull
    public String getLabel(){
        return label;
    }

    @NotNull
    public String getCdMatiere(){
        return cdMatiere;
    }

    @Nullable
    public String getLabelMatiereAr(){
        return labelMatiereAr;
    }

    @Nullable
    public String getLabelMatiereFr(){
        return labelMatiereFr;
    }

    @NotNull
    public String getNefstat(){
        return nefstat;
    }

    public boolean isSaisieOriontation(){
        return saisieOriontation;
    }

    @Nullable
    public List<ControlCc> getCc(){
        return cc;
    }

    @Nullable
    public List<Student> getStudents(){
        return students;
    }

    @Nullable
    public List<SubMatiere> getSubMatieres(){
        return subMatieres;
    }

    public ResponseFieldMarshaller marshaller(){
        return new ResponseFieldMarshaller(){
            @Override
            public void marshal(ResponseWriter responseWriter){
                responseWriter.writeString(SchoolClass.FIELDS[0], SchoolClass.this.__typename);
                // The cast requires FIELDS[1] to be a ResponseField.CustomTypeField instance. Building that entry with
                // another factory makes this line throw ClassCastException.
                responseWriter.writeCustom((ResponseField.CustomTypeField) SchoolClass.FIELDS[1], SchoolClass.this.id);
                // hashedIdClasse may be null, and it is passed through as it is.
                responseWriter.writeInt(SchoolClass.FIELDS[2], SchoolClass.this.hashedIdClasse);
                responseWriter.writeString(SchoolClass.FIELDS[3], SchoolClass.this.label);
                responseWriter.writeString(SchoolClass.FIELDS[4], SchoolClass.this.cdMatiere);
                responseWriter.writeString(SchoolClass.FIELDS[5], SchoolClass.this.labelMatiereAr);
                responseWriter.writeString(SchoolClass.FIELDS[6], SchoolClass.this.labelMatiereFr);
                responseWriter.writeString(SchoolClass.FIELDS[7], SchoolClass.this.nefstat);
                responseWriter.writeBoolean(SchoolClass.FIELDS[8], SchoolClass.this.saisieOriontation);
                // Each ListWriter casts the raw list to its element type and calls marshaller() on
                // each item. Every element must therefore be non-null and of the expected class,
                // or the loop throws.
                responseWriter.writeList(SchoolClass.FIELDS[9], SchoolClass.this.cc, new ResponseWriter.ListWriter(){
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter){
                        for(ControlCc item : (List<ControlCc>) items){
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
                // Writes under FIELDS[10], whose response name is "students" while the schema
                // field is "eleves".
                responseWriter.writeList(SchoolClass.FIELDS[10], SchoolClass.this.students, new ResponseWriter.ListWriter(){
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter){
                        for(Student item : (List<Student>) items){
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
                // Handles FIELDS[11] in the same way for SubMatiere elements.
                responseWriter.writeList(SchoolClass.FIELDS[11], SchoolClass.this.subMatieres, new ResponseWriter.ListWriter(){
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter){
                        for(SubMatiere item : (List<SubMatiere>) items){
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override
    public boolean equals(Object obj){
        if(obj == this){
            return true;
        }
        if(obj instanceof SchoolClass){
            SchoolClass that = (SchoolClass) obj;
            // The lists are compared with List.equals, so the element order and each element's own
            // equals decide the result. Null lists match only null lists.
            return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.hashedIdClasse == null?that.hashedIdClasse == null : this.hashedIdClasse.equals(that.hashedIdClasse)) && this.label.equals(that.label) && this.cdMatiere.equals(that.cdMatiere) && (this.labelMatiereAr == null?that.labelMatiereAr == null : this.labelMatiereAr.equals(that.labelMatiereAr)) && (this.labelMatiereFr == null?that.labelMatiereFr == null : this.labelMatiereFr.equals(that.labelMatiereFr)) && this.nefstat.equals(that.nefstat) && this.saisieOriontation == that.saisieOriontation && (this.cc == null?that.cc == null : this.cc.equals(that.cc)) && (this.students == null?that.students == null : this.students.equals(that.students)) && (this.subMatieres == null?that.subMatieres == null : this.subMatieres.equals(that.subMatieres));
        }
        return false;
    }

    @Override
    public int hashCode(){
        if(!$hashCodeMemoized){
            // Folds all twelve fields with the same rule: multiply by 1000003 (wrapping on
            // overflow), then XOR in the field's hash, with nulls counting as 0.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= (hashedIdClasse == null)?0 : hashedIdClasse.hashCode();
            h *= 1000003;
            h ^= label.hashCode();
            h *= 1000003;
            h ^= cdMatiere.hashCode();
            h *= 1000003;
            h ^= (labelMatiereAr == null)?0 : labelMatiereAr.hashCode();
            h *= 1000003;
            h ^= (labelMatiereFr == null)?0 : labelMatiereFr.hashCode();
            h *= 1000003;
            h ^= nefstat.hashCode();
            h *= 1000003;
            // Boolean.hashCode yields 1231 for true and 1237 for false, so the flag always changes
            // the result.
            h ^= Boolean.valueOf(saisieOriontation).hashCode();
            h *= 1000003;
            // List.hashCode combines each element's hash in order, so the same elements in a
            // different order usually give a different value.
            h ^= (cc == null)?0 : cc.hashCode();
            h *= 1000003;
            h ^= (students == null)?0 : students.hashCode();
            h *= 1000003;
            h ^= (subMatieres == null)?0 : subMatieres.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString(){
        if($toString == null){
            // Built once with the prefix "Class{" and reused from then on. Nested lists are
            // printed through their elements' toString methods.
            $toString = "Class{" + "__typename=" + __typename + ", " + "id=" + id + ", " + "hashedIdClasse=" + hashedIdClasse + ", " + "label=" + label + ", " + "cdMatiere=" + cdMatiere + ", " + "labelMatiereAr=" + labelMatiereAr + ", " + "labelMatiereFr=" + labelMatiereFr + ", " + "nefstat=" + nefstat + ", " + "saisieOriontation=" + saisieOriontation + ", " + "cc=" + cc + ", " + "students=" + students + ", " + "subMatieres=" + subMatieres + "}";
        }
        return $toString;
    }

}
