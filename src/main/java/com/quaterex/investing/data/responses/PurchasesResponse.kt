/*
 * Wraps the user_data object, typed as AdFreeExpiration through an alias, as the Data payload of a
 * BaseResponse.
 */
package com.quaterex.investing.data.responses

import com.quaterex.investing.services.subscription.model.AdFreeExpiration as GatewayInterface
import com.google.gson.annotations.SerializedName

class PurchasesResponse : BaseResponse<PurchasesResponse.Data>() {

    class Data(@SerializedName("user_data") val userData: GatewayInterface?)
}
