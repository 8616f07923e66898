/*
 * Implements InAppMessageManager by forwarding to Firebase In-App Messaging. suppress and resume
 * switch message suppression on and off, and triggerEvent passes an event name on to Firebase.
 */
package inappmessaging

import com.google.firebase.inappmessaging.FirebaseInAppMessaging

internal class FirebaseInAppMessageManager(private val firebaseInAppMessaging: FirebaseInAppMessaging) : InAppMessageManager {

    override fun suppress() {
        firebaseInAppMessaging.setMessagesSuppressed(true)
    }

    override fun resume() {
        firebaseInAppMessaging.setMessagesSuppressed(false)
    }

    override fun triggerEvent(event: String) {
        firebaseInAppMessaging.triggerEvent(event)
    }
}
