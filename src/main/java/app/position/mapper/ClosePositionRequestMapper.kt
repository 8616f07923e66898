/*
 * Converts the close-position form model into the request that closes a position, taking amount,
 * price and commission from the model's field sub-models and copying identifiers, point value,
 * leverage and operation straight across.
 */
package app.position.mapper

import app.closeposition2.ClosePositionModel
import com.quaterex.investing.feature.position.close.data.request.ClosePositionRequest
import java.util.concurrent.TimeUnit

class ClosePositionRequestMapper {
    /**
     * The mapper keeps no state and has no failure path of its own, so the request holds whatever
     * values the form fields have when this is called.
     */
    fun toClosePositionRequest(model: ClosePositionModel): ClosePositionRequest {
        // closeDate is sent in whole seconds and the conversion truncates, so 90_500 ms becomes
        // 90.
        return ClosePositionRequest(
            portfolioId = model.portfolioId,
            rowId = model.rowId,
            amount = model.amountField.amount,
            closePrice = model.priceField.price,
            commission = model.commissionField.commission,
            closeDate = TimeUnit.MILLISECONDS.toSeconds(model.closeTimestamp),
            instrumentId = model.instrumentId,
            pointValue = model.pointValue,
            leverage = model.leverage,
            operation = model.operation
        )
    }
}
