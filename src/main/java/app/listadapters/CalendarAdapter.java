/*
 * Drives a RecyclerView that shows one of three calendars: economic events (with holidays and a
 * live time-stamp row), IPO events, or dividend events, chosen by which constructor filled its
 * list. Rows are typed by sentinel ids inside the data lists themselves: -3 marks an ad footer, -1
 * a day header and, for economic events only, -2 the current-time row. Other rows are events, or
 * holidays when their row id is a key of the holiday map. getItemViewType turns each position into
 * an enum ordinal, which onCreateViewHolder uses to inflate a card and onBindViewHolder uses to
 * fill it through the inner holder classes. Socket updates patch the matching economic event in
 * place, move the time-stamp row, and redraw the whole list.
 */
package app.listadapters;

import app.analytics3.AnalyticsEventBuilder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.DateFormatter;
import app.edition2.Language;
import app.monitoring.CrashReporter;
import app.preferences.storage.AppPreferences;
import app.screen.callbacks.EventSelectListener;
import colors.DrawableResolver;
import instrument.navigation3.InstrumentNavigator;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.entities.CalendarAttr;
import com.quaterex.investing.data.entities.Ecal;
import com.quaterex.investing.data.entities.HolidayData;
import com.quaterex.investing_base.model.CalendarLayoutTypesEnum;
import com.quaterex.investing.data.enums.InstrumentScreensEnum;
import com.quaterex.investing.data.responses.DividendCalendarResponse;
import com.quaterex.investing.data.responses.IpoCalendarResponse;
import com.quaterex.investing.socket.SocketEvent;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.Bulls;
import com.quaterex.investing.utilities.misc.AdLayoutCallback;

import news.feed.holder.AdBlockViewHolder;
import holders.DayHeaderViewHolder;

import spans.CenteredImageSpan;

import logging.Logger;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import static org.koin.java.KoinJavaComponent.get;
import static org.koin.java.KoinJavaComponent.inject;

/**
 * The adapter is untyped, so each bind case casts the holder to the class that onCreateViewHolder
 * built for the same enum value; the two switches must stay in step.
 */
@SuppressWarnings("SameParameterValue")
public class CalendarAdapter extends RecyclerView.Adapter {

    /**
     * Sentinel id for day header rows in all three lists; footers use -3 and time-stamp rows -2 as
     * literals.
     */
    private static final int NO_VALUE = -1;
    /**
     * Resolved lazily through Koin on the first getValue(); its getDrawableId returning 0 means no
     * bundled flag exists, which sends holiday and economic binds to the URL fallback.
     */
    private final Lazy<DrawableResolver> drawableResolver = inject(DrawableResolver.class);
    private Context context;
    private MetaDataHelper metaDataHelper;
    private List<Ecal> economicEvents;
    /**
     * Attributes of economic events keyed by attribute id; ECONOMIC_EVENT rows find their
     * CalendarAttr here through Ecal.event_attr_ID, and socket updates check the key before
     * touching anything.
     */
    private LongSparseArray<CalendarAttr> eventAttributes;
    /**
     * Holiday rows are recognized when the decimal string of an Ecal row_ID is a key here, so keys
     * must use that form, e.g. row id 42 matches key "42".
     */
    private Map<String, HolidayData> holidayData;
    /**
     * Picks the detailed or the compact holiday card at creation time and the matching bind
     * branch, so both uses must agree.
     */
    private boolean isDetailedHoliday;
    private List<DividendCalendarResponse.DividendEvent> dividendEvents;
    private List<IpoCalendarResponse.IpoEvent> ipoEvents;

    private AdLayoutCallback adLayoutCallback;
    /**
     * IPO only: true shows price per share and deal value and leaves rows without a tap listener;
     * false shows previous close and price per share and makes rows open the instrument.
     */
    private boolean useAltColumns;

    /**
     * Last position at which a TIME_STAMP row was bound, or -1; updateEventFromSocket reuses it
     * only after checking it still points at a -2 row.
     */
    private int timeStampPosition = -1;
    /**
     * Both this and preferences are resolved eagerly through Koin when the adapter is constructed,
     * so Koin must already be started by then.
     */
    private final CrashReporter crashReporter = get(CrashReporter.class);
    private final AppPreferences preferences = get(AppPreferences.class);

    /**
     * Dividend calendar constructor; the economic and IPO lists stay null, so every type check
     * falls through to the dividend branches.
     */
    public CalendarAdapter(Context context, LinkedList<DividendCalendarResponse.DividendEvent> dividendEvents, AdLayoutCallback adLayoutCallback) {
        this.context = context;
        this.metaDataHelper = MetaDataHelper.getInstance(context);
        this.dividendEvents = dividendEvents;
        this.adLayoutCallback = adLayoutCallback;
    }

    /**
     * Economic calendar constructor; the one list carries headers, the time-stamp row, holidays,
     * footers and events, and calendarAttrMap needs an entry for each event's attribute id or that
     * row's bind fails inside its try block and is reported.
     */
    public CalendarAdapter(Context context, List<Ecal> economicEvents, LongSparseArray<CalendarAttr> calendarAttrMap, Map<String, HolidayData> holidayData,
                           AdLayoutCallback adLayoutCallback, boolean isDetailedHoliday
    ) {
        this.context = context;
        this.economicEvents = economicEvents;
        this.eventAttributes = calendarAttrMap;
        this.holidayData = holidayData;
        // Translated labels such as the tentative term and the actual, forecast and previous
        // captions come from this helper.
        this.metaDataHelper = MetaDataHelper.getInstance(context);
        this.adLayoutCallback = adLayoutCallback;
        this.isDetailedHoliday = isDetailedHoliday;
    }

    /**
     * IPO calendar constructor; useAltColumns is fixed for the adapter's lifetime here, as nothing
     * else assigns it.
     */
    public CalendarAdapter(Context context, LinkedList<IpoCalendarResponse.IpoEvent> ipoEvents, boolean useAltColumns, AdLayoutCallback adLayoutCallback) {
        this.context = context;
        this.metaDataHelper = MetaDataHelper.getInstance(context);
        this.ipoEvents = ipoEvents;
        this.useAltColumns = useAltColumns;
        this.adLayoutCallback = adLayoutCallback;
    }

    /**
     * Turns a color string from the data into an ARGB int. Anything Color.parseColor accepts, such
     * as "#ff0000", is used directly; otherwise the string is treated as a legacy name and mapped
     * to a color stored in preferences: "greenFont" reads font_color_green, "font_color_red" reads
     * font_color_red, and every other name reads font_color_black.
     */
    private int resolveColor(String color) {
        int result;
        try {
            result = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            // fallback for legacy color names, resolved from preferences
            switch (color) {
                case "greenFont":
                    result = Color.parseColor(preferences.getString("font_color_green", null));
                    break;
                case "font_color_red":
                    result = Color.parseColor(preferences.getString("font_color_red", null));
                    break;
                default:
                    result = Color.parseColor(preferences.getString("font_color_black", null));
                    break;
            }
        }
        return result;
    }

    /**
     * True when the row carries the -3 footer sentinel in whichever list is set, checking IPO
     * first, then economic, then dividend; a null element counts as not a footer.
     */
    private boolean isFooterPosition(int position) {
        boolean result = false;
        if (ipoEvents != null) {
            result = ipoEvents.get(position) != null && ipoEvents.get(position).pairId == -3;
        } else if (economicEvents != null) {
            result = economicEvents.get(position) != null && economicEvents.get(position).row_ID == -3;
        } else if (dividendEvents != null) {
            result = dividendEvents.get(position) != null && dividendEvents.get(position).pairId == -3;
        }
        return result;
    }

    /**
     * Sends an analytics event for the tap before opening the instrument's default page; the view
     * argument is not used.
     */
    private void onIpoEventClicked(IpoCalendarResponse.IpoEvent event, View view) {
        AnalyticsEventBuilder analyticsEventBuilder = new AnalyticsEventBuilder(context);
        analyticsEventBuilder.setCategory("Calendar")
                .setAction("IPO Calendar")
                .setLabel("Tapped On Specific IPO Event")
                .sendEvent();

        // on tap
        openInstrumentPage(event.pairId, null);
    }

    /**
     * Opens the tapped company's instrument straight on its dividends screen.
     */
    private void onDividendEventClicked(DividendCalendarResponse.DividendEvent event, @SuppressWarnings("unused") View view) {
        openInstrumentPage(event.pairId, InstrumentScreensEnum.DIVIDENDS);
    }

    /**
     * Resolves the selection listener from Koin on every tap and passes it the attribute's event
     * id; event_ID must be a decimal number, since Long.parseLong throws NumberFormatException
     * otherwise.
     */
    private static void onEconomicEventClicked(CalendarAttr calendarAttr, View view) {
        EventSelectListener eventSelectListener = get(EventSelectListener.class);
        eventSelectListener.onEventSelected(Long.parseLong(calendarAttr.event_ID));
    }

    /**
     * With a screen given, navigates by that screen's server code; with null, uses showInstrument
     * for the default page.
     */
    private void openInstrumentPage(long pairId, InstrumentScreensEnum ise) {
        InstrumentNavigator navigator = get(InstrumentNavigator.class);

        if (ise != null) {
            navigator.openInstrument(pairId, ise.getServerCode(), null);
        } else {
            navigator.showInstrument(pairId);
        }
    }

    /**
     * Counts whichever list is set, preferring economic, then IPO, then dividend; with none set it
     * logs a warning and the list shows empty.
     */
    @Override
    public int getItemCount() {
        if (economicEvents != null) {
            return economicEvents.size();
        } else if (ipoEvents != null) {
            return ipoEvents.size();
        } else if (dividendEvents != null) {
            return dividendEvents.size();
        } else {
            Logger.warning("Calendars Adapter: No data set selected");
        }
        return 0;
    }

    /**
     * Classifies a row from its sentinel id and the active list, and the order of tests matters:
     * footer first, then headers, the time stamp and holidays, and whatever remains in the
     * economic list is an event. For example, with IPO data a row whose pairId is -1 becomes
     * DAY_HEADER and any other non-footer row IPO_EVENT. The returned ordinal indexes
     * CalendarLayoutTypesEnum.values() in both onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {

        if (isFooterPosition(position)) {
            return CalendarLayoutTypesEnum.FOOTER.ordinal();
        }

        if (ipoEvents != null && ipoEvents.get(position).pairId == NO_VALUE) {
            // Header with date
            return CalendarLayoutTypesEnum.DAY_HEADER.ordinal();
        } else if (ipoEvents != null) {
            // IPO Event
            return CalendarLayoutTypesEnum.IPO_EVENT.ordinal();
        } else if (economicEvents != null && economicEvents.get(position).row_ID == NO_VALUE) {
            // Header with date
            return CalendarLayoutTypesEnum.DAY_HEADER.ordinal();
        } else if (economicEvents != null && economicEvents.get(position).row_ID == -2) {
            // Time stamp
            return CalendarLayoutTypesEnum.TIME_STAMP.ordinal();
        } else if (holidayData != null && holidayData.containsKey("" + economicEvents.get(position).row_ID)) {
            // Holiday
            return CalendarLayoutTypesEnum.HOLIDAY.ordinal();
        } else if (dividendEvents != null && dividendEvents.get(position).pairId == NO_VALUE) {
            // Dividends Header with date
            return CalendarLayoutTypesEnum.DAY_HEADER.ordinal();
        } else if (dividendEvents != null) {
            // Dividends Event
            return CalendarLayoutTypesEnum.DIVIDEND_EVENT.ordinal();
        }
        // Economic event
        return CalendarLayoutTypesEnum.ECONOMIC_EVENT.ordinal();
    }

    /**
     * Replaces the dividend rows and redraws the whole list.
     */
    public void setDividendEvents(LinkedList<DividendCalendarResponse.DividendEvent> dividendEvents) {
        this.dividendEvents = dividendEvents;
        notifyDataSetChanged();
    }

    /**
     * Swaps the attribute lookup without notifying the adapter, so rows already on screen keep
     * their old text until they are rebound.
     */
    public void setEventAttributes(LongSparseArray<CalendarAttr> eventAttributes) {
        this.eventAttributes = eventAttributes;
    }

    /**
     * Unlike setDividendEvents and setIpoEvents, this swaps the list without notifying, so the
     * caller has to refresh the adapter afterwards.
     */
    public void setEconomicEvents(List<Ecal> economicEvents) {
        this.economicEvents = economicEvents;
    }

    /**
     * Re-derives the row type from the position rather than from the holder, then fills the holder
     * for that type; headers, time stamp and footer are bound without the try block that guards
     * economic events.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CalendarLayoutTypesEnum calendarLayoutTypesEnum = CalendarLayoutTypesEnum.values()[getItemViewType(position)];
        switch (calendarLayoutTypesEnum) {
            // Economic headers show the row's name as given; IPO and dividend headers format the
            // row timestamp with "EEEE, MMMM dd", i.e. full weekday, full month and two-digit day
            // in the user's locale, the dividend one prefixed by a translated term and " - ".
            case DAY_HEADER: {
                DayHeaderViewHolder dayHeaderViewHolder = (DayHeaderViewHolder) holder;
                if (economicEvents != null) {
                    dayHeaderViewHolder.getHeaderTextView().setText(economicEvents.get(position).name);
                } else if (ipoEvents != null) {
                    dayHeaderViewHolder.getHeaderTextView().setText(DateFormatter.formatDate(ipoEvents.get(position).timestamp, "EEEE, MMMM dd", Language.resolveUserLocale()));
                } else if (dividendEvents != null) {
                    dayHeaderViewHolder.getHeaderTextView().setText(metaDataHelper.getTerm(R.string.storeDividends).concat(" - ").concat(
                            DateFormatter.formatDate(dividendEvents.get(position).timestamp, "EEEE, MMMM dd", Language.resolveUserLocale())));
                } else {
                    Logger.warning("No Data set is selected");
                }
                break;
            }
            case TIME_STAMP:
                // Remembered so updateEventFromSocket can find the time-stamp row without a scan;
                // the row shows the clock at bind time in HH:mm, not any event's time.
                timeStampPosition = position;
                TimeStampViewHolder timeStampViewHolder = (TimeStampViewHolder) holder;
                timeStampViewHolder.getTimeStampView().setText(DateFormatter.formatTime(System.currentTimeMillis(), "HH:mm"));
                break;
            case HOLIDAY: {
                HolidayViewHolder holidayViewHolder = (HolidayViewHolder) holder;
                // The key is built the same way as in getItemViewType, so the lookup finds the
                // entry that classified this row as a holiday.
                HolidayData data = holidayData.get("" + economicEvents.get(position).row_ID);
                // A non-zero id only signals that a bundled flag exists; the drawable itself is
                // then looked up by the name "d" plus the country id in the app package. Without
                // one, the flag loads from flag_link, which needs context to be a BaseActivity
                // because of the cast.
                if (drawableResolver.getValue().getDrawableId(data.country_ID) != 0) {
                    holidayViewHolder.getFlagView().setImageDrawable(
                            context.getResources().getDrawable(
                                    context.getResources().getIdentifier(context.getPackageName() + ":drawable/d" + data.country_ID, null, null)));
                } else {
                    ((BaseActivity) context).loadImage(holidayViewHolder.getFlagView(), data.flag_link);
                }

                // Detailed card: long exchange name, the holiday name only when present, and the
                // ccc field in the exchange view.
                if (isDetailedHoliday) {
                    holidayViewHolder.getCountryNameView().setText(data.exchange_name_long);

                    if (TextUtils.isEmpty(data.holiday_name)) {
                        holidayViewHolder.getHolidayNameView().setVisibility(View.GONE);
                    } else {
                        holidayViewHolder.getHolidayNameView().setText(data.holiday_name);
                        holidayViewHolder.getHolidayNameView().setVisibility(View.VISIBLE);
                    }
                    holidayViewHolder.getExchangeView().setText(data.ccc);
                } else {
                    // Compact card: one line from the string resource combining translated country
                    // name and holiday name, plus an early-close line only when a time is given.
                    holidayViewHolder.getCountryNameView()
                            .setText(context.getString(R.string.holiday_name, data.country_name_translated, data.holiday_name));
                    if (!TextUtils.isEmpty(data.holiday_early_close)) {
                        String pattern = metaDataHelper.getTerm(R.string.market_early_close_tag);
                        // The term's %TIME% placeholder takes the early-close value, e.g. a term
                        // "Closes at %TIME%" with "13:00" becomes "Closes at 13:00".
                        String content = pattern.replace("%TIME%", data.holiday_early_close);
                        holidayViewHolder.getHolidayNameView().setText(content);
                        holidayViewHolder.getHolidayNameView().setVisibility(View.VISIBLE);
                    } else {
                        holidayViewHolder.getHolidayNameView().setVisibility(View.GONE);
                    }
                }

                // The last row drops its divider entirely so no line trails the list.
                if (position == getItemCount() - 1) {
                    // last item, but there is not the time stamp
                    holidayViewHolder.getDividerView().setVisibility(View.GONE);
                } else {
                    holidayViewHolder.getDividerView().setVisibility(View.VISIBLE);
                }
                break;
            }
            case FOOTER:
                // Hands the ad container to the callback on every bind; with no callback the
                // footer card stays empty.
                AdBlockViewHolder adViewHolder = (AdBlockViewHolder) holder;

                if (adLayoutCallback != null) {
                    adLayoutCallback.onAdLayoutLoaded(adViewHolder.adContainer);
                }
                break;
            case ECONOMIC_EVENT: {
                // The whole economic bind runs in a try block, so a missing attribute, a
                // non-numeric importance or a context that is not a BaseActivity leaves this row
                // partly filled and sends a report keyed by the attribute id instead of failing
                // the list.
                Ecal ecal = economicEvents.get(position);
                CalendarAttr calendarAttr = eventAttributes.get(ecal.event_attr_ID);

                try {
                    EconomicEventViewHolder economicEventViewHolder = (EconomicEventViewHolder) holder;

                    // set event name
                    economicEventViewHolder.getNameView().setText(calendarAttr.event_name);

                    // set currency
                    economicEventViewHolder.getCurrencyView().setText(calendarAttr.event_currency);

                    // set bulls
                    economicEventViewHolder.getBullsView().setImportance(Integer.parseInt(calendarAttr.event_importance));

                    // set time
                    if ("Yes".equalsIgnoreCase(ecal.tentative)) {
                        // "Yes" in any letter case marks a time that is not fixed, so a translated
                        // term replaces the HH:mm time.
                        economicEventViewHolder.getTimeView().setText(metaDataHelper.getTerm(R.string.tentative));
                    } else {
                        economicEventViewHolder.getTimeView().setText(DateFormatter.formatTime(ecal.getTimeStamp(), "HH:mm"));
                    }

                    // set flag image
                    if (drawableResolver.getValue().getDrawableId(calendarAttr.event_country_ID) != 0) {

                        economicEventViewHolder.getFlagView().setImageDrawable(
                                context.getResources().getDrawable(
                                        context.getResources().getIdentifier(context.getPackageName() + ":drawable/d" + calendarAttr.event_country_ID, null,
                                                null)));

                    } else {
                        ((BaseActivity) context).loadImage(economicEventViewHolder.getFlagView(), calendarAttr.flag_link);
                    }

                    // set name with ref if exists
                    if (!TextUtils.isEmpty(ecal.event_ref)) {
                        // The reference is appended to the name set above, so this must run after
                        // setText and before the icon steps below, which read the combined text.
                        economicEventViewHolder.getNameView().append(ecal.event_ref);
                    }

                    if ("Yes".equalsIgnoreCase(ecal.perliminary)) {
                        String str = economicEventViewHolder.getNameView().getText().toString();
                        SpannableStringBuilder builder = new SpannableStringBuilder(str);
                        // extend length by a space, as the span should fit there
                        builder.append(" \u00A0");
                        builder.setSpan(new CenteredImageSpan(context, R.drawable.ic_preliminary_number), builder.length() - 1, builder.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        economicEventViewHolder.getNameView().setText(builder);
                    }

                    // set numerical values for 'has no numbers' event and fill values for normal event
                    if (calendarAttr.event_has_no_numbers) {
                        economicEventViewHolder.getValuesView().setVisibility(View.GONE);

                        // add speech icon
                        if ("Yes".equalsIgnoreCase(calendarAttr.event_is_speech)) {
                            // Same approach as the preliminary icon, but the appended pair is
                            // reversed, so here the icon covers the trailing plain space.
                            String str = economicEventViewHolder.getNameView().getText().toString();
                            SpannableStringBuilder builder = new SpannableStringBuilder(str);
                            // extend length by a space, as the span should fit there
                            builder.append("\u00A0 ");
                            builder.setSpan(
                                    new CenteredImageSpan(context, R.drawable.ic_video_ondemand, true), builder.length() - 1, builder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            economicEventViewHolder.getNameView().setText(builder);
                        }

                    } else {
                        // Builds "Actual value | Forecast value | Previous value" with translated
                        // labels; only the actual value is bold and can show the sand clock, and
                        // the previous value shows the revised icon when event_revised_from is
                        // non-empty.
                        economicEventViewHolder.getValuesView().setVisibility(View.VISIBLE);
                        // building string followed by icon. If no icon, put space to fill place in row
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(metaDataHelper.getTerm(R.string.calendar_actual)).append(" ");
                        builder.append(buildValueSpan(ecal.event_actual, ecal.event_actual_color, ecal.sandclock, false, true)).append(" | ");
                        // Turns the resource color into a hex string so it can pass through
                        // resolveColor like the data's colors; e.g. opaque 0xFF333333 becomes
                        // "#ff333333", an #AARRGGBB form Color.parseColor accepts.
                        String forecastDefaultColor = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.font_color_light_black));
                        builder.append(metaDataHelper.getTerm(R.string.calendar_forecast)).append(" ");
                        builder.append(buildValueSpan(ecal.event_forecast, forecastDefaultColor, false, false, false)).append(" | ");
                        builder.append(metaDataHelper.getTerm(R.string.calendar_previous)).append(" ");
                        builder.append(buildValueSpan(ecal.event_previous, ecal.event_revised_color, false, !TextUtils.isEmpty(ecal.event_revised_from), false));
                        economicEventViewHolder.getValuesView().setText(builder);
                    }

                    // open event on tap
                    economicEventViewHolder.itemView.setOnClickListener(view -> onEconomicEventClicked(calendarAttr, view));

                    // check if next item is time stamp item
                    int nextPosition = position + 1;

                    // A divider above the time-stamp row is made INVISIBLE, keeping its space,
                    // while the very last row uses GONE and drops it.
                    if (nextPosition < economicEvents.size() && economicEvents.get(nextPosition).row_ID == -2) {
                        // hide divider if next item is time stamp
                        economicEventViewHolder.getDividerView().setVisibility(View.INVISIBLE);
                    } else if (position == getItemCount() - 1) {
                        // last item, but there is not the time stamp
                        economicEventViewHolder.getDividerView().setVisibility(View.GONE);
                    } else {
                        economicEventViewHolder.getDividerView().setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // The attribute id is set as a custom key first so the wrapped exception is
                    // reported with it attached.
                    crashReporter.withCustomKey("item_id", "" + ecal.event_attr_ID);
                    crashReporter.withException(new Exception(e));
                }
                break;
            }
            case IPO_EVENT: {
                IpoCalendarResponse.IpoEvent event = ipoEvents.get(position);
                IpoEventViewHolder ipoEventViewHolder = (IpoEventViewHolder) holder;

                // Title uses the two-argument calendar_instrument_name format with company name
                // and symbol.
                ipoEventViewHolder.getTitleView().setText(context.getString(R.string.calendar_instrument_name, event.companyName, event.companySymbol));

                // The flag is set only when the resolver knows the country; IPO rows have no URL
                // fallback.
                int flag = drawableResolver.getValue().getDrawableId(event.countryId);
                if (flag != 0) {
                    ipoEventViewHolder.getFlagView().setImageResource(flag);
                }

                // Both column modes fill the same four views with different labels and values;
                // only the non-alt mode attaches a tap listener.
                if (useAltColumns) {
                    ipoEventViewHolder.getLabelOneView().setText(metaDataHelper.getTerm(R.string.calendar_ipo_price_per_share));
                    ipoEventViewHolder.getPriceView().setText(event.price);

                    ipoEventViewHolder.getValueView().setText(event.value);
                    ipoEventViewHolder.getLabelTwoView().setText(metaDataHelper.getTerm(R.string.calendar_ipo_deal_value));
                } else {
                    ipoEventViewHolder.getLabelOneView().setText(metaDataHelper.getTerm(R.string.calendar_ipo_previous_close));
                    ipoEventViewHolder.getPriceView().setText(event.lastPrice);

                    ipoEventViewHolder.getValueView().setText(event.price);
                    ipoEventViewHolder.getLabelTwoView().setText(metaDataHelper.getTerm(R.string.calendar_ipo_price_per_share));

                    // open event on tap only when alt columns are not used
                    ipoEventViewHolder.itemView.setOnClickListener(view -> onIpoEventClicked(event, view));
                }

                ipoEventViewHolder.getExchangeView().setText(event.exchangeName);

                break;
            }
            case DIVIDEND_EVENT:
                DividendCalendarResponse.DividendEvent event = dividendEvents.get(position);
                DividendEventViewHolder dividendEventViewHolder = (DividendEventViewHolder) holder;

                // Same format string as the IPO title, here with the stock symbol.
                dividendEventViewHolder.getTitleView().setText(context.getString(R.string.calendar_instrument_name, event.companyName, event.stockSymbol));

                // The same two-argument format string joins the decorated cash amount and yield.
                dividendEventViewHolder.getCashAmountView().setText(context.getString(R.string.calendar_instrument_name, event.cashAmountDecorated, event.yieldDecorated));

                // The payment timestamp is multiplied by 1000 before formatting, unlike the IPO
                // header timestamp, which is passed unscaled; the L suffix keeps the product in
                // long arithmetic. "MMM d, yyyy" gives short month, unpadded day and four-digit
                // year.
                dividendEventViewHolder.getPaymentDateView()
                        .setText(DateFormatter.formatDate(event.paymentDateTimestamp * 1000L, "MMM d, yyyy", Language.resolveUserLocale()));

                dividendEventViewHolder.getTypeView().setText(event.type);

                int flag = drawableResolver.getValue().getDrawableId(event.countryId);
                if (flag != 0) {
                    dividendEventViewHolder.getFlagView().setImageResource(flag);
                }

                // open event on tap
                dividendEventViewHolder.itemView.setOnClickListener(view -> onDividendEventClicked(event, view));
                break;
        }
    }

    /**
     * Maps the ordinal from getItemViewType back to the enum and inflates that type's card, with
     * parent used only for layout params. For an unknown type it logs an error and returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CalendarLayoutTypesEnum calendarLayoutTypesEnum = CalendarLayoutTypesEnum.values()[viewType];

        switch (calendarLayoutTypesEnum) {
            case DAY_HEADER:
                return new DayHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.card_day_header, parent, false));
            case TIME_STAMP:
                return new TimeStampViewHolder(LayoutInflater.from(context).inflate(R.layout.card_time_stamp_item, parent, false));
            case HOLIDAY:
                // The holiday card depends on isDetailedHoliday at creation; binds later use the
                // same flag to decide which views to fill.
                return new HolidayViewHolder(
                        isDetailedHoliday ? LayoutInflater.from(context).inflate(R.layout.card_holiday, parent, false)
                                : LayoutInflater.from(context).inflate(R.layout.card_holiday_economic, parent, false));
            case FOOTER:
                return new AdBlockViewHolder(LayoutInflater.from(context).inflate(R.layout.card_ad, parent, false));
            case ECONOMIC_EVENT:
                return new EconomicEventViewHolder(LayoutInflater.from(context).inflate(R.layout.card_calendar_event, parent, false));
            case IPO_EVENT:
                return new IpoEventViewHolder(LayoutInflater.from(context).inflate(R.layout.card_ipo_event, parent, false));
            case DIVIDEND_EVENT:
                return new DividendEventViewHolder(LayoutInflater.from(context).inflate(R.layout.card_dividend_event, parent, false));
            default:
                Logger.error("No View Type is selected");
                return null;
        }

    }

    /**
     * Replaces the holiday map without notifying the adapter.
     */
    public void setHolidays(Map<String, HolidayData> holidays) {
        this.holidayData = holidays;
    }

    /**
     * Replaces the IPO rows and redraws the whole list.
     */
    public void setIpoEvents(LinkedList<IpoCalendarResponse.IpoEvent> ipoEvents) {
        this.ipoEvents = ipoEvents;
        notifyDataSetChanged();
    }

    /**
     * Applies a live update to one economic event. Nothing happens unless attrId is in
     * eventAttributes and some event's row_ID, as a decimal string, equals e.event_ID. In that
     * case the colors go onto both the attribute and the event, the values onto the event, and the
     * time-stamp row is moved before the first event still in the future.
     */
    public void updateEventFromSocket(SocketEvent e, long attrId) {
        if (eventAttributes.indexOfKey(attrId) >= 0) {
            // Update eventAttributes object
            CalendarAttr attr = eventAttributes.get(attrId);
            Ecal ecal = null;
            // Linear scan comparing ids as strings, so row_ID 7 matches event_ID "7" but not "07".
            for (Ecal event : economicEvents) {
                if (("" + event.row_ID).equals(e.event_ID)) {
                    ecal = event;
                    break;
                }
            }
            if (ecal != null) {
                // The attribute keeps only the colors; actual, forecast, previous and revised
                // values live on the Ecal row.
                attr.event_actual_color = e.actual_color;
                attr.event_revised_color = e.rev_from_col;

                // Update events in economic events where ID == eventId
                ecal.event_actual_color = e.actual_color;
                ecal.event_revised_color = e.rev_from_col;
                ecal.event_previous = e.previous;
                ecal.event_forecast = e.forecast;
                ecal.event_actual = e.actual;
                ecal.event_revised_from = e.rev_from;

                int removedEventPosition = timeStampPosition;
                // Trusts the cached position only when it is in range and still holds a -2 row;
                // otherwise scans for the first -2 row and caches that.
                if (timeStampPosition < 0 || timeStampPosition >= economicEvents.size() || economicEvents.get(timeStampPosition).row_ID != -2) { // the array is changed, find new time stamp position
                    removedEventPosition = -1;
                    for (int i = 0; i < economicEvents.size(); i++) {
                        if (economicEvents.get(i).row_ID == -2) {
                            removedEventPosition = i;
                            timeStampPosition = i;
                            break;
                        }
                    }
                }

                // A list without a time stamp row (any day but today) only shows the new values.
                if (removedEventPosition < 0) {
                    notifyDataSetChanged();
                    return;
                }

                // move the time stamp item before the first upcoming event
                Ecal eventToMove = economicEvents.remove(removedEventPosition);

                // Trace: [header, past A, stamp at 2, past B, future C] removes index 2 to give
                // [header, A, B, C], scans from index 1, finds C at 3 and inserts there, giving
                // [header, A, B, stamp, C]. The scan starts one slot before the old place, so the
                // row can move back by one slot at most but forward any distance.
                boolean inserted = false;
                for (int i = removedEventPosition - 1; i < economicEvents.size(); i++) {
                    if (economicEvents.get(i).getTimeStamp() > System.currentTimeMillis()) {
                        economicEvents.add(i, eventToMove);
                        inserted = true;
                        break;
                    }
                }
                // When no later event lies in the future, the row goes back to its old index,
                // which is the list end if it was last.
                if (!inserted) {
                    economicEvents.add(removedEventPosition, eventToMove);
                }
                notifyDataSetChanged();
            }
        }
    }

    private SpannableStringBuilder buildValueSpan(String value, String valueColorString, boolean timerIconEnabled, boolean revisedIconEnabled, boolean boldTextSpan) {

        // Null or empty values become "", which still yields both marks and the space.
        if (TextUtils.isEmpty(value)) {
            value = "";
        }

        int start = 0;
        int len = value.length();
        SpannableStringBuilder builder = new SpannableStringBuilder("\u202D" + value);

        if (boldTextSpan) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + len + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // extend length by a space, as the span should fit there
        builder.append(" ");

        // set icon and color
        if (timerIconEnabled) {
            // With the sand clock, the value gets no color span and no revised icon; the icon
            // alone marks it.
            builder.setSpan(new CenteredImageSpan(context, R.drawable.sandclock), len + 1, len + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan span = null;
            // Colors go through resolveColor, so legacy names work here as well as hex strings.
            if (valueColorString != null) {
                int valueColor = resolveColor(valueColorString);
                span = new ForegroundColorSpan(valueColor);
            }
            // apply color
            builder.setSpan(span, start, start + len + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (revisedIconEnabled) {
                builder.setSpan(new CenteredImageSpan(context, R.drawable.ic_revised_number), len + 1, len + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        builder.append("\u202c");

        return builder;
    }

    /**
     * Holds the single text view of the time-stamp row.
     */
    public class TimeStampViewHolder extends RecyclerView.ViewHolder {

        private TextViewExtended timeStampView;

        public TimeStampViewHolder(@NonNull View itemView) {
            super(itemView);
            timeStampView = itemView.findViewById(R.id.time_stamp_view);
        }

        public TextViewExtended getTimeStampView() {
            return timeStampView;
        }
    }

    /**
     * Field names and ids differ: getCountryNameView returns the view with id holiday_name_view
     * and getHolidayNameView the one with id holiday_info_view. Both holiday cards are bound
     * through these ids, and exchange_name_view is filled only in the detailed branch.
     */
    public class HolidayViewHolder extends RecyclerView.ViewHolder {

        private ExtendedImageView flagView;
        private TextViewExtended nameView;
        private TextViewExtended holidayNameView;
        private TextViewExtended exchangeView;
        private View dividerView;

        public HolidayViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.holiday_name_view);
            flagView = itemView.findViewById(R.id.flag_view);
            dividerView = itemView.findViewById(R.id.calendar_item_divider_view);
            holidayNameView = itemView.findViewById(R.id.holiday_info_view);
            exchangeView = itemView.findViewById(R.id.exchange_name_view);
        }

        public TextViewExtended getCountryNameView() {
            return nameView;
        }

        public ExtendedImageView getFlagView() {
            return flagView;
        }

        public View getDividerView() {
            return dividerView;
        }

        public TextViewExtended getHolidayNameView() {
            return holidayNameView;
        }

        public TextViewExtended getExchangeView() {
            return exchangeView;
        }
    }

    /**
     * Shares ids with other cards: the name is holiday_name_view, the time time_stamp_view and the
     * currency exchange_name_view, so card_calendar_event must define those ids.
     */
    public class EconomicEventViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView flagView;
        private TextViewExtended nameView;
        private View dividerView;
        private TextViewExtended timeView;
        private ConstraintLayout container;
        private Bulls bullsView;
        private TextViewExtended currencyView;
        private TextViewExtended valuesView;

        public EconomicEventViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.holiday_name_view);
            timeView = itemView.findViewById(R.id.time_stamp_view);
            flagView = itemView.findViewById(R.id.flag_view);
            bullsView = itemView.findViewById(R.id.bulls_view);
            dividerView = itemView.findViewById(R.id.calendar_item_divider_view);
            currencyView = itemView.findViewById(R.id.exchange_name_view);
            valuesView = itemView.findViewById(R.id.values_view);
            container = itemView.findViewById(R.id.container);
        }

        public AppCompatImageView getFlagView() {
            return flagView;
        }

        public TextViewExtended getNameView() {
            return nameView;
        }

        public View getDividerView() {
            return dividerView;
        }

        public TextViewExtended getTimeView() {
            return timeView;
        }

        public Bulls getBullsView() {
            return bullsView;
        }

        public TextViewExtended getCurrencyView() {
            return currencyView;
        }

        public TextViewExtended getValuesView() {
            return valuesView;
        }

    }

    /**
     * Ids are positional: title one and value one hold the first label and price, title two and
     * value two the second pair, and value three the exchange name.
     */
    public class IpoEventViewHolder extends RecyclerView.ViewHolder {

        private TextViewExtended exchangeView;
        private TextViewExtended titleView;
        private ExtendedImageView flagView;
        private TextViewExtended labelOneView;
        private TextViewExtended labelTwoView;
        private TextViewExtended priceView;
        private TextViewExtended valueView;
        private View dividerView;

        public IpoEventViewHolder(@NonNull View itemView) {
            super(itemView);

            flagView = itemView.findViewById(R.id.event_flag_view);
            titleView = itemView.findViewById(R.id.company_name_view);

            labelOneView = itemView.findViewById(R.id.ipo_title_one);
            priceView = itemView.findViewById(R.id.ipo_value_one);

            valueView = itemView.findViewById(R.id.ipo_value_two);
            labelTwoView = itemView.findViewById(R.id.ipo_title_two);

            exchangeView = itemView.findViewById(R.id.ipo_value_three);

            dividerView = itemView.findViewById(R.id.calendar_item_divider_view);
        }

        public TextViewExtended getTitleView() {
            return titleView;
        }

        public TextViewExtended getExchangeView() {
            return exchangeView;
        }

        public ExtendedImageView getFlagView() {
            return flagView;
        }

        public TextViewExtended getLabelOneView() {
            return labelOneView;
        }

        public TextViewExtended getPriceView() {
            return priceView;
        }

        public TextViewExtended getValueView() {
            return valueView;
        }

        public TextViewExtended getLabelTwoView() {
            return labelTwoView;
        }
    }

    /**
     * Lookups for card_dividend_event; the flag and title use the same ids as the IPO card.
     */
    public class DividendEventViewHolder extends RecyclerView.ViewHolder {

        private TextViewExtended titleView;
        private ExtendedImageView flagView;
        private TextViewExtended cashAmountView;
        private TextViewExtended paymentDateView;
        private TextViewExtended typeView;
        private View dividerView;

        public DividendEventViewHolder(@NonNull View itemView) {
            super(itemView);

            flagView = itemView.findViewById(R.id.event_flag_view);
            titleView = itemView.findViewById(R.id.company_name_view);

            cashAmountView = itemView.findViewById(R.id.cash_amount_view);
            paymentDateView = itemView.findViewById(R.id.payment_date_view);

            typeView = itemView.findViewById(R.id.type_view);

            dividerView = itemView.findViewById(R.id.calendar_item_divider_view);
        }

        public TextViewExtended getTitleView() {
            return titleView;
        }

        public ExtendedImageView getFlagView() {
            return flagView;
        }

        public TextViewExtended getCashAmountView() {
            return cashAmountView;
        }

        public TextViewExtended getPaymentDateView() {
            return paymentDateView;
        }

        public TextViewExtended getTypeView() {
            return typeView;
        }
    }
}
