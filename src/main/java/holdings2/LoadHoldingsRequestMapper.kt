/*
 * Builds the parameters for loading portfolio positions, as a single "data" entry that holds a
 * HoldingsRequest serialized to JSON by Moshi. The sort key comes from the portfolio's stored sort
 * option, which is read through a suspending repository call, so map must run inside a coroutine.
 */
package holdings2

import app.daily.ActiveType
import app.portfolio.model.PositionStatus
import app.portfolio.model.SortOption
import com.quaterex.investing.holdings.data.request.HoldingsRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import holdings.data.HoldingsSortOptionsRepository

@OptIn(ExperimentalStdlibApi::class)
internal class LoadHoldingsRequestMapper(
    private val moshi: Moshi,
    private val holdingsSortOptionsRepository: HoldingsSortOptionsRepository
) {

    private suspend fun getSortType(
        portfolioId: Long,
        viewOption: PositionStatus,
        switchType: ActiveType
    ): String {
        val sortOption = holdingsSortOptionsRepository.getSelectedSortOption(portfolioId)
        // P/L sorts of open positions in daily mode use the daily sort key
        return if ((sortOption in listOf(
                SortOption.PL_PERCENT_HL,
                SortOption.PL_PERCENT_LH,
                SortOption.PL_HL,
                SortOption.PL_LH
            )
                    ) && switchType == ActiveType.DAILY && !(viewOption == PositionStatus.CLOSED)
        ) "DAILY_${sortOption.value}"
        else sortOption.value
    }

    suspend fun map(
        portfolioId: Long,
        viewOption: PositionStatus,
        switchType: ActiveType
    ): Map<String, String> {
        val positionType = viewOption.value
        val orderBy = getSortType(portfolioId, viewOption, switchType)
        // The arguments are positional, so their meaning follows the order of HoldingsRequest's
        // constructor parameters.
        return mapOf(
            "data" to moshi.adapter<HoldingsRequest>().toJson(
                HoldingsRequest(
                    "get_portfolio_positions",
                    false,
                    false,
                    0L,
                    portfolioId,
                    positionType,
                    orderBy
                )
            )
        )
    }
}
