package app.work.constraints

/**
 * Single-method interface, so a Kotlin lambda can observe values of type T.
 */
fun interface ValueListener<T> {
    fun onValueChanged(value: T)
}
