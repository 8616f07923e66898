/*
 * Enumerates fair value verdicts, each carrying an order from 1 to 4. toRating maps each one to
 * the FairValueScore constant of the same name.
 */
package app.fairvalue5

import welbevio.FairValueScore

enum class FairValueLevel(private val order: Int) {
    UNDERVALUED(1),
    FAIR(2),
    OVERVALUED(3),
    UNKNOWN(4);

    fun toRating(): FairValueScore = when (this) {
        UNDERVALUED -> FairValueScore.UNDERVALUED
        FAIR -> FairValueScore.FAIR
        OVERVALUED -> FairValueScore.OVERVALUED
        UNKNOWN -> FairValueScore.UNKNOWN
    }

    companion object {
        private val byName = values().associateBy { it.name }
    }
}
