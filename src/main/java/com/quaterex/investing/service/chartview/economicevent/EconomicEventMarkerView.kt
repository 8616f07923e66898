/*
 * Shows a popup for the highlighted point of an EconomicEventChart, filling its date, actual and
 * forecast text from a list looked up by the point's x value. Each refresh fills the views, colors
 * the actual value, hides rows whose text is empty, then hands off to the base MarkerView to lay
 * itself out.
 */
package com.quaterex.investing.service.chartview.economicevent

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import unnamed.MarkerEntry
import unnamed.OptionItemList

class EconomicEventMarkerView(context: Context, private val markerEntries: OptionItemList, private val chart: EconomicEventChart) :
    MarkerView(context, R.layout.chart_marker_view_economic) {

    private val date by lazy { findViewById<TextViewExtended>(R.id.date) }
    private val actualValue by lazy { findViewById<TextViewExtended>(R.id.actualValue) }
    private val forecastValue by lazy { findViewById<TextViewExtended>(R.id.forecastValue) }
    private val actualLayout by lazy { findViewById<LinearLayout>(R.id.actual_layout) }
    private val forecastLayout by lazy { findViewById<LinearLayout>(R.id.forecast_layout) }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val xIndex = e.x.toInt()

        // The x value is truncated to an index into markerEntries, so x 3.0 or 3.7 both read item
        // 3; the item there must be a MarkerEntry for the cast.
        val entry = markerEntries[xIndex] as MarkerEntry

        date.text = entry.date
        val actual = entry.actual
        actualValue.text = actual
        actualValue.setTextColor(
            ContextCompat.getColor(context, entry.colorRes)
        )
        val forecast = entry.forecast
        forecastValue.text = forecast
        actualLayout.visibility = if (actual.isEmpty()) View.GONE else View.VISIBLE
        forecastLayout.visibility = if (forecast.isEmpty()) View.GONE else View.VISIBLE

        // The chart is set before the base call so the marker has the chart to place itself
        // against.
        chartView = chart
        super.refreshContent(e, highlight)
    }

    companion object {

        const val NO_INDEX = 0
    }
}
