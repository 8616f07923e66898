/*
 * Property delegate that keeps its value only through a WeakReference. Once the garbage collector
 * reclaims the referent, reading the property returns null.
 */
package app.ref

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WeakDelegate<T>(value: T?) : ReadWriteProperty<Any?, T?> {
    private var weakValue = value?.let { WeakReference(it) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return weakValue?.get()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Assigning null stores no reference at all, so later reads return null.
        weakValue = value?.let { WeakReference(it) }
    }
}
