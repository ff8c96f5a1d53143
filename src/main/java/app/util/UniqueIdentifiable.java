package app.util;

/**
 * Implemented by entities that provide a unique id.
 */
public interface UniqueIdentifiable<T> {
	/**
	 * Returns the unique id of this entity.
	 *
	 * @return an object of type <T>
	 */
	T getUniqueId();
}
