/*
 * Monthly and yearly plan identifiers, each stored as a lowercase string value.
 */
package app.subscription.tracking

enum class BribeVoPlan(val value: String) {
    INV_PRO_MONTHLY("inv_pro_monthly"),
    INV_PRO_YEARLY("inv_pro_yearly")
}
