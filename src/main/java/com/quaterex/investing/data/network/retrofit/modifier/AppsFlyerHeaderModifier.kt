/*
 * Copies the incoming parameters and adds the attribution device id and organic flag when the
 * reader returns attribution data.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.portfolio3.AppsFlyerDetailsReader
import app.attribution.AttributionData
import app.format.isNotNullOrEmpty
import app.network.interceptors.RequestParamsProcessor

class AppsFlyerHeaderModifier(
    private val appsFlyerDetailsState: AppsFlyerDetailsReader
) : RequestParamsProcessor {

    /**
     * With no attribution data the result holds the same entries as the input. Each value is added
     * on its own, and only when it is non-null and non-empty, so an empty organicFlag leaves
     * apf_src out while apf_id is still added. Added values overwrite existing keys.
     */
    override fun process(map: Map<String, String>): Map<String, String> {
        val appsFlyerDetails: AttributionData? = appsFlyerDetailsState.getAppsFlyerDetails()
        val extendedParams = map.toMutableMap()
        appsFlyerDetails?.apply {
            appsFlyerDeviceId
                .also {
                    if (it.isNotNullOrEmpty()) {
                        extendedParams[APPSFLYER_ID] = it
                    }
                }
            organicFlag
                .also {
                    if (it.isNotNullOrEmpty()) {
                        extendedParams[APPSFLYER_SRC] = it
                    }
                }
        }

        // Returns a separate copy, so the caller never holds the working mutable map.
        return extendedParams.toMap()
    }

    companion object {

        private const val APPSFLYER_ID = "apf_id"
        private const val APPSFLYER_SRC = "apf_src"
    }
}
