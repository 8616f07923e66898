package app.util2

@JvmInline
value class UInt constructor(val data: Int) : Comparable<UInt> {

    override fun compareTo(other: UInt): Int {
        return Integer.compareUnsigned(data, other.data)
    }

    // Prints the value as unsigned by widening it to a long.
    override fun toString(): String {
        // For example, data = -1 prints 4294967295, not -1.
        return (data.toLong() and 0xFFFFFFFFL).toString()
    }

    companion object
}
