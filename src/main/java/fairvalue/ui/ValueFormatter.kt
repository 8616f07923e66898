/*
 * Contract for turning a numeric value and a symbol into one display string.
 */
package fairvalue.ui

interface ValueFormatter {
    fun formatValue(value: Double, symbol: String): String
}
