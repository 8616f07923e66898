/*
 * Keeps the SessionProvider passed in at construction; the class declares no body.
 */
package insights.tracking

import app.analytics4.SessionProvider

class InsightTracking(private val trackingFactory: SessionProvider)
