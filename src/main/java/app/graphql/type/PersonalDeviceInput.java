package app.graphql.type;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import k.c.a.h.h;
import k.c.a.h.i_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;

/**
 * The fields are public and mutable, but hashCode is cached on first call, so they must not change
 * after that. a, equals and hashCode all dereference the three object fields, so those fields must
 * be set first.
 */
public final class PersonalDeviceInput implements i_2 {
    public h<List<DeviceMessage>> appareilsPersonnel;
    public h<String> label;
    @NotNull public Date modificationDate;
    public int profilId;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public f a() {
        return new f() {
            @Override
            public void a(g writer) {
                if (appareilsPersonnel.b) {
                    writer.c("appareilsPersonnel", appareilsPersonnel.a != null ? new g.b() {
                        @Override
                        public void a(g.a listItemWriter) {
                            for (DeviceMessage _item : (List<DeviceMessage>) appareilsPersonnel.a) {
                                // Null list elements become null items rather than being skipped.
                                listItemWriter.d(_item != null ? _item.a() : null);
                            }
                        }
                    } : null);
                }
                if (label.b) {
                    writer.f("label", (String) label.a);
                }
                // modificationDate is always written, as DATETIME. profilId is always written too,
                // as 0 if never set.
                writer.d("modificationDate", CustomType.DATETIME, modificationDate);
                writer.a("profilId", profilId);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersonalDeviceInput) {
            PersonalDeviceInput that = (PersonalDeviceInput) o;
            return this.appareilsPersonnel.equals(that.appareilsPersonnel)
                    && this.label.equals(that.label)
                    && this.modificationDate.equals(that.modificationDate)
                    && this.profilId == that.profilId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= appareilsPersonnel.hashCode();
            h *= 1000003;
            h ^= label.hashCode();
            h *= 1000003;
            h ^= modificationDate.hashCode();
            h *= 1000003;
            h ^= profilId;
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
}
