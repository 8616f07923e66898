/*
 * Response envelope whose Data payload holds the product set read from the android_products key,
 * which is null when that key is absent.
 */
package com.quaterex.investing.services.subscription.model

import com.quaterex.investing.data.responses.BaseResponse
import com.google.gson.annotations.SerializedName

class ProductsResponse : BaseResponse<ProductsResponse.Data>() {

    class Data {
        @SerializedName("android_products")
        val androidProducts: InvestingProducts? = null
    }
}
