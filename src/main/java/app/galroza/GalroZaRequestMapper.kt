/*
 * Builds a GalroZa request from the page size, an optional cursor and the UI filter state.
 * buildRequest wraps size and cursor in a page request and turns the filters into a filters
 * request. Only checked investor and sector entries become request enum values. The three return
 * ranges and the holdings count range become min/max range requests through
 * GalroZaFilterRangeMapper. The class keeps no state, so each call depends only on its arguments.
 */
package app.galroza

import app.watchlist9.Investor
import app.watchlist9.SectorFocus
import app.watchlist9.GalroZaFilters
import app.galroza.GalroZaFilterRangeMapper.toRangeRequest
import unnamed.GicsSector
import unnamed.InvestorType as InvestorTypeFilter
import unnamed.GalroZaFiltersRequest
import unnamed.GalroZaPageRequest
import unnamed.GalroZaRequest

class GalroZaRequestMapper {
    fun buildRequest(
        pageSize: Long,
        cursor: String?,
        filters: GalroZaFilters
    ): GalroZaRequest {
        // The cursor is passed through as given, including null.
        val pageRequest = GalroZaPageRequest(
            size = pageSize,
            cursor = cursor,
        )

        val filtersRequest = GalroZaFiltersRequest(
            investorTypes = mapInvestorTypes(filters.investors),
            sectorFocuses = mapSectorFocuses(filters.sectorFocuses),
            oneMonthReturn = filters.oneMonthReturn.toRangeRequest(factor = 100),
            threeMonthReturn = filters.threeMonthReturn.toRangeRequest(factor = 100),
            oneYearReturn = filters.oneYearReturn.toRangeRequest(factor = 100),
            holdingsCount = filters.holdingsCount.toRangeRequest(factor = 1),
        )

        return GalroZaRequest(
            page = pageRequest,
            filters = filtersRequest,
        )
    }

    /**
     * Keeps the checked investors in list order and maps each type one to one; with nothing
     * checked the result is an empty list. The when is used as a value and has no else branch, so
     * a new source enum value stops compilation here until it is mapped.
     */
    private fun mapInvestorTypes(investors: List<Investor>): List<InvestorTypeFilter> {
        return investors
            .filter { it.isChecked }
            .map { investor ->
                when (investor.type) {
                    app.watchlist9.InvestorType.BILLIONAIRE -> InvestorTypeFilter.BILLIONAIRE
                    app.watchlist9.InvestorType.ACTIVIST_INVESTOR -> InvestorTypeFilter.ACTIVIST_INVESTOR
                    app.watchlist9.InvestorType.INVESTMENT_ADVISOR -> InvestorTypeFilter.INVESTMENT_ADVISOR
                    app.watchlist9.InvestorType.BANK -> InvestorTypeFilter.BANK
                    app.watchlist9.InvestorType.BROKER_DEALER -> InvestorTypeFilter.BROKER_DEALER
                    app.watchlist9.InvestorType.HEDGE_FUND -> InvestorTypeFilter.HEDGE_FUND
                    app.watchlist9.InvestorType.TRUST -> InvestorTypeFilter.TRUST
                    app.watchlist9.InvestorType.VENTURE_CAPITAL_FUND -> InvestorTypeFilter.VENTURE_CAPITAL_FUND
                }
            }
    }

    /**
     * Same rule as mapInvestorTypes: unchecked sectors are dropped, order is kept, and the
     * exhaustive when forces a mapping for every sector value.
     */
    private fun mapSectorFocuses(sectorFocuses: List<SectorFocus>): List<GicsSector> {
        return sectorFocuses
            .filter { it.isChecked }
            .map { sector ->
                when (sector.type) {
                    app.watchlist9.Sector.COMMUNICATION_SERVICES -> GicsSector.COMMUNICATION_SERVICES
                    app.watchlist9.Sector.CONSUMER_DISCRETIONARY -> GicsSector.CONSUMER_DISCRETIONARY
                    app.watchlist9.Sector.CONSUMER_STAPLES -> GicsSector.CONSUMER_STAPLES
                    app.watchlist9.Sector.ENERGY -> GicsSector.ENERGY
                    app.watchlist9.Sector.FINANCIALS -> GicsSector.FINANCIALS
                    app.watchlist9.Sector.HEALTHCARE -> GicsSector.HEALTHCARE
                    app.watchlist9.Sector.INDUSTRIALS -> GicsSector.INDUSTRIALS
                    app.watchlist9.Sector.INFORMATION_TECHNOLOGY -> GicsSector.INFORMATION_TECHNOLOGY
                    app.watchlist9.Sector.MATERIALS -> GicsSector.MATERIALS
                    app.watchlist9.Sector.REAL_ESTATE -> GicsSector.REAL_ESTATE
                    app.watchlist9.Sector.UTILITIES -> GicsSector.UTILITIES
                }
            }
    }
}
