/*
 * Maps option-chain responses, in which each row holds an optional call and an optional put, into
 * display rows. toChainItems builds a full chain split around the underlying price, with a price
 * row in between. buildItems maps one more batch of rows loaded at the top or bottom edge. Both go
 * through buildPairRow, which builds one cell per side and an id from the strikes and expiry
 * times. Every number is formatted through the localizer, and each filled cell carries a details
 * model with labels from the string provider.
 */
package app.dates

import localization.Localizer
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
        // The reference comes from the first row only, taking its put before its call. If that
        // first row has neither side, the whole result is empty even when later rows have options.
        val referenceOption = response.firstOrNull()?.let { it.put ?: it.call } ?: return emptyList()
        // The split value is the underlying's current price that the reference option carries.
        val strikePrice = referenceOption.currentPrice

        // Comparisons are strict, so a row whose strike equals the split value lands in neither
        // list and is dropped. Rows with no side are also filtered out here.
        val putRows = response.filter { ((it.put?.strike ?: it.call?.strike) ?: return@filter false) > strikePrice }
        // Both filters read the put strike first and fall back to the call strike, and each keeps
        // input order. For example, with a split value of 100, strikes 95 and 98 go to callRows,
        // 105 goes to putRows, and 100 goes to neither.
        val callRows = response.filter { ((it.put?.strike ?: it.call?.strike) ?: return@filter false) < strikePrice }

        // Rows above the split value place calls in ViewType.FIRST and puts in SECOND, and the
        // rows below swap them. Rows with neither side were already filtered out, so mapNotNull
        // drops nothing here.
        val putMapped = putRows.mapNotNull { row ->
            buildPairRow(row, ViewType.FIRST, ViewType.SECOND)
        }

        val callMapped = callRows.mapNotNull { row ->
            buildPairRow(row, ViewType.SECOND, ViewType.FIRST)
        }

        // Rows below the reference price, then the price row itself, then rows above it
        return callMapped + StockPriceRowModel(0, price = localizer.formatValue(strikePrice)) + putMapped
    }

    /**
     * The edge decides both the view types and the order. TOP puts calls in SECOND and reverses
     * the batch, so rows [a, b, c] come back as [c, b, a]. BOTTOM puts calls in FIRST and keeps
     * input order.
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

        return if (typeDataLoading == EdgePosition.TOP) mapped.reversed() else mapped
    }

    private fun buildPairRow(
        row: OptionsRowResponse,
        viewTypeCalls: ViewType,
        viewTypePuts: ViewType
    ): OptionDataRowModel? {
        // A row with neither side yields null, which the callers' mapNotNull drops.
        if (row.call == null && row.put == null) return null
        val anyOption = row.call ?: row.put
        // The id is the hash of a data class built from both strikes and both expiry times, and a
        // missing side contributes 0.0 and 0. Rows with equal strikes and expiries therefore
        // always get equal ids.
        val hashKey = KeyData(
            callStrike = row.call?.strike ?: 0.0,
            putStrike = row.put?.strike ?: 0.0,
            callExpTime = row.call?.expireTimestamp ?: 0,
            putExpTime = row.put?.expireTimestamp ?: 0,
        ).hashCode()

        // A missing side still gets a blank cell, so every row model carries both a call and a put
        // cell.
        val optionCalls = if (row.call != null) buildSideCell(row.call, viewTypeCalls) else emptyRow(viewTypeCalls)
        val optionsPuts = if (row.put != null) buildSideCell(row.put, viewTypePuts) else emptyRow(viewTypePuts)

        return OptionDataRowModel(
            id = hashKey,
            call = optionCalls,
            put = optionsPuts,
            strike = localizer.formatValue(anyOption?.strike),
            strikeRaw = anyOption?.strike,
        )
    }

    /**
     * The placeholder cell has empty text fields, the default color and no details model.
     */
    private fun emptyRow(viewType: ViewType): DataOptionPositionModel =
        DataOptionPositionModel(
            last = "",
            change = "",
            bid = "",
            ask = "",
            volume = "",
            impVolume = "",
            delta = "",
            theta = "",
            openInterest = "",
            changePriceColor = priceResourcesProvider.getDefaultColor(),
            viewType = viewType,
            detailsModel = null,
        )

    /**
     * Formats each number through the localizer and appends a percent sign to change. For example,
     * a change of 1.25 shows as the localized 1.25 followed by %.
     */
    private fun buildSideCell(item: OptionsItemResponse, viewType: ViewType): DataOptionPositionModel =
        DataOptionPositionModel(
            last = localizer.formatValue(item.last),
            change = "${localizer.formatValue(item.change)}%",
            bid = localizer.formatValue(item.bid),
            ask = localizer.formatValue(item.ask),
            volume = localizer.formatValue(item.volume),
            impVolume = localizer.formatValue(item.impVolume),
            delta = localizer.formatValue(item.delta),
            theta = localizer.formatValue(item.theta),
            openInterest = localizer.formatValue(item.openInterest),
            changePriceColor = when {
                // The sign of the change picks the color: for example -1.5 gives down, 2.0 gives
                // up, and 0 gives default.
                item.change < 0 -> priceResourcesProvider.getDownBackgroundColor()
                item.change > 0 -> priceResourcesProvider.getUpBackgroundColor()
                else -> priceResourcesProvider.getDefaultColor()
            },
            viewType = viewType,
            detailsModel = buildDetail(item)
        )

    private fun buildDetail(item: OptionsItemResponse): RowDetailsModel {
        // The title prefix is the symbol up to its first pipe, so "ABC|X" gives "ABC". A symbol
        // without a pipe is used whole.
        val title = item.symbol.split("|").firstOrNull() ?: item.symbol
        // Converts the response's option type into the details model's own type, whose typeName
        // goes into the title.
        val optionType = when (item.type) {
            OptionType.PUT -> RowDetailsModel.OptionType.PUT
            OptionType.CALL -> RowDetailsModel.OptionType.CALL
        }
        // The title joins the prefix, the type name and the formatted strike with spaces. The
        // color follows the same sign rule as the side cell.
        return RowDetailsModel(
            title = "$title ${optionType.typeName} ${localizer.formatValue(item.strike)}",
            last = localizer.formatValue(item.last),
            change = "${localizer.formatValue(item.change)}%",
            expirationDate = formatExpiry(item),
            changePriceColor = when {
                item.change < 0 -> priceResourcesProvider.getDownBackgroundColor()
                item.change > 0 -> priceResourcesProvider.getUpBackgroundColor()
                else -> priceResourcesProvider.getDefaultColor()
            },
            type = optionType,
            items = buildDetails(item)
        )
    }

    /**
     * Builds fifteen label and value rows in a fixed order. Labels come from the string provider
     * by key, and values go through the localizer, except the symbol, which is shown raw. The last
     * row's label joins the delta and theta labels with a slash.
     */
    private fun buildDetails(item: OptionsItemResponse): List<RowDetailsModel.InfoRow> {
        return listOf(
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("instr_symbol"),
                value = item.symbol,
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_bid"),
                value = localizer.formatValue(item.bid),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_ask"),
                value = localizer.formatValue(item.ask),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_volume"),
                value = localizer.formatValue(item.volume),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_open_interest"),
                value = localizer.formatValue(item.openInterest)
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_delta"),
                value = localizer.formatValue(item.delta),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_gamma"),
                value = localizer.formatValue(item.gamma),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_theta"),
                value = localizer.formatValue(item.theta),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_vega"),
                value = localizer.formatValue(item.vega),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_rho"),
                value = localizer.formatValue(item.rho),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_imp_vol"),
                value = localizer.formatValue(item.impVolume),
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("options_theoretical"),
                value = localizer.formatValue(item.theoretical)
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("intrinsic_value"),
                value = localizer.formatValue(item.intrinsic)
            ),
            RowDetailsModel.InfoRow(
                title = metaDataHelper.getStringByKey("time_value"),
                value = localizer.formatValue(item.timeValue)
            ),
            RowDetailsModel.InfoRow(
                title = "${metaDataHelper.getStringByKey("options_delta")}/${metaDataHelper.getStringByKey("options_theta")}",
                value = localizer.formatValue(item.deltaTheta)
            ),
        )
    }

    private fun formatExpiry(item: OptionsItemResponse): String {
        // expireTimestamp is taken as epoch seconds. For example, 90 becomes 90000 ms.
        val date = Date(TimeUnit.SECONDS.toMillis(item.expireTimestamp))
        // Unlike DateLabelFormatter, this uses SimpleDateFormat's default locale and time zone
        // instead of the language settings, and it prints a two-digit year.
        return SimpleDateFormat("MMM dd, yy").format(date)
    }

    /**
     * Used only to derive row ids through its generated hashCode.
     */
    private data class KeyData(
        val callStrike: Double,
        val putStrike: Double,
        val callExpTime: Long,
        val putExpTime: Long
    )
}
