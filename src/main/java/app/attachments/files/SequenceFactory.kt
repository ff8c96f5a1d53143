@file:JvmName("SequenceFactory")

package app.attachments.files

/** Creates a QueryList from a nullable Iterable. Returns an empty QueryList when null. */
fun <T> Iterable<T>?.toQueryList(): QueryList<T> = QueryList(this)
