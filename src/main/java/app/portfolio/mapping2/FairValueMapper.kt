/*
 * Converts fair-value preview entries into StockData keyed by pair id, translating each response
 * label to the matching ValuationLabel. It then drops entries labelled UNKNOWN_LABEL, so the
 * output can be shorter than the input but keeps its order.
 */
package app.portfolio.mapping2

import app.portfolio5.StockData
import app.portfolio5.ValuationLabel
import com.quaterex.investing.feature.portfolio.data.response.FairValueListPreviewResponse

class FairValueMapper {

    fun mapFairValues(
        fairValues: List<FairValueListPreviewResponse.FairValue>
    ): List<StockData> =
        fairValues
            .map { fairValue ->
                StockData(
                    id = fairValue.pairId,
                    fairValueLabel = when (fairValue.label) {
                        // The when has no else branch, so adding a response label stops this from
                        // compiling until a branch is written.
                        FairValueListPreviewResponse.FairValueLabel.UNKNOWN_LABEL -> ValuationLabel.UNKNOWN_LABEL
                        FairValueListPreviewResponse.FairValueLabel.OVERVALUED -> ValuationLabel.OVERVALUED
                        FairValueListPreviewResponse.FairValueLabel.FAIR -> ValuationLabel.FAIR
                        FairValueListPreviewResponse.FairValueLabel.UNDERVALUED -> ValuationLabel.UNDERVALUED
                    }
                )
            }
            .filter { it.fairValueLabel != ValuationLabel.UNKNOWN_LABEL }
}
