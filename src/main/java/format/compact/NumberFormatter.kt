/*
 * Contract for turning a float into display text.
 */
package format.compact

interface NumberFormatter {
    fun format(
        value: Float
    ): String
}
