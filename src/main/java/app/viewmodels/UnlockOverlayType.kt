/*
 * Lists the two places an unlock overlay can appear: overview or popup.
 */
package app.viewmodels

enum class UnlockOverlayType {
    OVERVIEW,
    POPUP,
}
