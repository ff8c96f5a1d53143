/*
 * A property delegate that forwards every read and write to another mutable property reference, so
 * both names share one stored value.
 */
package app.attachments.files

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

class AtomicValueDelegate<R, T>(val pr: KMutableProperty0<T>) : ReadWriteProperty<R, T> {
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        return pr.get()
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        pr.set(value)
    }
}
