/*
 * A single on/off item with a random UUID id and enabled defaulting to true; isValid always
 * returns true.
 */
package app.homework.model;

import java.util.Objects;
import java.util.UUID;

public class ToggleItem implements ExtendedItem {
	public String  uid;
	public boolean enabled;

	public ToggleItem() {
		this.uid = UUID.randomUUID().toString();
		this.enabled = true;
	}

	public ToggleItem(boolean enabled) {
		this();
		this.enabled = enabled;
	}

	@Override
	public String getUniqueId() {
		return uid;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ToggleItem that = (ToggleItem) o;
		// Both uid and enabled must match; separately built toggles get different UUIDs and so do
		// not compare equal in practice.
		return enabled == that.enabled &&
				Objects.equals(uid, that.uid);
	}

	@Override
	public int hashCode() {
		return Objects.hash(uid, enabled);
	}

	@Override
	public boolean isValid() {
		return true;
	}
}
