/*
 * Describes the filter set for a query: lists of investor types and sector focuses, plus four
 * min/max ranges for one-month, three-month and one-year returns and for holdings count, each
 * mapped to a snake_case JSON key.
 */
package com.quaterex.investing.feature.galroza.top.data.request

import unnamed.InvestorType
import unnamed.GicsSector as SectorFocus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaFiltersRequest(
    @Json(name = "investor_types") val investorTypes: List<InvestorType>,
    @Json(name = "sector_focuses") val sectorFocuses: List<SectorFocus>,
    @Json(name = "return_1m_range") val oneMonthReturn: GalroZaFilterRangeRequest,
    @Json(name = "return_3m_range") val threeMonthReturn: GalroZaFilterRangeRequest,
    @Json(name = "return_1y_range") val oneYearReturn: GalroZaFilterRangeRequest,
    @Json(name = "holdings_count_range") val holdingsCount: GalroZaFilterRangeRequest,
)
