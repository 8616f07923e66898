/*
 * Builds the request for saving an edited position from an EditPositionModel, copying the
 * identifiers and the numeric values out of its amount, price and commission fields.
 */
package app.position.mapping

import com.quaterex.investing.feature.position.edit.data.request.EditPositionRequest
import java.util.concurrent.TimeUnit
import position.edit.presentation.EditPositionModel

class PositionRequestMapper() {

    fun toEditRequest(positionModel: EditPositionModel): EditPositionRequest {
        // positionTimestamp is in milliseconds, so openDate is truncated to whole seconds: 1999 ms
        // becomes 1.
        return EditPositionRequest(
            portfolioId = positionModel.portfolioId,
            rowId = positionModel.rowId,
            amount = positionModel.amountField.amount,
            closePrice = positionModel.priceField.price,
            commission = positionModel.commissionField.commission,
            openDate = TimeUnit.MILLISECONDS.toSeconds(positionModel.positionTimestamp),
            instrumentId = positionModel.instrumentId,
            pointValue = positionModel.pointValue
        )
    }
}
