/*
 * Request body bundling lists of investor types and sector focuses with four min/max ranges,
 * serialized by Moshi under snake_case keys; GicsSector is imported here under the alias
 * SectorFocus.
 */
package com.quaterex.investing.feature.galroza.ideas.data.request

import unnamed.InvestorType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.GicsSector as SectorFocus

@JsonClass(generateAdapter = true)
data class GalroZaFiltersRequest(
    @Json(name = "investor_types") val investorTypes: List<InvestorType>,
    @Json(name = "sector_focuses") val sectorFocuses: List<SectorFocus>,
    @Json(name = "return_1m_range") val oneMonthReturn: GalroZaFilterRangeRequest,
    @Json(name = "return_3m_range") val threeMonthReturn: GalroZaFilterRangeRequest,
    @Json(name = "return_1y_range") val oneYearReturn: GalroZaFilterRangeRequest,
    @Json(name = "holdings_count_range") val holdingsCount: GalroZaFilterRangeRequest
)
