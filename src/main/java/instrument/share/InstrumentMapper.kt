package instrument.share

import app.core.TimeFormatter
import app.fairvalue.state.InstrumentModel
import app.monitoring.Result
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.instrumentinfo.data.response.InstrumentResponse
import common.experiments.StringResourceProvider
import earnings.strip.EarningStripPrefs
import status.InstrumentStatus
import java.util.concurrent.TimeUnit

/**
 * Builds the instrument header model from the instrument screen's response: price, change and
 * arrow, the exchange clock and time, the extended-hours row, the share text and the earnings
 * strip (left out once the user closed it for this instrument).
 */
class InstrumentMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
    private val shareBuilder: InstrumentShareBuilder,
    private val earningStripPrefs: EarningStripPrefs,
    private val metadata: StringResourceProvider,
) {

    fun map(data: InstrumentResponse.ScreenData): Result<InstrumentModel> {
        val attr = data.instrumentAttr.firstOrNull()
        val instrumentData = data.instrumentData.firstOrNull()
        if (attr == null || instrumentData == null) {
            return Result.Failure(IllegalStateException("No instrument data"))
        }
        val info = instrumentData.infoHeader
        val hasRtq = attr.hasRtq ?: false
        return Result.Success(
            InstrumentModel(
                id = attr.id,
                name = attr.name,
                arrowResId = priceResourcesProvider.getArrowResource(info.arrowDirection),
                last = info.last,
                blinkColorRes = android.R.color.transparent,
                change = "${info.change} (${info.changePercent})",
                changeColorResId = changeColor(info.change),
                clockResId = if (info.exchangeIsOpen) InstrumentStatus.OPEN else InstrumentStatus.CLOSED,
                time = dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(info.timestamp)),
                timeInfo = attr.subtext,
                hasRtq = hasRtq,
                decimalPrecision = info.decimalPrecision,
                share = shareBuilder.buildShareContent(hasRtq = hasRtq, info = info, attr = attr),
                extended = mapExtended(info),
                earning = instrumentData.earningData
                    ?.takeIf { earningStripPrefs.getClosedTimestamp(attr.id) == 0L }
                    ?.let(::mapEarning),
            )
        )
    }

    /** Only shown when the server names the extended session ("pre" or "after" market). */
    private fun mapExtended(info: InstrumentResponse.InfoHeader): InstrumentModel.Extended? {
        if (info.extendedHours.isBlank()) return null
        return InstrumentModel.Extended(
            hoursResId = if (info.extendedHours.contains("pre", ignoreCase = true)) InstrumentStatus.PRE_MARKET else InstrumentStatus.AFTER_HOURS,
            hoursText = info.extendedHours,
            arrowResId = priceResourcesProvider.getArrowResource(info.extendedArrowDirection),
            price = info.extendedPrice,
            change = "${info.extendedChange} (${info.extendedChangePercent})",
            changeColorResId = changeColor(info.extendedChange),
            time = info.extendedTimestamp?.toLongOrNull()
                ?.let { dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(it)) }
                .orEmpty(),
        )
    }

    /** A US stock without an alert offers to create one; any other strip links to the earnings. */
    private fun mapEarning(earning: InstrumentResponse.EarningData): InstrumentModel.Earning {
        val isCreateAction = earning.isUsStock.isTrue() && !earning.isAlertExist.isTrue()
        return InstrumentModel.Earning(
            message = earning.message,
            actionText = metadata.getStringByKey(if (isCreateAction) "create_alert" else "show_more"),
            isCreateAction = isCreateAction,
            days = earning.days.orEmpty(),
        )
    }

    private fun String.isTrue() = equals("true", true) || equals("yes", true) || this == "1"

    /** The sign in the change text picks the colour, as the socket updates do. */
    private fun changeColor(change: String): Int = when {
        change.contains("+") -> priceResourcesProvider.getUpBackgroundColor()
        change.contains("-") -> priceResourcesProvider.getDownBackgroundColor()
        else -> priceResourcesProvider.getDefaultColor()
    }
}
