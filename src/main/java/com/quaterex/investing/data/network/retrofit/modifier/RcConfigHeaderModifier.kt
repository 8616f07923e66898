/*
 * Builds the rc-data header from remote config: a JSON object holding the rtq_enabled flag,
 * encoded as UTF-8 and then as Base64. The header is rebuilt, with a fresh config read, on every
 * process call.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import android.util.Base64
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import app.network.interceptors.RequestParamsProcessor

class RcConfigHeaderModifier(
    private val remoteConfigRepository: SettingValueReader,
    private val moshi: Moshi
) : RequestParamsProcessor {

    /**
     * Produces for example {"rtq_enabled":true} before encoding. URL_SAFE replaces + and / with -
     * and _, and NO_WRAP keeps the result on one line, which a header value needs.
     */
    private fun createHeader(): String {
        val map = mapOf(RTQ_ENABLED to (remoteConfigRepository.getBoolean(RemoteConfigKey.RTQ_ENABLE)))
        return getJsonAdapter().toJson(map)
            .toByteArray(Charsets.UTF_8)
            .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP) }
    }

    /**
     * Uses the boxed Boolean type to match the map's value type, and a new adapter is requested
     * from Moshi on each call.
     */
    private fun getJsonAdapter(): JsonAdapter<Map<String, Boolean>> =
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Boolean::class.javaObjectType
        ).let { moshi.adapter(it) }

    override fun process(map: Map<String, String>): Map<String, String> =
        map + mapOf(RC_CONFIG_HEADER to createHeader())

    companion object {

        private const val RTQ_ENABLED = "rtq_enabled"
        private const val RC_CONFIG_HEADER = "rc-data"
    }
}
