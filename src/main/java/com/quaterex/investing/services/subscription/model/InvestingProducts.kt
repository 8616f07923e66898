/*
 * Groups four nullable product entries, keyed product1, product2 and their _sale variants, with a
 * sale flag, sale type and extra sale details.
 */
package com.quaterex.investing.services.subscription.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSale is a non-null Boolean, so it stays false when "sale" is absent, and the private sale
 * field has no public getter.
 */
data class InvestingProducts (
        @SerializedName("product1")val monthlySubscription : InvestingProduct?,
        @SerializedName("product2")val yearlySubscription : InvestingProduct?,
        @SerializedName("product1_sale")val monthlySubscriptionSale : InvestingProduct?,
        @SerializedName("product2_sale")val yearlySubscriptionSale : InvestingProduct?,
        @SerializedName("sale")val isSale : Boolean,
        @SerializedName("sale_type")val saleType : String?,
        @SerializedName("sale_type_info")private val sale: SubscriptionPlans?
) : Serializable
