package util.assertion

/**
 * Builds the text of a failed comparison.
 */
object Logger {
    /**
     * A non-empty message comes first, followed by a space. For example, format("x", 1, 2) gives
     * "x expected:<1> but was:<2>".
     */
    fun format(message: String?, expected: Any?, actual: Any?): String {
        val prefix = if (message.isNullOrEmpty()) "" else "$message "
        return "${prefix}expected:<$expected> but was:<$actual>"
    }

    fun assertEquals(expected: Any?, actual: Any?) {
        if (expected != actual) throw ComparisonFailure(null, expected.toString(), actual.toString())
    }
}
