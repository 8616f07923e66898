/*
 * Formats primitive arrays as bracketed, comma-separated lists, reading each element as unsigned.
 * A null array gives the text null.
 */
package app.format2

open class ArrayFormatterCore : ArrayFormatterBase() {

    companion object {

        @JvmStatic
        fun byteArrayToString(bytes: ByteArray?): String {
            return bytes?.let {
                // asUByteArray views the same bytes as unsigned, so [-1, 16] prints as "[255,
                // 16]". An empty array gives "[]".
                it.asUByteArray().joinToString(", ", "[", "]")
            } ?: "null"
        }

        @JvmStatic
        fun intArrayToString(ints: IntArray?): String {
            return ints?.let {
                // The same unsigned view applies here, so int -1 prints as 4294967295.
                it.asUIntArray().joinToString(", ", "[", "]")
            } ?: "null"
        }

        @JvmStatic
        fun shortArrayToString(shorts: ShortArray?): String {
            return shorts?.let {
                it.asUShortArray().joinToString(", ", "[", "]")
            } ?: "null"
        }

        @JvmStatic
        fun longArrayToString(longs: LongArray?): String {
            return longs?.let {
                it.asULongArray().joinToString(", ", "[", "]")
            } ?: "null"
        }
    }
}
