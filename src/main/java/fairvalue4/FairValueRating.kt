/*
 * Lists fair-value verdicts, each with a private order from 1 (UNDERVALUED) to 4 (UNKNOWN).
 */
package fairvalue4

enum class FairValueRating(private val order: Int) {
    UNDERVALUED(1),
    FAIR(2),
    OVERVALUED(3),
    UNKNOWN(4)
}
