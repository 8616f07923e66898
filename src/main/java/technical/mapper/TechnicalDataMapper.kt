/*
 * Converts the technical screen response into the domain model. Each timeframe response is copied
 * field by field into summaries and indicator, moving-average and pivot lists. The first lorleNia
 * entry, if any, goes through the injected mapper, and the update time is formatted. Only the
 * summary helpers and the time formatter add derived text.
 */
package technical.mapper

import app.core.TimeFormatter
import app.lorlenia.LorleNiaData
import app.melrinia.LorleNiaMoshiMapper
import app.technical.model.TechnicalData as TechnicalData2
import app.technical.model.TechnicalDataModel
import app.technical.model.TechnicalIndicatorSummary
import app.technical.model.TechnicalIndicators
import app.technical.model.TechnicalMainSummary
import app.technical.model.TechnicalMovingAverageSummary
import app.technical.model.TechnicalMovingAverages
import app.technical.model.TechnicalPivotPoints
import com.quaterex.investing.feature.instrumenttabtechnical.data.response.TechnicalDataResponse
import com.quaterex.investing.feature.instrumenttabtechnical.data.response.TechnicalIndicatorSummaryResponse
import com.quaterex.investing.feature.instrumenttabtechnical.data.response.TechnicalIndicatorsResponse
import com.quaterex.investing.feature.instrumenttabtechnical.data.response.TechnicalMainSummaryResponse
import com.quaterex.investing.feature.instrumenttabtechnical.data.response.TechnicalMovingAverageSummaryResponse
import com.quaterex.investing.feature.instrumenttabtechnical.data.response.TechnicalMovingAveragesResponse
import com.quaterex.investing.feature.instrumenttabtechnical.data.response.TechnicalPivotPointsResponse
import com.quaterex.investing.feature.instrumenttabtechnical.data.response.TechnicalScreenData
import com.quaterex.investing.services.lorlenia.server.data.response.LorleNiaResponseMoshi
import java.util.concurrent.TimeUnit

class TechnicalDataMapper(
    private val lorleNiaMapper: LorleNiaMoshiMapper,
    private val dateFormatter: TimeFormatter
    ) {
    /**
     * The raw pairUpdateTime is kept alongside its formatted form, so both epoch seconds and
     * display text reach the model.
     */
    fun map(response: TechnicalScreenData): TechnicalDataModel {
        return TechnicalDataModel(
            technicalData = mapTechnicalData(response.technicalData),
            lorleNia = mapLorleNia(response.lorleNia),
            pairUpdateTime = response.pairUpdateTime,
            pairUpdateTimeFormatted = formatPairUpdateTime(response.pairUpdateTime)
        )
    }

    /**
     * Copies each moving-average row one to one, so the output has the same size and order as the
     * input, and an empty input gives an empty list.
     */
    private fun mapMovingAverages(ma: List<TechnicalMovingAveragesResponse>): List<TechnicalMovingAverages> = ma.map {
        TechnicalMovingAverages(
            exponential = it.exponential, exponentialAction = it.exponentialAction,
            exponentialTextBg = it.exponentialTextBg, exponentialTextColor = it.exponentialTextColor, simple = it.simple,
            simpleAction = it.simpleAction, simpleTextBg = it.simpleTextBg, simpleTextColor = it.simpleTextColor, text = it.text
        )
    }

    /**
     * formattedMaText puts buy above sell on two lines, for example maBuy "8" and maSell "4" give
     * "8\n4". %s uses each value's toString.
     */
    private fun mapMovingAverageSummary(maSummary: TechnicalMovingAverageSummaryResponse): TechnicalMovingAverageSummary =
        TechnicalMovingAverageSummary(
            maBuy = maSummary.maBuy, maSell = maSummary.maSell, maText = maSummary.maText,
            formattedMaText = String.format("%1\$s\n%2\$s", maSummary.maBuy, maSummary.maSell),
            maTextColor = maSummary.maTextColor, maBgColor = maSummary.maBgColor
        )

    private fun mapMainSummary(mainSummary: TechnicalMainSummaryResponse): TechnicalMainSummary =
        TechnicalMainSummary(
            text = mainSummary.text, textColor = mainSummary.textColor, bgColor = mainSummary.bgColor
        )

    /**
     * pairUpdateTime is in seconds and is converted to milliseconds before formatting, for example
     * 90 becomes 90000. The date and time parts are formatted separately in the default locale and
     * joined with a space.
     */
    private fun formatPairUpdateTime(pairUpdateTime: Long): String =
        dateFormatter.formatWithDefaultLocale(TimeUnit.SECONDS.toMillis(pairUpdateTime), "MMM dd, yyyy")+
            " ${dateFormatter.formatWithDefaultLocale(TimeUnit.SECONDS.toMillis(pairUpdateTime), "HH:mm")}"

    /**
     * Pivot rows keep their order, and each carries the valueClass and valueFib columns with their
     * own text and background colors.
     */
    private fun mapPivotPoints(pivotPoints: List<TechnicalPivotPointsResponse>): List<TechnicalPivotPoints> = pivotPoints.map {
        TechnicalPivotPoints(
            text = it.text, valueClass = it.valueClass, colorClassText = it.colorClassText, colorClassBg = it.colorClassBg,
            valueClassColorText = it.valueClassColorText, valueFib = it.valueFib, colorFibText = it.colorFibText,
            colorFibBg = it.colorFibBg, valueFibColorText = it.valueFibColorText
        )
    }

    /**
     * Each timeframe response becomes one TechnicalData2 in input order, so the first entry stays
     * first, and SuccessStateMapper takes that entry as the active timeframe.
     */
    private fun mapTechnicalData(listTechnicalData: List<TechnicalDataResponse>): List<TechnicalData2> = listTechnicalData.map {
        TechnicalData2(
            pairId = it.pairId, timeframe = it.timeframe, mainSummary = mapMainSummary(it.mainSummary),
            maSummary = mapMovingAverageSummary(it.maSummary), tiSummary = mapIndicatorSummary(it.tiSummary),
            pivotPoints = mapPivotPoints(it.pivotPoints), ti = mapIndicators(it.ti),
            ma = mapMovingAverages(it.ma)
        )
    }

    /**
     * Indicator rows are copied in order with their action and value colors, and no values are
     * parsed or checked.
     */
    private fun mapIndicators(ti: List<TechnicalIndicatorsResponse>): List<TechnicalIndicators> = ti.map {
        TechnicalIndicators(
            action = it.action, actionColorBg = it.actionColorBg, actionColorText = it.actionColorText, text = it.text,
            value = it.value, valueColorText = it.valueColorText
        )
    }

    /**
     * formattedTiText stacks buy, neutral and sell on three lines, for example 5, 2 and 4 give
     * "5\n2\n4".
     */
    private fun mapIndicatorSummary(tiSummary: TechnicalIndicatorSummaryResponse): TechnicalIndicatorSummary =
        TechnicalIndicatorSummary(
            tiBuy = tiSummary.tiBuy, tiNeutral = tiSummary.tiNeutral, tiSell = tiSummary.tiSell,
            formattedTiText = String.format("%1\$s\n%2\$s\n%3\$s", tiSummary.tiBuy, tiSummary.tiNeutral, tiSummary.tiSell),
            tiText = tiSummary.tiText, tiTextColor = tiSummary.tiTextColor, tiBgColor = tiSummary.tiBgColor
        )

    /**
     * Only the first element is mapped and any others are ignored, and an empty list yields null
     * rather than an error.
     */
    private fun mapLorleNia(lorleNiaFromApi: List<LorleNiaResponseMoshi>): LorleNiaData? = lorleNiaFromApi.firstOrNull()?.let { lorleNiaMapper.map(it) }
}
