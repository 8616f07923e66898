/*
 * Adds fixed User-Agent, Content-Type and x-os headers, replacing any entries with the same keys
 * already in the map.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.network.interceptors.RequestParamsProcessor

class StaticHeaderModifier : RequestParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> =
        map + mapOf(
            "User-Agent" to "Android",
            "Content-Type" to "application/json",
            "x-os" to "Android"
        )
}
