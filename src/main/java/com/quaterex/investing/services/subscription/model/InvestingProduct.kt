/*
 * Serializable, Gson-mapped product entry in which every field may be null. Because period is
 * private, it is exposed outside only through equals, hashCode and toString.
 */
package com.quaterex.investing.services.subscription.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvestingProduct (
        @SerializedName("name")val name : String?,
        @SerializedName("period")private val period : Int?,
        @SerializedName("deal")val deal : String?,
        @SerializedName("deal_percent")val dealPercent : Float?
) : Serializable
