/*
 * Shows the details of one chart point in a small chart header. The constructor looks up the text
 * views and panels inside a parent view and registers the object as a lifecycle observer.
 * showChartPoint fills the line-chart panel with date, close and change from the previous point,
 * while showOhlcPoint fills the open, high, low and close fields. Both colour values with the
 * ticker's positive or negative colour by the sign of the change.
 */
package com.quaterex.investing.features.chart.small;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import app.core2.DateFormatter;

import localization.TermProvider;

import org.koin.java.KoinJavaComponent;

import common.LocaleHelper;
import common.PriceColors;

import chart.ChartPoint;

import kotlin.Lazy;

import chartassets.ChartColors;
import chartui.ChartIds;
import chartui.ChartStrings;

public class OverviewChartInfo implements LifecycleObserver {

    /**
     * Chosen by the isRegularSession flag in showChartPoint: the date-and-time pattern when true,
     * the date-only pattern otherwise.
     */
    private String dateTimeFormat = "dd/MM/yyyy HH:mm";
    private String dateFormat = "dd/MM/yyyy";
    private View container;
    private View dataLayout;
    private AppCompatTextView changeText;
    private AppCompatTextView changeLabel;
    private AppCompatTextView valueText;
    private AppCompatTextView dateText;
    private View emptyLayout;
    private AppCompatTextView lowText;
    private AppCompatTextView finalText;
    private AppCompatTextView highText;
    private AppCompatTextView openText;
    private AppCompatTextView finalTextDash;
    private AppCompatTextView finalTextWithout;
    private int decimalPlaces;
    private Lazy<DateFormatter> formatterProvider = KoinJavaComponent.inject(DateFormatter.class);

    public OverviewChartInfo(Lifecycle lifecycle, View parentView, int decimalPlaces) {

        container = parentView.findViewById(ChartIds.container);
        dataLayout = parentView.findViewById(ChartIds.dataLayout);
        valueText = parentView.findViewById(ChartIds.valueText);
        changeText = parentView.findViewById(ChartIds.changeText);
        changeLabel = parentView.findViewById(ChartIds.changeLabel);
        emptyLayout = parentView.findViewById(ChartIds.emptyLayout);
        dateText = parentView.findViewById(ChartIds.dateText);
        lowText = parentView.findViewById(ChartIds.lowText);
        finalText = parentView.findViewById(ChartIds.finalText);
        highText = parentView.findViewById(ChartIds.highText);
        openText = parentView.findViewById(ChartIds.openText);
        finalTextDash = parentView.findViewById(ChartIds.finalTextDash);
        finalTextWithout = parentView.findViewById(ChartIds.finalTextWithout);
        this.decimalPlaces = decimalPlaces;
        // Registering here makes destroyView run when the lifecycle reaches ON_DESTROY.
        lifecycle.addObserver(this);
    }

    /**
     * Truncates toward zero to two decimals from the exact binary value of the float, so 1.239
     * gives 1.23 and -0.456 gives -0.45; a NaN or infinite input, such as a change divided by a
     * zero previous close, makes BigDecimal throw and yields a dash.
     */
    private String formatChange(final float f) {
        try {
            return new BigDecimal(f).setScale(2, RoundingMode.DOWN).toString();
        } catch (Exception e) {
            return "-";
        }
    }

    /**
     * format the given number data according to the current locale and given # of decimal places.
     *
     * @param data desired number type, can be Integer, Double, Float
     * @param places desired number of decimal places
     * @return formatted number according to the current locale
     */
    private String formatNumber(Number data, int places) {
        // Minimum and maximum fraction digits are both set to places, so the output always has
        // exactly that many; with places 2 in an English locale 1234.5 becomes 1,234.50. If
        // formatting throws, the plain string value is returned.
        try {
            NumberFormat format = NumberFormat.getNumberInstance(LocaleHelper.getLocale());
            format.setMinimumFractionDigits(places);
            format.setMaximumFractionDigits(places);
            return format.format(data);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(data);
        }
    }

    /**
     * Rewrites the separators of the given number so that the last one is the decimal symbol
     * and all others are the thousands symbol.
     */
    private String localizeDecimal(String value, boolean containsComma) {
        if (value != null && value.matches(".*[,.].*")) {
            final String comma = ",";
            final String point = ".";
            final String commaPoint = comma + point;

            // The thousands symbol is whichever of comma and point is not the decimal symbol,
            // found by cutting the decimal symbol out of the two-character string.
            final String decimalSymbol = containsComma ? comma : point;
            final String thousandSymbol = commaPoint.substring(0, commaPoint.indexOf(decimalSymbol)) + commaPoint.substring(commaPoint.indexOf(decimalSymbol) + 1);

            // Turn every separator into the thousands symbol
            final String localizedThousand = value.replaceAll("[,.]", thousandSymbol);
            // Example with containsComma true: 1,234.5 becomes 1.234.5 after the replacement, then
            // the last point turns into a comma, giving 1.234,5; with false, 1.234,5 becomes
            // 1,234.5.
            value = localizedThousand
                    .substring(0, localizedThousand.lastIndexOf(thousandSymbol)) // Everything before the last separator...
                    + decimalSymbol // ...the last separator becomes the decimal symbol...
                    + localizedThousand.substring(localizedThousand.lastIndexOf(thousandSymbol) + 1); // ...then the rest of the string
        }

        return value;
    }

    public void hide() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the view references so this object no longer holds the view tree; showChartPoint and
     * showOhlcPoint use these fields without null checks, so they must only be called before this
     * runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyView() {
        container = null;
        dataLayout = null;
        changeText = null;
        valueText = null;
        dateText = null;
        emptyLayout = null;
        lowText = null;
        finalText = null;
        highText = null;
        openText = null;
        finalTextDash = null;
        finalTextWithout = null;
    }

    public void showChartPoint(PriceColors ticker, TermProvider localizationHelper, final List<ChartPoint> objectList, final int position, boolean isRegularSession, boolean containingComma) {
        // An out-of-range position returns before any view is touched; the list must hold at least
        // position plus one points for the header to update.
        if (position >= objectList.size()) {
            return;
        }

        View parent = container;
        dataLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        parent.requestFocus();

        dateText.setText(formatterProvider.getValue().format(objectList.get(position).getTime(),isRegularSession ? dateTimeFormat : dateFormat));
        float change = 0;
        float numberChange = 0;

        if (position == 0) {
            change = 0F;
            numberChange = 0F;
        } else {
            // Negating previous minus current gives current minus previous: previous close 100 and
            // current close 103 give change 3 and numberChange 3 percent.
            change = (float) ((objectList.get(position - 1).getClose() - objectList.get(position).getClose()) * -1);
            numberChange = (float) ((change / objectList.get(position - 1).getClose()) * 100);
        }

        int color = ContextCompat.getColor(parent.getContext(), ticker.getPositiveColor());
        int notColor = ContextCompat.getColor(parent.getContext(), ticker.getNegativeColor());

        if (change < 0) {
            color = notColor;
        }

        // The #.## pattern prints at most two fraction digits with no grouping, so localizeDecimal
        // sees at most one separator and only sets it to the requested symbol, for example 3.46%
        // becoming 3,46% when containingComma is true.
        final NumberFormat decimalFormat = new DecimalFormat("#.##");
        String fixedChange = changeText.getContext().getString(ChartStrings.changeFormat,
                localizeDecimal(decimalFormat.format(change), containingComma),
                localizeDecimal(decimalFormat.format(numberChange) + "%", containingComma));
        changeLabel.setText(localizationHelper.getTerm(ChartStrings.changeTitle) + "(%)");
        valueText.setText(formatNumber(Double.valueOf(objectList.get(position).getClose()), decimalPlaces));
        valueText.setTextColor(color);
        changeText.setText(fixedChange);
        changeText.setTextColor(color);
    }

    public void showOhlcPoint(PriceColors ticker, final List<ChartPoint> objectList, final int position) {
        View parent = container;
        // The data panel is hidden and the empty layout shown first, then the empty layout is
        // hidden again if position is past the end, so an out-of-range call leaves both panels
        // gone.
        dataLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        parent.requestFocus();
        if (objectList.size() <= position) {
            emptyLayout.setVisibility(View.GONE);
            return;
        }

        lowText.setText(formatNumber(objectList.get(position).getLow(), decimalPlaces));
        highText.setText(formatNumber(objectList.get(position).getHigh(), decimalPlaces));
        openText.setText(formatNumber(objectList.get(position).getOpen(), decimalPlaces));


        int color = ContextCompat.getColor(parent.getContext(), ticker.getPositiveColor());
        int notColor = ContextCompat.getColor(parent.getContext(), ticker.getNegativeColor());

        if (position != 0) {
            float change = (float) ((objectList.get(position - 1).getClose() - objectList.get(position).getClose()) * -1);
            float numberChange = (float) ((change / objectList.get(position - 1).getClose()) * 100);
            if (change < 0) {
                color = notColor;
            }
            finalTextWithout.setText(formatChange(change));
            finalTextWithout.setTextColor(color);

            finalTextDash.setText(formatChange(numberChange) + "%");
            finalTextDash.setTextColor(color);
        } else {
            // At the first point there is no previous close, so both change fields show a dash and
            // the colour depends only on whether that close is below zero.
            finalTextDash.setText("-");
            finalTextWithout.setText("-");
            if ((float) objectList.get(0).getClose() < 0.0F) {
                color = notColor;
            }
        }
        finalText.setText(formatNumber(objectList.get(position).getClose(), decimalPlaces));
        finalText.setTextColor(color);
        // High always uses its own fixed colour from the chart colour resources, not the up or
        // down colour.
        highText.setTextColor(highText.getContext().getResources().getColor(ChartColors.highText));
    }

    public void show() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }
}
