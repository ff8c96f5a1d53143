package app.attachments.files

import androidx.arch.core.util.Function
import androidx.core.util.Consumer
import java.util.Date

/** A Sequence wrapper with functional helpers for querying, filtering, flat-mapping,
 * safe mapping and sorting. Operations are applied lazily. */
class QueryList<T> {

    private val sequence: Sequence<T>

    constructor(sequence: Sequence<T>) {
        this.sequence = sequence
    }

    constructor(iterable: Iterable<T>?) {
        this.sequence = iterable?.asSequence() ?: emptySequence()
    }

    /** Materializes all elements into a List. */
    fun toList(): List<T> = sequence.toList()

    /** Passes the materialized list to [action]. */
    fun forEachList(action: Consumer<List<T>>) {
        action.accept(toList())
    }

    /** Returns a new QueryList keeping only elements matching [predicate]. */
    fun filter(predicate: Function<T, Boolean>): QueryList<T> =
        QueryList(sequence.filter { predicate.apply(it) })

    /** Returns the first element, or null if empty. */
    fun first(): T? = sequence.firstOrNull()

    /** Transforms each element into a QueryList and flattens the result. */
    fun <R> flatMap(transform: Function<T, QueryList<R>>): QueryList<R> =
        QueryList(sequence.flatMap { transform.apply(it).sequence })

    /** Applies [action] to each element. */
    fun forEach(action: Consumer<T>) {
        for (element in sequence) {
            action.accept(element)
        }
    }

    /** Transforms each element using the provided [transform] function. */
    fun <R> map(transform: Function<T, R>): QueryList<R> =
        QueryList(sequence.map { transform.apply(it) })

    /** Like map but silently skips elements that throw during transformation or map to null. */
    fun <R> mapOrNull(transform: Function<T, R>): QueryList<R> =
        QueryList(sequence.mapNotNull {
            try {
                transform.apply(it)
            } catch (_: Exception) {
                null
            }
        })

    /** Sorts elements in ascending order by the date returned by [predicate]. */
    fun sortedByDateAsc(predicate: Function<T, Date>): QueryList<T> =
        QueryList(sequence.sortedWith { object1, object2 ->
            compareValues(predicate.apply(object1), predicate.apply(object2))
        })

    /** Sorts elements in descending order by the date returned by [predicate]. */
    fun sortedByDateDesc(predicate: Function<T, Date>): QueryList<T> =
        QueryList(sequence.sortedWith { object1, object2 ->
            compareValues(predicate.apply(object2), predicate.apply(object1))
        })
}
