/*
 * Single-method functional interface, so a lambda can bind behaviour to an Android Lifecycle.
 */
package widgets

import androidx.lifecycle.Lifecycle

fun interface LifecycleBinder {
    fun bind(lifecycle: Lifecycle)
}
