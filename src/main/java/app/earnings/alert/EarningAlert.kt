/*
 * Holds one earnings alert record; every field, including flags, frequency and times, is a
 * nullable String.
 */
package app.earnings.alert

data class EarningAlert(
    val rowId: String?,
    val pairId: String?,
    val frequency: String?,
    val preReminderTime: String?,
    val active: String?,
    val company: String?,
    val currency: String?,
    val countryId: String?,
    val flag: String?,
    val flagMobile: String?,
)
