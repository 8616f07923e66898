/*
 * Records whether content is locked, or was unlocked from the overview or from a popup.
 */
package app.viewmodels

enum class UnlockState {
    LOCKED,
    UNLOCKED_OVERVIEW,
    UNLOCKED_POPUP,
}
