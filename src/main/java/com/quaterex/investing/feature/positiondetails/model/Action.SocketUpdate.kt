/*
 * Details action wrapping one QuotesDataResponse; data class equality compares that response.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction
import unnamed.QuotesDataResponse

data class SocketUpdate(
    val data: QuotesDataResponse
) : PositionDetailsAction
