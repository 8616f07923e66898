/*
 * Gson-mapped holder of ad-free expiration data. All three fields are nullable Strings that stay
 * null when their JSON keys are absent.
 */
package com.quaterex.investing.services.subscription.model

import com.google.gson.annotations.SerializedName

class AdFreeExpiration {
    @SerializedName("adfree_expiration_timestamp")
    val adFreeExpirationTimestamp: String? = null

    @SerializedName("purchase_adfree_expiration_timestamp")
    val purchaseAdFreeExpirationTimestamp: String? = null

    @SerializedName("vd")
    val versionData: String? = null
}
