/*
 * Assertion error whose message shows expected and actual strings with their shared start and end
 * trimmed. The differing middle of each is wrapped in brackets. Up to 20 characters of context
 * from the expected string surround it, with "..." where that context was cut.
 */
package util.assertion

class ComparisonFailure(message: String?, private val expected: String, private val actual: String) :
    AssertionError(message) {

    /**
     * Recomputed on each read, and the compactor keeps state, so a fresh one is built every time.
     */
    override val message: String
        get() = ComparisonCompactor(MAX_CONTEXT_LENGTH, expected, actual)
            .format2(super.message)

    private class ComparisonCompactor(contextLength: Int, expected: String?, actual: String?) {
        private val contextLength: Int
        private val expected: String?
        private val actual: String?
        private var prefixLength = 0
        // One more than the length of the shared suffix, hence the +1 wherever it is used as an
        // index.
        private var suffixLength = 0
        private fun isEqual(): Boolean {
            return expected == actual
        }

        private fun compact(message: String): String {
            val end = message.length - suffixLength + 1
            val compactedText = message.substring(prefixLength, end)
            var compactMessage = "[$compactedText]"
            if (prefixLength > 0) {
                compactMessage = leadingContext() + compactMessage
            }
            if (suffixLength > 0) {
                compactMessage += trailingContext()
            }
            return compactMessage
        }

        private fun leadingContext(): String {
            val start = Math.max(0, prefixLength - contextLength)
            val prefix = if (prefixLength > contextLength) "..." else ""
            return prefix + expected!!.substring(start, prefixLength)
        }

        private fun trailingContext(): String {
            val end = Math.min(expected!!.length - suffixLength + 1 + contextLength, expected.length)
            val suffix = if (expected.length - suffixLength + 1 < expected.length - contextLength) "..." else ""
            return expected.substring(expected.length - suffixLength + 1, end) + suffix
        }

        private fun findCommonPrefix() {
            prefixLength = 0
            val end = Math.min(expected!!.length, actual!!.length)
            while (prefixLength < end && expected[prefixLength] == actual[prefixLength]) {
                prefixLength++
            }
        }

        private fun findCommonSuffix() {
            var expectedSuffix = expected!!.length - 1
            var actualSuffix = actual!!.length - 1
            // Stopping at prefixLength keeps the suffix from overlapping the prefix. For example,
            // expected "ab" and actual "abc" give prefix 2 and suffixLength 1, so expected
            // compacts to "ab[]".
            while (actualSuffix >= prefixLength && expectedSuffix >= prefixLength
                && expected[expectedSuffix] == actual[actualSuffix]
            ) {
                actualSuffix--
                expectedSuffix--
            }
            suffixLength = expected.length - expectedSuffix
        }

        // Null or equal strings go to Logger.format unchanged. Otherwise, for "abcde" against
        // "abXde", the prefix is 2 and suffixLength is 3. The middles are "c" and "X", so
        // "ab[c]de" and "ab[X]de" are passed on.
        fun format2(message: String?): String {
            return if (expected == null
                || actual == null
                || isEqual()
            ) {
                Logger.format(message, expected, actual)
            } else {
                // The prefix must be found first, because the suffix search is bounded by it.
                findCommonPrefix()
                findCommonSuffix()
                val compactExpected = compact(expected)
                val compactActual = compact(actual)
                Logger.format(message, compactExpected, compactActual)
            }
        }

        init {
            this.contextLength = contextLength
            this.expected = expected
            this.actual = actual
        }
    }

    private companion object {
        private const val MAX_CONTEXT_LENGTH = 20
    }
}
