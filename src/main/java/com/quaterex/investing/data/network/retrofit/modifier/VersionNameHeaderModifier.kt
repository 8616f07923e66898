/*
 * Adds the app's version name, under the x-client-version key, to each request's parameter map.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.monitoring.AppInfo
import app.network.interceptors.RequestParamsProcessor

private const val X_APP_VERSION_NAME = "x-client-version"

/**
 * Attaches [X_APP_VERSION_NAME] to every request
 * Value obtained from [AppInfo.versionName]
 */
class VersionNameHeaderModifier(private val appBuildData: AppInfo) : RequestParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> {
        // plus returns a new map, and an existing entry with the same key is overwritten by this
        // value.
        return map.plus(X_APP_VERSION_NAME to appBuildData.getVersionName())
    }
}
