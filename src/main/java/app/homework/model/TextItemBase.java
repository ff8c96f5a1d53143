package app.homework.model;

import app.util.UniqueIdentifiable;

/**
 * Base interface for text items.
 */
public interface TextItemBase extends UniqueIdentifiable<String> {
	/**
	 * Returns true if this text item is valid.
	 *
	 * @return a boolean value indicating whether the text item is valid or not
	 */
	boolean isValid();

}
