/*
 * Stand-in for Firebase In-App Messaging's dismiss listener; see FirebaseInAppMessaging.
 */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDismissListener {
    void messageDismissed(InAppMessage inAppMessage);
}
