/*
 * Adds three headers to the outgoing map: a fixed meta version, the analytics pseudo id and the
 * session id.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.analytics11.UserFirebaseProperties
import app.network.interceptors.RequestParamsProcessor

class AnalyticsHeaderModifier(
    private val userFirebasePropertiesFactory: UserFirebaseProperties
) : RequestParamsProcessor {

    /**
     * Both ids go through toString, so a null id is sent as the text "null". Because map + keeps
     * the right-hand value, these keys replace any same-named entries already in the map.
     */
    override fun process(map: Map<String, String>): Map<String, String> =
        map + mapOf(
            META_VER to META_VERSION,
            APP_INSTANCE_ID to userFirebasePropertiesFactory.createPseudoIdOrNull().toString(),
            SESSION_ID2 to userFirebasePropertiesFactory.createSessionIdOrNull()
                .toString()
        )


    companion object {

        private const val META_VER = "x-meta-ver"
        private const val META_VERSION = "14"
        private const val APP_INSTANCE_ID = "x-app-instance-id"
        private const val SESSION_ID2 = "x-session-id"
    }
}
