package com.quaterex.investing.ui.components;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting_old.charts.LineChart;
import com.github.mikephil.charting_old.components.MarkerView;
import com.github.mikephil.charting_old.data.Entry;
import com.github.mikephil.charting_old.highlight.Highlight;
import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.HistoricEvent;

import java.util.Date;
import java.util.List;

/**
 * The economic event history chart's marker: the highlighted release's date, its actual value and
 * its consensus, labelled with the given descriptions (actual, consensus). The entry's x index is
 * the event's position in the list, as the chart's entries are built.
 */
public class ChartInfoMarkerView extends MarkerView {

    private final String[] descriptions;
    private final List<HistoricEvent> events;
    private final LineChart chart;
    private final TextView date;
    private final TextView actual;
    private final TextView forecast;

    public ChartInfoMarkerView(Context context, int layoutResource, String[] descriptions,
                               List<HistoricEvent> events, LineChart chart) {
        super(context, layoutResource);
        this.descriptions = descriptions;
        this.events = events;
        this.chart = chart;
        date = findViewById(R.id.release_date_value);
        actual = findViewById(R.id.actual);
        forecast = findViewById(R.id.forecast);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        HistoricEvent event = events.get(e.getXIndex());
        date.setText(DateFormat.format("dd/MM/yyyy", new Date(event.event_timestamp * 1000)));
        actual.setText(descriptions[0] + ": " + event.actual);
        // No consensus for this release leaves its line out.
        forecast.setVisibility(event.forecast == null || event.forecast.isEmpty() ? View.GONE : View.VISIBLE);
        forecast.setText(descriptions[1] + ": " + event.forecast);
    }

    /** Centred on the point, kept inside the chart's width. */
    @Override
    public int getXOffset(float xpos) {
        int offset = -getWidth() / 2;
        if (xpos + offset < 0) {
            return (int) -xpos;
        }
        if (xpos + offset + getWidth() > chart.getWidth()) {
            return (int) (chart.getWidth() - xpos) - getWidth();
        }
        return offset;
    }

    /** Drawn above the point. */
    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }
}
