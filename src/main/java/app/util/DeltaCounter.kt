/*
 * Holds a mutable integer that increment adds to; negative values lower it.
 */
package app.util

public data class DeltaCounter(
    var count: Int = 0
) {

    public fun increment(that: Int) {
        count += that
    }
}
