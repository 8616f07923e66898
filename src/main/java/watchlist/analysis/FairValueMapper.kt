/*
 * Turns fair-value responses for a watchlist into WatchlistAnalysisData: each instrument with a
 * matching response becomes an item, and the matched responses are also averaged into one overall
 * verdict. Label and upside go through buildFairValue, which formats the texts via Localizer and
 * locks the status for users who are not PRO. An empty item list yields a Failure instead of data.
 */
package watchlist.analysis

import localization.Localizer
import app.monitoring.Result
import app.styles.StringUtils
import user.UserState
import user.UserType
import user.isUserType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import instrument.screen2.FairValueData
import instrument.screen2.InstrumentData
import instrument.screen2.InstrumentInfoData
import instrument.screen2.ItemStatus
import instrument.screen2.Trend
import instrument.screen2.WatchlistAnalysisData
import com.quaterex.investing.feature.watchlist.analysis.data.response.FairValuesResponse

internal class FairValueMapper(
    private val userState: UserState,
    private val localizer: Localizer
) {

    /**
     * Re-evaluated on every access from UserState; any user type other than PRO counts as free, so
     * a missing PRO flag locks all values.
     */
    private val isFreeUser: Boolean
        get() {
            return !userState.user.isUserType(UserType.PRO)
        }

    private fun buildFairValue(fairValue: String, upside: Float, average: Float) : FairValueData {

        // Locking wins over the label; any label other than the three listed maps to UNKNOWN.
        val status = when {
            isFreeUser -> ItemStatus.LOCKED
            else -> when(fairValue) {
                    "OVERVALUED" -> ItemStatus.OVERVALUED
                    "UNDERVALUED" -> ItemStatus.UNDERVALUED
                    "FAIR" -> ItemStatus.FAIR
                    else -> ItemStatus.UNKNOWN
            }
        }

        // Upside is scaled by 100 before formatting, so 0.12 becomes the formatted 12 followed by
        // %.
        val upside_text = "${localizer.formatValue((upside * 100).toDouble())}%"
        val average_text = localizer.formatValue(average.toDouble())

        // Free users still get both texts, with an "x" suffix added. value is always the
        // unformatted average.
        return FairValueData(
            value = average,
            valueStr = if(isFreeUser) StringUtils.addSuffix(average_text, "x") else average_text,
            percentValueStr = if(isFreeUser) StringUtils.addSuffix(upside_text, "x") else upside_text,
            type = status
        )
    }

    private fun buildFairValueItems(
        instrumentsInfo: List<InstrumentInfoData>,
        fairValues: List<FairValuesResponse.FairValue>
    ) : ImmutableList<InstrumentData> {

        // Items keep the order of instrumentsInfo; an instrument with no response is dropped, and
        // for duplicate ids only the first response counts.
        val items = instrumentsInfo.mapNotNull {

                val fairValue = fairValues
                    .firstOrNull { fairValue -> fairValue.instrumentId == it.id }

                val value = fairValue?.let { fairValue ->
                    buildFairValue(
                        fairValue = fairValue.label,
                        upside = fairValue.upside,
                        average = fairValue.price.mean
                    )
                }

                value?.let { fairValue ->
                    InstrumentData(
                        info = it,
                        fairValue= fairValue
                    )
                }
            }
            .toImmutableList()

        return items
    }

    private fun computeOverallFairValue(
        instrumentsInfo: List<InstrumentInfoData>,
        fairValues: List<FairValuesResponse.FairValue>
    ): FairValueData {

        // Only responses whose instrumentId appears in instrumentsInfo take part; the id list is
        // rebuilt for each response.
        val firValuesWithInfo =
            fairValues.filter { fairValue -> instrumentsInfo.map { it.id }.contains(fairValue.instrumentId) }

        // Mean of the upside over the matched entries, e.g. 10, 30 and -4 give 12. It stays 0 when
        // nothing matches.
        var fairValueAverageSum = .0
        if (firValuesWithInfo.isNotEmpty()) {
            for (fairValue in firValuesWithInfo) {
                fairValueAverageSum += fairValue.upside
            }

            fairValueAverageSum /= firValuesWithInfo.size
        }

        // An average strictly between -25 and 25 counts as fair
        var fairValueFrom = "ERROR"
        // With no matches the label stays ERROR, which buildFairValue turns into UNKNOWN unless
        // the user is locked.
        if (firValuesWithInfo.isNotEmpty()) {
            // Compared against the raw mean upside, before buildFairValue scales it by 100;
            // exactly -25 is OVERVALUED and exactly 25 UNDERVALUED.
            if (fairValueAverageSum > -25.0 && fairValueAverageSum < 25.0) {
                fairValueFrom = "FAIR"
            } else if (fairValueAverageSum <= -25.0) {
                fairValueFrom = "OVERVALUED"
            } else if (fairValueAverageSum >= 25.0) {
                fairValueFrom = "UNDERVALUED"
            }
        }

        // average is fixed at 0 here, so the overall value is always 0.
        return buildFairValue(
            fairValue = fairValueFrom,
            upside = fairValueAverageSum.toFloat(),
            average = 0f
        )
    }

    /**
     * The class's only public method: builds the items first and fails when none match, otherwise
     * returns both instrument lists from the same items with no sorting applied.
     */
    fun mapFairValues(
        instrumentsInfo: List<InstrumentInfoData>,
        fairValues: List<FairValuesResponse.FairValue>
    ): Result<WatchlistAnalysisData> {

        val items = buildFairValueItems(instrumentsInfo, fairValues)
        if (items.isEmpty()) {
            return Result.Failure(Exception("no instruments found"))
        }

        return Result.Success(
            WatchlistAnalysisData(
                isLocked = isFreeUser,
                sortType = Trend.NONE,
                fairValue = computeOverallFairValue(instrumentsInfo, fairValues),
                showFairValuePercent = false,
                instruments = items,
                sortedInstruments = items
            )
        )
    }
}
