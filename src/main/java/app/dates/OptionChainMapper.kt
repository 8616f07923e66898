package app.dates

import app.localization.Localizer
import app.options.DataOptionPositionModel
import app.options.EdgePosition
import app.options.IdentifiedRowModel
import app.options.OptionDataRowModel
import app.options.RowDetailsModel
import app.options.StockPriceRowModel
import app.options.ViewType
import colors.PriceChangeColorResolver
import common.experiments.StringResourceProvider
import options.data2.OptionType
import options.data2.OptionsItemResponse
import options.data2.OptionsRowResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class OptionChainMapper(
    private val localizer: Localizer,
    private val metaDataHelper: StringResourceProvider,
    private val priceResourcesProvider: PriceChangeColorResolver,
) {

    fun toChainItems(response: List<OptionsRowResponse>): List<IdentifiedRowModel> {
        // The first row's put, or its call, sets the reference price. An empty response, or a
        // first row with neither side, yields an empty list even if later rows hold options.
        val referenceOption = response.firstOrNull()?.let { it.put ?: it.call } ?: return emptyList()
        // The split value is read from the reference option's change field, not its last.
        val strikePrice = referenceOption.change

        // Comparisons are strict, so a row whose last equals the split value lands in neither list
        // and is dropped. Rows with no side are also filtered out here.
        val putRows = response.filter { ((it.put?.last ?: it.call?.last) ?: return@filter false) > strikePrice }
        val callRows = response.filter { ((it.put?.last ?: it.call?.last) ?: return@filter false) < strikePrice }

        // Rows above the split show calls in the FIRST view type and puts in SECOND; rows below
        // swap them in the mapping after this.
        val putMapped = putRows.mapNotNull { row ->
            buildPairRow(row, ViewType.FIRST, ViewType.SECOND)
        }

        val callMapped = callRows.mapNotNull { row ->
            buildPairRow(row, ViewType.SECOND, ViewType.FIRST)
        }

        // Rows below the reference price, then the price row itself, then rows above it
        return callMapped + StockPriceRowModel(0, price = localizer.formatNumber(strikePrice)) + putMapped
    }

    /**
     * Maps a page of rows that loaded at one edge of the list. TOP pages swap the view types and
     * are reversed, so the row nearest the edge comes last.
     */
    fun buildItems(
        response: List<OptionsRowResponse>,
        typeDataLoading: EdgePosition
    ): List<IdentifiedRowModel> {
        if (response.isEmpty()) return emptyList()

        val mapped = response.mapNotNull { row ->
            when (typeDataLoading) {
                EdgePosition.TOP -> buildPairRow(row, ViewType.SECOND, ViewType.FIRST)
                EdgePosition.BOTTOM -> buildPairRow(row, ViewType.FIRST, ViewType.SECOND)
            }
        }

        // Reversal happens after mapping, so rows dropped by mapNotNull do not shift the order.
        return if (typeDataLoading == EdgePosition.TOP) mapped.reversed() else mapped
    }

    private fun buildPairRow(
        row: OptionsRowResponse,
        viewTypeCalls: ViewType,
        viewTypePuts: ViewType
    ): OptionDataRowModel? {
        // A row with no side maps to null, which callers drop through mapNotNull.
        if (row.call == null && row.put == null) return null
        // The strike label comes from the call when present, else from the put.
        val anyOption = row.call ?: row.put
        // A missing side adds 0.0 and 0 to the key, so equal field values always give equal keys.
        val hashKey = KeyData(
            callStrike = row.call?.last ?: 0.0,
            putStrike = row.put?.last ?: 0.0,
            callExpTime = row.call?.deltaTheta ?: 0,
            putExpTime = row.put?.deltaTheta ?: 0,
        ).hashCode()

        val optionCalls = if (row.call != null) buildSideCell(row.call, viewTypeCalls) else emptyRow(viewTypeCalls)
        val optionsPuts = if (row.put != null) buildSideCell(row.put, viewTypePuts) else emptyRow(viewTypePuts)

        return OptionDataRowModel(
            hashKey = hashKey,
            optionCalls = optionCalls,
            optionsPuts = optionsPuts,
            strike = localizer.formatNumber(anyOption?.last),
            strikePrice = anyOption?.last,
        )
    }

    /**
     * Placeholder for a missing side: empty text, default color and no details. It keeps the view
     * type so both columns stay aligned.
     */
    private fun emptyRow(viewType: ViewType): DataOptionPositionModel =
        DataOptionPositionModel(
            openInterest = "",
            volume = "",
            bid = "",
            ask = "",
            change = "",
            intrinsicValue = "",
            impVol = "",
            openIntrinStock = "",
            timeValue = "",
            decoration = priceResourcesProvider.getDefaultColor(),
            viewType = viewType,
            details = null,
        )

    private fun buildSideCell(item: OptionsItemResponse, viewType: ViewType): DataOptionPositionModel =
        DataOptionPositionModel(
            openInterest = localizer.formatNumber(item.inout),
            volume = "${localizer.formatNumber(item.bid)}%",
            bid = localizer.formatNumber(item.ask),
            ask = localizer.formatNumber(item.analysisTimestamp),
            change = localizer.formatNumber(item.theta),
            intrinsicValue = localizer.formatNumber(item.impVolume),
            impVol = localizer.formatNumber(item.currentPrice),
            openIntrinStock = localizer.formatNumber(item.rho),
            timeValue = localizer.formatNumber(item.instrumentId),
            decoration = when {
                // The sign of bid picks the color: for example -1.5 gives down, 2.0 gives up, and
                // 0 gives default.
                item.bid < 0 -> priceResourcesProvider.getDownBackgroundColor()
                item.bid > 0 -> priceResourcesProvider.getUpBackgroundColor()
                else -> priceResourcesProvider.getDefaultColor()
            },
            viewType = viewType,
            details = buildDetail(item)
        )

    private fun buildDetail(item: OptionsItemResponse): RowDetailsModel {
        // split always returns at least one element, so the whole string is the title when there
        // is no "|". For example, "ABC|X" gives "ABC".
        val title = item.near.split("|").firstOrNull() ?: item.near
        // This exhaustive when over the enum stops compiling if OptionType gains a constant.
        val optionType = when (item.symbol) {
            OptionType.PUT -> RowDetailsModel.OptionType.PUT
            OptionType.CALL -> RowDetailsModel.OptionType.CALL
        }
        return RowDetailsModel(
            title = "$title ${optionType.label} ${localizer.formatNumber(item.last)}",
            volume = localizer.formatNumber(item.inout),
            changePercent = "${localizer.formatNumber(item.bid)}%",
            durationString = formatExpiry(item),
            changeColor = when {
                item.bid < 0 -> priceResourcesProvider.getDownBackgroundColor()
                item.bid > 0 -> priceResourcesProvider.getUpBackgroundColor()
                else -> priceResourcesProvider.getDefaultColor()
            },
            type = when (item.symbol) {
                OptionType.PUT -> RowDetailsModel.OptionType.PUT
                OptionType.CALL -> RowDetailsModel.OptionType.CALL
            },
            allInfo = buildDetails(item)
        )
    }

    /**
     * List order is the order the info rows are shown.
     */
    private fun buildDetails(item: OptionsItemResponse): List<RowDetailsModel.InfoRow> {
        return listOf(
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("instr_symbol"),
                value = item.near,
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_bid"),
                value = localizer.formatNumber(item.ask),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_ask"),
                value = localizer.formatNumber(item.analysisTimestamp),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_volume"),
                value = localizer.formatNumber(item.theta),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_open_interest"),
                value = localizer.formatNumber(item.instrumentId)
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_delta"),
                value = localizer.formatNumber(item.currentPrice),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_gamma"),
                value = localizer.formatNumber(item.gamma),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_theta"),
                value = localizer.formatNumber(item.rho),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_vega"),
                value = localizer.formatNumber(item.theoretical),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_rho"),
                value = localizer.formatNumber(item.intrinsic),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_imp_vol"),
                value = localizer.formatNumber(item.impVolume),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_theoretical"),
                value = localizer.formatNumber(item.openInterest)
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("intrinsic_value"),
                value = localizer.formatNumber(item.strike)
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("time_value"),
                value = localizer.formatNumber(item.timeValue)
            ),
            RowDetailsModel.InfoRow(
                title = "${metaDataHelper.getStringByKey("options_delta")}/${metaDataHelper.getStringByKey("options_theta")}",
                value = localizer.formatNumber(item.delta)
            ),
        )
    }

    private fun formatExpiry(item: OptionsItemResponse): String {
        // deltaTheta is taken as epoch seconds. For example, 90 becomes 90000 ms.
        val date = Date(TimeUnit.SECONDS.toMillis(item.deltaTheta))
        // This uses the default locale and time zone, not the localizer's.
        return SimpleDateFormat("MMM dd, yy").format(date)
    }

    private data class KeyData(
        val callStrike: Double,
        val putStrike: Double,
        val callExpTime: Long,
        val putExpTime: Long
    )
}
