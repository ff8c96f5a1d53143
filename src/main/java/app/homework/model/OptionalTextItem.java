package app.homework.model;

import app.util.UniqueIdentifiable;

/**
 * Items with String ids. Same isValid contract as TextItemBase, but not a subtype of it.
 */
public interface OptionalTextItem extends UniqueIdentifiable<String> {
	/**
	 * Returns true if this text item is valid.
	 *
	 * @return a boolean value indicating whether the text item is valid or not
	 */
	boolean isValid();
}
