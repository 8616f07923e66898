/*
 * Implements EventComponentProvider from an injected AnalyticsModule and MapFactory.
 */
package app.dispatch

import app.analytics4.AnalyticsModule
import app.util3.MapFactory

class EventComponents(
    private val eventDispatcher: AnalyticsModule,
    private val mapFactory: MapFactory
) : EventComponentProvider
