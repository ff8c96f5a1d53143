/*
 * A list item carrying a label, a count, an optional Float ratio and a boolean flag, identified by
 * uid; isValid always returns false for it.
 */
package app.homework.model;

import java.util.Objects;

public class CountedItem implements ExtendedItem {
	/**
	 * Neither constructor sets it, so it stays null unless assigned directly; getUniqueId then
	 * returns null and equals treats two null ids as a match.
	 */
	public String  uid;
	public String  label;
	public int     count;
	/**
	 * Boxed so it can be null; equals compares it with Objects.equals, so two null ratios count as
	 * equal.
	 */
	public Float   ratio;
	public boolean flag;

	public CountedItem(String label, int count, Float ratio) {
		this.label = label;
		this.count = count;
		this.ratio = ratio;
	}

	public CountedItem(String label, int count, Float ratio, boolean flag) {
		this(label, count, ratio);
		this.flag = flag;
	}

	public String getLabel() {
		return label;
	}

	public int getCount() {
		return count;
	}

	public Float getRatio() {
		return ratio;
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
		CountedItem item = (CountedItem) o;
		return count == item.count &&
				flag == item.flag &&
				Objects.equals(uid, item.uid) &&
				Objects.equals(label, item.label) &&
				Objects.equals(ratio, item.ratio);
	}

	@Override
	public int hashCode() {
		return Objects.hash(uid, label, count, ratio, flag);
	}

	@Override
	public boolean isValid() {
		return false;
	}
}
