/*
 * Controls in-app message display: it suppresses or resumes showing messages and fires trigger
 * events by name.
 */
package inappmessaging

internal interface InAppMessageManager {

    fun suppress()

    fun resume()

    fun triggerEvent(event: String)
}
