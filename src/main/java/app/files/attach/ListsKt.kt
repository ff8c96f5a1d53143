/*
 * Replaces a list's contents in place, clearing it before adding the new items.
 */
package app.files.attach

fun<E> MutableList<E>.replaceAll(items: List<E>) {
    clear()
    addAll(items)
}
