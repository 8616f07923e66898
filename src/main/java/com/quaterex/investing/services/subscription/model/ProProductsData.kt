/*
 * Holds four required products, monthly and yearly in plain and upgrade forms, plus a list of plan
 * identifiers.
 */
package com.quaterex.investing.services.subscription.model

data class ProProductsData(
    val monthlySubscription: GooglePlayProduct,
    val yearlySubscription: GooglePlayProduct,
    val monthlyUpgradeSubscription: GooglePlayProduct,
    val yearlyUpgradeSubscription: GooglePlayProduct,
    val allPlansSkus: List<String>
)
