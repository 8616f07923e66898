/*
 * Default subscription product ids, used when remote config supplies none.
 */
package app.landing.subscriptions

/**
 * The ids come in monthly and yearly pairs.
 */
val productIds = listOf(
    "valdato_monthly_jul_2021",
    "valdato_yearly_jul_2021",
    "valdato_discount01_monthly",
    "valdato_discount01_yearly",
    "valdato_discount02_monthly",
    "valdato_discount02_yearly",
    "valdato_discount03_monthly",
    "valdato_discount03_yearly",
    "valdato_discount04_monthly",
    "valdato_discount04_yearly",
    "valdato_discount05_monthly",
    "valdato_discount05_yearly",
    "valdato_discount06_monthly",
    "valdato_discount06_yearly"
)
