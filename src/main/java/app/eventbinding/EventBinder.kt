/*
 * Implements EventSink by holding an AnalyticsModule; it has no body, and its internal constructor
 * limits creation to this module.
 */
package app.eventbinding

import app.analytics4.AnalyticsModule

class EventBinder internal constructor(
    private val eventDispatcher: AnalyticsModule,
) : EventSink
