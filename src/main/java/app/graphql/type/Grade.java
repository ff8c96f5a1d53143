/*
 * Holds one mark for a student as an immutable GraphQL input value and turns it into request
 * fields. Instances come from the constructor or from Builder, whose setters fill the same five
 * values and whose build() rejects only a missing subject code. marshaller() writes every field
 * unconditionally. equals and hashCode both treat note by its bit pattern, so the two stay
 * consistent.
 */
package app.graphql.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;

public final class Grade implements InputType {
  @NotNull
  public final String subjectCode;

  public final int continuousControlId;

  public final int studentId;

  public final int sessionId;

  public final double note;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public Grade(@NotNull String subjectCode, int continuousControlId, int studentId, int sessionId,
      double note) {
    this.subjectCode = subjectCode;
    this.continuousControlId = continuousControlId;
    this.studentId = studentId;
    this.sessionId = sessionId;
    this.note = note;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("cdMatiere", subjectCode);
        writer.writeInt("idControleContinu", continuousControlId);
        writer.writeInt("idEleve", studentId);
        writer.writeInt("idSession", sessionId);
        writer.writeDouble("note", note);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Grade) {
      Grade that = (Grade) o;
      // Comparing note through doubleToLongBits makes NaN equal to NaN and keeps 0.0 apart from
      // -0.0, which matches the Double hashCode used below.
      return this.subjectCode.equals(that.subjectCode)
       && this.continuousControlId == that.continuousControlId
       && this.studentId == that.studentId
       && this.sessionId == that.sessionId
       && Double.doubleToLongBits(this.note) == Double.doubleToLongBits(that.note);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed on the first call and then cached, and since every field is final the
    // cached value cannot go stale. Each step multiplies by 1000003 and XORs in one field, so
    // after the first step h is 1000003 before the subject code hash is mixed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= subjectCode.hashCode();
      h *= 1000003;
      h ^= continuousControlId;
      h *= 1000003;
      h ^= studentId;
      h *= 1000003;
      h ^= sessionId;
      h *= 1000003;
      h ^= Double.valueOf(note).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull
    public String subjectCode;

    public int continuousControlId;

    public int studentId;

    public int sessionId;

    public double note;

    public Builder cdMatiere(@NotNull String subjectCode) {
      this.subjectCode = subjectCode;
      return this;
    }

    public Builder idControleContinu(int continuousControlId) {
      this.continuousControlId = continuousControlId;
      return this;
    }

    public Builder idEleve(int studentId) {
      this.studentId = studentId;
      return this;
    }

    public Builder idSession(int sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public Builder note(double note) {
      this.note = note;
      return this;
    }

    public Grade build() {
      // Only the subject code is checked. Ids left unset stay 0 and note stays 0.0, and they are
      // still sent.
      Utils.checkNotNull(subjectCode, "cdMatiere == null");
      return new Grade(subjectCode, continuousControlId, studentId, sessionId, note);
    }
  }
}
