package app.schedule;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response root holding the classes field. classes is public and non-final, and there is no
 * constructor, so it starts null. The toString and hashCode caches are not refreshed if classes is
 * reassigned or its list changes after the first call.
 */
public class ClassesData implements k.c.a.h.k_2.a {
    public static final k.c.a.h.o_2[] FIELDS;
    @Nullable
    public List<SchoolClass> classes;
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeCalculated;

    static {
        k.c.a.h.s.q_2 arguments = new k.c.a.h.s.q_2(2);
        k.c.a.h.s.q_2 dateArgument = new k.c.a.h.s.q_2(2);
        dateArgument.b("kind", "Variable");
        dateArgument.b("variableName", "date");
        arguments.b("date", dateArgument.a());
        k.c.a.h.s.q_2 teacherIdArgument = new k.c.a.h.s.q_2(2);
        teacherIdArgument.b("kind", "Variable");
        teacherIdArgument.b("variableName", "teacherId");
        // The argument key is idProf, while the variable it refers to is named teacherId. The
        // operation's variables must therefore supply teacherId.
        arguments.b("idProf", teacherIdArgument.a());
        FIELDS = new k.c.a.h.o_2[]{
                k.c.a.h.o_2.e("classes", "classes", arguments.a(), true, Collections.emptyList())
        };
    }

    @Nullable
    public List<SchoolClass> getClasses() {
        return this.classes;
    }

    @Override
    public k.c.a.h.s.n_2 a() {
        return new k.c.a.h.s.n_2() {
            @Override
            public void a(k.c.a.h.s.p_2 writer) {
                writer.g(FIELDS[0], classes, new k.c.a.h.s.p_2.b() {
                    @Override
                    public void a(List items, k.c.a.h.s.p_2.a listItemWriter) {
                        for (Object item : items) {
                            listItemWriter.b(((SchoolClass) item).marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            // The label reads Data, not ClassesData.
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
