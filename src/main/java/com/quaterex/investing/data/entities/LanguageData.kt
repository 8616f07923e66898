/*
 * Holds one language entry as Gson reads it from JSON, with each Kotlin property mapped to a
 * differently named JSON key through SerializedName.
 */
package com.quaterex.investing.data.entities

import com.google.gson.annotations.SerializedName

data class LanguageData(
    @SerializedName(value = "iso_639_lang_code")
    val isoCode: String,
    @SerializedName(value = "lang_dir")
    val direction: String,
    @SerializedName(value = "lang_foreign")
    val name: String,
    @SerializedName(value = "lang_ID")
    val id: Long,
    @SerializedName(value = "is_currency_onright")
    val isCurrencyOnRight: Boolean,
    @SerializedName(value = "order_index")
    val order: Int
)
