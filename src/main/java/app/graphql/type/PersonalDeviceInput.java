/*
 * Holds a profile's personal devices as a GraphQL input value: an optional list of DeviceMessage
 * entries, an optional label, a required modification date and a profile id. There is no
 * constructor or builder, so callers fill the public fields directly, and the three Input and Date
 * references must be non-null before marshaller, equals or hashCode runs, since all three
 * dereference them. The hash is cached on its first call.
 */
package app.graphql.type;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class PersonalDeviceInput implements InputType {
    public Input<List<DeviceMessage>> appareilsPersonnel;
    public Input<String> label;
    @NotNull public Date modificationDate;
    public int profilId;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Absent leaves the key out; defined with a null list writes null; otherwise each
                // device is written through its own marshaller, with null elements kept as null
                // entries.
                if (appareilsPersonnel.defined) {
                    writer.writeList("appareilsPersonnel", appareilsPersonnel.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (DeviceMessage _item : (List<DeviceMessage>) appareilsPersonnel.value) {
                                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (label.defined) {
                    // A defined null label writes an explicit null.
                    writer.writeString("label", (String) label.value);
                }
                // Written on every call as the DATETIME custom scalar, whatever else is defined.
                writer.writeCustom("modificationDate", CustomType.DATETIME, modificationDate);
                writer.writeInt("profilId", profilId);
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
        // Computed on the first call from all four fields with the multiply-by-1000003-then-XOR
        // scheme and reused on later calls.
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
