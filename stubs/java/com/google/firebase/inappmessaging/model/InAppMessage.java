/*
 * Stand-in for Firebase In-App Messaging's message: its campaign and its data. No message is ever
 * shown here (see FirebaseInAppMessaging).
 */
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public abstract class InAppMessage {

    public abstract CampaignMetadata getCampaignMetadata();

    public abstract Map<String, String> getData();
}
