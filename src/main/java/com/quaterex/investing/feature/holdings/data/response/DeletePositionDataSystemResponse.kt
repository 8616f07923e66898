package com.quaterex.investing.feature.holdings.data.response

import unnamed.qad
import unnamed.zad

/**
 * Both fields are nullable, so either key may be absent or null.
 */
@zad(generateAdapter = true)
data class DeletePositionDataSystemResponse(

    @qad(name = "message_error_code")
    val messageErrorCode: String?,

    @qad(name = "status")
    val status: String?
)
