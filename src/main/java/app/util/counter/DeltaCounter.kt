/*
 * A mutable Int counter; value reads or sets it, and + adds to it in place.
 */
package app.util.counter

data class DeltaCounter(private var count: Int = 0) {
    var value: Int
        get() = count
        set(newValue) {
            count = newValue
        }

    operator fun plus(that: Int) {
        count += that
    }
}
