/*
 * Turns a nullable string into a Double, falling back to 0.0, 1.0 or -1.0 when it won't parse.
 */
package app.numbers

class NumberParser {

    fun parseNumberSafely(value: String?): Double {
        return try {
            if (value == null || value.isEmpty()) 0.0
            else value.toDouble()
        } catch (e: NumberFormatException) {
            when {
                // For example, "1-2" gives 1.0, because the digit test runs first.
                value?.first()?.isDigit() == true || value?.contains("+") == true -> 1.0
                value?.contains("-") == true -> -1.0
                else -> 0.0
            }
        }
    }
}
