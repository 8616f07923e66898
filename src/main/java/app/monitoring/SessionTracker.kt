/*
 * Contract for starting and ending a session, whose id may be null.
 */
package app.monitoring

interface SessionTracker {
    fun startSession()
    fun endSession()
    fun getSessionId(): String?
}
