package app.util2

/** Builds the key/value pairs that analytics parameter maps are made of. */
object PairFactory {
    fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)
}

fun <A, B> A.toPair(second: B): Pair<A, B> = Pair(this, second)
