/*
 * Dividend effects; DisplayMessage carries a termKey rather than finished text.
 */
package app.overview.dividends

sealed interface DividendsEffect {
    data class DisplayMessage(val termKey: String) : DividendsEffect
}
