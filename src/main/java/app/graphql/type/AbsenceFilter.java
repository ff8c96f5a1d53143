/*
 * Apollo input object for the absences filter. Each field is an Input that stays absent until a
 * Builder setter runs; a setter marks it defined even when given null, and the marshaller then
 * writes an explicit null. The marshaller writes the student through details_some, and the class
 * and group ids either alone or joined under OR. It also writes two inclusive date bounds.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The AbsencesFilter argument of AbsencesQuery: absences of one student, of some classes, of
 * some groups, or of some classes or groups (a teacher's), whose seances lie between two dates.
 * Only the defined fields are written.
 */
public final class AbsenceFilter implements InputType {
  /**
   * Every field is an Input, so a field never set (absent) is kept apart from one set to null
   * (defined, with a null value).
   */
  private final Input<Integer> studentId;

  private final Input<List<String>> classIds;

  private final Input<List<String>> groupIds;

  private final Input<Date> startDate;

  private final Input<Date> endDate;

  AbsenceFilter(Input<Integer> studentId, Input<List<String>> classIds, Input<List<String>> groupIds,
      Input<Date> startDate, Input<Date> endDate) {
    this.studentId = studentId;
    this.classIds = classIds;
    this.groupIds = groupIds;
    this.startDate = startDate;
    this.endDate = endDate;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // studentId set to null writes details_some as an explicit null instead of leaving the key
        // out.
        if (studentId.defined) {
          // The student is matched through the absence's details.
          writer.writeObject("details_some", studentId.value != null ? new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter detailsWriter) throws IOException {
              detailsWriter.writeInt("idEleve", studentId.value);
            }
          } : null);
        }
        // When both lists are set, they are written as OR of two objects. For example, classes
        // ["c1"] and groups ["g1"] give OR: [{classeId_in: ["c1"]}, {groupeId_in: ["g1"]}], so an
        // absence matches if either list holds its class or group.
        if (classIds.defined && groupIds.defined) {
          writer.writeList("OR", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              listItemWriter.writeObject(orWriter -> writeIds(orWriter, "classeId_in", classIds.value));
              listItemWriter.writeObject(orWriter -> writeIds(orWriter, "groupeId_in", groupIds.value));
            }
          });
        } else if (classIds.defined) {
          writeIds(writer, "classeId_in", classIds.value);
        } else if (groupIds.defined) {
          writeIds(writer, "groupeId_in", groupIds.value);
        }
        // The start bound is applied to the seance's start and the end bound to its end, both
        // inclusive. An absence therefore matches only if its whole seance lies inside the range.
        if (startDate.defined) {
          writer.writeCustom("dateDebutSeance_gte", CustomType.DATETIME, startDate.value);
        }
        if (endDate.defined) {
          writer.writeCustom("dateFinSeance_lte", CustomType.DATETIME, endDate.value);
        }
      }
    };
  }

  /**
   * A null list is written as a null field, not as an empty list. Each id is written as the UUID
   * custom scalar, so the registered adapter controls its wire form.
   */
  private static void writeIds(InputFieldWriter writer, String field, List<String> ids) throws IOException {
    writer.writeList(field, ids != null ? new InputFieldWriter.ListWriter() {
      @Override
      public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
        for (String $item : ids) {
          listItemWriter.writeCustom(CustomType.UUID, $item);
        }
      }
    } : null);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Fields start absent, so a filter built with no setter calls writes no fields at all.
     */
    private Input<Integer> studentId = Input.absent();

    private Input<List<String>> classIds = Input.absent();

    private Input<List<String>> groupIds = Input.absent();

    private Input<Date> startDate = Input.absent();

    private Input<Date> endDate = Input.absent();

    Builder() {
    }

    public Builder setStudentId(@Nullable Integer studentId) {
      // fromNullable marks the input defined even for null, which makes the marshaller write the
      // key with a null value.
      this.studentId = Input.fromNullable(studentId);
      return this;
    }

    public Builder setClassIds(@Nullable List<String> classIds) {
      this.classIds = Input.fromNullable(classIds);
      return this;
    }

    public Builder setGroupIds(@Nullable List<String> groupIds) {
      this.groupIds = Input.fromNullable(groupIds);
      return this;
    }

    public Builder setStartDate(@Nullable Date startDate) {
      this.startDate = Input.fromNullable(startDate);
      return this;
    }

    public Builder setEndDate(@Nullable Date endDate) {
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    public AbsenceFilter build() {
      return new AbsenceFilter(studentId, classIds, groupIds, startDate, endDate);
    }
  }
}
