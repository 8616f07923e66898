/*
 * Three paywall actions; ViewState.Success stores one as its optional signInReason.
 */
package app.paywall3

enum class PaywallAction {
    RESTORE, MONTHLY, YEARLY
}
