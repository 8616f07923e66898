/*
 * Converts the response model's valuation label and uncertainty enums into the display model's
 * level enums, case by case.
 */
package valuation.mapping

import app.fairvalue.model.FairValueLabel
import app.fairvalue.model.FairValueUncertainty
import app.fairvalue5.FairValueLevel
import app.fairvalue5.Level

class ValuationMapper {
    fun mapLabel(label: FairValueLabel): FairValueLevel {
        // Any label other than these three maps to UNKNOWN through the else branch.
        return when (label) {
            FairValueLabel.FAIR       -> FairValueLevel.FAIR
            FairValueLabel.OVERVALUED -> FairValueLevel.OVERVALUED
            FairValueLabel.UNDERVALUED -> FairValueLevel.UNDERVALUED
            else -> FairValueLevel.UNKNOWN
        }
    }

    fun mapUncertainty(uncertainty: FairValueUncertainty): Level {
        // With no else branch, the when must cover every FairValueUncertainty constant, so a new
        // constant will not compile until it is mapped here.
        return when (uncertainty) {
            FairValueUncertainty.VERY_LOW         -> Level.VERY_LOW
            FairValueUncertainty.LOW              -> Level.LOW
            FairValueUncertainty.MEDIUM           -> Level.MEDIUM
            FairValueUncertainty.HIGH             -> Level.HIGH
            FairValueUncertainty.VERY_HIGH        -> Level.VERY_HIGH
            FairValueUncertainty.UNKNOWN_UNCERTAINTY -> Level.UNKNOWN
        }
    }
}
