/*
 * Keeps an ordered list of screener criteria rows, turns it into key/value search parameters, and
 * hands each search to the parent ZennoTecScreenFragment singleton. The fixed rows sit at set
 * positions: country 0, exchange 1, sector 2, then an optional industries row and an optional
 * equity-type row, followed by range rows. The list and the two row flags are static, so they
 * outlive any one instance and are shared by all of them. initUI builds the rows through initData
 * and prepareData. onResume applies the result bundle left on the parent, and onPause copies the
 * rows into the ScreenerSelectedCriterias singleton. applyScreen rebuilds the rows from a saved
 * screen, and addHistogramsFromSavedScreen and updateRangesData fill the range rows from histogram
 * data.
 */
package com.quaterex.investing.ui.fragments;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;

import app.footer.FooterBannerManager;

import criteria.CriteriaItem;

import app.listadapters.ScreenerCriteriaAdapter;

import app.metadata2.CountriesRepository;

import app.snackbar.SnackbarHost;

import kotlin.Lazy;

import zennotec.analytics.ZennoTecAnalytics;

import chart.HistogramBucket;

import zennotec.ScreenerCriterion;

import zennotec.ScreenerDefines;

import zennotec.repository.ZennoTecDefinesRepository;

import analysis.container.LegacyScreenTag;

import analysis.container.Screen2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.CountryData;
import com.quaterex.investing.data.enums.CriteriaType;
import com.quaterex.investing.data.enums.ScreenerSelectedCriterias;
import com.quaterex.investing.data.responses.a_stock_screener.KeyValue;
import com.quaterex.investing.data.responses.a_stock_screener.SecondaryCriteriaResponse;
import com.quaterex.investing.data.responses.a_stock_screener.ZennoTecScreenToApply;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.rangeSeekBar.KMNumbers;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

/**
 * Main criteria screen of the stock screener. It holds the selection rows, sends searches through
 * ZennoTecScreenFragment, and applies saved screens.
 */
public class ZennoTecFragment extends BaseFragment implements LegacyAppBarOwner {

    /**
     * Parameter names used in the KeyValue list sent to searchByCriterias. CATEGORY_HIST names the
     * one combined parameter that carries every range row.
     */
    public static final String CATEGORY_COUNTRIES = "country";
    public static final String CATEGORY_EXCHANGES = "exchange";
    public static final String CATEGORY_SECTORS = "sectors";
    public static final String CATEGORY_INDUSTRIES = "industries";
    public static final String CATEGORY_EQUITY = "equitytypes";
    public static final String CATEGORY_HIST = "hist";
    /**
     * Fixed positions in criteriaItems. EQUITY is only valid when an industries row is present;
     * otherwise the equity row sits at INDUSTRIES.
     */
    private static final int COUNTRIES = 0;
    private static final int EXCHANGES = 1;
    private static final int SECTORS = 2;
    private static final int INDUSTRIES = 3;
    private static final int EQUITY = 4;
    /**
     * Placeholder in the applied-screen message that is replaced with the saved screen's name
     * before the snackbar is shown.
     */
    public static final String SCREEN_NAME_REPLACEMENT = "%SCREEN_NAME%";
    /**
     * Static flags that record whether the industries row and the equity-type row (isSectorsAdded)
     * have been inserted. applyScreen sets them, and clearAll resets them.
     */
    private static boolean isIndustriesAdded = false;
    private static boolean isSectorsAdded = false;
    /**
     * Static so the selected rows survive a new fragment instance. initDefalutCriteria returns
     * early when this list already has rows.
     */
    public static List<CriteriaItem> criteriaItems;
    /**
     * Created in initData only once the parent's defines exist. Until then it stays null, and
     * every method here that calls notifyDataSetChanged depends on it.
     */
    public ScreenerCriteriaAdapter adapter;
    /**
     * Set by applyScreen when a saved screen is chosen. addHistogramsFromSavedScreen and the
     * snackbar text read it later.
     */
    public ZennoTecScreenToApply.ZennoTecSavedItem screenToApply;
    public boolean needToApplyScreen = false;
    private final Lazy<ZennoTecDefinesRepository> zennoTecDefinesRepository = KoinJavaComponent.inject(ZennoTecDefinesRepository.class);
    /**
     * Set when the country selection changes. refresh passes it to one search and then clears it,
     * so only the first search after the change carries it.
     */
    private boolean isCountryChanges = false;
    /**
     * While true, the execute button and footerClick do nothing. stopRefreshing clears it.
     */
    public boolean lockClicks = false;
    private View rootView;
    private ListView list;
    private TextViewExtended totalMatches;
    private ProgressBar refreshing;
    /**
     * Guards startRefreshing and stopRefreshing against being called before initUI has found the
     * views.
     */
    private boolean uiReady = false;
    /**
     * Copied from the parent fragment. Its filter lists supply the default and lookup entries for
     * every fixed row.
     */
    private ScreenerDefines zennoTecDefines;
    private final Lazy<FooterBannerManager> footerBannerHostState = KoinJavaComponent.inject(FooterBannerManager.class);
    private final Lazy<CountriesRepository> countriesRepository = KoinJavaComponent.inject(CountriesRepository.class);
    private final Lazy<ZennoTecAnalytics> zennoTecAnalytics = KoinJavaComponent.inject(ZennoTecAnalytics.class);
    private final Lazy<SnackbarHost> investingSnackbar = KoinJavaComponent.inject(SnackbarHost.class);

    public static ZennoTecFragment newInstance() {
        return new ZennoTecFragment();
    }

    /**
     * Returns null when the row list was never built, and refresh treats that as "do not search".
     * Each row with a type becomes a pair whose name is the category constant and whose key is the
     * row key. All range rows are folded into one hist pair instead of being added one by one.
     */
    public ArrayList<KeyValue> prepareCriterias() {
        if (criteriaItems == null) {
            return null;
        }

        ArrayList<KeyValue> result = new ArrayList<KeyValue>();

        StringBuilder histogram = new StringBuilder();
        KeyValue hitsItem = null;

        // Rows with a null type are skipped. A type with no case in the switch leaves the pair's
        // name unset, but the pair is still added when its key passes the check below.
        for (CriteriaItem item : criteriaItems) {
            if (item.type != null) {
                KeyValue keyValue = new KeyValue();
                switch (item.type) {
                    case COUNTRY:
                        keyValue.name = CATEGORY_COUNTRIES;
                        break;
                    case EXCHANGES:
                        keyValue.name = CATEGORY_EXCHANGES;
                        break;
                    case SECTORS:
                        keyValue.name = CATEGORY_SECTORS;
                        break;
                    case INDUSTRIES:
                        keyValue.name = CATEGORY_INDUSTRIES;
                        break;
                    case EQUITY:
                        keyValue.name = CATEGORY_EQUITY;
                        break;
                    case SELECTED_RANGE:
                        if (hitsItem == null) {
                            hitsItem = new KeyValue();
                            hitsItem.name = CATEGORY_HIST;
                        }
                        // Each range row adds "key:min:max,". Two rows, pe and div, give
                        // "pe:<min>:<max>,div:<min>:<max>,", with the trailing comma kept.
                        histogram.append(item.key + ":" + item.minValue + ":" + item.maxValue + ",");
                        break;
                }
                // A key of "-1" stands for no selection, so that row sends nothing. Range rows are
                // excluded here because they travel in hitsItem.
                if (item.key != null
                    && !item.key.equals("-1")
                    && item.type != CriteriaType.SELECTED_RANGE) {
                    keyValue.key = item.key;
                    result.add(keyValue);
                }
            }
        }

        // The hist pair is added only when at least one range row exists, and it is always placed
        // last in the result.
        if (hitsItem != null
            && histogram.toString().length() > 0) {
            hitsItem.key = histogram.toString();
            result.add(hitsItem);
        }

        return result;
    }

    /**
     * Entries keyed by the INDUSTRIES_ITEM or EQUITY_ITEM name go to the section helpers. Every
     * other entry replaces the existing row with the same key at its position, or is appended when
     * no row matches. HashMap order is unspecified, so the order of appended rows is not fixed.
     */
    private void addCriterias(HashMap<String, CriteriaItem> items) {
        Iterator<HashMap.Entry<String, CriteriaItem>> iterator = items.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CriteriaItem> element = iterator.next();

            if (CriteriaType.INDUSTRIES_ITEM.name.equals(element.getKey())) {
                addIndustriesSection(element.getValue().title, element.getValue().key);
            } else if (CriteriaType.EQUITY_ITEM.name.equals(element.getKey())) {
                addEquitiesSection(element.getValue().title, element.getValue().key);
            } else {

                int index = -1;

                // Scans the whole list, so the last row with a matching key is the one replaced.
                for (CriteriaItem item : criteriaItems) {
                    if (element.getKey().equals(item.key)) {
                        index = criteriaItems.indexOf(item);
                    }
                }

                if (index > -1) {
                    criteriaItems.remove(index);
                    criteriaItems.add(index, element.getValue());
                    continue;
                }

                criteriaItems.add(element.getValue());
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Removes rows by CriteriaItem equality with the map's values; the map keys are ignored. The
     * adapter is notified even when nothing was removed.
     */
    private void removeCriterias(HashMap<String, CriteriaItem> items) {

        Iterator<HashMap.Entry<String, CriteriaItem>> iterator = items.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CriteriaItem> element = iterator.next();
            criteriaItems.remove(element.getValue());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getFragmentLayout() {
        return 2131559001;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Times view creation, including the first initUI call.
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();

        // The inflated view is kept on the instance, so initUI runs only once per fragment
        // instance. The screen analytics event still fires on every onCreateView call.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            initUI();
        }

        zennoTecAnalytics.getValue().trackScreenerScreen();

        perfTrace.stop();
        return rootView;
    }

    private void initUI() {
        list = (ListView) rootView.findViewById(R.id.lvSecreener);
        totalMatches = (TextViewExtended) rootView.findViewById(R.id.totalMatches);
        refreshing = (ProgressBar) rootView.findViewById(R.id.refreshing);

        // Opens the quotes screen with the parent's last result: pair ids under QUOTES_IDS and the
        // hit count under TOTALS_HITS. Nothing happens while clicks are locked or before any
        // search has returned data.
        rootView.findViewById(R.id.executeScreenButton).setOnClickListener(v -> {
            if (!lockClicks && ZennoTecScreenFragment.getInstance().lastResultData != null) {

                Bundle bundle = new Bundle();

                bundle.putSerializable("QUOTES_IDS", ZennoTecScreenFragment.getInstance().lastResultData.pairList);
                bundle.putLong("TOTALS_HITS", ZennoTecScreenFragment.getInstance().lastResultData.totalHits);

                new AnalyticsEventBuilder(getActivity())
                    .setCategory("Stock Screener")
                    .setAction("Main Screen")
                    .setLabel("Execute Screen Button").sendEvent();

                ZennoTecScreenFragment.getInstance().showOtherFragment(LegacyScreenTag.STOCK_SCREENER_QUOTES_TAG, bundle);
            }
        });
        // Set before initData so that refreshes started while the rows are being built can toggle
        // the indicators.
        uiReady = true;

        initData();
    }

    /**
     * Does nothing while the parent has no defines, which leaves adapter null. The options menu is
     * invalidated after the adapter is attached.
     */
    public void initData() {

        zennoTecDefines = ZennoTecScreenFragment.getInstance().zennoTecDefines;

        if (zennoTecDefines == null) {
            return;
        }

        adapter = new ScreenerCriteriaAdapter(getActivity(), prepareData(),
            meta, mApp, ZennoTecFragment.this, languageManager.getValue(), appSettings, mPrefsManager);
        list.setAdapter(adapter);
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Arguments marked from_instrument_profile rebuild the list from scratch. Any other start
     * keeps an existing static list and only fills defaults when it is empty.
     */
    private List<CriteriaItem> prepareData() {
        if (criteriaItems == null) {
            criteriaItems = new ArrayList<CriteriaItem>();
        }

        if (getArguments() != null
            && getArguments().getBoolean("from_instrument_profile")) {
            initCriteriaFromArguments(getArguments());
        } else {
            initDefalutCriteria();
        }

        return criteriaItems;
    }

    /**
     * Re-reads the parent's defines without touching the rows or the adapter.
     */
    public void updateStockDefines() {
        zennoTecDefines = ZennoTecScreenFragment.getInstance().zennoTecDefines;
    }

    /**
     * Shows the count followed by a localized term, for example "42 " plus that term.
     */
    public void updateTotalCount(long count) {
        totalMatches.setText(count + " " + meta.getTerm(2131952498));
    }

    public void startRefreshing() {
        if (uiReady) {
            totalMatches.setVisibility(View.INVISIBLE);
            refreshing.setVisibility(View.VISIBLE);
        }
    }

    public void stopRefreshing() {
        // Clicks are unlocked even when the views are not ready yet.
        lockClicks = false;
        if (uiReady) {
            totalMatches.setVisibility(View.VISIBLE);
            refreshing.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the result bundle left by a picker screen. Single-choice types overwrite the name
     * and key of the row at its fixed position. Other types add or remove rows through the data
     * maps. Then either the histograms are reloaded for a new country or a search is run. Finally
     * the parent's returnBundle is cleared, so the next onResume does not apply it again.
     */
    private void applyChanges(Bundle result) {
        if (result == null) {
            return;
        }

        switch ((CriteriaType) result.getSerializable("CHOOSEN_CRITERIA_TYPE")) {
            case COUNTRY:
                criteriaItems.get(COUNTRIES).name = result.getString("CHOOSEN_CRITERIA_NAME");
                criteriaItems.get(COUNTRIES).key = result.getString("CHOOSEN_CRITERIA_KEY");
                isCountryChanges = true;
                adapter.notifyDataSetChanged();
                break;
            case EXCHANGES:
                criteriaItems.get(EXCHANGES).name = result.getString("CHOOSEN_CRITERIA_NAME");
                criteriaItems.get(EXCHANGES).key = result.getString("CHOOSEN_CRITERIA_KEY");
                adapter.notifyDataSetChanged();
                break;
            case SECTORS:
                // A new sector makes sure an industries row exists, inserting the first defined
                // industry at position 3 if it is missing.
                addIndustriesSection(null, null);

                criteriaItems.get(SECTORS).name = result.getString("CHOOSEN_CRITERIA_NAME");
                criteriaItems.get(SECTORS).key = result.getString("CHOOSEN_CRITERIA_KEY");

                adapter.notifyDataSetChanged();
                break;
            case INDUSTRIES:
                // Position 3 is written only when the list has more than three rows.
                if (criteriaItems.size() > 3) {
                    criteriaItems.get(INDUSTRIES).name = result.getString("CHOOSEN_CRITERIA_NAME");
                    criteriaItems.get(INDUSTRIES).key = result.getString("CHOOSEN_CRITERIA_KEY");
                    adapter.notifyDataSetChanged();
                }
                break;
            case EQUITY:

                // The equity row sits at 4 when an industries row is present, and at 3 otherwise.
                criteriaItems.get(isIndustriesAdded ? EQUITY : INDUSTRIES).name = result.getString("CHOOSEN_CRITERIA_NAME");
                criteriaItems.get(isIndustriesAdded ? EQUITY : INDUSTRIES).key = result.getString("CHOOSEN_CRITERIA_KEY");
                adapter.notifyDataSetChanged();
                break;
            default:
                HashMap<String, CriteriaItem> data = (HashMap<String, CriteriaItem>) result.getSerializable("CHOOSEN_CRITERIA_DATA");
                HashMap<String, CriteriaItem> dataToRemove = (HashMap<String, CriteriaItem>) result.getSerializable("CHOOSEN_CRITERIA_DATA_TO_REMOVE");

                if (data != null && data.size() > 0) {
                    addCriterias(data);
                }

                if (dataToRemove != null) {
                    removeCriterias(dataToRemove);
                }
        }

        // When the country changed and range rows exist, the histograms are reloaded for the new
        // country instead of searching directly. This uses the key at position 0 as the country
        // id.
        if (isCountryChanges && haveRangeCriterias()) {
            changeHistDataOnCountryChange(criteriaItems.get(0).key);
        } else {

            refresh(null, true, null);
        }
        ZennoTecScreenFragment.getInstance().returnBundle = null;
    }

    /**
     * Collects the keys of the range rows into a comma list. Rows pe and div give "pe,div" once
     * removeLastChar drops the trailing comma. The third argument is false here, while applyScreen
     * passes true.
     */
    private void changeHistDataOnCountryChange(String countryId) {

        StringBuilder sbCriteriaIds = new StringBuilder();

        for (CriteriaItem item : criteriaItems) {
            if (item.type == CriteriaType.SELECTED_RANGE) {
                sbCriteriaIds.append(item.key + ",");
            }
        }

        String criteriaIds = removeLastChar(sbCriteriaIds.toString());

        ZennoTecScreenFragment.getInstance().reinitRangesHistograms(countryId, criteriaIds, false);
    }

    private boolean haveRangeCriterias() {
        for (CriteriaItem item : criteriaItems) {
            if (item.type == CriteriaType.SELECTED_RANGE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the last character: "a,b," becomes "a,b". Null and empty strings are returned
     * unchanged.
     */
    public String removeLastChar(String s) {
        return (s == null || s.length() == 0)
            ? s : (s.substring(0, s.length() - 1));
    }

    /**
     * For each histogram in screenToApply, finds the matching criterion definition by field name
     * and skips those that are not found. It builds the bucket lists from the given histogram
     * data, maps the saved min and max onto bucket indices, and replaces or appends the range row.
     * Afterwards it notifies the adapter, shows the applied message at most once, and runs a
     * search.
     */
    public void addHistogramsFromSavedScreen(ArrayList<SecondaryCriteriaResponse.RangeDialogData> histograms) {
        Collection<ScreenerCriterion> list = zennoTecDefinesRepository.getValue().findAllKeyValues();
        for (ZennoTecScreenToApply.Histogram histogram : screenToApply.criteria.hist) {
            ScreenerCriterion filteredList = list.stream()
                .filter(k -> k.getKey().equals(histogram.fieldName))
                .findFirst()
                .orElse(null);

            if (filteredList != null) {
                CriteriaItem criteriaItem = new CriteriaItem();
                criteriaItem.title = filteredList.getName();
                criteriaItem.name = filteredList.getName();
                criteriaItem.key = histogram.fieldName;
                criteriaItem.sortKey = histogram.fieldName + ":";
                criteriaItem.type = CriteriaType.SELECTED_RANGE;

                ArrayList<HistogramBucket> doc_counts = new ArrayList<>();
                ArrayList<Double> histValues = new ArrayList<>();
                ArrayList<String> histNames = new ArrayList<>();

                // If several entries share the same col, their buckets pile up in the same lists.
                for (int i = 0; i < histograms.size(); i++) {
                    if (histogram.fieldName.equals(histograms.get(i).col)) {

                        for (int j = 0; j < histograms.get(i).data.histogram.size(); j++) {
                            // Each bucket is paired with its position j, which is the x index the
                            // range row uses.
                            doc_counts.add(new HistogramBucket(histograms.get(i).data.histogram.get(j).doc_count, j));
                            histValues.add(histograms.get(i).data.histogram.get(j).value);
                            histNames.add(histograms.get(i).data.histogram.get(j).value + "");
                        }
                    }
                }

                // When no histogram data matched, no row is built for this field.
                if (histValues.size() > 0) {
                    // z and p are bucket indices. A saved min of "min" keeps z at 0, and a saved
                    // max of "max" puts p at the last bucket.
                    int z = 0, p = 0;

                    if (!histogram.min.equals("min")) {

                        // First tries an exact Double match on the raw value, then falls back to
                        // the nearest bucket.
                        int index = histValues.indexOf(histogram.min_raw);

                        if (index < 0) {
                            index = findClosestValue(histogram.min_raw, histValues);
                        }
                        z = index;
                    }

                    if (!histogram.max.equals("max")) {

                        int index = histValues.indexOf(histogram.max_raw);

                        if (index < 0) {
                            index = findClosestValue(histogram.max_raw, histValues);
                        }
                        p = index;

                    } else {
                        p = histValues.size() - 1;
                    }

                    // Labels are formatted from the bucket value's long part together with its
                    // plain string form.
                    String leftName = KMNumbers.formatNumbers(histValues.get(z).longValue(), histNames.get(z));
                    String rightName = KMNumbers.formatNumbers(histValues.get(p).longValue(), histNames.get(p));

                    criteriaItem.maxLabel = rightName;
                    criteriaItem.minLabel = leftName;
                    criteriaItem.minValue = histValues.get(z);
                    criteriaItem.maxValue = histValues.get(p);

                    criteriaItem.entries = doc_counts;
                    criteriaItem.values = histValues;
                    criteriaItem.labels = histNames;

                    // flag stays true when no row has this field's key yet. Otherwise removeIndex
                    // holds the last matching row, which is replaced in place so the row order is
                    // kept.
                    boolean flag = true;
                    int removeIndex = -1;
                    for (int i = 0; i < criteriaItems.size(); i++) {
                        if (criteriaItems.get(i).key != null && criteriaItems.get(i).key.equals(histogram.fieldName)) {
                            flag = false;
                            removeIndex = i;
                        }
                    }

                    if (flag) {
                        criteriaItems.add(criteriaItem);
                    } else {
                        criteriaItems.remove(removeIndex);
                        criteriaItems.add(removeIndex, criteriaItem);
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();

        // The flag is read once and cleared, so the message appears only for the first load after
        // it is set.
        if (ZennoTecScreenFragment.getInstance().showToast) {
            ZennoTecScreenFragment.getInstance().showToast = false;

            investingSnackbar.getValue().show(meta.getTerm(2131953074).replace(SCREEN_NAME_REPLACEMENT, screenToApply.screen_name), null, 0, null);
        }

        // An empty list adds no extra parameters. The search uses the rows alone.
        refresh(new ArrayList<KeyValue>(), true, null);
    }

    /**
     * Replaces the buckets of each range row whose key matches an entry's col. The min and max are
     * reset to the data's full raw range, so any earlier narrower selection is dropped. The search
     * is run before the adapter is notified.
     */
    public void updateRangesData(ArrayList<SecondaryCriteriaResponse.RangeDialogData> histograms) {

        for (CriteriaItem item : criteriaItems) {
            if (item.type == CriteriaType.SELECTED_RANGE) {

                for (SecondaryCriteriaResponse.RangeDialogData data : histograms) {
                    if (data.col.equals(item.key)) {
                        ArrayList<HistogramBucket> doc_counts = new ArrayList<>();
                        ArrayList<Double> histValues = new ArrayList<>();
                        ArrayList<String> histNames = new ArrayList<>();

                        for (int j = 0; j < data.data.histogram.size(); j++) {
                            doc_counts.add(new HistogramBucket(data.data.histogram.get(j).doc_count, j));
                            histValues.add(data.data.histogram.get(j).value);
                            histNames.add(data.data.histogram.get(j).value + "");
                        }
                        String leftName = KMNumbers.formatNumbers(Double.valueOf(data.data.min_raw).longValue(), "" + data.data.min_raw);
                        String rightName = KMNumbers.formatNumbers(Double.valueOf(data.data.max_raw).longValue(), "" + data.data.max_raw);
                        item.minLabel = leftName;
                        item.maxLabel = rightName;
                        item.minValue = data.data.min_raw;
                        item.maxValue = data.data.max_raw;
                        // The lists are copied, so later changes to the local lists do not reach
                        // the row.
                        item.entries = new ArrayList<HistogramBucket>(doc_counts);
                        item.values = new ArrayList<Double>(histValues);
                        item.labels = new ArrayList<String>(histNames);
                    }
                }
            }
        }

        refresh(null, true, null);

        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows for an entry from an instrument profile. The country row is added only
     * when the default country id resolves. Exchange uses the first defined exchange. Sector and
     * industry come from the "sector" and "industry" arguments, or from the first defined entry
     * when the id is absent or unknown. A search runs after the sector row and again after the
     * industry row, so up to two searches may start. zennoTecDefines must already be set.
     */
    public void initCriteriaFromArguments(Bundle init) {
        criteriaItems = new ArrayList<>();

        CriteriaItem criteriaItem = new CriteriaItem();
        if (getActivity() != null && zennoTecDefines.getFilters().getCountries().getDefaultCountryId() != null) {
            CountryData data = countriesRepository.getValue().findById(zennoTecDefines.getFilters().getCountries().getDefaultCountryId());
            if (data != null) {
                criteriaItem.title = meta.getTerm(2131952039);
                criteriaItem.name = data.getCountryNameTranslated();
                criteriaItem.key = String.valueOf(data.getCountryId());
                criteriaItem.type = CriteriaType.COUNTRY;
                criteriaItems.add(criteriaItem);
            }
        }

        CriteriaItem criteriaItem2 = new CriteriaItem();
        criteriaItem2.title = meta.getTerm(2131952143);
        criteriaItem2.name = zennoTecDefines.getFilters().getExchanges().get(0).getName();
        criteriaItem2.key = zennoTecDefines.getFilters().getExchanges().get(0).getKey();
        criteriaItem2.type = CriteriaType.EXCHANGES;
        criteriaItems.add(criteriaItem2);

        String sectorId = init.getString("sector", null);

        // Falls back to the first sector, and yields null only when no sectors are defined; in
        // that case no sector row is added.
        ScreenerCriterion sectorCriterion = zennoTecDefines.getFilters().getSectors().stream()
            .filter(k -> k.getKey().equals(sectorId))
            .findFirst()
            .orElseGet(() -> zennoTecDefines.getFilters().getSectors().stream().findFirst().orElse(null));

        if (sectorCriterion != null) {
            CriteriaItem criteriaItem3 = new CriteriaItem();
            criteriaItem3.title = meta.getTerm(2131953095);
            criteriaItem3.name = sectorCriterion.getName();
            criteriaItem3.key = sectorCriterion.getKey();
            criteriaItem3.type = CriteriaType.SECTORS;
            criteriaItems.add(criteriaItem3);
            refresh(null, true, null);
        }

        String industryId = init.getString("industry", null);
        ScreenerCriterion industryCriterion = zennoTecDefines.getFilters().getIndustries().stream()
            .filter(k -> k.getKey().equals(industryId))
            .findFirst()
            .orElseGet(() -> zennoTecDefines.getFilters().getIndustries().stream().findFirst().orElse(null));

        if (industryCriterion != null) {
            CriteriaItem criteriaItem4 = new CriteriaItem();
            criteriaItem4.title = meta.getTerm(2131952245);
            criteriaItem4.name = industryCriterion.getName();
            criteriaItem4.key = industryCriterion.getKey();
            criteriaItem4.type = CriteriaType.INDUSTRIES;
            criteriaItems.add(criteriaItem4);
            // Marks the industries row as present, so later equity handling uses position 4.
            isIndustriesAdded = true;
            refresh(null, true, null);
        }
    }

    /**
     * Inserts the industries row only once. Later calls update position 3 only when both the name
     * and the id are given and the list has more than three rows.
     */
    private void addIndustriesSection(String name, String id) {

        if (!isIndustriesAdded) {
            CriteriaItem item = new CriteriaItem();
            item.title = meta.getTerm(2131951636);
            item.name = name == null ? zennoTecDefines.getFilters().getIndustries().get(0).getName() : name;
            item.key = id == null ? zennoTecDefines.getFilters().getIndustries().get(0).getKey() : id;
            item.type = CriteriaType.INDUSTRIES;
            // Inserts at index 3, or at the end when the list is shorter than that.
            // A null name or id falls back to the first defined industry.
            criteriaItems.add(Math.min(INDUSTRIES, criteriaItems.size()), item);
            isIndustriesAdded = true;
        } else {
            if (criteriaItems.size() > 3) {
                if (name != null && id != null) {
                    criteriaItems.get(INDUSTRIES).name = name;
                    criteriaItems.get(INDUSTRIES).key = id;
                }
            }
        }
    }

    /**
     * Inserts or updates the equity-type row at position 4 when an industries row is present, or
     * at 3 otherwise. It acts only when the list already has more rows than that index and equity
     * types are defined. With industries present, that means at least five rows. A null name or id
     * falls back to the first equity type.
     */
    private void addEquitiesSection(String name, String id) {

        int index = isIndustriesAdded ? 4 : 3;

        List<ScreenerCriterion> equities = zennoTecDefines.getFilters().getEquityTypes();

        if (criteriaItems.size() > index && equities != null && equities.size() > 0) {

            if (!isSectorsAdded) {
                CriteriaItem item = new CriteriaItem();
                item.title = meta.getTerm(2131952122);
                item.name = name == null ? equities.get(0).getName() : name;
                item.key = id == null ? equities.get(0).getKey() : id;
                item.type = CriteriaType.EQUITY;
                criteriaItems.add(index, item);
                // This flag records the equity-type row. The else branch updates that row only
                // when both the name and the id are given.
                isSectorsAdded = true;
            } else {
                if (name != null && id != null) {
                    criteriaItems.get(index).name = name;
                    criteriaItems.get(index).key = id;
                }
            }
        }
    }

    /**
     * Builds the default country, exchange and sector rows only into an empty list. The country
     * row is skipped when no activity is attached or the default country id does not resolve.
     * Exchange and sector take the first defined entry.
     */
    private void initDefalutCriteria() {

        //country
        if (criteriaItems.size() > 0) {
            return;
        }

        CriteriaItem criteriaItem = new CriteriaItem();
        if (getActivity() != null && zennoTecDefines.getFilters().getCountries().getDefaultCountryId() != null) {
            CountryData data = countriesRepository.getValue().findById(zennoTecDefines.getFilters().getCountries().getDefaultCountryId());
            if (data != null) {
                criteriaItem.title = meta.getTerm(2131952039);
                criteriaItem.name = data.getCountryNameTranslated();
                criteriaItem.key = String.valueOf(data.getCountryId());
                criteriaItem.type = CriteriaType.COUNTRY;
                criteriaItems.add(criteriaItem);
            }
        }

        //exchange
        CriteriaItem criteriaItem2 = new CriteriaItem();
        criteriaItem2.title = meta.getTerm(2131952143);
        criteriaItem2.name = zennoTecDefines.getFilters().getExchanges().get(0).getName();
        criteriaItem2.key = zennoTecDefines.getFilters().getExchanges().get(0).getKey();
        criteriaItem2.type = CriteriaType.EXCHANGES;
        criteriaItems.add(criteriaItem2);

        //sectors
        CriteriaItem criteriaItem3 = new CriteriaItem();
        criteriaItem3.title = meta.getTerm(2131953095);
        criteriaItem3.name = zennoTecDefines.getFilters().getSectors().get(0).getName();
        criteriaItem3.key = zennoTecDefines.getFilters().getSectors().get(0).getKey();
        criteriaItem3.type = CriteriaType.SECTORS;
        criteriaItems.add(criteriaItem3);
    }

    /**
     * Resets the exchange row to the first exchange in the current defines. Any exception, for
     * example from an empty list or a null adapter, is printed and swallowed.
     */
    public void changeExchangeOnCountryChange() {
        try {
            criteriaItems.get(EXCHANGES).name = zennoTecDefines.getFilters().getExchanges().get(0).getName();
            criteriaItems.get(EXCHANGES).key = zennoTecDefines.getFilters().getExchanges().get(0).getKey();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets both row flags and has the parent reset its defines, which are then copied again. The
     * list is cleared before initDefalutCriteria, because that method returns early when rows
     * exist. A search is then run, and the parent's selected positions are reset.
     */
    public void clearAll() {
        isIndustriesAdded = false;
        isSectorsAdded = false;

        ZennoTecScreenFragment.getInstance().resetDefines();

        zennoTecDefines = ZennoTecScreenFragment.getInstance().zennoTecDefines;
        criteriaItems.clear();
        initDefalutCriteria();
        adapter.notifyDataSetChanged();
        refresh(new ArrayList<KeyValue>(), true, null);
        ZennoTecScreenFragment.getInstance().resetSelectedPositions();
    }

    /**
     * Opens the parent's criteria search screen unless clicks are locked.
     */
    public void footerClick() {
        if (!lockClicks) {
            ZennoTecScreenFragment.getInstance().showOtherFragment(LegacyScreenTag.STOCK_SCREENER_SEARCH_TAG, null);
        }
    }

    /**
     * Builds the parameters from the rows and merges in additionalParams. A hist entry is
     * appended, after a comma, to the existing hist key, or is added when the rows have no range.
     * Non-hist entries are appended after the hist merge. Nothing is sent when prepareCriterias
     * returns null. The query is passed through unchanged.
     */
    public void refresh(ArrayList<KeyValue> additionalParams, boolean showRefreshing, String query) {

        ArrayList<KeyValue> list = prepareCriterias();
        if (list == null) {
            return;
        }
        int index = -1;

        // Keeps the index of the last hist pair. prepareCriterias adds at most one.
        for (KeyValue keyValue : list) {
            if (keyValue.name != null && keyValue.name.equals(CATEGORY_HIST)) {
                index = list.indexOf(keyValue);
            }
        }
        if (additionalParams != null) {
            for (KeyValue keyValue : additionalParams) {
                if (keyValue.name.equals(CATEGORY_HIST)) {
                    if (index > -1) {
                        list.get(index).key = list.get(index).key + "," + keyValue.key;
                    } else {
                        list.add(keyValue);
                    }
                }
            }

            for (KeyValue keyValue : additionalParams) {
                if (!keyValue.name.equals(CATEGORY_HIST)) {
                    list.add(keyValue);
                }

            }
        }

        ZennoTecScreenFragment.getInstance().searchByCriterias(list, showRefreshing, isCountryChanges, query);
        isCountryChanges = false;
    }

    /**
     * A pos of 0 or more loads that saved screen from the parent and shows its loading layout. A
     * negative pos re-applies the current screenToApply. The rows are rebuilt from the saved
     * criteria. Saved histograms send the work to the parent's histogram reload. Without them, the
     * screen is applied at once with a message and a search.
     */
    public void applyScreen(int pos, boolean displayToast) {

        if (pos >= 0) {
            ZennoTecScreenFragment.getInstance().loadingLayout.setVisibility(View.VISIBLE);
            if (displayToast) {
                screenToApply = ZennoTecScreenFragment.getInstance().savedScreens.screens.get(pos);
            } else {
                screenToApply = ZennoTecScreenFragment.getInstance().savedScreens.screens.get(pos);
            }
            needToApplyScreen = true;
        } else {
            needToApplyScreen = false;
        }

        // Compares the current row at position 0 with the saved country before the list is
        // cleared. This needs that row and its key to exist.
        if (!criteriaItems.get(COUNTRIES).key.equals(screenToApply.criteria.country)) {
            isCountryChanges = true;
        }

        criteriaItems.clear();

        String country = screenToApply.criteria.country;
        String exchange = screenToApply.criteria.exchange;

        // A comma-separated exchange value uses only its first id for the lookup; "a,b" looks up
        // "a". A missing exchange becomes "-1", which prepareCriterias omits.
        if (exchange != null) {

            String[] temp = exchange.split(",");
            if (temp.length > 1) {
                exchange = screenToApply.criteria.exchange.split(",")[0];
            } else {
                exchange = screenToApply.criteria.exchange;
            }
        } else {
            exchange = "-1";
        }
        String sector = screenToApply.criteria.sector;
        String industry = screenToApply.criteria.industry;
        String equityType = screenToApply.criteria.equityType;

        if (zennoTecDefines == null) {
            updateStockDefines();
        }

        //country
        CriteriaItem criteriaItem = new CriteriaItem();
        // The country row is looked up by the saved country, but only when the defines also have a
        // default country id.
        if (getActivity() != null && zennoTecDefines.getFilters().getCountries().getDefaultCountryId() != null) {
            CountryData data = countriesRepository.getValue().findById(country);
            if (data != null) {
                criteriaItem.title = meta.getTerm(2131952039);
                criteriaItem.name = data.getCountryNameTranslated();
                criteriaItem.key = String.valueOf(data.getCountryId());
                criteriaItem.type = CriteriaType.COUNTRY;
                criteriaItems.add(criteriaItem);
            }
        }

        //exchange
        CriteriaItem criteriaItem2 = new CriteriaItem();
        criteriaItem2.title = meta.getTerm(2131952143);

        for (int i = 0; i < zennoTecDefines.getFilters().getExchanges().size(); i++) {
            if (zennoTecDefines.getFilters().getExchanges().get(i).getKey().equals(exchange)) {
                criteriaItem2.name = zennoTecDefines.getFilters().getExchanges().get(i).getName();
                criteriaItem2.key = zennoTecDefines.getFilters().getExchanges().get(i).getKey();
                // Setting i to the last index ends the loop after this pass, so the first matching
                // exchange is kept.
                i = zennoTecDefines.getFilters().getExchanges().size() - 1;
            }
        }

        // When the exchange is not in the defines, the raw saved value, including any comma list,
        // is kept as the key and the name stays null.
        if (criteriaItem2.key == null) {
            criteriaItem2.key = screenToApply.criteria.exchange;
        }

        criteriaItem2.type = CriteriaType.EXCHANGES;
        criteriaItems.add(criteriaItem2);

        //sectors
        CriteriaItem criteriaItem3 = new CriteriaItem();
        criteriaItem3.title = meta.getTerm(2131953095);
        // When no sector matches, the row is added with a null name and key, and prepareCriterias
        // then skips it.
        for (int i = 0; i < zennoTecDefines.getFilters().getSectors().size(); i++) {
            if (zennoTecDefines.getFilters().getSectors().get(i).getKey().equals(sector)) {
                criteriaItem3.name = zennoTecDefines.getFilters().getSectors().get(i).getName();
                criteriaItem3.key = zennoTecDefines.getFilters().getSectors().get(i).getKey();
                i = zennoTecDefines.getFilters().getSectors().size() - 1;
            }
        }
        criteriaItem3.type = CriteriaType.SECTORS;
        criteriaItems.add(criteriaItem3);

        //industries
        isIndustriesAdded = !industry.equals("-1");
        if (!industry.equals("-1")) {
            CriteriaItem criteriaItem4 = new CriteriaItem();
            criteriaItem4.title = meta.getTerm(2131951636);
            for (int i = 0; i < zennoTecDefines.getFilters().getIndustries().size(); i++) {
                if (zennoTecDefines.getFilters().getIndustries().get(i).getKey().equals(industry)) {
                    criteriaItem4.name = zennoTecDefines.getFilters().getIndustries().get(i).getName();
                    criteriaItem4.key = zennoTecDefines.getFilters().getIndustries().get(i).getKey();
                    i = zennoTecDefines.getFilters().getIndustries().size() - 1;
                }
            }
            criteriaItem4.type = CriteriaType.INDUSTRIES;
            criteriaItems.add(criteriaItem4);
        }

        //equity type
        isSectorsAdded = !equityType.equals("-1");
        if (!equityType.equals("-1")) {
            CriteriaItem criteriaItem5 = new CriteriaItem();

            criteriaItem5.title = meta.getTerm(2131952122);

            for (int i = 0; i < zennoTecDefines.getFilters().getEquityTypes().size(); i++) {

                if (zennoTecDefines.getFilters().getEquityTypes().get(i).getKey().equals(equityType)) {

                    criteriaItem5.name = zennoTecDefines.getFilters().getEquityTypes().get(i).getName();
                    criteriaItem5.key = zennoTecDefines.getFilters().getEquityTypes().get(i).getKey();
                    i = zennoTecDefines.getFilters().getEquityTypes().size() - 1;
                }
            }
            criteriaItem5.type = CriteriaType.EQUITY;
            criteriaItems.add(criteriaItem5);
        }

        boolean haveHists = false;
        StringBuilder ids = new StringBuilder();
        // Checks that the list is not empty and that its first element is not null before building
        // the field-name list.
        if (screenToApply.criteria.hist.size() > 0 && screenToApply.criteria.hist.get(0) != null) {

            for (ZennoTecScreenToApply.Histogram hist : screenToApply.criteria.hist) {
                ids.append(hist.fieldName + ",");
                haveHists = true;
            }
        }

        String criteria = "";
        if (haveHists) {
            criteria = ids.toString();
            // Drops the trailing comma: "pe,div," becomes "pe,div". The third argument is true.
            criteria = criteria.substring(0, criteria.length() - 1);
            ZennoTecScreenFragment.getInstance().reinitRangesHistograms(country, criteria, true);
        } else {

            adapter.notifyDataSetChanged();

            investingSnackbar.getValue().show(meta.getTerm(2131953074).replace(SCREEN_NAME_REPLACEMENT, screenToApply.screen_name), null, 0, null);

            refresh(new ArrayList<KeyValue>(), true, null);
        }
    }

    /**
     * Returns the index of the first value greater than inputValue, or of the one before it when
     * that one is strictly nearer, so ties go to the greater value. For [0,10,20], an input of 12
     * gives 1, 15 gives 2, 25 gives 2 because no value is greater, and -3 gives 0. The result is
     * the nearest index only when the values are ascending.
     */
    private int findClosestValue(double inputValue, ArrayList<Double> armyOfValues) {

        int index = armyOfValues.size() - 1;
        for (int i = 0; i < armyOfValues.size(); i++) {
            if (armyOfValues.get(i) > inputValue) {
                index = i > 0 ? (Math.abs(armyOfValues.get(i - 1) - inputValue) < Math.abs(armyOfValues.get(i) - inputValue) ? i - 1 : i) : 0;
                // Setting i to the last index stops the loop after the first greater value is
                // found.
                i = armyOfValues.size() - 1;
            }
        }
        return index;
    }

    @Override
    public void onResume() {
        PerfTrace perfTrace = new PerfTrace(this, "onResume");
        perfTrace.start();

        super.onResume();

        // Applies any pending result from a picker on every resume. applyChanges returns at once
        // for a null bundle.
        applyChanges(ZennoTecScreenFragment.getInstance().returnBundle);

        perfTrace.stop();
    }

    /**
     * Copies the rows into the ScreenerSelectedCriterias singleton after clearing it. Rows are
     * keyed by name, or by title when the name is null, so two rows with the same key leave only
     * the later one.
     */
    @Override
    public void onPause() {
        super.onPause();

        //save current selected state
        if (criteriaItems != null && criteriaItems.size() > 0) {
            ScreenerSelectedCriterias selectedCriterias = ScreenerSelectedCriterias.getInstance();
            selectedCriterias.getSelectedCriterias().clear();
            selectedCriterias.selectedIndustries = null;
            selectedCriterias.selectedEquity = null;

            for (int i = 0; i < criteriaItems.size(); i++) {
                selectedCriterias.getSelectedCriterias().put(
                    criteriaItems.get(i).name == null ? criteriaItems.get(i).title : criteriaItems.get(i).name,
                    criteriaItems.get(i)
                );
            }

            // Position 3 can hold either the industries row or the equity row, depending on
            // whether industries was added, so the row type decides which field is set.
            if (criteriaItems.size() > INDUSTRIES) {
                if (criteriaItems.get(INDUSTRIES).type == CriteriaType.INDUSTRIES) {
                    selectedCriterias.selectedIndustries = criteriaItems.get(INDUSTRIES).key;
                } else if (criteriaItems.get(INDUSTRIES).type == CriteriaType.EQUITY) {
                    selectedCriterias.selectedEquity = criteriaItems.get(INDUSTRIES).key;
                }
            }

            if (criteriaItems.size() > EQUITY) {
                if (criteriaItems.get(EQUITY).type == CriteriaType.EQUITY) {
                    selectedCriterias.selectedEquity = criteriaItems.get(EQUITY).key;
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshes the footer banner with this screen's path and screen code. The configuration
        // lambda returns null.
        footerBannerHostState.getValue().refreshBanner(
            "stock_screener",
            config -> {
                config
                    .setScreenPath("Stock Screener")
                    .setMmt(Screen2.STOCK_SCREENER.getCode());
                return null;
            }
        );
    }

    /**
     * The resource ids match the ones registered in prepareActionBar. The one paired with
     * back_button triggers back, the one paired with open_menu opens the parent's more list, and
     * the one paired with save_btn opens the save-screen screen. Items without a view are skipped.
     */
    @Override
    public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
        for (int i = 0; i < actionBarManager.getItemsCount(); ++i) {
            View itemView = actionBarManager.getItemView(i);
            if (itemView == null) {
                continue;
            }

            // Copied into an effectively final local so the lambda can capture the position.
            int index = i;
            itemView.setOnClickListener(v -> {
                int itemResId = actionBarManager.getItemResourceId(index);
                // The menu and save actions need the parent to be a ZennoTecScreenFragment;
                // otherwise the click is ignored.
                Fragment fragment = getParentFragment();
                switch (itemResId) {
                    case 2131231002:
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }

                        break;

                    case 2131233430:
                        if (fragment instanceof ZennoTecScreenFragment) {
                            ((ZennoTecScreenFragment) fragment).showMoreList(v, true);
                        }
                        break;

                    case 2131231025:
                        if (fragment instanceof ZennoTecScreenFragment) {
                            ((ZennoTecScreenFragment) fragment).showOtherFragment(LegacyScreenTag.STOCK_SCREENER_SAVE_SCREEN, null);
                        }
                        break;
                }
            });
        }
    }

    @Override
    public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
        // Registers four items. The second uses -1 and the manager's default action id. Its click
        // matches no case in the click handler.
        View buttonView = actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{
            new ActionBarManager.ActionBarItem(2131231002, R.id.back_button),
            new ActionBarManager.ActionBarItem(-1, actionBarManager.getDefaultActionId(1)),
            new ActionBarManager.ActionBarItem(2131231025, R.id.save_btn),
            new ActionBarManager.ActionBarItem(2131233430, R.id.open_menu),
        });

        actionBarManager.setTitleText(meta.getTerm(2131953236));

        // Click handlers are bound after the items are created, because handleActionBarClicks
        // reads their views.
        handleActionBarClicks(actionBarManager);

        return buttonView;
    }
}
