/*
 * Holds the result of a GraphQL selection that returns a nullable list of SchoolClass objects,
 * chosen by a date and a teacher id passed as operation variables. The static FIELDS array
 * describes that one response field, and marshaller() uses it to write the list back out, handing
 * each element to SchoolClass's own marshaller. The classes field is public and is read and
 * written directly. toString and hashCode cache their first result in the transient fields.
 */
package app.schedule;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

public class ClassesData implements Operation.Data {
    public static final ResponseField[] FIELDS;
    @Nullable
    public List<SchoolClass> classes;
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeCalculated;

    static {
        // Each argument value is a map of kind Variable plus a variableName, so the request
        // carries references to operation variables, not literal values. For the teacher the
        // argument key and the variable name differ: argument idProf takes variable teacherId,
        // while argument date takes variable date.
        UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(2);
        UnmodifiableMapBuilder dateArgument = new UnmodifiableMapBuilder(2);
        dateArgument.put("kind", "Variable");
        dateArgument.put("variableName", "date");
        arguments.put("date", dateArgument.build());
        UnmodifiableMapBuilder teacherIdArgument = new UnmodifiableMapBuilder(2);
        teacherIdArgument.put("kind", "Variable");
        teacherIdArgument.put("variableName", "teacherId");
        arguments.put("idProf", teacherIdArgument.build());
        FIELDS = new ResponseField[]{
                ResponseField.forList("classes", "classes", arguments.build(), true, Collections.emptyList())
        };
    }

    @Nullable
    public List<SchoolClass> getClasses() {
        return this.classes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // The ListWriter casts every item to SchoolClass, so an element of any other type
                // throws ClassCastException.
                writer.writeList(FIELDS[0], classes, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Object item : items) {
                            listItemWriter.writeObject(((SchoolClass) item).marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "Data{" +
                    "classes=" + this.classes +
                    "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClassesData) {
            ClassesData that = (ClassesData) o;
            return ((this.classes == null) ? (that.classes == null) : this.classes.equals(that.classes));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCodeCalculated, not a zero test, marks the cache as filled, because 0 is a valid
        // hash. Worked: a null list gives 1 * 1000003 = 1000003; an empty list, whose hashCode is
        // 1, gives 1000003 ^ 1 = 1000002.
        if (!this.hashCodeCalculated) {
            int h = 1;
            h *= 1000003;
            h ^= (classes == null) ? 0 : this.classes.hashCode();
            this.cachedHashCode = h;
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }
}
