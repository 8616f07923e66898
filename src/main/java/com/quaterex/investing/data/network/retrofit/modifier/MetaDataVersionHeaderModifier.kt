/*
 * Copies the incoming header map and sets one fixed header key to the version read from the
 * injected update policy, on every call.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.network.interceptors.RequestParamsProcessor as HeaderModifier
import app.metadata.MetaDataUpdatePolicy as MetaDataInfo

/**
 * Header modifier that adds the current metaData version to the request headers
 */
class MetaDataVersionHeaderModifier(private val metaDataInfo: MetaDataInfo) : HeaderModifier {
    override fun process(map: Map<String, String>): Map<String, String> {
        // Working on a copy leaves the caller's map unchanged, and any existing entry under the
        // same key is overwritten.
        val updatedHeaders = map.toMutableMap()
        updatedHeaders[META_DATA_VERSION_HEADER] = metaDataInfo.metaDataVersion

        return updatedHeaders
    }

    companion object {
        private const val META_DATA_VERSION_HEADER = "x-meta-ver"
    }
}
