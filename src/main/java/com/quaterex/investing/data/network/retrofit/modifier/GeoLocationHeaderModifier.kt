/*
 * Adds the stored country code and its received timestamp as the ccode and ccode_time headers.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.core.GeoLocationPrefs
import app.network.interceptors.RequestParamsProcessor

class GeoLocationHeaderModifier(
    val geoLocation: GeoLocationPrefs
) : RequestParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> {
        // The headers are added only as a pair: if either value is null, the map is returned
        // unchanged.
        return if (geoLocation.getLocation() != null && geoLocation.getReceivedTimeStamp() != null) {
            map + mapOf(
                CCODE_HEADER to geoLocation.getLocation()!!,
                CCODE_TIME_HEADER to geoLocation.getReceivedTimeStamp()!!
            )
        } else {
            map
        }
    }

    companion object {

        private const val CCODE_HEADER = "ccode"
        private const val CCODE_TIME_HEADER = "ccode_time"
    }
}
