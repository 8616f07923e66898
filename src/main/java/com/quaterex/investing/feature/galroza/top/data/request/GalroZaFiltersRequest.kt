package com.quaterex.investing.feature.galroza.top.data.request

import unnamed.InvestorType
import unnamed.SectorFocus
import unnamed.qad
import unnamed.zad

/**
 * All six fields are required. Empty lists are accepted; a missing or null field fails parsing.
 */
@zad(generateAdapter = true)
data class GalroZaFiltersRequest(
    @qad(name = "investor_types") val investorTypes: List<InvestorType>,
    @qad(name = "sector_focuses") val sectorFocuses: List<SectorFocus>,
    @qad(name = "return_1m_range") val oneMonthReturn: GalroZaFilterRangeRequest,
    @qad(name = "return_3m_range") val threeMonthReturn: GalroZaFilterRangeRequest,
    @qad(name = "return_1y_range") val oneYearReturn: GalroZaFilterRangeRequest,
    @qad(name = "holdings_count_range") val holdingsCount: GalroZaFilterRangeRequest,
)
