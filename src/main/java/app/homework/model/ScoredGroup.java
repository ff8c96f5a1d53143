/*
 * Groups a count, a weight, a score and a list of attachments under a random UUID; isValid always
 * returns false.
 */
package app.homework.model;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ScoredGroup implements TextItemBase {
	public String uid;
	public int     count;
	public float   weight;
	public float   score;
	public List<Attachment> entries;

	/**
	 * Sets only uid, leaving count, weight and score at zero and entries null.
	 */
	public ScoredGroup() {
		this.uid = UUID.randomUUID().toString();
	}

	public ScoredGroup(int count, float weight, float score, List<Attachment> entries) {
		this();
		this.count   = count;
		this.weight  = weight;
		this.score   = score;
		this.entries = entries;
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

	public int getCount() {
		return count;
	}

	@Override
	public String getUniqueId() {
		return uid;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ScoredGroup that = (ScoredGroup) o;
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
