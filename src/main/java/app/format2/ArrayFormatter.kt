/*
 * Exposes the array-to-string helpers of ArrayFormatterCore as static Java methods on this class.
 * Each one forwards its argument unchanged and returns the core's result.
 */
package app.format2

class ArrayFormatter : ArrayFormatterCore() {

    companion object {

        @JvmStatic
        fun byteArrayToString(bytes: ByteArray?) = ArrayFormatterCore.byteArrayToString(bytes)

        @JvmStatic
        fun intArrayToString(ints: IntArray?) = ArrayFormatterCore.intArrayToString(ints)

        @JvmStatic
        fun shortArrayToString(shorts: ShortArray?) = ArrayFormatterCore.shortArrayToString(shorts)

        @JvmStatic
        fun longArrayToString(longs: LongArray?) = ArrayFormatterCore.longArrayToString(longs)
    }
}
