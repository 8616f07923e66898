/*
 * Contract for reading the session start time and count and updating sessions.
 */
package app.analytics4

interface SessionManager {

    fun getSessionStartTime(): Long

    fun getSessionCount(): Int

    fun updateSession()
}
