/*
 * Adds a User-Agent header, built from the app's version code, to each request's header map.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.network.interceptors.RequestParamsProcessor
import app.monitoring.AppInfo

class UserAgentModifier(val appBuildData: AppInfo) : RequestParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> {
        val userAgent = mapOf("User-Agent" to "Android Version/${appBuildData.getVersionCode()}")
        // A User-Agent entry already in the map is replaced by this one.
        return map + userAgent
    }
}
