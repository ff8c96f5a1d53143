/*
 * A text line tagged with an OrientationStatus and a visible switch, with a random UUID as its id;
 * isValid always returns true.
 */
package app.homework.model;

import java.util.Objects;
import java.util.UUID;

import ma.gov.men.massar.data.modelhelpers.OrientationStatus;

public class OrientationTextItem implements OptionalTextItem {

	public String text;
	public String uid;
	public OrientationStatus status;
	public boolean visible;

	public OrientationTextItem() {
		this.uid = UUID.randomUUID().toString();
		// visible defaults to true; only the three-argument constructor overrides it.
		this.visible = true;
	}

	public OrientationTextItem(String text) {
		this();
		this.text = text;
	}

	public OrientationTextItem(String text, OrientationStatus status, boolean visible) {
		this(text);
		this.status = status;
		this.visible = visible;
	}

	public String getText() {
		return text;
	}

	@Override
	public String getUniqueId() {
		return uid;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OrientationTextItem item = (OrientationTextItem) o;
		// visible is neither compared nor hashed, so hiding an item leaves it equal to its visible
		// copy.
		return Objects.equals(uid, item.uid) &&
				Objects.equals(text, item.text) &&
				Objects.equals(status, item.status);
	}

	@Override
	public int hashCode() {
		return Objects.hash(uid, text, status);
	}

	public OrientationStatus getStatus() {
		return status;
	}

	public boolean isVisible() {
		return visible;
	}

	@Override
	public boolean isValid() {
		return true;
	}
}
