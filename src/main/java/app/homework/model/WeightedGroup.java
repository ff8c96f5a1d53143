/*
 * Records a count, a weight, a score, a list of attachments and the AcademicYear that owns them,
 * under a random UUID; isValid always returns false.
 */
package app.homework.model;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.util.AcademicYear;

public class WeightedGroup implements ExtendedItem{
	public String uid;
	public int     count;
	public float   weight;
	public float   score;
	public List<Attachment> entries;
	/**
	 * owner is used by neither equals nor hashCode, so two groups that differ only in owner are
	 * equal.
	 */
	public AcademicYear owner;


	/**
	 * Leaves every field but uid at its default: zeros, null entries and null owner.
	 */
	public WeightedGroup() {
		this.uid = UUID.randomUUID().toString();
	}

	public WeightedGroup(int count, float weight, float score, List<Attachment> entries, AcademicYear owner) {
		this();
		this.count   = count;
		this.weight  = weight;
		this.score   = score;
		this.entries = entries;
		this.owner = owner;
	}

	public int getCount() {
		return count;
	}

	public float getWeight() {
		return weight;
	}

	public float getScore() {
		return score;
	}

	public List<Attachment> getEntries() {
		return entries;
	}

	@Override
	public String getUniqueId() {
		return uid;
	}

	public AcademicYear getOwner() {
		return owner;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WeightedGroup that = (WeightedGroup) o;
		return count == that.count &&
				Float.compare(that.weight, weight) == 0 &&
				Float.compare(that.score, score) == 0 &&
				Objects.equals(uid, that.uid) &&
				Objects.equals(entries, that.entries);
	}

	@Override
	public int hashCode() {
		return Objects.hash(uid, count, weight, score, entries);
	}

	@Override
	public boolean isValid() {
		return false;
	}
}
