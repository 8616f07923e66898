package com.quaterex.investing.data.network.retrofit.modifier

import app.core.VersionTracker
import app.network.interceptors.RequestParamsProcessor

/**
 * Attaches the "x-app-ver" header to every request
 * Value from [VersionTracker.versionCode]
 */
class VersionCodeHeaderModifier(private val appInstallationInfoRepository: VersionTracker) : RequestParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> {
        // The version code is sent as decimal text and overwrites any earlier x-app-ver value.
        return map.plus("x-app-ver" to appInstallationInfoRepository.getVersionCode().toString())
    }
}
