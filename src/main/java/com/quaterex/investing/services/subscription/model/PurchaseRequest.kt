/*
 * Gson-serializable purchase record in which field-level annotations map each property to its
 * snake_case JSON key and both dates are Long values.
 */
package com.quaterex.investing.services.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so only serialization reads the values, and emails has no annotation,
 * so Gson writes it under its own field name.
 */
class PurchaseRequest(
        @field:SerializedName("unique_device_id") private val deviceId: String,
        @field:SerializedName("purchase_token") private val purchaseToken: String?,
        @field:SerializedName("purchase_name") private val purchaseName: String?,
        @field:SerializedName("purchase_date") private val purchaseDate: Long,
        @field:SerializedName("purchase_exp_date") private val purchaseExpDate: Long,
        @field:SerializedName("lang_iso_name") private val langIso: String,
        private val emails: List<String>)
