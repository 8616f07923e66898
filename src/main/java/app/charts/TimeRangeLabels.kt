/*
 * Maps each of six time frames to its localized display string, fetching every string from the
 * resource provider on each call. mapOf keeps the listed order, with DAY first and MAX last.
 */
package app.charts

import app.chart.state.TimeFrame
import com.quaterex.investing.R
import common.experiments.StringResourceProvider
import app.util2.PairFactory

class TimeRangeLabels(private val meta: StringResourceProvider) {

    fun getRangeLabels(): Map<TimeFrame, String> = mapOf(
        PairFactory.create(TimeFrame.DAY, meta.getStringById(R.string.rangeDay)),
        PairFactory.create(TimeFrame.WEEK, meta.getStringById(R.string.rangeWeek)),
        PairFactory.create(TimeFrame.MONTH, meta.getStringById(R.string.rangeMonth)),
        PairFactory.create(TimeFrame.YEAR, meta.getStringById(R.string.rangeYear)),
        PairFactory.create(TimeFrame.FIVE_YEARS, meta.getStringById(R.string.rangeFiveYears)),
        PairFactory.create(TimeFrame.MAX, meta.getStringById(R.string.rangeMax))
    )
}
