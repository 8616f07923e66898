/*
 * Stand-in for Firebase In-App Messaging's button action: the URL it opens; see InAppMessage.
 */
package com.google.firebase.inappmessaging.model;

public class Action {

    private final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
