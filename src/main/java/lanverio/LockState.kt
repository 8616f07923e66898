/*
 * Results of getLockState; LOCKED arises only in OVERVIEW while premium status isn't true.
 */
package lanverio

enum class LockState {
    LOCKED,
    UNLOCKED_OVERVIEW,
    UNLOCKED_POPUP,
}
