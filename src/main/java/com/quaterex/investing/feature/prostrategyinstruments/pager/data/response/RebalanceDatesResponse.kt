/*
 * Models a JSON body holding a strategy name, a flag URL, permissions and a list of rebalance
 * entries. The @Json names map the snake_case keys onto the Kotlin properties.
 */
package com.quaterex.investing.feature.prostrategyinstruments.pager.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Permission
import unnamed.RebalanceDateType

@JsonClass(generateAdapter = true)
internal data class RebalanceDatesResponse(
    @Json(name = "name") val strategyName: String,
    @Json(name = "flag_url") val strategyFlagUrl: String,
    @Json(name = "permissions") val permissions: List<Permission>,
    @Json(name = "rebalance_dates") val rebalanceDates: List<RebalanceDate>
) {
    /**
     * Each list element pairs a Long date with a RebalanceDateType.
     */
    @JsonClass(generateAdapter = true)
    internal data class RebalanceDate(
        @Json(name = "date") val date: Long,
        @Json(name = "type") val type: RebalanceDateType
    )
}
