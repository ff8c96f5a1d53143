/*
 * A Student plus a selected flag and an optional code string. A record built from a code alone
 * carries no student data, and hasCode tells it apart from records built from a Student. The other
 * constructors chain down to the Student constructor and leave code null. The name getters pick
 * the Arabic or French field by layout direction.
 */
package app.homework.model;

import android.content.Context;

import java.util.Objects;

import app.absence.model.Student;
import app.util.AppHelper;

public class StudentRecord extends Student {
	public boolean selected;
	public String code;

	/**
	 * Uses Student's no-argument constructor, so the student fields keep their defaults.
	 */
	public StudentRecord(String code) {
		this.code = code;
	}

	public boolean hasCode() {
		return code != null;
	}

	public String getFirstName(Context context) {
		return AppHelper.isRtl(context) ? getPrenomAr() : getPrenomFr();
	}

	public String getCode() {
		return code;
	}

	public StudentRecord(Student student) {
		this(student, false);
	}

	public StudentRecord(Student student, boolean selected) {
		// Copies the Student's fields through its getters; the chain first sets selected to false,
		// and the argument is applied afterwards.
		this(
				student.getServerId(),
				student.getHashedId(),
				student.getClassId(),
				student.getNameAr(),
				student.getNameFr(),
				student.getPrenomAr(),
				student.getPrenomFr(),
				student.getPhotoUrl()
		);
		this.selected = selected;
	}

	public StudentRecord(int serverId, int hashedId, String classId, String nameAr, String nameFr, String prenomAr, String prenomFr, String photoUrl) {
		this(serverId, hashedId, classId, nameAr, nameFr, prenomAr, prenomFr, false, photoUrl);
	}

	public StudentRecord(int serverId, int hashedId, String classId, String nameAr, String nameFr, String prenomAr, String prenomFr, boolean selected, String photoUrl) {
		super(serverId, hashedId, classId, nameAr, nameFr, prenomAr, prenomFr, photoUrl);
		this.selected = selected;
	}

	public String getLastName(Context context) {
		return AppHelper.isRtl(context) ? getNameAr() : getNameFr();
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		// Student's equals decides the student fields and then selected is compared, so one
		// student selected and unselected gives two unequal records; code is never compared.
		if (!super.equals(o)) return false;
		StudentRecord that = (StudentRecord) o;
		return selected == that.selected;
	}

	@Override
	public int hashCode() {
		// Combines Student's hash with selected, matching exactly what equals compares.
		return Objects.hash(super.hashCode(), selected);
	}
}
