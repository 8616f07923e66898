/*
 * Lists a stock screener's chosen criteria, each row showing a title and a value, with a footer
 * button under the last row. Range criteria show their bounds, open a RangeCriteriaDialog when
 * tapped and can be removed. Other criteria show their name, plus a flag for countries, and open a
 * chooser screen that openCriteria builds. Finished ranges and removals refresh the
 * ZennoTecFragment with loading shown. A moving range thumb instead sends the full criteria, with
 * the new bounds appended, through refreshCriteria.
 */
package app.listadapters;

import zennotec.ScreenerCriterion;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import criteria.CriteriaItem;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.entities.CountryData;
import com.quaterex.investing.data.enums.CriteriaType;
import com.quaterex.investing.data.responses.a_stock_screener.KeyValue;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.rangeSeekBar.RangeCriteriaDialog;
import com.quaterex.investing.ui.fragments.ZennoTecFragment;
import com.quaterex.investing.ui.fragments.ZennoTecScreenFragment;

import app.core.AppSettings;
import app.edition2.LanguageSettings;
import app.preferences.storage.AppPreferences;
import analysis.container.LegacyScreenTag;
import colors.DrawableResolver;
import viewholders.CriteriaViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

public class ScreenerCriteriaAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity activity;
    private InvestingApplication app;
    private MetaDataHelper metaDataHelper;
    private AppSettings appSettings;
    private LanguageSettings screenerSettings;
    private AppPreferences preferences;
    /**
     * Public, and changed in place by removeItem and onRangeDone; rows are drawn in its order.
     */
    public List<CriteriaItem> items;
    
    private ZennoTecFragment screenerFragment;
    /**
     * Taken from metaDataHelper once, in the constructor.
     */
    private Map<Integer, CountryData> countries;

    public ScreenerCriteriaAdapter(Activity activity, List<CriteriaItem> items, MetaDataHelper metaDataHelper, InvestingApplication app, ZennoTecFragment instance, LanguageSettings screenerSettings, AppSettings appSettings, AppPreferences preferences) {
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;
        this.metaDataHelper = metaDataHelper;
        this.app = app;
        this.screenerFragment = instance;
        this.screenerSettings = screenerSettings;
        this.appSettings = appSettings;
        this.preferences = preferences;
        this.countries = metaDataHelper.getMarketsCountries();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed; row data is reached through items.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        CriteriaViewHolder holder;

        // A new row gets a CriteriaViewHolder stored as the view's tag, and a recycled row reuses
        // it. Every view state set below therefore has to be set on both paths, or leftovers from
        // the row's previous item remain.
        if (view == null ) {
            view = inflater.inflate(R.layout.stock_screener_criteria_listitem, parent, false);
            holder = new CriteriaViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CriteriaViewHolder) view.getTag();
        }

        // A position beyond the list returns the view as it was, without binding it.
        if (position < items.size()) {

            final CriteriaItem criteria = items.get(position);

            holder.titleView.setText(criteria.title);
            // Reset first, since a recycled country row may have shown a flag.
            holder.flagView.setVisibility(View.GONE);


            // isDarkTheme picks the premium icons here and the dark dialog theme in
            // showRangeDialog.
            if(appSettings.isDarkTheme()) {
                holder.removeView.setImageResource(R.drawable.ic_premium_close);
                holder.arrowView.setImageResource(R.drawable.ic_premium_arrow);
            } else {
                holder.removeView.setImageResource(R.drawable.ic_close);
                holder.arrowView.setImageResource(R.drawable.ic_triangle);
            }

            // The arrow is rotated to point the other way in right-to-left editions.
            if(screenerSettings.isRtlEdition()) {
                holder.arrowView.setRotation(180);
            }

            if (criteria.type == CriteriaType.RANGE || criteria.type == CriteriaType.SELECTED_RANGE) {
                holder.arrowView.setVisibility(View.GONE);
                holder.removeView.setVisibility(View.VISIBLE);

                // Until its bounds are chosen here, the range shows the labels it was added with, with single
                // spaces, e.g. "0 - 100". A range chosen here uses wider spacing, e.g. "1    -    5".
                String value = (criteria.minText != null ? criteria.minText + "    -    " + criteria.maxText : criteria.minLabel + " - " + criteria.maxLabel);

                // In right-to-left layouts every dot becomes a comma, so "1.5    -    3.2" shows
                // as "1,5    -    3,2". replaceAll takes a regex, which is why the dot is escaped.
                if(screenerSettings.isRtlLayout()) {
                    value = value.replaceAll("\\.", ",");
                }

                holder.valueView.setText(value);

                // Listeners are set anew on every bind because recycled rows still carry the ones
                // from their last item.
                holder.clickView.setOnClickListener(v -> showRangeDialog(criteria, holder, v));

                // The position captured here is the bound one, and removeItem deletes that index.
                holder.removeView.setOnClickListener((v) -> removeItem(position, v));

            } else {
                holder.removeView.setVisibility(View.GONE);
                holder.arrowView.setVisibility(View.VISIBLE);

                holder.valueView.setText(criteria.name);

                if(criteria.type == CriteriaType.COUNTRY) {

                    holder.flagView.setVisibility(View.VISIBLE);

                    // A local flag drawable is preferred. The resolver returns 0 when it has none,
                    // and the fragment then loads the country's image URL, provided criteria.key
                    // parses to an int that countries contains.
                    int drawableId = ((DrawableResolver) KoinJavaComponent.get(DrawableResolver.class)).getDrawableId(criteria.key);
                    if(drawableId != 0) {
                        holder.flagView.setImageResource(drawableId);
                    } else if (countries.containsKey(Integer.parseInt(criteria.key))) {
                        screenerFragment.loadImage(holder.flagView, countries.get(Integer.parseInt(criteria.key)).getImageUrl());
                    }
                }

                holder.clickView.setOnClickListener(v -> onEditClick(criteria, v));
            }

            // Only the last row shows the footer, whose button calls the fragment's footerClick.
            if (position == getCount() - 1) {

                holder.footerView.setVisibility(View.VISIBLE);

                holder.footerButton
                        .setOnClickListener(v -> onFooterClick(v));
            } else {

                holder.footerView.setVisibility(View.GONE);
            }

            // set the footer's add label
            TextView textView = (TextViewExtended) holder.footerView.findViewById(R.id.ssc__footer__text);
            // The null check covers a footer layout that lacks this text view.
            if (textView != null) {
                textView.setText("+ " + metaDataHelper.getTerm(R.string.yes_add));
            }
        }

        return view;
    }


    private void onEditClick(CriteriaItem criteria, View v) {
        // Taps are ignored while the fragment has lockClicks set.
        if (!screenerFragment.lockClicks) {
               openCriteria(criteria.type, criteria.key);
        }
    }

    private void showRangeDialog(CriteriaItem criteria, CriteriaViewHolder holder, View v) {
        // The Holo dialog theme follows the app's dark-theme setting.
        int theme = appSettings.isDarkTheme() ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;
        RangeCriteriaDialog criteriaDialog = new RangeCriteriaDialog(activity, criteria.minValue, criteria.maxValue, criteria.values, criteria.labels, criteria.entries, theme, criteria.title, metaDataHelper, app);
        // Done stores the chosen texts and bounds in the item and refreshes with loading shown.
        // Moving a thumb previews matches without loading. Dismissing the dialog stops the
        // fragment's refreshing.
        criteriaDialog.addOnDoneClick((minText, maxText, min, max, vOpt, lOpt, sOpt) -> onRangeDone(criteria, holder, minText, maxText, min, max, vOpt, lOpt, sOpt));
        criteriaDialog.addOnFinishMovingThumpListener((min, max) -> onRangeMoved(criteriaDialog, criteria, min, max));
        criteriaDialog.setOnDismissListener(this::onDismiss);
        criteriaDialog.show();
    }

    private void onRangeDone(CriteriaItem criteria, CriteriaViewHolder holder, String minText, String maxText, double min, double max, ArrayList vOpt, ArrayList lOpt, ArrayList sOpt) {
        criteria.minText = minText;
        criteria.maxText = maxText;
        criteria.minValue = min;
        criteria.maxValue = max;
        // Shows the new texts with single spaces straight away. A later rebind uses getView's
        // wider spacing, since minText is now set.
        holder.valueView.setText(minText + " - " + maxText);
        screenerFragment.refresh(null, true, null);
    }

    private void onRangeMoved(RangeCriteriaDialog criteriaDialog, CriteriaItem criteria, double min, double max) {
        criteriaDialog.initMatchesReceiver();
        // The moved range is passed in as an extra hist piece. For example, key "eq_pe" with min
        // 5.0 and max 20.0 gives "eq_pe:5.0:20.0,".
        refreshCriteria(criteria.key + ":" + min + ":" + max + ",", false);
    }

    private void onDismiss(DialogInterface dialog) {
        screenerFragment.stopRefreshing();
    }

    private void removeItem(int position, View v) {
        // Removes by the position bound in getView. notifyDataSetChanged rebinds the rows, so
        // later items shift up one position.
        items.remove(position);
        screenerFragment.refresh(null, true, null);
        notifyDataSetChanged();
    }

    private void onFooterClick(View v) {
        screenerFragment.footerClick();
    }

    private void openCriteria(CriteriaType type, String key) {
        try {
            // The defines are reloaded when absent, before any case below reads them.
            if (ZennoTecScreenFragment.getInstance().zennoTecDefines == null) {
                ZennoTecScreenFragment.getInstance().reloadDefinesData();
            }

            Bundle extras = new Bundle();
            extras.putSerializable("CHOOSEN_CRITERIA_TYPE", type);
            extras.putString("CHOOSEN_CRITERIA_KEY", key);

            switch (type) {
                case COUNTRY:
                    ArrayList<String> countryData = new ArrayList<>();
                    // popular_markets is split on commas into country ids. Countries found there
                    // are left out of countryData, so the chooser receives popular and other
                    // countries as two separate lists.
                    ArrayList<String> popularData = new ArrayList<>(Arrays.asList(preferences.getString("popular_markets", "").split(",")));
                    for (String s : ZennoTecScreenFragment.getInstance().zennoTecDefines.getFilters().getCountries().getCountries()) {
                        if (!popularData.contains(s))
                            countryData.add(s);
                    }

                    extras.putString("CHOOSEN_CRITERIA_TITLE", metaDataHelper.getTerm(R.string.ssc__item_country_type));
                    extras.putSerializable("CHOOSEN_CRITERIA_DATA", countryData);
                    extras.putSerializable("CHOOSEN_CRITERIA_POPULAR_DATA", popularData);

                    // With no key yet, the chooser starts at the defines' default country.
                    if(key == null) {
                        extras.putString("CHOOSEN_CRITERIA_KEY", ZennoTecScreenFragment.getInstance().zennoTecDefines.getFilters().getCountries().getDefaultCountryId());
                    }

                    break;
                case SECTORS:
                    ArrayList<KeyValue> sectors = new ArrayList<>();
                    for (ScreenerCriterion data : ZennoTecScreenFragment.getInstance().zennoTecDefines.getFilters().getSectors()) {
                        KeyValue item = new KeyValue();
                        item.key = data.getKey();
                        item.name = data.getName();
                        sectors.add(item);
                    }
                    extras.putString("CHOOSEN_CRITERIA_TITLE", metaDataHelper.getTerm(R.string.ssc__item_sector_type));
                    extras.putSerializable("CHOOSEN_CRITERIA_DATA", sectors);
                    break;
                case INDUSTRIES:
                // Item and group types share a case and open the same list.
                case INDUSTRIES_ITEM:
                    ArrayList<KeyValue> industries = new ArrayList<>();
                    for (ScreenerCriterion data : ZennoTecScreenFragment.getInstance().zennoTecDefines.getFilters().getIndustries()) {
                        KeyValue item = new KeyValue();
                        item.key = data.getKey();
                        item.name = data.getName();
                        industries.add(item);
                    }
                    extras.putString("CHOOSEN_CRITERIA_TITLE", metaDataHelper.getTerm(R.string.ssc__item_industry_type));
                    extras.putSerializable("CHOOSEN_CRITERIA_DATA", industries);
                    break;
                case EXCHANGES:
                    ArrayList<KeyValue> exchanges = new ArrayList<>();
                    for (ScreenerCriterion data : ZennoTecScreenFragment.getInstance().zennoTecDefines.getFilters().getExchanges()) {
                        KeyValue item = new KeyValue();
                        item.key = data.getKey();
                        item.name = data.getName();
                        exchanges.add(item);
                    }
                    extras.putString("CHOOSEN_CRITERIA_TITLE", metaDataHelper.getTerm(R.string.ssc__item_exchange_type));
                    extras.putSerializable("CHOOSEN_CRITERIA_DATA", exchanges);
                    break;
                case EQUITY:
                case EQUITY_ITEM:
                    ArrayList<KeyValue> equity = new ArrayList<>();
                    for (ScreenerCriterion data : ZennoTecScreenFragment.getInstance().zennoTecDefines.getFilters().getEquityTypes()) {
                        KeyValue item = new KeyValue();
                        item.key = data.getKey();
                        item.name = data.getName();
                        equity.add(item);
                    }
                    extras.putString("CHOOSEN_CRITERIA_TITLE", metaDataHelper.getTerm(R.string.ssc__item_equity_type));
                    extras.putSerializable("CHOOSEN_CRITERIA_DATA", equity);
                    break;
                // Other types open the chooser with only the type and key set.
                default:
                    break;
            }

            ZennoTecScreenFragment.getInstance().showOtherFragment(LegacyScreenTag.STOCK_SCREENER_CHOOSE_CRITERIA, extras);

        } catch (Exception e) {
            // Any exception is printed, and the chooser is not opened.
            e.printStackTrace();
        }
    }

    /**
     * Builds the fragment's criteria from items. Each industries or equity-type item becomes its
     * own entry. Every other item is packed into one hist entry as "key:min:max," pieces, and
     * lastHistAdd is appended to it. For example, a(1.0–2.0), b(3.0–4.0) and lastHistAdd
     * "c:5.0:6.0," give hist "a:1.0:2.0,b:3.0:4.0,c:5.0:6.0,".
     */
    private void refreshCriteria(String lastHistAdd, boolean showLoading) {

        // Uses the fragment held by the screen singleton, not screenerFragment, and does nothing
        // while that fragment is null.
        ZennoTecFragment fragment = ZennoTecScreenFragment.getInstance().zennoTecFragment;

        if (fragment != null) {

            ArrayList<KeyValue> criterias = new ArrayList<>();
            KeyValue hist = null;

            for (CriteriaItem item : items) {

                KeyValue criteria = new KeyValue();

                if (item.type == CriteriaType.INDUSTRIES_ITEM || item.type == CriteriaType.INDUSTRIES) {

                    criteria.name = "industries";
                    criteria.key = item.key;
                } else if (item.type == CriteriaType.EQUITY_ITEM || item.type == CriteriaType.EQUITY) {

                    criteria.name = "equitytypes";
                    criteria.key = item.key;
                } else {

                    if (hist == null) {
                        hist = new KeyValue();
                        hist.name = "hist";
                    }

                    // hist.key starts as null, so the first piece gets no prefix.
                    hist.key = (hist.key != null ? hist.key : "") + item.key + ":" + item.minValue + ":" + item.maxValue + ",";
                }

                // Entries without a key are dropped; hist is added only once, after the loop.
                if (criteria.name != null && criteria.key != null) criterias.add(criteria);
            }

            // With no hist items, lastHistAdd alone forms the hist entry. If both are null, no
            // hist entry is sent.
            if (hist == null && lastHistAdd != null) {

                hist = new KeyValue();
                hist.name = "hist";
                hist.key = lastHistAdd;
                criterias.add(hist);
            } else if (hist != null) {
                hist.key += lastHistAdd;
                criterias.add(hist);
            }

            fragment.refresh(criterias, showLoading, null);
        }
    }


}
