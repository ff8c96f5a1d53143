/*
 * A text with a float weight and a boolean flag, identified by a random UUID; isValid always
 * returns false.
 */
package app.homework.model;

import java.util.Objects;
import java.util.UUID;

public class WeightedTextItem implements TextItemBase {
	public String  uid;
	public String  text;
	public float   weight;
	public boolean flag;

	public WeightedTextItem() {
		// Each construction gets a new UUID; the other fields stay null, zero and false until the
		// chained constructors set them.
		this.uid = UUID.randomUUID().toString();
	}

	public WeightedTextItem(String text, float weight) {
		this();
		this.text = text;
		this.weight = weight;
	}

	public WeightedTextItem(String text, float weight, boolean flag) {
		this(text, weight);
		this.flag = flag;
	}

	public float getWeight() {
		return weight;
	}

	public String getText() {
		return text;
	}

	@Override
	public String getUniqueId() {
		return uid;
	}


	public boolean isFlag() {
		return flag;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WeightedTextItem that = (WeightedTextItem) o;
		// All four fields take part in equality and hash, so changing weight or flag while the
		// item sits in a hash-based set leaves it under an outdated hash.
		return Float.compare(that.weight, weight) == 0 &&
				flag == that.flag &&
				Objects.equals(uid, that.uid) &&
				Objects.equals(text, that.text);
	}

	@Override
	public int hashCode() {
		return Objects.hash(uid, text, weight, flag);
	}

	@Override
	public boolean isValid() {
		return false;
	}
}
