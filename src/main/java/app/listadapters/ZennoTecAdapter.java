/*
 * Drives the stock screener's criteria list. It keeps three lists at once: a top-level list built
 * from the screener definitions, the criteria of one chosen category, and keyword search results,
 * and viewMode picks which one getCount and getView read. Tapping a category row loads that
 * category. Tapping a range row opens a range dialog whose done callback marks the criterion as a
 * selected range and stores it in selectedRanges, while industry and equity picks are stored under
 * their type's name. Selections change the query through refreshFragment, which rebuilds it from
 * selectedRanges and hands it to the fragment held by the screen fragment singleton; dragging a
 * dialog thumb sends a preview with the dragged range appended. Selections made elsewhere come in
 * through the shared selected-criteria singleton, looked up by criterion name.
 */
package app.listadapters;

import zennotec.ScreenerCategory;
import zennotec.ScreenerCriterion;
import zennotec.ScreenerDefines;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.analytics3.AnalyticsEventBuilder;
import app.core.AppSettings;
import app.edition2.LanguageSettings;

import criteria.CriteriaItem;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.enums.CriteriaType;
import com.quaterex.investing.data.enums.ScreenerSelectedCriterias;
import com.quaterex.investing.data.responses.a_stock_screener.KeyValue;
import com.quaterex.investing.ui.components.rangeSeekBar.RangeCriteriaDialog;
import com.quaterex.investing.ui.fragments.ZennoTecFragment;
import com.quaterex.investing.ui.fragments.ZennoTecScreenFragment;
import com.quaterex.investing.ui.fragments.ZennoTecSearch;
import com.quaterex.investing.utilities.misc.JavaDI;

import viewholders.CriteriaViewHolder;

import zennotec.analytics.ZennoTecAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The unchecked warnings come from the raw ArrayList, LinkedHashMap, Iterator and Map.Entry uses
 * and from the cast of itemsToUpdate in onRangeDone.
 */
@SuppressWarnings("unchecked")
public class ZennoTecAdapter extends BaseAdapter {
    /**
     * Chooses the list shown: 0 is allItems, 1 is categoryItems and 2 is searchItems. For any
     * other value getCount returns 0 and getView reads a null item. loadCategory sets 1, search
     * sets 2 and addCriteria returns to 0.
     */
    public int viewMode = 0;
    /**
     * Current selections, which refreshFragment reads to build the query. Range criteria are keyed
     * by criterion key. Industry and equity picks are keyed by their type's name field, so each of
     * those two holds at most one entry.
     */
    public HashMap<String, CriteriaItem> selectedRanges;
    /**
     * Range items whose selection was cleared through the remove icon, keyed by criterion key. An
     * entry is dropped again when a range for that key is confirmed in onRangeDone.
     */
    public HashMap<String, CriteriaItem> pendingRanges;
    private LayoutInflater inflater;
    /**
     * Top-level rows in display order: a header, the popular criteria, a second header, the
     * Industry and Equity Type rows, then one row per remaining category.
     */
    private ArrayList<CriteriaItem> allItems;
    /**
     * Rows of the category last opened through loadCategory; rebuilt on every open.
     */
    private ArrayList<CriteriaItem> categoryItems;
    /**
     * Rows of the last search, filled from searchResultsByKey in its order.
     */
    private ArrayList<CriteriaItem> searchItems;
    /**
     * Search matches keyed by criterion key, so a criterion listed in several categories shows
     * once.
     */
    private LinkedHashMap<String, CriteriaItem> searchResultsByKey;
    /**
     * The most recently opened range dialog. The thumb-move callbacks call initMatchesReceiver on
     * this field, so opening another dialog replaces the one they reach.
     */
    private RangeCriteriaDialog rangeDialog;
    private ScreenerDefines defines;
    /**
     * Title of the category last opened from the top list, set by CriteriaActionListener and used
     * as the prefix of analytics labels; addCriteria resets it to an empty string.
     */
    private String searchText;
    /**
     * Selections from the shared selected-criteria singleton, keyed by criterion name rather than
     * key. Matching items are reused as stored objects instead of being rebuilt.
     */
    private HashMap<String, CriteriaItem> selectedCriteria;
    /**
     * Per-key counts for the equity or industry list last loaded, shown after the row title. Only
     * the EQUITY and INDUSTRIES cases assign it.
     */
    private HashMap<String, Integer> itemCounts;
    private MetaDataHelper metaDataHelper;
    private Activity activity;
    private AppSettings themeHelper;
    private InvestingApplication app;
    private LanguageSettings settings;
    /**
     * Search UI: loadCategory hides its layout for the equity and industry lists, search toggles
     * its no-results state, and the range analytics label reads its field text.
     */
    private ZennoTecSearch searchView;

    public ZennoTecAdapter(ScreenerDefines defines, Context context, InvestingApplication app, Activity activity, MetaDataHelper metaDataHelper, ZennoTecSearch searchView, LanguageSettings settings, AppSettings themeHelper) {
        inflater = LayoutInflater.from(context);
        this.defines = defines;
        this.app = app;
        this.activity = activity;
        this.metaDataHelper = metaDataHelper;
        this.searchView = searchView;
        this.settings = settings;
        this.themeHelper = themeHelper;
        // loadItems reads selectedCriteria, so it is fetched first. selectedRanges and
        // pendingRanges are created after loadItems, which does not touch them.
        selectedCriteria = ScreenerSelectedCriterias.getInstance().getSelectedCriterias();
        loadItems();
        selectedRanges = new HashMap<>();
        pendingRanges = new HashMap<>();
    }

    /**
     * Copies the stored selection for key onto a freshly built item and turns it into a
     * selected-range row. Callers check that selectedRanges contains key before calling. The lists
     * are assigned by reference, so the item and the stored entry share them.
     */
    private void applySelectedRange(CriteriaItem item, String key) {
        item.type = CriteriaType.SELECTED_RANGE;
        item.values = selectedRanges.get(key).values;
        item.labels = selectedRanges.get(key).labels;
        item.entries = selectedRanges.get(key).entries;
        item.minLabel = selectedRanges.get(key).minLabel;
        item.maxLabel = selectedRanges.get(key).maxLabel;
        item.minValue = selectedRanges.get(key).minValue;
        item.maxValue = selectedRanges.get(key).maxValue;
    }

    private void clearRangeSelection(CriteriaItem item, View v) {
        // In the category and search views, any top-level row with the same key is set back to
        // RANGE too, so the top list no longer shows the range after returning to it.
        if (viewMode == 2 || viewMode == 1) {
            for (CriteriaItem temp : allItems) {
                if (temp.key != null && temp.key.equals(item.key)) {
                    temp.type = CriteriaType.RANGE;
                }
            }
        }
        // The item moves from the selections to pendingRanges. The refresh that follows rebuilds
        // the query without it, with useDefault true and no extra range.
        selectedRanges.remove(item.key);
        pendingRanges.put(item.key, item);
        item.type = CriteriaType.RANGE;
        refreshFragment(null, true);
        notifyDataSetChanged();
    }

    /**
     * Runs while the user drags a thumb in a dialog opened from a selected-range row. The dragged
     * range is the extra argument: key eq_beta with min 0.5 and max 2.0 gives "eq_beta:0.5:2.0,",
     * appended after the stored ranges, with useDefault false.
     */
    private void onRangeThumbMoved(CriteriaItem item, double min, double max) {
        rangeDialog.initMatchesReceiver();
        refreshFragment(item.key + ":" + min + ":" + max + ",", false);
    }

    /**
     * Opens the dialog for an existing selected range, seeded with the item's current bounds,
     * values, labels and entries, so the user edits the range rather than starting over.
     */
    private void openRangeDialog(CriteriaItem item, CriteriaViewHolder holder, View v) {
        // The dark Holo dialog theme is used when isDarkTheme is true, otherwise the light one.
        int theme = themeHelper.isDarkTheme() ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;
        rangeDialog = new RangeCriteriaDialog(activity, item.minValue, item.maxValue, item.values, item.labels, item.entries, theme, item.title, metaDataHelper, app);
        // While a thumb is dragged, a preview query for this item's key is sent through
        // onRangeThumbMoved.
        rangeDialog.addOnFinishMovingThumpListener((min, max) -> onRangeThumbMoved(item, min, max));
        // Updates the item, its stored selection and its row subtitle in place, then refreshes the
        // results. The list is not re-notified here.
        rangeDialog.addOnDoneClick((minLabel, maxLabel, selectedMin, selectedMax, firstList, secondList, thirdList) -> {
            item.minLabel = minLabel;
            item.maxLabel = maxLabel;
            item.minValue = selectedMin;
            item.maxValue = selectedMax;
            // New lists are made from the dialog's lists, so the item does not share those list
            // objects with the dialog.
            item.values = new ArrayList<>(firstList);
            item.labels = new ArrayList<>(secondList);
            item.entries = new ArrayList<>(thirdList);
            // The row's item may be a different object from the one held in selectedRanges, for
            // example one built by applySelectedRange. The stored one is updated too, so the next
            // query built from selectedRanges carries the new bounds.
            CriteriaItem stored = selectedRanges.get(item.key);
            if (stored != null && stored != item) {
                stored.minLabel = minLabel;
                stored.maxLabel = maxLabel;
                stored.minValue = selectedMin;
                stored.maxValue = selectedMax;
                stored.values = item.values;
                stored.labels = item.labels;
                stored.entries = item.entries;
            }
            // This subtitle uses two spaces around the dash, unlike the single-space form getView
            // writes when the row is bound again.
            holder.subtitleView.setText(minLabel + "  -  " + maxLabel);
            refreshFragment(null, true);
        });
        rangeDialog.show();
    }

    /**
     * Handles a tap on an industry or equity row. The previous selected pick of the same type is
     * dropped and this one is stored under the type's name, so at most one industry and one equity
     * type are active. The view then returns to the top list.
     */
    private void addCriteria(CriteriaItem item, CriteriaViewHolder holder, View v) {
        removeSelectedOfType(item.type);
        item.selected = true;
        selectedRanges.put(item.type.name, item);
        holder.iconView.setVisibility(View.VISIBLE);
        viewMode = 0;
        // term is the English label for the picked key; for example, equity key ClosedEnd gives
        // "Closed-End".
        String term = null;
        if (item.type == CriteriaType.EQUITY_ITEM) {
            term = getEquityTypeLabel(item.key);
        } else if (item.type == CriteriaType.INDUSTRIES_ITEM) {
            term = getIndustryLabel(item.key);
        }
        // Example label: "Equity Type  -  ETF" for key ETF chosen after opening the Equity Type
        // row. The event is sent before setSearchText clears the title it reads.
        new AnalyticsEventBuilder(activity)
                .setCategory("Stock Screener").setAction("Add Criteria").setLabel(getSearchText() + "  -  " + term).sendEvent();
        notifyDataSetChanged();
        setSearchText("");
        refreshFragment(null, true);
    }

    /**
     * Forwards an icon tap to the row's own listener, so the icon and the row act alike.
     */
    private void performRowClick(CriteriaViewHolder holder, View iv) {
        holder.row.performClick();
    }

    /**
     * Maps a category key of the screener defines to its criteria type, or null for an unknown key.
     */
    private CriteriaType criteriaTypeForKey(String key) {
        // A category with any other id gets a null type, and getView then shows it as a plain
        // title with no icon and no click.
        switch (key) {
            case "ratios": return CriteriaType.RATIOS;
            case "tech": return CriteriaType.TECH;
            case "vol": return CriteriaType.VOLUME;
            case "price": return CriteriaType.PRICE;
            case "fund": return CriteriaType.FUNDS;
            case "div": return CriteriaType.DIV;
            default: return null;
        }
    }

    /**
     * Builds allItems in display order. A popular criterion already in selectedCriteria is reused
     * as that stored object; the others start as RANGE rows. Any exception is printed and leaves
     * the list with whatever was added before it, at least the first header.
     */
    private void loadItems() {
        allItems = new ArrayList();
        CriteriaItem header = new CriteriaItem();
        header.title = metaDataHelper.getTerm(R.string.stock_screener_filter_by);
        header.itemType = CriteriaItem.ItemType.HEADER;
        allItems.add(header);
        try {
            // When no definitions were passed, or they carry no categories, the ones held by the
            // screen fragment singleton are used and kept in the field for later calls.
            if (defines == null || defines.getCategories() == null) {
                defines = ZennoTecScreenFragment.getInstance().zennoTecDefines;
            }
            for (ScreenerCategory category : defines.getCategories()) {
                // Only the category with id popular contributes individual criteria here; the
                // other categories appear further down as single rows.
                if (category.getId().equals("popular")) {
                    for (ScreenerCriterion criterion : category.getFields()) {
                        CriteriaItem item;
                        if (selectedCriteria.containsKey(criterion.getName())) {
                            item = selectedCriteria.get(criterion.getName());
                        } else {
                            item = new CriteriaItem();
                            item.title = criterion.getName();
                            item.itemType = CriteriaItem.ItemType.ITEM;
                            item.key = criterion.getKey();
                            item.type = CriteriaType.RANGE;
                        }
                        allItems.add(item);
                    }
                }
            }
            CriteriaItem header2 = new CriteriaItem();
            header2.title = metaDataHelper.getTerm(R.string.stock_screener_industries_equity);
            header2.itemType = CriteriaItem.ItemType.HEADER;
            allItems.add(header2);
            // The Industry and Equity Type rows have no key. Their types make getView bind them as
            // category rows that open loadCategory.
            CriteriaItem industries = new CriteriaItem();
            industries.title = metaDataHelper.getTerm(R.string.stock_screener_industry);
            industries.itemType = CriteriaItem.ItemType.ITEM;
            industries.type = CriteriaType.INDUSTRIES;
            allItems.add(industries);
            CriteriaItem equityTypes = new CriteriaItem();
            equityTypes.title = metaDataHelper.getTerm(R.string.stock_screener_equity_type);
            equityTypes.itemType = CriteriaItem.ItemType.ITEM;
            equityTypes.type = CriteriaType.EQUITY;
            allItems.add(equityTypes);
            // Each non-popular category becomes one row, in the order the definitions list them.
            for (ScreenerCategory screenerCategory : defines.getCategories()) {
                if (!screenerCategory.getId().equals("popular")) {
                    CriteriaItem category = new CriteriaItem();
                    category.title = screenerCategory.getName();
                    category.itemType = CriteriaItem.ItemType.ITEM;
                    category.type = criteriaTypeForKey(screenerCategory.getId());
                    allItems.add(category);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds categoryItems for one category and switches to view 1. The equity and industry lists
     * come from the filters, together with their counts and the id already chosen in the shared
     * selections, and both hide the search layout. The other categories are read by fixed position
     * in the definitions' category list, so that position must match the order the definitions
     * deliver.
     */
    private void loadCategory(CriteriaType criteriaType) {
        categoryItems = new ArrayList();
        List<ScreenerCriterion> criteria;
        String id = null;
        switch (criteriaType) {
            case EQUITY:
                criteria = defines.getFilters().getEquityTypes();
                searchView.hideSearchLayout();
                itemCounts = ZennoTecScreenFragment.getInstance().equityTypes;
                id = ScreenerSelectedCriterias.getInstance().selectedEquity;
                break;
            case INDUSTRIES:
                criteria = defines.getFilters().getIndustries();
                searchView.hideSearchLayout();
                itemCounts = ZennoTecScreenFragment.getInstance().industries;
                id = ScreenerSelectedCriterias.getInstance().selectedIndustries;
                break;
            case DIV:
                criteria = defines.getCategories().get(5).getFields();
                break;
            case FUNDS:
                criteria = defines.getCategories().get(4).getFields();
                break;
            case PRICE:
                criteria = defines.getCategories().get(2).getFields();
                break;
            case RATIOS:
                criteria = defines.getCategories().get(1).getFields();
                break;
            case TECH:
                criteria = defines.getCategories().get(6).getFields();
                break;
            case VOLUME:
                criteria = defines.getCategories().get(3).getFields();
                break;
            default:
                criteria = new ArrayList();
                break;
        }
        boolean hasSelected = false;
        for (ScreenerCriterion screenerCriterion : criteria) {
            CriteriaItem item = new CriteriaItem();
            // An item stored in selectedCriteria is shown as that object. For industry and equity
            // lists it is replaced by a new selected check row built from the criterion.
            if (selectedCriteria.containsKey(screenerCriterion.getName())) {
                item = selectedCriteria.get(screenerCriterion.getName());
                if (criteriaType == CriteriaType.INDUSTRIES || criteriaType == CriteriaType.EQUITY) {
                    item = new CriteriaItem();
                    item.selected = true;
                    item.itemType = CriteriaItem.ItemType.ITEM;
                    item.title = screenerCriterion.getName();
                    item.key = screenerCriterion.getKey();
                    if (criteriaType == CriteriaType.INDUSTRIES) {
                        item.type = CriteriaType.INDUSTRIES_ITEM;
                    } else if (criteriaType == CriteriaType.EQUITY) {
                        item.type = CriteriaType.EQUITY_ITEM;
                    }
                    hasSelected = true;
                }
            } else {
                // A count applies only when itemCounts has the criterion's key; a count of 12
                // makes getView show "Title (12)".
                if (itemCounts != null && itemCounts.containsKey(screenerCriterion.getKey())) {
                    item.count = itemCounts.get(screenerCriterion.getKey());
                }
                item.title = screenerCriterion.getName();
                item.itemType = CriteriaItem.ItemType.ITEM;
                item.key = screenerCriterion.getKey();
                if (criteriaType == CriteriaType.INDUSTRIES) {
                    item.type = CriteriaType.INDUSTRIES_ITEM;
                } else if (criteriaType == CriteriaType.EQUITY) {
                    item.type = CriteriaType.EQUITY_ITEM;
                } else if (selectedRanges.containsKey(screenerCriterion.getKey())) {
                    applySelectedRange(item, screenerCriterion.getKey());
                } else {
                    item.type = CriteriaType.RANGE;
                }
                // Matches a pick made through addCriteria, which is stored under the type's name.
                // The key comparison limits the check mark to that one row.
                if (selectedRanges.containsKey(item.type.name)) {
                    if (selectedRanges.get(item.type.name).key.equals(item.key)) {
                        item.selected = true;
                        hasSelected = true;
                    }
                }
                // Matches the id held by the shared selections for equity or industry; id stays
                // null for the other categories.
                if (id != null && screenerCriterion.getKey().equals(id)) {
                    item.selected = true;
                    hasSelected = true;
                }
            }
            categoryItems.add(item);
        }
        // With nothing selected, the first row is marked, which shows the check on it in the
        // equity and industry lists; getView ignores selected on range rows. The category must
        // have at least one criterion, since get(0) is read.
        if (!hasSelected) {
            categoryItems.get(0).selected = true;
        }
        viewMode = 1;
        notifyDataSetChanged();
    }

    /**
     * Removes the last entry found whose value is selected and of the given type, so at most one
     * entry is removed per call. The removed item keeps its selected flag.
     */
    private void removeSelectedOfType(CriteriaType criteriaType) {
        String key = null;
        for (Map.Entry<String, CriteriaItem> set :
                selectedRanges.entrySet()) {
            if (set.getValue().selected && set.getValue().type == criteriaType) {
                key = set.getKey();
            }
        }
        if (key != null) {
            selectedRanges.remove(key);
        }
    }

    /**
     * The icon is rotated 180 degrees when isRtlEdition is true. getView resets the rotation
     * because rows are recycled.
     */
    private void bindActionRow(CriteriaViewHolder holder, CriteriaItem item) {
        if (themeHelper.isDarkTheme()) {
            holder.iconView.setImageResource(R.drawable.ic_action_label_dark);
        } else {
            holder.iconView.setImageResource(R.drawable.ic_action_label_light);
        }
        if (settings.isRtlEdition()) {
            holder.iconView.setRotation(180);
        }
        // The listener holds this row's item, so a recycled row gets a new listener on each bind.
        holder.row.setOnClickListener(new CriteriaActionListener(activity, item, this));
    }

    /**
     * Rebuilds the whole query from selectedRanges on each call and passes it to the fragment held
     * by the screen fragment singleton; nothing is sent when that fragment is null. key, when
     * given, is an extra "key:min:max," range for a live preview. useDefault is passed to refresh
     * unchanged.
     */
    private void refreshFragment(String key, boolean useDefault) {
        ZennoTecFragment fragment = ZennoTecScreenFragment.getInstance().zennoTecFragment;
        if (fragment == null) {
            return;
        }
        ArrayList<KeyValue> args = new ArrayList();
        KeyValue hist = null;
        // Industry and equity entries become separate "industries" and "equitytypes" arguments.
        // Every other entry is appended to one "hist" argument. Entries follow HashMap iteration,
        // so their order is not fixed.
        for (Map.Entry<String, CriteriaItem> set : selectedRanges.entrySet()) {
            CriteriaItem item = set.getValue();
            KeyValue keyValue = new KeyValue();
            if (item.type == CriteriaType.INDUSTRIES_ITEM || item.type == CriteriaType.INDUSTRIES) {
                keyValue.name = "industries";
                keyValue.key = item.key;
            } else if (item.type == CriteriaType.EQUITY_ITEM || item.type == CriteriaType.EQUITY) {
                keyValue.name = "equitytypes";
                keyValue.key = item.key;
            } else {
                if (hist == null) {
                    hist = new KeyValue();
                    hist.name = "hist";
                }
                // Example: ranges eq_beta from 0.5 to 2.0 and last from 10 to 20 give
                // "eq_beta:0.5:2.0,last:10.0:20.0,", in either order; formatting the doubles adds
                // ".0".
                hist.key = (hist.key == null ? "" : hist.key) + item.key + ":" + item.minValue + ":" + item.maxValue + ",";
            }
            // Entries without a key, such as the keyless Industry and Equity Type rows, add no
            // argument.
            if (keyValue.name != null && keyValue.key != null) {
                args.add(keyValue);
            }
        }
        // With no stored range, the preview range alone forms hist. Otherwise the preview is
        // appended to the stored ranges. When both are absent, no hist argument is sent.
        if (hist == null && key != null) {
            hist = new KeyValue();
            hist.name = "hist";
            hist.key = key;
            args.add(hist);
        } else if (hist != null) {
            hist.key = hist.key + (key == null ? "" : key);
            args.add(hist);
        }
        fragment.refresh(args, useDefault, null);
    }

    /**
     * Gives the fixed English title used in analytics labels for a criterion key; an unknown key
     * yields an empty string. These titles do not follow the metadata terms used for display.
     */
    private String getCriteriaTitle(String key) {
        String name = "";
        switch (key) {
            case "eq_market_cap":
                name = "Market Cap";
                break;
            case "eq_pe_ratio":
                name = "P/E Ratio";
                break;
            case "yield_us":
                name = "Dividend Yield (%)";
                break;
            case "eq_one_year_return":
                name = "1-Year Change";
                break;
            case "a52_week_low_diff":
                name = "% Change from 52 wk Low";
                break;
            case "last":
                name = "Last";
                break;
            case "a52_week_high_diff":
                name = "% Change from 52 wk High";
                break;
            case "ytd":
                name = "YTD % Return";
                break;
            case "pair_change_percent":
                name = "Daily Change (%)";
                break;
            case "month_change":
                name = "Previous Month % Change";
                break;
            case "a52_week_low":
                name = "52 wk Range - Low";
                break;
            case "a52_week_high":
                name = "52 wk Range - High";
                break;
            case "eq_beta":
                name = "Beta";
                break;
            case "turnover_volume":
                name = "Volume";
                break;
            case "avg_volume":
                name = "Average Vol. (3m)";
                break;
            case "ptmgn5yr_us":
                name = "Pretax margin (5YA)";
                break;
            case "ttmnpmgn_us":
                name = "Net Profit margin (TTM)";
                break;
            case "qcurratio_us":
                name = "Current Ratio (MRQ)";
                break;
            case "margin5yr_us":
                name = "Net Profit margin (5YA)";
                break;
            case "ttmopmgn_us":
                name = "Operating margin (TTM)";
                break;
            case "grosmgn5yr_us":
                name = "Gross Margin (5YA)";
                break;
            case "ttmgrosmgn_us":
                name = "Gross margin (TTM)";
                break;
            case "eq_revenue":
                name = "Revenue";
                break;
            case "qquickrati_us":
                name = "Quick Ratio (MRQ)";
                break;
            case "qtotd2eq_us":
                name = "Total Debt to Equity";
                break;
            case "opmgn5yr_us":
                name = "Operating margin (5YA)";
                break;
            case "qltd2eq_us":
                name = "LT Debt to Equity (MRQ)";
                break;
            case "ttmptmgn_us":
                name = "Pretax margin (TTM)";
                break;
            case "yld5yavg_us":
                name = "Dividend Yield 5 Year Avg.";
                break;
            case "eq_dividend":
                name = "Dividend";
                break;
            case "divgrpct_us":
                name = "Dividend Growth Rate";
                break;
            case "ttmpayrat_us":
                name = "Payout Ratio";
                break;
            case "peexclxor_us":
                name = "P/E Ratio (TTM)";
                break;
            case "epschngyr_us":
                name = "EPS(MRQ) vs Qtr. 1 Yr. Ago";
                break;
            case "epstrendgr_us":
                name = "5 Year EPS Growth";
                break;
            case "revtrendgr_us":
                name = "5 Year Sales Growth";
                break;
            case "aprfcfps_us":
                name = "Price to Cash Flow (MRQ)";
                break;
            case "ttmrevpere_us":
                name = "Revenue/Employee (TTM)";
                break;
            case "ttmpr2rev_us":
                name = "Price to Sales (TTM)";
                break;
            case "csptrendgr_us":
                name = "5 Year Capital Spending Growth";
                break;
            case "revchngyr_us":
                name = "Sales (MRQ) vs Qtr. 1 Yr. Ago";
                break;
            case "ttmprfcfps_us":
                name = "Price to Free Cash Flow (TTM)";
                break;
            case "ttmrecturn_us":
                name = "Receivable Turnover (TTM)";
                break;
            case "ttmastturn_us":
                name = "Asset Turnover (TTM)";
                break;
            case "price2bk_us":
                name = "Price to Book (MRQ)";
                break;
            case "ttminvturn_us":
                name = "Inventory Turnover (TTM)";
                break;
            case "ttmepschg_us":
                name = "EPS(TTM) vs TTM 1 Yr. Ago";
                break;
            case "pr2tanbk_us":
                name = "Price to Tangible Book (MRQ)";
                break;
            case "ttmniperem_us":
                name = "Net Income/Employee (TTM)";
                break;
            case "eq_eps":
                name = "EPS";
                break;
            case "ttmrevchg_us":
                name = "Sales (TTM) vs TTM 1 Yr. Ago (TTM)";
                break;
            case "STOCH":
                name = "STOCH (14 / 1D)";
                break;
            case "STOCHRSI":
                name = "STOCHRSI (14 / 1D)";
                break;
            case "CCI":
                name = "CCI (14 / 1D)";
                break;
            case "UO":
                name = "Ultimate Oscillator (14 /1D)";
                break;
            case "RSI":
                name = "RSI (14 / 1D)";
                break;
            case "ROC":
                name = "ROC (1D)";
                break;
            case "HL":
                name = "Highs/Lows (14 / 1D)";
                break;
            case "BullBear":
                name = "Bull/Bear Power (13 / 1D)";
                break;
            case "ADX":
                name = "ADX (14 / 1D)";
                break;
            case "MACD":
                name = "MACD (12,26 / 1D)";
                break;
            case "WilliamsR":
                name = "Williams %R (1D)";
                break;
            case "ATR":
                name = "ATR (14 / 1D)";
                break;

        }
        return name;
    }

    /**
     * English label of an equity type key, used in the analytics label. Unknown keys give an empty
     * string, and a null key throws.
     */
    private String getEquityTypeLabel(String key) {
        String name = "";
        if (key.equals("-1")) {
            name = "All Equity Types";
        } else if (key.equals("ORD")) {
            name = "ORD";
        } else if (key.equals("DRC")) {
            name = "DRC";
        } else if (key.equals("Preferred")) {
            name = "Preferred";
        } else if (key.equals("Unit")) {
            name = "Unit";
        } else if (key.equals("ClosedEnd")) {
            name = "Closed-End";
        } else if (key.equals("REIT")) {
            name = "REIT";
        } else if (key.equals("ELKS")) {
            name = "ELKS";
        } else if (key.equals("OpenEnd")) {
            name = "Open-End";
        } else if (key.equals("Right")) {
            name = "Right";
        } else if (key.equals("ParticipationShare")) {
            name = "Participation Share";
        } else if (key.equals("CapitalSecurity")) {
            name = "Capital Security";
        } else if (key.equals("PerpetualCapitalSecurity")) {
            name = "Perpetual Capital Security";
        } else if (key.equals("GuaranteeCertificate")) {
            name = "Guarantee Certificate";
        } else if (key.equals("IGC")) {
            name = "IGC";
        } else if (key.equals("Warrant")) {
            name = "Warrant";
        } else if (key.equals("SeniorNote")) {
            name = "Senior Note";
        } else if (key.equals("Debenture")) {
            name = "Debenture";
        } else if (key.equals("ETF")) {
            name = "ETF";
        } else if (key.equals("ADR")) {
            name = "ADR";
        } else if (key.equals("ETC")) {
            name = "ETC";
        } else if (key.equals("ETN")) {
            name = "ETN";
        }
        return name;
    }

    /**
     * English label for an industry key, which must be an integer string. A key such as "abc"
     * makes Integer.valueOf throw NumberFormatException, and an unlisted number gives an empty
     * string.
     */
    private String getIndustryLabel(String key) {
        String name = "";
        switch (Integer.valueOf(key)) {
            case -1:
                name = "All Industries";
                break;
            case 1:
                name = "Investment Services";
                break;
            case 2:
                name = "Business Services";
                break;
            case 3:
                name = "Jewelry & Silverware";
                break;
            case 4:
                name = "Regional Banks";
                break;
            case 5:
                name = "Electronic Instr. & Controls";
                break;
            case 6:
                name = "Construction - Raw Materials";
                break;
            case 7:
                name = "Insurance (Life)";
                break;
            case 8:
                name = "Biotechnology & Drugs";
                break;
            case 9:
                name = "Chemical Manufacturing";
                break;
            case 10:
                name = "Insurance (Prop. & Casualty)";
                break;
            case 11:
                name = "Major Drugs";
                break;
            case 12:
                name = "Beverages (Nonalcoholic)";
                break;
            case 13:
                name = "Communications Services";
                break;
            case 14:
                name = "Oil & Gas Operations";
                break;
            case 15:
                name = "Water Transportation";
                break;
            case 16:
                name = "Metal Mining";
                break;
            case 17:
                name = "Oil Well Services & Equipment";
                break;
            case 18:
                name = "Fish/Livestock";
                break;
            case 19:
                name = "Paper & Paper Products";
                break;
            case 20:
                name = "Misc. Fabricated Products";
                break;
            case 21:
                name = "Semiconductors";
                break;
            case 22:
                name = "Oil & Gas - Integrated";
                break;
            case 23:
                name = "Waste Management Services";
                break;
            case 24:
                name = "Misc. Capital Goods";
                break;
            case 25:
                name = "S&Ls/Savings Banks";
                break;
            case 26:
                name = "Food Processing";
                break;
            case 27:
                name = "Real Estate Operations";
                break;
            case 28:
                name = "Electric Utilities";
                break;
            case 29:
                name = "Money Center Banks";
                break;
            case 30:
                name = "Containers & Packaging";
                break;
            case 31:
                name = "Constr. - Supplies & Fixtures";
                break;
            case 32:
                name = "Tires";
                break;
            case 33:
                name = "Misc. Transportation";
                break;
            case 34:
                name = "Iron & Steel";
                break;
            case 35:
                name = "Forestry & Wood Products";
                break;
            case 36:
                name = "Restaurants";
                break;
            case 37:
                name = "Natural Gas Utilities";
                break;
            case 38:
                name = "Construction Services";
                break;
            case 39:
                name = "Retail (Specialty)";
                break;
            case 40:
                name = "Retail (Grocery)";
                break;
            case 41:
                name = "Airline";
                break;
            case 42:
                name = "Retail (Apparel)";
                break;
            case 43:
                name = "Personal & Household Prods.";
                break;
            case 44:
                name = "Footwear";
                break;
            case 45:
                name = "Coal";
                break;
            case 46:
                name = "Communications Equipment";
                break;
            case 47:
                name = "Beverages (Alcoholic)";
                break;
            case 48:
                name = "Gold & Silver";
                break;
            case 49:
                name = "Healthcare Facilities";
                break;
            case 50:
                name = "Broadcasting & Cable TV";
                break;
            case 51:
                name = "Auto & Truck Manufacturers";
                break;
            case 52:
                name = "Trucking";
                break;
            case 53:
                name = "Furniture & Fixtures";
                break;
            case 54:
                name = "Misc. Financial Services";
                break;
            case 55:
                name = "Hotels & Motels";
                break;
            case 56:
                name = "Aerospace & Defense";
                break;
            case 57:
                name = "Printing & Publishing";
                break;
            case 58:
                name = "Computer Services";
                break;
            case 59:
                name = "Air Courier";
                break;
            case 60:
                name = "Fabricated Plastic & Rubber";
                break;
            case 61:
                name = "Textiles - Non Apparel";
                break;
            case 62:
                name = "Medical Equipment & Supplies";
                break;
            case 63:
                name = "Security Systems & Services";
                break;
            case 64:
                name = "Software & Programming";
                break;
            case 65:
                name = "Retail (Department & Discount)";
                break;
            case 66:
                name = "Scientific & Technical Instr.";
                break;
            case 67:
                name = "Appliance & Tool";
                break;
            case 68:
                name = "Apparel/Accessories";
                break;
            case 69:
                name = "Chemicals - Plastics & Rubber";
                break;
            case 70:
                name = "Retail (Drugs)";
                break;
            case 71:
                name = "Casinos & Gaming";
                break;
            case 72:
                name = "Auto & Truck Parts";
                break;
            case 73:
                name = "Rental & Leasing";
                break;
            case 74:
                name = "Recreational Activities";
                break;
            case 75:
                name = "Schools";
                break;
            case 76:
                name = "Motion Pictures";
                break;
            case 77:
                name = "Crops";
                break;
            case 78:
                name = "Insurance (Accident & Health)";
                break;
            case 79:
                name = "Consumer Financial Services";
                break;
            case 80:
                name = "Water Utilities";
                break;
            case 81:
                name = "Advertising";
                break;
            case 82:
                name = "Office Supplies";
                break;
            case 83:
                name = "Mobile Homes & RVs";
                break;
            case 84:
                name = "Printing Services";
                break;
            case 85:
                name = "Office Equipment";
                break;
            case 86:
                name = "Insurance (Miscellaneous)";
                break;
            case 87:
                name = "Constr. & Agric. Machinery";
                break;
            case 88:
                name = "Audio & Video Equipment";
                break;
            case 89:
                name = "Personal Services";
                break;
            case 90:
                name = "Non-Metallic Mining";
                break;
            case 91:
                name = "Tobacco";
                break;
            case 92:
                name = "Retail (Technology)";
                break;
            case 93:
                name = "Railroads";
                break;
            case 94:
                name = "Computer Hardware";
                break;
            case 95:
                name = "Computer Peripherals";
                break;
            case 96:
                name = "Photography";
                break;
            case 97:
                name = "Recreational Products";
                break;
            case 98:
                name = "Retail (Catalog & Mail Order)";
                break;
            case 99:
                name = "Retail (Home Improvement)";
                break;
            case 100:
                name = "Computer Storage Devices";
                break;
            case 101:
                name = "Conglomerates";
                break;
            case 102:
                name = "Computer Networks";
                break;
        }
        return name;
    }

    /**
     * Matches keyword as a case-insensitive substring against every criterion name in every
     * category, lower-casing in the default locale; an empty keyword matches all. Results keep the
     * order in which keys were first seen, and the adapter switches to view 2.
     */
    public void search(String keyword) {
        searchItems = new ArrayList();
        searchResultsByKey = new LinkedHashMap();
        Iterator it = null;
        for (ScreenerCategory category : defines.getCategories()) {
            for (ScreenerCriterion criterion : category.getFields()) {
                if (criterion.getName().toLowerCase().contains(keyword.toLowerCase())) {
                    CriteriaItem item = new CriteriaItem();
                    item.title = criterion.getName();
                    item.itemType = CriteriaItem.ItemType.ITEM;
                    item.key = criterion.getKey();
                    // Shared selections take precedence, then ranges confirmed here; otherwise the
                    // result is a plain range row. The shared map is fetched again for each match.
                    HashMap<String, CriteriaItem> list = ScreenerSelectedCriterias.getInstance().getSelectedCriterias();
                    if (list.containsKey(criterion.getName())) {
                        item = list.get(criterion.getName());
                    } else if (selectedRanges.containsKey(criterion.getKey())) {
                        applySelectedRange(item, criterion.getKey());
                    } else {
                        item.type = CriteriaType.RANGE;
                    }
                    // A key already present keeps its first position, but its value is replaced by
                    // the later match, because LinkedHashMap keeps insertion order on re-insert. A
                    // criterion in both popular and Ratios therefore appears once, at its popular
                    // position.
                    searchResultsByKey.put(item.key, item);
                }
            }
        }
        it = searchResultsByKey.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            searchItems.add((CriteriaItem) pair.getValue());
        }
        // The no-results state is set on every search, so an earlier empty result does not linger.
        if (searchItems.size() < 1) {
            searchView.showNoResults(true);
        } else {
            searchView.showNoResults(false);
        }
        viewMode = 2;
        notifyDataSetChanged();
    }

    /**
     * CriteriaActionListener also writes searchText directly, without this setter.
     */
    public void setSearchText(String text) {
        this.searchText = text;
    }

    /**
     * Counts only the active list; the other lists keep their contents while hidden.
     */
    @Override
    public int getCount() {
        switch (viewMode) {
            case 0:
                return allItems.size();
            case 1:
                return categoryItems.size();
            case 2:
                return searchItems.size();
        }
        return 0;
    }

    /**
     * getItem and getItemId carry no data; rows are bound in getView straight from the active
     * list.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Binds a possibly recycled row, so every view property that one row type sets is reset before
     * the type switch. Otherwise a recycled row would keep another row's icon, subtitle, rotation
     * or listener.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CriteriaViewHolder holder;
        // A new row inflates the layout and stores its holder as the tag; a recycled row reads the
        // holder back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.criteria_item, parent, false);
            holder = new CriteriaViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CriteriaViewHolder) convertView.getTag();
        }
        CriteriaItem item;
        switch (viewMode) {
            case 0:
                item = allItems.get(position);
                break;
            case 1:
                item = categoryItems.get(position);
                break;
            case 2:
                item = searchItems.get(position);
                break;
            default:
                item = null;
                break;
        }
        // bindActionRow may rotate the icon for right-to-left editions, so every row starts
        // unrotated.
        holder.iconView.setRotation(0);
        // Header rows hide the clickable part and show only the header title.
        if (item.itemType == CriteriaItem.ItemType.HEADER) {
            holder.headerView.setVisibility(View.VISIBLE);
            holder.row.setVisibility(View.GONE);
            holder.headerTitleView.setText(item.title);
        } else {
            holder.headerView.setVisibility(View.GONE);
            holder.row.setVisibility(View.VISIBLE);
            holder.titleView.setText(item.title);
            holder.subtitleView.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setOnClickListener(null);
            holder.iconView.setClickable(false);
            // Rows with no type, such as a category whose id criteriaTypeForKey did not know, show
            // as plain titles with no icon and no click action.
            if (item.type == null) {
                holder.iconView.setVisibility(View.GONE);
                holder.row.setOnClickListener(null);
                return convertView;
            }
            switch (item.type) {
                case INDUSTRIES_ITEM:
                case EQUITY_ITEM:
                    holder.iconView.setVisibility(View.GONE);
                    // Example: title "Banks" with count 12 reads "Banks (12)", and a count of 0
                    // adds nothing. The check icon shows only on the selected row.
                    holder.titleView.setText(item.title + ((item.count > 0) ? " (" + item.count + ")" : ""));
                    holder.iconView.setImageResource(R.drawable.ic_smallcheck);
                    if (item.selected) {
                        holder.iconView.setVisibility(View.VISIBLE);
                    }
                    holder.row.setOnClickListener((v) -> addCriteria(item, holder, v));
                    break;
                case RANGE:
                    holder.iconView.setImageResource(R.drawable.add_btn_grey);
                    // The icon and the row each get their own listener, and both open a new range
                    // dialog for this criterion.
                    holder.iconView.setOnClickListener(new RangeClickListener(item));
                    holder.row.setOnClickListener(new RangeClickListener(item));
                    break;
                case SELECTED_RANGE:
                    holder.iconView.setImageResource(R.drawable.remove_btn_blue);
                    holder.subtitleView.setVisibility(View.VISIBLE);
                    // Example: labels "1.5" and "2.5" give "1.5 - 2.5". In a right-to-left layout
                    // every dot becomes a comma, giving "1,5 - 2,5".
                    String range = item.minLabel + " - " + item.maxLabel;
                    if (settings.isRtlLayout()) {
                        range = range.replaceAll("\\.", ",");
                    }
                    holder.subtitleView.setText(range);
                    // The icon clears the range, and the row reopens the dialog with the current
                    // bounds.
                    holder.iconView.setOnClickListener((v) -> clearRangeSelection(item, v));
                    holder.row.setOnClickListener((v) -> openRangeDialog(item, holder, v));
                    break;
                // Category rows open their category through CriteriaActionListener, and their icon
                // forwards taps to the row.
                case TECH:
                case FUNDS:
                case DIV:
                case PRICE:
                case RATIOS:
                case VOLUME:
                case EQUITY:
                case INDUSTRIES:
                    bindActionRow(holder, item);
                    holder.iconView.setOnClickListener((v) -> performRowClick(holder, v));
                    break;
            }
        }
        return convertView;
    }

    public String getSearchText() {
        return searchText;
    }

    /**
     * Static class, so it reaches the adapter only through the reference it is given. On click it
     * records the category title, reports it and loads that category's rows.
     */
    private static class CriteriaActionListener implements View.OnClickListener {
        private final CriteriaItem item;
        private final ZennoTecAdapter adapter;
        private Activity activity;

        public CriteriaActionListener(Activity activity, CriteriaItem item, ZennoTecAdapter adapter) {
            this.activity = activity;
            this.item = item;
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // Any type not listed leaves searchText as it was.
            switch (item.type) {
                case EQUITY:
                    adapter.searchText = "Equity Type";
                    break;
                case INDUSTRIES:
                    adapter.searchText = "Industry";
                    break;
                case DIV:
                    adapter.searchText = "Dividends";
                    break;
                case FUNDS:
                    adapter.searchText = "Fundamentals";
                    break;
                case PRICE:
                    adapter.searchText = "Price";
                    break;
                case RATIOS:
                    adapter.searchText = "Ratios";
                    break;
                case TECH:
                    adapter.searchText = "Technical Indicators";
                    break;
                case VOLUME:
                    adapter.searchText = "Volume & Volatility";
                    break;
            }
            // The title is set before tracking and loadCategory, so the analytics call and later
            // labels use the category just opened.
            JavaDI.get(ZennoTecAnalytics.class).trackAddCriteria(adapter.getSearchText());
            adapter.loadCategory(item.type);
        }
    }

    /**
     * Inner class: it reads and writes the adapter's fields, including rangeDialog and the current
     * lists.
     */
    private class RangeClickListener implements View.OnClickListener {

        private CriteriaItem criteria;

        public RangeClickListener(CriteriaItem criteria) {
            this.criteria = criteria;
        }

        @Override
        public void onClick(View v) {
            // The country chosen in the screen fragment singleton is used when set; otherwise the
            // definitions' default country id is used.
            String countryId;
            if (ZennoTecScreenFragment.getInstance().selectedCountry != null) {
                countryId = ZennoTecScreenFragment.getInstance().selectedCountry;
            } else {
                countryId = defines.getFilters().getCountries().getDefaultCountryId();
            }
            String key = criteria.key;
            String label = criteria.title;
            int theme = themeHelper.isDarkTheme() ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;
            // Unlike openRangeDialog, this dialog is built from the country, key and title rather
            // than from stored bounds.
            rangeDialog = new RangeCriteriaDialog(activity, theme, metaDataHelper, app, countryId, key, label);
            rangeDialog.addOnDoneClick((minLabel, maxLabel, minValue, maxValue, firstList, secondList, thirdList) ->
                    onRangeDone(key, minLabel, maxLabel, minValue, maxValue, firstList, secondList, thirdList));
            rangeDialog.addOnFinishMovingThumpListener((min, max) -> onRangeMoved(key, min, max));
            rangeDialog.show();
            // Label prefix: "Search - " when the search field has text; else the open category's
            // title followed by two spaces, a dash and two spaces; else "Popular - ". For example,
            // P/E Ratio tapped in the Ratios category gives "Ratios  -  P/E Ratio".
            String term = getCriteriaTitle(criteria.key);
            String label2 = "Popular - ";
            if (searchView.getSearchField() != null && searchView.getSearchField().getText() != null && searchView.getSearchField().getText().length() != 0) {
                label2 = "Search - ";
            } else if (searchText != null && searchText.length() > 0) {
                label2 = getSearchText() + "  -  ";
            }
            new AnalyticsEventBuilder(activity).setCategory("Stock Screener").setAction("Add Criteria").setLabel(label2 + term).sendEvent();
        }

        /**
         * Confirms a new range for key. Each ITEM row in the visible list with that key becomes a
         * selected range holding copies of the dialog's lists, is stored in selectedRanges and
         * leaves pendingRanges. Unlike the done path in openRangeDialog, refreshFragment is not
         * called here.
         */
        private void onRangeDone(String key, String minLabel, String maxLabel, double minValue, double maxValue, ArrayList firstList, ArrayList secondList, ArrayList thirdList) {
            boolean isSearchMode = false;
            ArrayList itemsToUpdate = null;
            switch (viewMode) {
                case 0:
                    itemsToUpdate = allItems;
                    break;
                case 1:
                    itemsToUpdate = categoryItems;
                    // isSearchMode is true for the category view as well as the search view, since
                    // in both the updated row sits in a list other than allItems.
                    isSearchMode = true;
                    break;
                case 2:
                    itemsToUpdate = searchItems;
                    isSearchMode = true;
                    break;
            }
            for (CriteriaItem temp : (ArrayList<CriteriaItem>) itemsToUpdate) {
                // Headers and the keyless Industry and Equity Type rows are skipped.
                if (temp.key != null && temp.itemType == CriteriaItem.ItemType.ITEM && temp.key.equals(key)) {
                    temp.type = CriteriaType.SELECTED_RANGE;
                    // The results' sort choices offer it under its name, sending sortKey + "d": its column, descending
                    // ("column:d", as the default sort columns' values read).
                    temp.name = temp.title;
                    temp.sortKey = key + ":";
                    temp.minLabel = minLabel;
                    temp.maxLabel = maxLabel;
                    temp.minValue = minValue;
                    temp.maxValue = maxValue;
                    temp.values = new ArrayList<>(firstList);
                    temp.labels = new ArrayList<>(secondList);
                    temp.entries = new ArrayList<>(thirdList);
                    // Stored under the criterion key, which refreshFragment writes into the hist
                    // argument.
                    selectedRanges.put(key, temp);
                    if (pendingRanges.containsKey(key)) {
                        pendingRanges.remove(key);
                    }
                    // Puts the updated object into allItems in place of the top-level row with the
                    // same key, so the top list shows the range after returning to it. The last
                    // match wins, and index 0 is excluded since it holds the first header.
                    if (isSearchMode) {
                        int index = -1;
                        for (CriteriaItem i : allItems) {
                            if (i.key != null && i.key.equals(temp.key)) {
                                index = allItems.indexOf(i);
                            }
                        }
                        if (index > 0) {
                            allItems.remove(index);
                            allItems.add(index, temp);
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * The same preview as onRangeThumbMoved, for a dialog opened from a plain range row, using
         * the key captured when the dialog opened. Dragging "last" to 10 and 20 sends
         * "last:10.0:20.0,".
         */
        private void onRangeMoved(String key, double min, double max) {
            rangeDialog.initMatchesReceiver();
            String args = key + ":" + min + ":" + max + ",";
            refreshFragment(args, false);
        }
    }
}
