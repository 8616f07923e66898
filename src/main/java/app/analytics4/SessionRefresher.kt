/*
 * Declares a session refresh contract with a suspending refresh and a non-suspending reset.
 */
package app.analytics4

interface SessionRefresher {
    suspend fun refresh()
    fun reset()
}
