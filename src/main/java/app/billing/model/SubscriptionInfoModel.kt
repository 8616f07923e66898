package app.billing.model

data class SubscriptionInfoModel(
    val id: String,
    val price: String,
    val title: String,
    val description: String,
    val freeTrialPeriod: String,
    val introductoryPrice: String,
    val introductoryPriceAmountMicros: Long,
    val introductoryPriceCycles: Int,
    val introductoryPricePeriod: String,
    val originalPrice: String,
    val originalPriceAmountMicros: Long,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val subscriptionPeriod: String,
)
