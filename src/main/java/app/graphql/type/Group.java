package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;

/**
 * groupId has no initializer, so it must be assigned before a(), equals or hashCode
 * runs. Each of these dereferences it. label defaults to absent.
 */
public final class Group implements InputType {
  @NotNull
  public String groupId;

  public Input<String> label = Input.absent();

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("idGroup", CustomType.UUID, groupId);
        // the label is written only when it was set (flag b)
        if (label.defined) {
          writer.writeString("labelGrouope", (String) label.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Group) {
      Group that = (Group) o;
      return this.groupId.equals(that.groupId)
       && this.label.equals(that.label);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is cached on the first call and never recomputed. The fields are not final, so they
    // must not change after that call.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= groupId.hashCode();
      h *= 1000003;
      h ^= label.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
