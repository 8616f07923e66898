/*
 * Exposes a single action for signing the user out.
 */
package app.session2

interface SessionHandler {
    fun signOut()
}
