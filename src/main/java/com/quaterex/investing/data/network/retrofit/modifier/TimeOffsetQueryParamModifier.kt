package com.quaterex.investing.data.network.retrofit.modifier

import app.network.interceptors.ParamsProcessor
import app.util3.TimeProvider

/**
 * Adds the "time_utc_offset" query parameter to every request.
 * @param dateTimeProvider provides the offset
 */
class TimeOffsetQueryParamModifier(private val dateTimeProvider: TimeProvider) : ParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> {
        // plus replaces any existing offset entry. The value is in seconds, so UTC+2 gives "7200".
        return map.plus("time_utc_offset" to dateTimeProvider.getTimeZoneOffsetSeconds().toString())
    }
}
