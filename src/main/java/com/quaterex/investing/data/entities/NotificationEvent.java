package com.quaterex.investing.data.entities;

/**
 * Sticky EventBus event for the alerts badge: visibility is the View visibility (VISIBLE or GONE)
 * that the menu and bottom tabs give their notification dot.
 */
public class NotificationEvent {

    public final int visibility;

    public NotificationEvent(int visibility) {
        this.visibility = visibility;
    }
}
