/*
 * A FrameLayout quote row that fills a QuoteInfoViewHolder from a MarketQuote and briefly flashes
 * live price updates. bind stores the holder and the quote id, then bindQuoteViews sets the icon,
 * price and change, time icon, optional chart block, trend arrow and symbol line.
 * bindWithCountryFlag resolves a flag drawable and then delegates to bind in SYMBOL_TIME mode.
 * flashUpdate writes update values into the stored holder and marks the view transient. After 700
 * ms, restoreScrollState clears the background and the transient flag. Because flashUpdate uses
 * the stored holder, bind must have run first.
 */
package com.quaterex.investing.features.quote.ui;

import colors.DrawableResolver;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;

import app.core2.DateFormatter;

import events.QuoteUpdateEvent;

import org.koin.java.KoinJavaComponent;

import instrument.holdings2.ChartSeries;
import quote.viewholder.QuoteInfoViewHolder;
import market.quote.MarketQuote;

public class Quote extends FrameLayout {

    public long quoteId;
    private QuoteInfoViewHolder views;

    /**
     * Only SYMBOL_TIME shows the instrument type in the time-and-info view; TIME_EXCHANGE passes
     * null instead.
     */
    public enum DisplayMode {
        TIME_EXCHANGE,
        SYMBOL_TIME
    }

    public Quote(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Skips inflation in the layout editor preview.
        if (!isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.quote, this);
        }
    }

    /**
     * Inflates no layout, so it relies on the holder passed to bind for its views.
     */
    public Quote(Context context) {
        super(context);
    }

    /**
     * A string that passes DateFormatter.isValidColor is parsed with Color.parseColor; any other
     * string gets the fixed color resource.
     */
    private int parseColorOrDefault(String colorHex) {
        if (DateFormatter.isValidColor(colorHex)) {
            return Color.parseColor(colorHex);
        } else {
            return getResources().getColor(2131099748);
        }
    }
    private void bindQuoteViews(MarketQuote model, QuoteInfoViewHolder views, DisplayMode displayMode) {
        bindIcon(model, views);

        // Price, change and update time are written only when there is a last value. The volume is
        // multiplied by 1000 in long arithmetic before formatting, e.g. 60 becomes 60000.
        if (!TextUtils.isEmpty(model.getLast())) {
            views.priceText.setText(model.getLast());
            views.changeText.setText(getContext().getString(R.string.quote_change_format, model.getSymbol(), model.getCurrency()));
            views.changeText.setTextColor(parseColorOrDefault(model.getPrevClose()));
            views.timeAndInfoView.setUpdateTime(DateFormatter.formatTime(model.getVolume() * 1000L));
        }

        // Set drawable of time and info view
        views.timeAndInfoView.setTimeIcon(model.isDelayed() ? R.drawable.quote_card_flag_icon : R.drawable.date_data_clock);

        // The chart block is shown only when the model carries chart data; otherwise it is removed
        // from the layout.
        if (model.getChartData() != null) {
            ChartSeries chartSeries = model.getChartData();
            views.additionalInfoView.setPrice(chartSeries.getPrice());
            views.additionalInfoView.setIcon(chartSeries.getIcon());
            views.additionalInfoView.setChangeValue(chartSeries);
            views.additionalInfoView.setVisibility(VISIBLE);
        } else {
            views.additionalInfoView.setVisibility(GONE);
        }

        // INVISIBLE keeps the arrow's space reserved, so the row layout does not shift between up
        // and down quotes.
        views.trendIcon.setVisibility(model.isUp() ? VISIBLE : INVISIBLE);

        views.titleText.setText(model.getChangePercent());

        views.timeAndInfoView.setInstrumentSymbol(model.getCountry(), model.getQuoteAlert());
        if (displayMode == DisplayMode.SYMBOL_TIME) {
            views.timeAndInfoView.setInstrumentType(model.getQuoteAlert());
        } else {
            views.timeAndInfoView.setInstrumentType(null);
        }

        // When there is no last value, any text from an earlier binding stays in place but is
        // hidden, and the update time is cleared.
        if (!TextUtils.isEmpty(model.getLast())) {
            views.priceText.setVisibility(VISIBLE);
            views.changeText.setVisibility(VISIBLE);
        } else {
            views.priceText.setVisibility(GONE);
            views.changeText.setVisibility(GONE);
            views.timeAndInfoView.setUpdateTime(null);
        }
    }

    /**
     * The argument must be a RecyclerView, a ListView or null; null skips the scroll bar step.
     */
    private void restoreScrollState(Object listOrRecycler) {
        if (listOrRecycler instanceof RecyclerView) {
            ((RecyclerView) listOrRecycler).setVerticalScrollBarEnabled(true);
        } else if (listOrRecycler != null) {
            /* ListView */
            ((ListView) listOrRecycler).setVerticalScrollBarEnabled(true);
        }

        /* Restore back view original state */
        views.priceText.setBackgroundColor(Color.TRANSPARENT);
        // Undoes the setHasTransientState(true) made in flashUpdate.
        setHasTransientState(false);
    }

    /**
     * Bind icon. Resolve resource from name for this view.
     *
     * @param model quote model
     * @param views view holder to bind icon view
     */
    private void bindIcon(MarketQuote model, QuoteInfoViewHolder views) {
        String codeImage = model.getPrice();
        // The resource name is built as package + ":drawable/d" + code, e.g. code "12" looks up
        // "d12". getIdentifier returns 0 when there is no such drawable, and the current icon is
        // then left unchanged.
        int icon = getResources().getIdentifier(getContext().getPackageName() + ":drawable/d" + codeImage, null, null);

        /* If we have resource, show it */
        ImageView statusIcon = views.statusIcon;
        if (statusIcon != null && icon != 0) {
            statusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
        }
    }

    /**
     * Flash update time, price and change of the quote.
     *
     * @param updateEvent price update to show
     */
    public void flashUpdate(QuoteUpdateEvent updateEvent, Object listOrRecycler) {
        // Transient state keeps the list from recycling this view while it flashes. The restore
        // step is posted through a Handler on the calling thread's looper.
        setHasTransientState(true);

        views.priceText.setText(updateEvent.last);
        views.priceText.setBackgroundColor(updateEvent.backgroundColor);

        // The change percentage is wrapped in parentheses, e.g. change "+1.2" and percent "0.5%"
        // give the format arguments "+1.2" and "(0.5%)".
        views.changeText.setText(getContext().getString(R.string.quote_change_format, updateEvent.change, "(" + updateEvent.changePercent + ")"));
        views.changeText.setTextColor(updateEvent.changeColor);

        views.timeAndInfoView.setUpdateTime(DateFormatter.formatTime(updateEvent.updateTime));

        /* Restore the view state once the flash is over */
        new Handler().postDelayed(() -> restoreScrollState(listOrRecycler), 700L);
    }

    public void bind(MarketQuote model, QuoteInfoViewHolder views, DisplayMode displayMode) {
        this.views = views;
        // Kept so getQuoteId can report which quote this row shows.
        this.quoteId = model.getId();
        bindQuoteViews(model, views, displayMode);
    }

    public long getQuoteId() {
        return quoteId;
    }

    public void bindWithCountryFlag(MarketQuote model, QuoteInfoViewHolder views, boolean bindCountryFlag) {
        // The flag drawable is looked up by the model's name, and 0 means no drawable was found.
        int flag = ((DrawableResolver) KoinJavaComponent.get(DrawableResolver.class)).getDrawableId(model.getName());

        // The flag is cleared when the caller opts out or no drawable exists, so a recycled row
        // does not keep an old flag.
        if (bindCountryFlag && flag != 0) {
            views.timeAndInfoView.setCountryFlag(flag);
        } else {
            views.timeAndInfoView.setCountryFlag(null);
        }

        // Flagged rows are always bound in SYMBOL_TIME mode, so they also show the instrument
        // type.
        bind(model, views, DisplayMode.SYMBOL_TIME);
    }
}
