/*
 * Turns a filled-in add-position model into the request that submits it, copying ids and parsed
 * numbers and reshaping time and operation.
 */
package app.position.add

import app.position.AddPositionModel
import com.quaterex.investing.feature.position.add.data.request.AddPositionRequest
import java.util.concurrent.TimeUnit

class AddPositionRequestMapper {
    /**
     * openDate is whole seconds, truncated (1,999 ms becomes 1), and operation is the enum name
     * lowercased, so BUY is sent as "buy".
     */
    fun toAddPositionRequest(model: AddPositionModel): AddPositionRequest =
        AddPositionRequest(
            portfolioId = model.portfolioId,
            instrumentId = model.instrumentId,
            amount = model.amountField.amount,
            price = model.priceField.price,
            commission = model.commissionField.commission,
            openDate = TimeUnit.MILLISECONDS.toSeconds(model.positionTimestamp),
            operation = model.type.name.lowercase(),
            pointValue = model.pointValueField.pointValue,
        )
}
