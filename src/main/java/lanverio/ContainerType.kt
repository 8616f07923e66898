/*
 * Hosting contexts: POPUP always unlocks, while OVERVIEW unlocks only for PRO users.
 */
package lanverio

enum class ContainerType {
    OVERVIEW,
    POPUP,
}
