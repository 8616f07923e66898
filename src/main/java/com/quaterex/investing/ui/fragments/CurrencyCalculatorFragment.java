/*
 * Shows a two-sided currency converter: the user types an amount on either side and the other side
 * is recomputed from a rate fetched for the chosen pair. Data arrives through local broadcasts
 * answering wakeful service requests. The full catalog reply builds the master list, picks or
 * restores the saved pair and triggers per-pair rate requests and per-currency "available targets"
 * requests. Each side's selectable list is derived from the other side's currency, is cached per
 * source ID, and is shown in a filterable dialog. The flag firstCurrencyChangeClicked routes
 * shared methods to the top or bottom side, and receivers are registered only between onResume and
 * onPause.
 */
package com.quaterex.investing.ui.fragments;

import app.analytics3.AnalyticsEventBuilder;

import app.analytics3.PerfTrace;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core2.DateFormatter;
import app.edition2.LanguageSettings;
import app.footer.FooterBannerManager;
import app.maintabs.LastTabPreferences;
import app.search6.SearchNavigator;
import app.snackbar.SnackbarHost;
import app.melrinia.LorleNiaResponseMapper;
import app.url.UrlParamAppender;
import app.web.ExternalLinkOpener;
import analysis.container.Screen2;
import colors.DrawableResolver;
import localization.Localizer;
import app.lorlenia.LorleNiaData;
import converter.CurrencyConverterData;
import converter.CurrencyGroup;
import converter.CurrencyItem;
import converter.CurrencyRate;
import instrument.usecase.UserPremiumChecker;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.FontManager;
import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.Currency;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.network.NetworkUtil;
import com.quaterex.investing.data.responses.AllCurrenciesResponse;
import com.quaterex.investing.data.responses.SpecificCurrencyResponse;
import com.quaterex.investing.services.ads.AdReadinessCheck;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.services.lorlenia.server.components.LorleNiaView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment that owns the converter screen and its legacy action bar, whose swap item calls
 * reverseCurrencies.
 */
public class CurrencyCalculatorFragment extends BaseFragment implements LegacyAppBarOwner {

    private View rootView;
    private EditTextExtended firstCurrencyValue;
    private EditTextExtended secondCurrencyValue;
    private TextViewExtended firstCurrencyConvertValue;
    private TextViewExtended secondCurrencyConvertValue;
    private ImageView firstCurrencyFlag;
    private ImageView secondCurrencyFlag;
    private TextViewExtended firstCurrencyLabel;
    private TextViewExtended secondCurrencyLabel;
    private View firstCurrencyChange;
    private View secondCurrencyChange;
    /**
     * Selects the side that chooseCountry, CurrencyAdapter, CountriesFilterWatcher, resetLists,
     * requestForAvailableCurrencies and the specific-rate receiver act on: true means the top box,
     * false the bottom box; several methods flip it briefly and restore or reset it afterwards.
     */
    private boolean firstCurrencyChangeClicked;
    private Dialog dialogChooseCountries;
    /**
     * Rows offered when picking the bottom currency: header entries followed by currency entries.
     * After requestForAvailableCurrencies these entries carry only an ID, so readers resolve them
     * against originalCurrenciesList.
     */
    @NonNull
    private ArrayList<Currency> currenciesList = new ArrayList<>();
    /**
     * Snapshot of the full catalog built by makeOriginalList; it is the lookup table that turns
     * ID-only entries into complete ones, taking the first entry with a matching ID.
     */
    @NonNull
    private ArrayList<Currency> originalCurrenciesList = new ArrayList<>();
    /**
     * Scratch holder for the currency just resolved by a dialog click or applied by
     * setNewConverter(int).
     */
    private Currency cur;
    private FrameLayout currencyAd;
    private TextViewExtended firstCurrencySign;
    private TextViewExtended secondCurrencySign;
    private TextViewExtended firstCurrencyHint;
    private TextViewExtended secondCurrencyHint;
    private RelativeLayout noConnectionLayout;
    private RelativeLayout progressBarLayout;
    private TextView noConnectionText;
    private ProgressBar topCurrencyProgressBar;
    private ProgressBar bottomCurrencyProgressBar;
    private RelativeLayout topCurrencyEditBox;
    private RelativeLayout bottomCurrencyEditBox;
    /**
     * Multiplier from a top amount to a bottom amount; the top watcher multiplies by it and the
     * bottom watcher divides by it. While it is still 0, products come out as 0 and divisions give
     * Infinity or NaN rather than throwing.
     */
    private double ratio = 0;
    /**
     * Inverse rate shown in the bottom rate text; reverseCurrencies swaps it with ratio.
     */
    private double revertedRatio = 0;
    /**
     * Re-entrancy guard: set while code writes one amount field so that field's watcher does not
     * write back into the field being edited.
     */
    private boolean mInEdit = false;
    /**
     * Main-thread handler used only to delay the list reset after the selection dialog is
     * dismissed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Position of the last dialog row passed to setNewConverter(int), kept as -1 until then; the
     * specific-rate receiver replays it, and a negative value makes setNewConverter also refresh
     * the opposite side's sign.
     */
    private int lastClickedPosition = -1;
    /**
     * Catalog reply; data.get(0) is the list of groups that setDefaults, initCurrencies,
     * makeOriginalList and setNewConverter(int) index into. It stays null until the first success
     * broadcast.
     */
    private AllCurrenciesResponse currenciesResponse;
    private Gson gson;
    /**
     * Country ID to flag URL map from the catalog broadcast; makeOriginalList prefers it over the
     * flag URL in the reply.
     */
    private HashMap<String, String> flagUrlForCountryId;
    /**
     * Currency shown on each side; every change is mirrored as Gson JSON in preferences under
     * FIRST_PREF_CURRENCY or SECOND_PREF_CURRENCY.
     */
    private Currency firstSavedCurrency;
    private Currency secondSavedCurrency;
    /**
     * Decimal places used when formatting a computed amount for that side; the top watcher formats
     * with secondNumberOfDigits and the bottom watcher with firstNumberOfDigits.
     */
    private int firstNumberOfDigits;
    private int secondNumberOfDigits;
    /**
     * Rows offered when picking the top currency; the counterpart of currenciesList, filled from
     * the bottom currency's convertible targets.
     */
    private ArrayList<Currency> availableCurrenciesList = new ArrayList<>();
    /**
     * Unfiltered, fully resolved copies of the two row lists; the search filter reads from them
     * and resetLists restores the visible lists from them.
     */
    private ArrayList<Currency> firstFullList = new ArrayList<>();
    private ArrayList<Currency> secondFullList = new ArrayList<>();
    /**
     * True from chooseCountry until the delayed reset after dismissal; while true the bottom
     * watcher ignores changes.
     */
    private boolean isDialogShown = false;
    /**
     * Set by successful catalog or rate broadcasts and cleared by failures; reverseCurrencies does
     * nothing unless it is true.
     */
    private boolean isDataOk = false;
    /**
     * Promo data mapped from a catalog group that has no currency data; addAd binds it when
     * present.
     */
    private LorleNiaData lorleNiaModel;
    private final Lazy<LorleNiaResponseMapper> lorleNiaMapper = KoinJavaComponent.inject(LorleNiaResponseMapper.class);
    private final Lazy<ExternalLinkOpener> urlRouter = KoinJavaComponent.inject(ExternalLinkOpener.class);
    private LorleNiaView lorleNiaView;
    private CurrencyAdapter adapter;
    private final Lazy<AdReadinessCheck> adsVisibilityState = KoinJavaComponent.inject(AdReadinessCheck.class);
    /**
     * Cache of convertible groups keyed by source currency ID, filled by
     * availableCurrenciesReceiver; a hit lets requestForAvailableCurrencies rebuild a list without
     * another request, and a later reply for the same ID replaces the entry.
     */
    private final HashMap<Integer, CurrencyConverterData> currencyMap = new HashMap<>();
    private final Lazy<FooterBannerManager> footerBannerHostState = KoinJavaComponent.inject(FooterBannerManager.class);
    private final Lazy<LastTabPreferences> lastNavigationStateRepository = KoinJavaComponent.inject(LastTabPreferences.class);
    private final Lazy<SearchNavigator> multiSearchRouter = KoinJavaComponent.inject(SearchNavigator.class);
    private final Lazy<SnackbarHost> investingSnackbar = KoinJavaComponent.inject(SnackbarHost.class);
    private final Lazy<Localizer> localizer = KoinJavaComponent.inject(Localizer.class);
    private final Lazy<DrawableResolver> currencyIconResourceProvider = KoinJavaComponent.inject(DrawableResolver.class);
    /**
     * Preference keys whose values are Gson JSON of a Currency; initCurrencies restores the pair
     * only when both are present and non-empty.
     */
    public static final String FIRST_PREF_CURRENCY = "first_pref_currency";
    public static final String SECOND_PREF_CURRENCY = "second_pref_currency";

    /**
     * Shows the promo view when a model exists and installs a one-shot layout listener that
     * creates the footer ad once the container has a width.
     */
    private void addAd() {
        if (lorleNiaModel != null) {
            initLorleNia();
            lorleNiaView.setVisibility(View.VISIBLE);
        }

        // Ad-server data goes in first and the screen parameters second, so on any duplicate key
        // putAll keeps the screen parameter's value.
        final HashMap<String, String> customParams = new HashMap<>();
        customParams.putAll(getDFPData());
        customParams.putAll(new ScreenAnalyticsParams() {
            @Override
            protected String getFirstNavigationLevel() {
                return null;
            }

            @Override
            protected String getSecondNavigationLevel() {
                return null;
            }

            @NonNull
            @Override
            protected String getScreenPath() {
                return getScreenPathLegacy();
            }

            @NonNull
            @Override
            protected String getScreenKey() {
                return "currency_converter";
            }

            @NonNull
            @Override
            protected Map<String, String> getCustomParameters() {
                return new HashMap<>();
            }
        }.getParameters());

        // The ad size depends on currencyAd.getWidth(), which is known only after layout; the
        // listener removes itself at the end, so the ad is created on the first layout pass only.
        currencyAd.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                final AdView adView = adViewsFactory.getValue().createFooterBoxAd(currencyAd.getWidth());
                adView.initialize(currencyAd.getContext());

                // A null ad view collapses the container instead of leaving an empty gap.
                if (adView.getView() != null) {
                    currencyAd.setVisibility(View.VISIBLE);
                    currencyAd.removeAllViews();
                    currencyAd.addView(adView.getView());
                    adView.setCustomParameters(customParams);
                } else {
                    currencyAd.setVisibility(View.GONE);
                }
                currencyAd.removeOnLayoutChangeListener(this);
            }
        });
    }

    /**
     * Builds and shows the currency picker for the side chosen by firstCurrencyChangeClicked; the
     * same adapter and filter watcher read that flag, so callers set it before calling.
     */
    private void chooseCountry() {
        //refresh the lists
        resetLists();
        // Set before the dialog opens so programmatic writes to the bottom amount during a
        // selection do not recompute the top amount.
        isDialogShown = true;
        TextView cancel, title;

        final View layout = LayoutInflater.from(getContext()).inflate(R.layout.select_currency_dialog, null, false);

        final ListView list = (ListView) layout.findViewById(R.id.currencyList);

        // Premium users get the dialog's no-ads icon hidden; INVISIBLE keeps its space in the
        // layout.
        if (KoinJavaComponent.<UserPremiumChecker>get(UserPremiumChecker.class).isPremium()) {
            ImageView noAds = (ImageView) layout.findViewById(R.id.curr_noads);
            noAds.setVisibility(View.INVISIBLE);
        }

        title = (TextView) layout.findViewById(R.id.select_currency_title);
        title.setText(meta.getTerm(R.string.analysis_select_currency_title));

        TextView searchText = (TextView) layout.findViewById(R.id.searchCountryTextView);
        searchText.setHint(meta.getTerm(2131953200));

        cancel = (TextView) layout.findViewById(R.id.SelectCurrencyDialogCancel);

        EditTextExtended countryText = (EditTextExtended) layout.findViewById(R.id.searchCountryTextView);
        countryText.setHint(meta.getTerm(R.string.search_box_text));
        countryText.setHintTextColor(getResources().getColor(R.color.c237_a50));

        View clearText = layout.findViewById(R.id.clear_serched_text);
        clearText.setOnClickListener(new ClearClickedListener(countryText));
        // Typing filters the active side's rows; the clear button empties the field, which makes
        // the watcher restore the unfiltered list.
        countryText.addTextChangedListener(new CountriesFilterWatcher(clearText));

        dialogChooseCountries = new Dialog(getActivity());
        dialogChooseCountries.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogChooseCountries.setContentView(layout);
        dialogChooseCountries.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The position indexes the list as currently shown, which may be filtered. The row is
        // resolved by ID to the catalog entry because rows built from cached groups hold only an
        // ID.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (firstCurrencyChangeClicked) {
                cur = availableCurrenciesList.get(position);
                for (int i = 0; i < originalCurrenciesList.size(); i++) {
                    if (cur.getId().equals(originalCurrenciesList.get(i).getId())) {
                        cur = originalCurrenciesList.get(i);
                        break;
                    }
                }
            } else {
                cur = currenciesList.get(position);
                for (int i = 0; i < originalCurrenciesList.size(); i++) {
                    if (cur.getId().equals(originalCurrenciesList.get(i).getId())) {
                        cur = originalCurrenciesList.get(i);
                        break;
                    }
                }
            }

            // Header rows are ignored: nothing is saved, requested or dismissed.
            if (cur.getType() != Currency.Type.HEADER) {
                // The saved currency is updated before setNewConverter because that method
                // displays firstSavedCurrency or secondSavedCurrency, not cur.
                onClickChangeSavedCurrency(firstCurrencyChangeClicked, cur);
                showProgressBars();
                // setNewConverter also dismisses the dialog when the click passes its position
                // check.
                setNewConverter(position);
                if (firstCurrencyChangeClicked) {
                    // The rate request pairs the new top ID with the bottom ID held in the bottom
                    // rate text's tag; the other branch pairs the top ID from the top tag with the
                    // new bottom ID.
                    requestForSpecificCurrency(cur.getId(), secondCurrencyConvertValue.getTag().toString());
                    // The opposite side's list is rebuilt for the newly picked currency. The
                    // lookup at the same position still sees the clicked list because the reset
                    // posted on dismissal runs later.
                    requestForAvailableCurrencies(Integer.parseInt(availableCurrenciesList.get(position).getId()));
                } else {
                    requestForSpecificCurrency(firstCurrencyConvertValue.getTag().toString(), cur.getId());
                    requestForAvailableCurrencies(Integer.parseInt(currenciesList.get(position).getId()));
                }
            }
        });

        // A new adapter per dialog; it reads the active side's list live, so filtering only needs
        // notifyDataSetChanged.
        adapter = new CurrencyAdapter();
        list.setAdapter(adapter);

        cancel.setOnClickListener(v->dialogChooseCountries.dismiss());
        dialogChooseCountries.show();

        // Back dismisses the dialog and consumes the key so the fragment does not also handle it.
        dialogChooseCountries.setOnKeyListener((dialog, keyCode, event) -> {
            //on back press - dismiss alert
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                return true;
            }
            return false;
        });

        // The reset is posted 100 ms later rather than run at once, so the click handler that
        // dismissed the dialog finishes with the lists before they are replaced by their full
        // copies.
        dialogChooseCountries.setOnDismissListener(dialogInterface -> handler.postDelayed(() -> {
                    //refresh the lists
                    resetLists();
                }
                , 100));
    }

    /**
     * Runs once the catalog is parsed. The flag is set to true and then false so each request
     * rebuilds the correct list: the top ID fills the bottom list and the bottom ID fills the top
     * list. The flag ends false. Without a saved pair, the currency IDs that setDefaults stored in
     * the label tags are used, and non-numeric IDs make parseInt throw.
     */
    private void filterFirstTimeList() {
        if ((firstSavedCurrency != null) && (secondSavedCurrency != null)) {
            firstCurrencyChangeClicked = true;
            requestForSpecificCurrency(firstSavedCurrency.getId(), secondSavedCurrency.getId());
            requestForAvailableCurrencies(Integer.parseInt(firstSavedCurrency.getId()));
            firstCurrencyChangeClicked = false;
            requestForAvailableCurrencies(Integer.parseInt(secondSavedCurrency.getId()));
        } else {
            if ((firstCurrencyLabel != null) && (secondCurrencyLabel != null)) {
                if ((firstCurrencyLabel.getTag() != null) && (secondCurrencyLabel.getTag() != null)) {
                    // request for available currencies
                    firstCurrencyChangeClicked = true;
                    requestForAvailableCurrencies(Integer.parseInt(firstCurrencyLabel.getTag().toString()));
                    firstCurrencyChangeClicked = false;
                    requestForAvailableCurrencies(Integer.parseInt(secondCurrencyLabel.getTag().toString()));
                }
            }
        }
    }

    /**
     * Rasterises any drawable into an ARGB_8888 bitmap at its intrinsic size. Bitmap.createBitmap
     * throws IllegalArgumentException for a width or height of 0 or less, for example a drawable
     * reporting -1; that is caught and null is returned, and reverseCurrencies then falls back to
     * a fixed image.
     */
    private Bitmap getBitmapFromVectorDrawable(Drawable drawable) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Targeting values for the ad request, keyed as the ad server expects; the numbers are sent as
     * strings.
     */
    private HashMap<String, String> getDFPData() {
        final HashMap<String, String> data = new HashMap<>();
        final ScreenType screenType = ScreenType.CURRENCY_CONVERTER;
        data.put("Screen_ID", "" + screenType.getScreenId());
        data.put("MMT_ID", "" + screenType.getMMT());
        data.put("Section", DateFormatter.getSectionName(mApp, Screen2.CURRENCY_CONVERTER));
        data.put("ad_title", "Currency Calculator");

        return data;
    }

    /**
     * Right-to-left layouts use a comma and all others a dot; the result drives the key-listener
     * switch in the watchers and the check in processInput.
     */
    private String getDecimalSeparator(LanguageSettings language) {
        if (language.isRtlLayout()) {
            return ",";
        }

        return ".";
    }

    private String getScreenPathLegacy() {
        return "Currency Converter";
    }

    /**
     * Undoes showProgressBars only; the rate texts and the no-connection layout are restored by
     * hideSlowOrNoConnection.
     */
    private void hideProgressBars() {
        topCurrencyProgressBar.setVisibility(View.GONE);
        bottomCurrencyProgressBar.setVisibility(View.GONE);
        firstCurrencyValue.setVisibility(View.VISIBLE);
        secondCurrencyValue.setVisibility(View.VISIBLE);
        firstCurrencySign.setVisibility(View.VISIBLE);
        secondCurrencySign.setVisibility(View.VISIBLE);
    }

    /**
     * Sets firstSavedCurrency and secondSavedCurrency. The stored pair wins only when both
     * preference strings are non-empty; otherwise a default pair is taken from the catalog and
     * persisted so later runs restore it. Requires currenciesResponse with at least one group, and
     * for crypto builds a second group, or an index exception is thrown.
     */
    private void initCurrencies() {
        AllCurrenciesResponse.CurrenciesInfo firstInfo = null, secondInfo = null, usInfo = null;

        String storedFirstCurrency = mPrefsManager.getString(FIRST_PREF_CURRENCY, null);
        String storedSecondCurrency = mPrefsManager.getString(SECOND_PREF_CURRENCY, null);

        if (storedFirstCurrency != null && storedFirstCurrency.length() > 0 && storedSecondCurrency != null && storedSecondCurrency.length() > 0) {
            firstSavedCurrency = gson.fromJson(storedFirstCurrency, Currency.class);
            secondSavedCurrency = gson.fromJson(storedSecondCurrency, Currency.class);
        } else {
            if (buildData.isCryptoApp()){
                firstInfo = currenciesResponse.data.get(0).get(0).data.get(0);
                // Scans the whole second group; if several entries have ID "12", the last one is
                // kept.
                for (AllCurrenciesResponse.CurrenciesInfo currency : currenciesResponse.data.get(0).get(1).data) {
                    if (currency.currency_ID.equalsIgnoreCase("12")) {
                        usInfo = currency;
                    }
                }
                if (usInfo != null) {
                    secondInfo = usInfo;
                } else {   // else take the first currency of the second group
                    secondInfo = currenciesResponse.data.get(0).get(1).data.get(0);
                }
            }else {
                firstInfo = currenciesResponse.data.get(0).get(0).data.get(0);
                secondInfo = currenciesResponse.data.get(0).get(0).data.get(1);
            }

            // For non-crypto builds the defaults are the first two entries of the first group; the
            // first group therefore needs at least two currencies.
            if (firstInfo != null && secondInfo != null) {
                saveDefaultCurrenciesPref(firstInfo, secondInfo);

                firstSavedCurrency = parseCurrenciesInfoToCurrencyObject(firstInfo);
                secondSavedCurrency = parseCurrenciesInfoToCurrencyObject(secondInfo);
            }
        }
    }

    /**
     * Converts a reply's groups into CurrencyConverterData and caches it under the source ID;
     * groups with null data are dropped, and an existing entry for the same ID is replaced.
     */
    private void initCurrencyConverterData(List<AllCurrenciesResponse.CurrenciesList> data, int fromId) {
        CurrencyConverterData currencyConverterData = new CurrencyConverterData();

        List<CurrencyGroup> groups = new ArrayList<>();

        for (AllCurrenciesResponse.CurrenciesList group : data) {
            CurrencyGroup classGroup;
            if (group.data != null) {
                classGroup = new CurrencyGroup();
                classGroup.name = group.name;
                classGroup.order = group.order;

                List<CurrencyItem> currencies = new ArrayList<>();

                for (AllCurrenciesResponse.CurrenciesInfo currency : group.data) {
                    currencies.add(makeCurrencyObject(currency));
                }

                classGroup.currencies = currencies;
                groups.add(classGroup);
            }

        }

        currencyConverterData.groups = groups;
        currencyMap.put(fromId, currencyConverterData);
    }

    /**
     * Gives every text view the same regular typeface for the current language's locale; it needs
     * an attached activity for the asset manager.
     */
    private void initFont() {
        firstCurrencyValue.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        secondCurrencyValue.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        firstCurrencyConvertValue.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        secondCurrencyConvertValue.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        firstCurrencyLabel.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        secondCurrencyLabel.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        firstCurrencySign.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        secondCurrencySign.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        firstCurrencyHint.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        secondCurrencyHint.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        noConnectionText.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
    }

    /**
     * Wires focus highlighting, the two-way amount conversion and the currency box clicks; runs
     * once from onCreateView after initUI.
     */
    private void initListeners() {
        // The focused box shows its currency name hint and the two box backgrounds are swapped so
        // the edited box is highlighted; each focus gain also sends an analytics event.
        firstCurrencyValue.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                new AnalyticsEventBuilder(getActivity())
                        .setCategory("Currency Converter")
                        .setAction("Currency Converter")
                        .setLabel("Tap on Value box")
                        .sendEvent();

                firstCurrencyHint.setVisibility(View.VISIBLE);
                secondCurrencyHint.setVisibility(View.GONE);
                topCurrencyEditBox.setBackgroundResource(2131231115);
                bottomCurrencyEditBox.setBackgroundResource(2131231114);
            }
        });

        secondCurrencyValue.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                new AnalyticsEventBuilder(getActivity())
                        .setCategory("Currency Converter")
                        .setAction("Currency Converter")
                        .setLabel("Tap on Value box")
                        .sendEvent();

                firstCurrencyHint.setVisibility(View.GONE);
                secondCurrencyHint.setVisibility(View.VISIBLE);
                topCurrencyEditBox.setBackgroundResource(2131231114);
                bottomCurrencyEditBox.setBackgroundResource(2131231115);
            }
        });

        // Top amount changed: recompute the bottom amount as top × ratio, unless the change came
        // from code that set mInEdit.
        firstCurrencyValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (!mInEdit) {
                    double temp;
                    mInEdit = true;
                    String no_ratio;

                    // Once the text contains the locale separator only digits are accepted, so a
                    // second separator cannot be typed; otherwise both dot and comma keys stay
                    // available.
                    if (s.toString().contains(getDecimalSeparator(languageManager.getValue()))) {
                        firstCurrencyValue.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    } else {
                        firstCurrencyValue.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
                    }

                    if (s.length() > 0) {

                        try {
                            // Commas become dots before parsing. Example: "2,5" becomes 2.5, times
                            // ratio 1.1 gives 2.75, formatted with "%.4f" when
                            // secondNumberOfDigits is 4 as "2.7500", then localized.
                            no_ratio = s.toString();
                            if (no_ratio.contains(",")) {
                                no_ratio = no_ratio.replace(",", ".");
                            }
                            temp = Double.valueOf(no_ratio);
                            temp = temp * ratio;

                            String decimal = "%." + secondNumberOfDigits + "f";
                            String newText2 = String.format(decimal, temp);
                            newText2 = localizer.getValue().localizeNumber(newText2, false);

                            secondCurrencyValue.setText(newText2);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // An emptied top box empties the bottom box.
                        secondCurrencyValue.setText("");
                    }

                    mInEdit = false;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Every keystroke first goes through processInput, which may rewrite the text to
                // remove a separator that does not belong to the locale.
                processInput(firstCurrencyValue, s.toString());
            }
        });

        secondCurrencyValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // The extra isDialogShown check keeps selection-time writes to the bottom box,
                // such as the copy in requestForSpecificCurrency, from recomputing the top box.
                if (!mInEdit && !isDialogShown) {
                    mInEdit = true;
                    double temp;
                    String no_ratio;

                    if (s.toString().contains(getDecimalSeparator(languageManager.getValue()))) {
                        secondCurrencyValue.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    } else {
                        secondCurrencyValue.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
                    }

                    if (s.length() > 0) {

                        try {
                            no_ratio = s.toString();
                            if (no_ratio.contains(",")) {
                                no_ratio = no_ratio.replace(",", ".");
                            }
                            temp = Double.valueOf(no_ratio);
                            // Inverse of the top watcher. Example: 2.75 / 1.1 = 2.5, formatted
                            // with firstNumberOfDigits decimals.
                            temp = temp / ratio;

                            String decimal = "%." + firstNumberOfDigits + "f";
                            String newText2 = String.format(decimal, temp);
                            newText2 = localizer.getValue().localizeNumber(newText2, false);

                            firstCurrencyValue.setText(newText2);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    } else {
                        firstCurrencyValue.setText("");
                    }

                    mInEdit = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before,
                                      int count) {
                // Same separator correction as for the top box.
                processInput(secondCurrencyValue, text.toString());
            }
        });

        // Also called by hideSlowOrNoConnection, because setSlowOrNoConnection removes these click
        // listeners.
        initCurrencyChangeListeners();
    }

    /**
     * Each box opens the picker only when its row list is non-empty, which is once
     * requestForAvailableCurrencies or makeOriginalList has filled it. The flag is set before
     * chooseCountry because the dialog, adapter and filter read it.
     */
    private void initCurrencyChangeListeners() {
        firstCurrencyChange.setOnClickListener(view -> {
            if (availableCurrenciesList.size() > 0) {
                new AnalyticsEventBuilder(getActivity())
                        .setCategory("Currency Converter")
                        .setAction("Currency Converter")
                        .setLabel("Tap on Currency box")
                        .sendEvent();

                firstCurrencyChangeClicked = true;
                chooseCountry();
            }
        });

        secondCurrencyChange.setOnClickListener(view -> {
            if (currenciesList.size() > 0) {
                new AnalyticsEventBuilder(getActivity())
                        .setCategory("Currency Converter")
                        .setAction("Currency Converter")
                        .setLabel("Tap on Currency box")
                        .sendEvent();

                firstCurrencyChangeClicked = false;
                chooseCountry();
            }
        });
    }

    /**
     * Binds the promo model into its holder view, wires its click and sends its tracking pixel;
     * any missing piece hides the holder.
     */
    private void initLorleNia() {
        try {
            if (lorleNiaModel != null && lorleNiaModel.getTitle() != null && lorleNiaModel.getImageUrl() != null) {
                if (getActivity() != null) {
                    View lorleNiaItemView = lorleNiaView.bindData(lorleNiaModel, adsVisibilityState.getValue());

                    // When binding yields no view, the method returns and leaves the holder's
                    // visibility as it was.
                    if (lorleNiaItemView == null) {
                        return;
                    }

                    UrlParamAppender urlParamAppender = KoinJavaComponent.get(UrlParamAppender.class);
                    // Clicking opens the model's click URL after the shared parameters are
                    // appended to it.
                    lorleNiaItemView.setOnClickListener(view -> urlRouter.getValue().openUrl(urlParamAppender.appendParams(lorleNiaModel.getClickUrl())));

                    // The pixel is sent only for a non-empty URL and is sent on every successful
                    // bind.
                    if ((lorleNiaModel.getPixelUrl() != null) && (lorleNiaModel.getPixelUrl().length() > 0)) {
                        NetworkUtil.sendPixel(mApp, lorleNiaModel.getPixelUrl(), null);
                    }
                    lorleNiaView.setVisibility(View.VISIBLE);
                } else {
                    lorleNiaView.setVisibility(View.GONE);
                }
            } else {
                lorleNiaView.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            lorleNiaView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view from rootView; must run before any other method touches these fields. It
     * also creates the Gson instance used for the preference JSON.
     */
    private void initUI() {
        firstCurrencyFlag = rootView.findViewById(R.id.topCurrencyFlag);
        secondCurrencyFlag = rootView.findViewById(R.id.bottomCurrencyFlag);
        firstCurrencyValue = rootView.findViewById(R.id.topCurrencyValue);
        secondCurrencyValue = rootView.findViewById(R.id.bottomCurrencyValue);
        firstCurrencyConvertValue = rootView.findViewById(R.id.topCurrencyConvert);
        secondCurrencyConvertValue = rootView.findViewById(R.id.bottomCurrencyConvert);
        firstCurrencyLabel = rootView.findViewById(R.id.topCurrencyLabel);
        secondCurrencyLabel = rootView.findViewById(R.id.bottomCurrencyLabel);
        firstCurrencyChange = rootView.findViewById(R.id.topCurrencyConvertBox);
        secondCurrencyChange = rootView.findViewById(R.id.bottomCurrencyConvertBox);
        currencyAd = rootView.findViewById(R.id.currencyAd);
        firstCurrencySign = rootView.findViewById(R.id.topCurrencySign);
        secondCurrencySign = rootView.findViewById(R.id.bottomCurrencySign);
        firstCurrencyHint = rootView.findViewById(R.id.topCurrencyHint);
        secondCurrencyHint = rootView.findViewById(R.id.bottomCurrencyHint);
        noConnectionLayout = rootView.findViewById(R.id.no_connection_layout);
        progressBarLayout = rootView.findViewById(R.id.progressBarLayout);
        noConnectionText = rootView.findViewById(R.id.no_connection_text);
        topCurrencyProgressBar = rootView.findViewById(R.id.topCurrencyProgressBar);
        bottomCurrencyProgressBar = rootView.findViewById(R.id.bottomCurrencyProgressBar);
        topCurrencyEditBox = rootView.findViewById(R.id.topCurrencyEditBox);
        bottomCurrencyEditBox = rootView.findViewById(R.id.bottomCurrencyEditBox);
        lorleNiaView = rootView.findViewById(R.id.lorleNiaHolder);

        initFont();
        gson = new Gson();
    }

    /**
     * Copies one catalog entry into a CurrencyItem; a null rate list becomes an empty list, so
     * rates is never null.
     */
    private CurrencyItem makeCurrencyObject(AllCurrenciesResponse.CurrenciesInfo currency) {
        CurrencyItem item = new CurrencyItem();
        item.countryId = currency.countryId;
        item.shortName = currency.currency_short_name;
        item.fullName = currency.fullname;
        item.major = currency.major;
        item.image = currency.flag_image_32x32;
        item.flatImage = currency.flag_image_32x32_flat;
        item.currencyId = currency.currency_ID;

        List<CurrencyRate> rates = new ArrayList<>();

        if (currency.basicRates != null) {
            for (AllCurrenciesResponse.CurrenciesData rate : currency.basicRates) {
                CurrencyRate currencyRate = new CurrencyRate();
                currencyRate.basic = rate.basic;
                currencyRate.currencyId = rate.currency_ID;
                currencyRate.digits = rate.digits;
                currencyRate.reverse = rate.reverse;

                rates.add(currencyRate);
            }
        }

        item.rates = rates;
        return item;
    }

    /**
     * Rebuilds the catalog rows from currenciesResponse. setDefaults runs first and also applies
     * the saved pair; the rows, the originalCurrenciesList snapshot and both full lists are then
     * rebuilt, and the sign texts are set from the saved pair.
     */
    private void makeOriginalList() {
        setDefaults();
        currenciesList.clear();

        for (AllCurrenciesResponse.CurrenciesList subArray : currenciesResponse.data.get(0)) {
            boolean crypto = false;

            // A group without data carries the promo payload instead of currencies and adds no
            // rows.
            if (subArray.data == null) {
                if (subArray.screen_data != null && subArray.screen_data.lorlenia != null) {
                    lorleNiaModel = lorleNiaMapper.getValue().map(subArray.screen_data.lorlenia);
                }
                continue;
            } else {
                // A group counts as crypto when its name matches the localized crypto label
                // ignoring case; with crypto disabled, break drops that group and every later one.
                crypto = getString(R.string.cryptostopNav).equalsIgnoreCase(subArray.name);
                if (crypto && buildData.isCryptoDisabled()) {
                    break;
                }

                // Each group contributes a header row with its translated name, then one row per
                // currency, marked crypto when the group is.
                currenciesList.add(new Currency(meta.getTerm(subArray.name)));

                for (AllCurrenciesResponse.CurrenciesInfo subArray2 : subArray.data) {
                    Currency currency = new Currency(subArray2.currency_short_name, flagUrlForCountryId.get(subArray2.countryId) != null ? flagUrlForCountryId.get(subArray2.countryId) : subArray2.flag_image_32x32, subArray2.fullname, subArray2.currency_ID, subArray2.currency_symbol, subArray2.countryId, crypto);
                    currenciesList.add(currency);
                }
            }
        }

        // Copied, so later clears and filters of currenciesList leave the snapshot intact.
        originalCurrenciesList = new ArrayList<>(currenciesList);

        // Each ID resolves to its first catalog match; IDs with no match are dropped from the full
        // list.
        firstFullList.clear();
        for (Currency cur1 : availableCurrenciesList) {
            for (int i = 0; i < originalCurrenciesList.size(); i++) {
                if (cur1.getId().equals(originalCurrenciesList.get(i).getId())) {
                    firstFullList.add(originalCurrenciesList.get(i));
                    break;
                }
            }
        }

        secondFullList.clear();
        for (Currency cur1 : currenciesList) {
            for (int i = 0; i < originalCurrenciesList.size(); i++) {
                if (cur1.getId().equals(originalCurrenciesList.get(i).getId())) {
                    secondFullList.add(originalCurrenciesList.get(i));
                    break;
                }
            }
        }

        if (firstSavedCurrency != null && secondSavedCurrency != null) {
            firstCurrencySign.setText(firstSavedCurrency.getCurrencySymbol() != null ? Html.fromHtml(firstSavedCurrency.getCurrencySymbol()) : "");
            secondCurrencySign.setText(secondSavedCurrency.getCurrencySymbol() != null ? Html.fromHtml(secondSavedCurrency.getCurrencySymbol()) : "");
        }
    }

    /**
     * Updates the side's saved currency and persists it at once, so the choice survives a restart.
     */
    private void onClickChangeSavedCurrency(boolean isFirst, Currency mCurrency) {
        String json;
        if (isFirst) {
            firstSavedCurrency = mCurrency;
            json = gson.toJson(mCurrency);
            mPrefsManager.putString(FIRST_PREF_CURRENCY, json);
        } else {
            secondSavedCurrency = mCurrency;
            json = gson.toJson(mCurrency);
            mPrefsManager.putString(SECOND_PREF_CURRENCY, json);
        }
    }

    /**
     * The six-argument constructor takes no crypto flag, unlike the rows built in
     * makeOriginalList.
     */
    private Currency parseCurrenciesInfoToCurrencyObject(AllCurrenciesResponse.CurrenciesInfo mCurrenciesInfo) {
        return new Currency(mCurrenciesInfo.currency_short_name, mCurrenciesInfo.flag_image_32x32, mCurrenciesInfo.fullname, mCurrenciesInfo.currency_ID, mCurrenciesInfo.currency_symbol,
                mCurrenciesInfo.countryId);
    }

    /**
     * Handles a typed dot or comma that is not the locale separator. The regex only checks the
     * last character. The character is removed when the separator is already present or the text
     * is that single character; otherwise the text is passed to localizeNumber. With separator
     * ".": "3.5," becomes "3.5"; "," becomes ""; "3," is kept and localized.
     */
    private void processInput(EditText editText, String text) {
        String decimalSeparator = getDecimalSeparator(languageManager.getValue());

        if (text.length() > 0 && text.substring(text.length() - 1).matches("(.*((?=[,.])(?=[^" + decimalSeparator + "])).*)")) {
            String temp = text;
            // The first clause implies the second, so the test reduces to "separator present or
            // length 1".
            if ((temp.indexOf(decimalSeparator) != temp.lastIndexOf(decimalSeparator)) || (temp.contains(decimalSeparator)) || temp.length() == 1)
                temp = temp.substring(0, text.length() - 1);

            String no_ratio = localizer.getValue().localizeNumber(temp, false);

            // Writing the text fires the watchers again; the cursor is moved to the end so typing
            // continues after the corrected text.
            editText.setText(no_ratio);
            editText.setSelection(no_ratio.length());
        }
    }

    /**
     * Registers the three reply receivers; it is paired with unRegisterReceivers in onPause, so
     * replies broadcast while the fragment is paused reach none of them.
     */
    private void registerReceivers() {

        IntentFilter currencies2Filter = new IntentFilter();
        currencies2Filter.addAction("com.quaterex.investing.ACTION_SPECIFIC_CURRENCIES_REQUEST_SUCCESS");
        currencies2Filter.addAction("com.quaterex.investing.ACTION_SPECIFIC_CURRENCIES_REQUEST_FAIL");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(specificCurrenciesReceiver, currencies2Filter);

        IntentFilter currenciesFilter = new IntentFilter();
        currenciesFilter.addAction("com.quaterex.investing.ACTION_CURRENCIES_REQUEST_SUCCESS");
        currenciesFilter.addAction("com.quaterex.investing.ACTION_CURRENCIES_REQUEST_FAIL");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(currenciesReceiver, currenciesFilter);

        IntentFilter availableCurrenciesFilter = new IntentFilter();
        availableCurrenciesFilter.addAction("com.quaterex.investing.ACTION_AVAILABLE_CURRENCIES_LIST_REQUEST_SUCCESS");
        availableCurrenciesFilter.addAction("com.quaterex.investing.ACTION_AVAILABLE_CURRENCIES_LIST_REQUEST_FAIL");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(availableCurrenciesReceiver, availableCurrenciesFilter);
    }

    /**
     * With a cached entry for fromID, rebuilds the opposite side's rows from its groups: flag true
     * fills the bottom list, flag false fills the top list, and the matching full list is
     * refreshed from the catalog. Without a cache entry it requests the data;
     * availableCurrenciesReceiver caches the reply and calls back here.
     */
    private void requestForAvailableCurrencies(int fromID) {
        CurrencyConverterData converterData = currencyMap.get(fromID);
        if ((converterData != null) && (converterData.groups != null) && (converterData.groups.size() > 0)) {
            // groups sorted by their order
            List<CurrencyGroup> sortedList = CollectionsKt.sortedWith(converterData.groups, java.util.Comparator.comparingInt(currencyGroup -> currencyGroup.order));
            if (firstCurrencyChangeClicked) {
                currenciesList.clear();
                for (CurrencyGroup group : sortedList) {
                    currenciesList.add(new Currency(meta.getTerm(group.name)));
                    for (CurrencyItem item : group.currencies) {
                        // Rows carry only the currency ID; names, symbols and flags come from
                        // originalCurrenciesList when the full list is rebuilt and when rows are
                        // drawn.
                        Currency currency = new Currency(null, null, null, item.currencyId, null, null);
                        currenciesList.add(currency);
                    }
                }
                if (originalCurrenciesList != null) {
                    secondFullList.clear();
                    for (Currency cur1 : currenciesList) {
                        for (int i = 0; i < originalCurrenciesList.size(); i++) {
                            if (cur1.getId().equals(originalCurrenciesList.get(i).getId())) {
                                secondFullList.add(originalCurrenciesList.get(i));
                                break;
                            }
                        }
                    }
                }
            } else {
                availableCurrenciesList.clear();
                for (CurrencyGroup group : sortedList) {

                    availableCurrenciesList.add(new Currency(meta.getTerm(group.name)));
                    for (CurrencyItem item : group.currencies) {
                        Currency currency = new Currency(null, null, null, item.currencyId, null, null);
                        availableCurrenciesList.add(currency);
                    }
                }

                if (originalCurrenciesList != null) {
                    firstFullList.clear();
                    for (Currency cur1 : availableCurrenciesList) {
                        for (int i = 0; i < originalCurrenciesList.size(); i++) {
                            if (cur1.getId().equals(originalCurrenciesList.get(i).getId())) {
                                firstFullList.add(originalCurrenciesList.get(i));
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // The source ID travels as CURRENCIES_FROM and the reply echoes it, which is how the
            // receiver knows which side the list belongs to.
            final Intent currenciesIntent = new Intent("com.quaterex.investing.ACTION_CREATE_AVAILABLE_CURRENCIES_LIST_REQUEST");
            currenciesIntent.putExtra("CURRENCIES_FROM", fromID);
            if (buildData.isCryptoApp()) {
                currenciesIntent.putExtra("IS_CRYPTO_APP", true);
            }
            WakefulIntentService.sendWakefulWork(getActivity(), currenciesIntent);
        }

    }

    /**
     * Requests the full catalog; the reply reaches currenciesReceiver, which drives the rest of
     * the setup.
     */
    private void requestForCurrencies() {
        final Intent currenciesIntent = new Intent("com.quaterex.investing.ACTION_CREATE_CURRENCIES_REQUEST");
        if (buildData.isCryptoApp()) {
            currenciesIntent.putExtra("IS_CRYPTO_APP", true);
        }
        WakefulIntentService.sendWakefulWork(getActivity(), currenciesIntent);
    }

    /**
     * Sets up conversion for the pair given as currency ID strings. Equal IDs are handled locally
     * with a 1:1 rate; any other pair is sent to the service and answered through
     * specificCurrenciesReceiver.
     */
    private void requestForSpecificCurrency(String first, String second) {
        if (first.equals(second)) {
            // same currency
            ratio = 1.0;
            revertedRatio = 1.0;
            firstCurrencyConvertValue.setText("1 " + firstCurrencyLabel.getText().toString() + " = 1 " +
                    secondCurrencyLabel.getText().toString());
            secondCurrencyConvertValue.setText("1 " + secondCurrencyLabel.getText().toString() + " = 1 " +
                    firstCurrencyLabel.getText().toString());
            hideProgressBars();

            // Copying the top text fires the bottom watcher unless isDialogShown is set, which it
            // still is during a dialog pick because the reset is delayed.
            secondCurrencyValue.setText(firstCurrencyValue.getText().toString());
        } else {
            final Intent specificCurrenciesIntent = new Intent("com.quaterex.investing.ACTION_CREATE_SPECIFIC_CURRENCIES_REQUEST");

            // Integer.valueOf throws NumberFormatException for a non-numeric ID; onResume catches
            // and reports it.
            specificCurrenciesIntent.putExtra("CURRENCIES_FROM", Integer.valueOf(first));
            specificCurrenciesIntent.putExtra("CURRENCIES_TO", Integer.valueOf(second));

            if (buildData.isCryptoApp()) {
                specificCurrenciesIntent.putExtra("IS_CRYPTO_APP", true);
            }
            WakefulIntentService.sendWakefulWork(getActivity(), specificCurrenciesIntent);
        }
    }

    /**
     * Restores the visible rows of the side the flag points to from its unfiltered copy, dropping
     * any search filter, and clears isDialogShown.
     */
    private void resetLists() {
        if (firstCurrencyChangeClicked) {
            availableCurrenciesList = new ArrayList<>(firstFullList);
        } else {
            currenciesList = new ArrayList<>(secondFullList);
        }
        isDialogShown = false;
    }

    /**
     * Rounds half up to the given number of places by scaling. Example: round(1.23456, 4) scales
     * to 12345.6, rounds to 12346 and returns 1.2346. Negative places throw; the double
     * multiplication can lose precision for large values or many places.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        //convert to appropriate number according to digits number
        long factor = (long) Math.pow(10, places);
        return (double) Math.round(value * factor) / factor;
    }

    /**
     * Persists the default pair so the next catalog load restores it instead of recomputing
     * defaults.
     */
    private void saveDefaultCurrenciesPref(AllCurrenciesResponse.CurrenciesInfo firstInfo, AllCurrenciesResponse.CurrenciesInfo secondInfo) {
        String first = gson.toJson(parseCurrenciesInfoToCurrencyObject(firstInfo));
        String second = gson.toJson(parseCurrenciesInfoToCurrencyObject(secondInfo));

        mPrefsManager.putString(FIRST_PREF_CURRENCY, first);
        mPrefsManager.putString(SECOND_PREF_CURRENCY, second);

    }

    /**
     * The old first currency is held in temp because the first call overwrites firstSavedCurrency
     * before the second call needs it.
     */
    private void saveReversedCurrencies() {
        Currency temp = firstSavedCurrency;
        onClickChangeSavedCurrency(true, secondSavedCurrency);
        onClickChangeSavedCurrency(false, temp);
    }

    /**
     * Fills both sides with the first two catalog entries as provisional values: the top gets the
     * second entry and the bottom the first. It then sets a provisional rate, requests the top
     * currency's targets, puts "1" in the top box and finally applies the saved or default pair.
     */
    private void setDefaults() {
        AllCurrenciesResponse.CurrenciesInfo firstCurrencyObj = currenciesResponse.data.get(0).get(0).data.get(0);
        AllCurrenciesResponse.CurrenciesInfo secondCurrencyObj = currenciesResponse.data.get(0).get(0).data.get(1);
        firstCurrencyLabel.setText(secondCurrencyObj.currency_short_name);
        firstCurrencyLabel.setTag(secondCurrencyObj.currency_ID);

        secondCurrencyLabel.setText(firstCurrencyObj.currency_short_name);
        secondCurrencyLabel.setTag(firstCurrencyObj.currency_ID);

        firstCurrencyFlag.setTag(secondCurrencyObj.flag_image_32x32);
        // Holds the flag URL of the currency now shown on that side; reverseCurrencies swaps these
        // tags.
        secondCurrencyFlag.setTag(firstCurrencyObj.flag_image_32x32);

        //check if have res (needed only for default) else load from net
        int flag1Id = currencyIconResourceProvider.getValue().getDrawableId(secondCurrencyObj.countryId);

        if (flag1Id != 0) {
            firstCurrencyFlag.setImageResource(flag1Id);
        } else {
            String url = secondCurrencyObj.flag_image_32x32.replaceAll(" ", "%20");
            if (firstCurrencyFlag.getTag() != null) firstCurrencyFlag.setTag(null);
            loadImage(firstCurrencyFlag, url);
        }

        int flag2Id = currencyIconResourceProvider.getValue().getDrawableId(firstCurrencyObj.countryId);

        if (flag2Id != 0) {
            secondCurrencyFlag.setImageResource(flag2Id);
        } else {
            String url = firstCurrencyObj.flag_image_32x32.replaceAll(" ", "%20");
            if (secondCurrencyFlag.getTag() != null) secondCurrencyFlag.setTag(null);
            loadImage(secondCurrencyFlag, url);
        }

        // Provisional rates come from the first currency's first basic rate. Example: reverse 0.9
        // gives ratio round(0.9, 4) = 0.9 and revertedRatio round(1/0.9, 4) = 1.1111. A reverse of
        // 0 makes 1/0 Infinity.
        double revertedRatio = firstCurrencyObj.basicRates.get(0).reverse;
        double convertedToOne = 1 / revertedRatio;

        this.revertedRatio = round(convertedToOne, 4);

        convertedToOne = revertedRatio * 1;
        this.ratio = round(convertedToOne, 4);

        // Needs at least two basic rates on the first entry, otherwise an index exception is
        // thrown.
        firstNumberOfDigits = firstCurrencyObj.basicRates.get(0).digits;
        secondNumberOfDigits = firstCurrencyObj.basicRates.get(1).digits;

        String ratioStr = localizer.getValue().localizeNumber("" + round(convertedToOne, 4), false);
        String revertedRatioStr = localizer.getValue().localizeNumber("" + round(1 / revertedRatio, 4), false);

        firstCurrencyConvertValue.setText("1 " + secondCurrencyObj.currency_short_name + " = " + ratioStr + " " + firstCurrencyObj.currency_short_name);
        secondCurrencyConvertValue.setText("1 " + firstCurrencyObj.currency_short_name + " = " + revertedRatioStr + " " + secondCurrencyObj.currency_short_name);

        firstCurrencyHint.setText(secondCurrencyObj.fullname);
        secondCurrencyHint.setText(firstCurrencyObj.fullname);

        // These tags hold the currency IDs that later rate requests and reverseCurrencies read.
        firstCurrencyConvertValue.setTag(secondCurrencyObj.currency_ID);
        secondCurrencyConvertValue.setTag(firstCurrencyObj.currency_ID);

        firstCurrencySign.setTag(secondCurrencyObj.fullname);
        secondCurrencySign.setTag(firstCurrencyObj.fullname);

        // Uses whatever value the flag has at this point to pick the list to fill.
        requestForAvailableCurrencies(Integer.parseInt(secondCurrencyObj.currency_ID));

        // Typing "1" programmatically fires the top watcher, which fills the bottom box with the
        // provisional ratio.
        firstCurrencyValue.setText("1");
        firstCurrencyValue.setSelection(1);

        // The saved or default pair replaces the provisional one on both sides; the flag is
        // flipped so each call targets the right side, and it ends false.
        initCurrencies();
        firstCurrencyChangeClicked = true;
        setNewConverter(firstSavedCurrency);
        firstCurrencyChangeClicked = false;
        setNewConverter(secondSavedCurrency);
    }

    /**
     * Displays the saved currency of the flagged side and recomputes the bottom amount, then
     * closes the dialog. It acts only when the position is not a header of the unfiltered list, or
     * when the list has been rebuilt or filtered.
     */
    private void setNewConverter(int position) {

        // An empty top box gets "0" so the later parse succeeds.
        if (firstCurrencyValue.getText().length() < 1) {
            firstCurrencyValue.setText("0");
        }
        // Example: with five currencies in the first group, the rows are a header at 0, currencies
        // at 1–5 and the next header at 6; positions 0 and 6 are rejected only while
        // currenciesList matches the full catalog size. A negative position passes only through
        // the size clause.
        if ((position > 0 && position != currenciesResponse.data.get(0).get(0).data.size() + 1)
                || originalCurrenciesList.size() != currenciesList.size()) {

            this.lastClickedPosition = position;

            if (firstCurrencyChangeClicked) {
                // The saved currency is shown, not the clicked row, so callers update the saved
                // currency first.
                cur = firstSavedCurrency;
                firstCurrencyConvertValue.setTag(cur.getId());
                firstCurrencyLabel.setText(cur.getShortName());
                firstCurrencyFlag.setTag(cur.getImage());

                int flag1Id = currencyIconResourceProvider.getValue().getDrawableId(cur.getCountryID());

                if (flag1Id != 0) {
                    firstCurrencyFlag.setImageResource(flag1Id);
                } else {
                    String url = cur.getImage().replaceAll(" ", "%20");
                    if (firstCurrencyFlag.getTag() != null) firstCurrencyFlag.setTag(null);
                    // A flag with no bundled drawable is loaded from its URL with spaces encoded,
                    // using the crypto or standard fallback image.
                    loadImageWithFallback(firstCurrencyFlag, url, cur.isCrypto() ? R.drawable.flag_crypto_dark : 2131231120);
                }

                firstCurrencyHint.setText(cur.getFullName());
                firstCurrencySign.setTag(cur.getFullName());
                try {
                    firstCurrencySign.setText(Html.fromHtml(cur.getCurrencySymbol()));
                    // A negative position comes from the specific-rate receiver replaying the
                    // initial lastClickedPosition; the other side's sign is refreshed too. A null
                    // symbol lands in the catch and blanks this side's sign.
                    if (position < 0) {
                        secondCurrencySign.setText(Html.fromHtml(secondSavedCurrency.getCurrencySymbol()));
                    }
                } catch (Exception e) {
                    firstCurrencySign.setText("");
                }
            } else {
                cur = secondSavedCurrency;
                secondCurrencyConvertValue.setTag(cur.getId());
                secondCurrencyHint.setText(cur.getFullName());
                secondCurrencyLabel.setText(cur.getShortName());
                secondCurrencyFlag.setTag(cur.getImage());

                int flag1Id = currencyIconResourceProvider.getValue().getDrawableId(cur.getCountryID());

                if (flag1Id != 0) {
                    secondCurrencyFlag.setImageResource(flag1Id);
                } else {
                    String url = cur.getImage().replaceAll(" ", "%20");
                    if (secondCurrencyFlag.getTag() != null) secondCurrencyFlag.setTag(null);
                    loadImageWithFallback(secondCurrencyFlag, url, cur.isCrypto() ? R.drawable.flag_crypto_dark : 2131231120);
                }

                secondCurrencySign.setTag(cur.getFullName());
                try {
                    secondCurrencySign.setText(Html.fromHtml(cur.getCurrencySymbol()));
                    if (position < 0) {
                        firstCurrencySign.setText(Html.fromHtml(firstSavedCurrency.getCurrencySymbol()));
                    }
                } catch (Exception e) {
                    secondCurrencySign.setText("");
                }
            }

            // Writes top / ratio into the bottom box with two decimals while the guard is set.
            // After a rate reply the receiver re-sets the top text, so the top watcher overwrites
            // this with top × ratio in the side's digits.
            double temp;
            try {
                mInEdit = true;
                temp = Double.valueOf(firstCurrencyValue.getText().toString());
                temp = temp / ratio;
                secondCurrencyValue.setText(String.format("%.2f", temp));
                firstCurrencyValue.setSelection(firstCurrencyValue.getText().toString().length());
                mInEdit = false;
            } catch (NumberFormatException e) {
                mInEdit = false;
                e.printStackTrace();
            }

            // Dismissal also schedules the delayed list reset.
            if (dialogChooseCountries != null) {
                dialogChooseCountries.dismiss();
            }
        }
    }

    /**
     * This hides the amounts and shows the spinners. It also removes the click listeners of the
     * currency boxes; hideSlowOrNoConnection sets them again once a rate arrives.
     */
    private void setSlowOrNoConnection() {
        noConnectionLayout.setVisibility(View.VISIBLE);
        topCurrencyProgressBar.setVisibility(View.VISIBLE);
        bottomCurrencyProgressBar.setVisibility(View.VISIBLE);
        firstCurrencyValue.setVisibility(View.INVISIBLE);
        secondCurrencyValue.setVisibility(View.INVISIBLE);
        firstCurrencySign.setVisibility(View.INVISIBLE);
        secondCurrencySign.setVisibility(View.INVISIBLE);
        firstCurrencyConvertValue.setVisibility(View.INVISIBLE);
        secondCurrencyConvertValue.setVisibility(View.INVISIBLE);


        //disable clicks
        firstCurrencyValue.setOnTouchListener(null);
        secondCurrencyValue.setOnTouchListener(null);
        firstCurrencyChange.setOnClickListener(null);
        secondCurrencyChange.setOnClickListener(null);
    }

    /**
     * Reverses setSlowOrNoConnection except for the spinners and amounts, which hideProgressBars
     * restores; the box click listeners are reinstalled.
     */
    private void hideSlowOrNoConnection() {
        noConnectionLayout.setVisibility(View.GONE);
        firstCurrencyConvertValue.setVisibility(View.VISIBLE);
        secondCurrencyConvertValue.setVisibility(View.VISIBLE);
        initCurrencyChangeListeners();
    }

    /**
     * Hides amounts and signs behind spinners while a rate request is pending.
     */
    private void showProgressBars() {
        topCurrencyProgressBar.setVisibility(View.VISIBLE);
        bottomCurrencyProgressBar.setVisibility(View.VISIBLE);
        firstCurrencyValue.setVisibility(View.INVISIBLE);
        secondCurrencyValue.setVisibility(View.INVISIBLE);
        firstCurrencySign.setVisibility(View.INVISIBLE);
        secondCurrencySign.setVisibility(View.INVISIBLE);
    }

    /**
     * Counterpart of registerReceivers; each receiver is registered in onResume, so each is
     * unregistered here.
     */
    private void unRegisterReceivers() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(currenciesReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(availableCurrenciesReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(specificCurrenciesReceiver);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.currency_fragment;
    }

    /**
     * Dispatches each action bar item's click by its icon resource: back, search, or swap sides.
     * Items without a view are skipped, and the index is copied to a final local for the lambda.
     */
    @Override
    public void handleActionBarClicks(@NonNull final ActionBarManager actionBarManager) {
        for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
            if (actionBarManager.getItemView(i) != null) {
                final int actionBarItemIndex = i;
                actionBarManager.getItemView(i).setOnClickListener(v -> {
                    switch (actionBarManager.getItemResourceId(actionBarItemIndex)) {
                        case R.drawable.btn_back_states:
                            getActivity().onBackPressed();
                            break;
                        case R.drawable.btn_search_states:
                            multiSearchRouter.getValue().openMultiSearch(null);
                            break;
                        case R.drawable.btn_arrows_states:
                            new AnalyticsEventBuilder(getActivity())
                                    .setCategory("Currency Converter")
                                    .setAction("Currency Converter")
                                    .setLabel("Tap on switch icon")
                                    .sendEvent();
                            reverseCurrencies();
                            break;
                    }
                });
            }
        }
    }

    /**
     * rootView is kept for the life of the fragment instance, so the UI setup, listeners and
     * catalog request run only on the first call; later calls return the same view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            initUI();
            initListeners();
            requestForCurrencies();

            new AnalyticsEventBuilder(getActivity()).setScreenName("Currency Converter").sendScreen();
        }
        trace.stop();
        return rootView;
    }

    /**
     * Adds this screen's MMT code to an outgoing ad request's parameters.
     */
    public void onDfpAdRequest(Map<String, String> out) {
        out.put("MMT_ID", String.valueOf(Screen2.CURRENCY_CONVERTER.getCode()));
    }

    /**
     * Unregisters the receivers first so no reply touches the views while paused; clearing focus
     * drops the keyboard focus from both boxes.
     */
    @Override
    public void onPause() {
        unRegisterReceivers();
        super.onPause();

        if ((firstCurrencyValue != null) && (secondCurrencyValue != null)) {
            firstCurrencyValue.clearFocus();
            secondCurrencyValue.clearFocus();
        }
    }

    /**
     * Registers receivers before any request so the reply cannot be missed. On a return from pause
     * it re-requests the saved pair's rate; failures, such as a non-numeric ID, are reported with
     * both currency names.
     */
    @Override
    public void onResume() {

        final PerfTrace trace = new PerfTrace(this, "onResume");
        trace.start();

        lastNavigationStateRepository.getValue().onScreenSelected(Screen2.CURRENCY_CONVERTER.getCode());
        registerReceivers();

        if (isFromOnPause) {
            try {
                if ((firstSavedCurrency != null) && (secondSavedCurrency != null)) {
                    requestForSpecificCurrency(firstSavedCurrency.getId(), secondSavedCurrency.getId());
                }
            } catch (Exception e) {
                mExceptionReporter
                        .withCustomKey("FIRST CURRENCY", firstSavedCurrency != null ? firstSavedCurrency.getFullName() : "null")
                        .withCustomKey("SECOND CURRENCY", secondSavedCurrency != null ? secondSavedCurrency.getFullName() : "null")
                        .withException(new Exception(e));

                e.printStackTrace();
            }
        }

        super.onResume();

        trace.stop();
    }

    /**
     * Asks the footer banner host to refresh its banner with this screen's path and MMT code.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        footerBannerHostState.getValue().refreshBanner("currency_converter", b -> {
            b.setScreenPath("Currency Converter").setMmt(Screen2.CURRENCY_CONVERTER.getCode());
            return null;
        });
    }

    /**
     * Sets up three items (back, a default item and the swap arrows) plus the translated title,
     * then wires their clicks.
     */
    @NonNull
    @Override
    public View prepareActionBar(@NonNull final ActionBarManager actionBarManager) {
        final View actionBarView = actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{
                new ActionBarManager.ActionBarItem(R.drawable.btn_back_states, 2131361904),
                new ActionBarManager.ActionBarItem(-1, actionBarManager.getDefaultActionId(2)),
                new ActionBarManager.ActionBarItem(R.drawable.btn_arrows_states, 2131361921)});

        actionBarManager.setTitleText(meta.getTerm(R.string.CURR_CONV));
        handleActionBarClicks(actionBarManager);
        return actionBarView;
    }

    /**
     * Swaps everything between the two sides: IDs, labels, flags, rate texts, names, signs,
     * digits, rates and both row lists. It then re-enters the previous top amount so the bottom is
     * recomputed in the new direction, and persists the swapped pair. It is skipped while offline
     * or before data is valid.
     */
    public void reverseCurrencies() {
        if ((noConnectionLayout.getVisibility() != View.VISIBLE && isDataOk)) {

            String tempName = firstCurrencyLabel.getText().toString();
            String tempFlag = firstCurrencyFlag.getTag().toString();
            String mExchangeRate = firstCurrencyValue.getText().toString();
            String mConversionRate = firstCurrencyConvertValue.getText().toString();
            String mSign = firstCurrencySign.getTag().toString();
            String mSignFlag = firstCurrencySign.getText().toString();
            String tempConvertTag = secondCurrencyConvertValue.getTag().toString();

            secondCurrencyConvertValue.setTag(firstCurrencyConvertValue.getTag().toString());
            firstCurrencyConvertValue.setTag(tempConvertTag);

            // Swaps the digits through their sum. Example: first 2, second 4 gives mTemp 6; second
            // becomes 6 − 4 = 2 and first becomes 6 − 2 = 4.
            int mTemp = secondNumberOfDigits + firstNumberOfDigits;

            secondNumberOfDigits = mTemp - secondNumberOfDigits;

            firstNumberOfDigits = mTemp - secondNumberOfDigits;

            // The lists are copied before being cleared, so clearing the old objects does not
            // empty the swapped-in copies.
            ArrayList<Currency> tempList = new ArrayList<>(availableCurrenciesList);
            availableCurrenciesList.clear();
            availableCurrenciesList = new ArrayList<>(currenciesList);
            currenciesList.clear();
            currenciesList = new ArrayList<>(tempList);

            ArrayList<Currency> tempList2 = new ArrayList<>(firstFullList);
            firstFullList.clear();
            firstFullList = new ArrayList<>(secondFullList);
            secondFullList.clear();
            secondFullList = new ArrayList<>(tempList2);

            // Flags are swapped as rendered bitmaps rather than reloaded. A missing drawable or a
            // failed render falls back to a fixed image.
            Bitmap bit = null;
            if (firstCurrencyFlag.getDrawable() != null) {
                bit = getBitmapFromVectorDrawable(firstCurrencyFlag.getDrawable());
            }

            if (secondCurrencyFlag.getDrawable() != null) {
                firstCurrencyFlag.setImageBitmap(getBitmapFromVectorDrawable(secondCurrencyFlag.getDrawable()));
            } else {
                firstCurrencyFlag.setImageResource(2131233198);
            }
            if (bit != null) {
                secondCurrencyFlag.setImageBitmap(bit);
            } else {
                secondCurrencyFlag.setImageResource(2131233198);
            }

            firstCurrencyLabel.setText(secondCurrencyLabel.getText().toString());
            secondCurrencyLabel.setText(tempName);


            firstCurrencyFlag.setTag(secondCurrencyFlag.getTag().toString());
            secondCurrencyFlag.setTag(tempFlag);

            firstCurrencyConvertValue.setText(secondCurrencyConvertValue.getText().toString());
            secondCurrencyConvertValue.setText(mConversionRate);

            // The sign tag holds the full currency name, so it doubles as the source for the name
            // hint.
            firstCurrencyHint.setText(secondCurrencySign.getTag().toString());
            secondCurrencyHint.setText(mSign);

            firstCurrencySign.setTag(secondCurrencySign.getTag().toString());
            secondCurrencySign.setTag(mSign);

            double temp = ratio;
            ratio = revertedRatio;
            revertedRatio = temp;

            try {
                firstCurrencySign.setText(Html.fromHtml(secondCurrencySign.getText().toString()));
            } catch (Exception e) {
                firstCurrencySign.setText("");
            }
            try {
                secondCurrencySign.setText(Html.fromHtml(mSignFlag));
            } catch (Exception e) {
                secondCurrencySign.setText("");
            }
            // The empty writes run through both watchers and blank both boxes; writing the old top
            // amount then recomputes the bottom with the swapped ratio.
            firstCurrencyValue.setText("");
            secondCurrencyValue.setText("");
            firstCurrencyValue.setText(mExchangeRate);
            firstCurrencyValue.setSelection(firstCurrencyValue.length());

            saveReversedCurrencies();
        }

    }

    /**
     * Applies a given currency to the flagged side and recomputes the bottom amount; used by
     * setDefaults. Unlike setNewConverter(int) it has no position check, uses no fallback image
     * and does not close the dialog. Any exception is swallowed, leaving the side partly updated.
     */
    private void setNewConverter(Currency currency) {

        try {
            if (firstCurrencyValue.getText().length() < 1) {
                firstCurrencyValue.setText("0");
            }
            if (firstCurrencyChangeClicked) {
                firstCurrencyConvertValue.setTag(currency.getId());
                firstCurrencyLabel.setText(currency.getShortName());
                firstCurrencyFlag.setTag(currency.getImage());

                int flag1Id = currencyIconResourceProvider.getValue().getDrawableId(currency.getCountryID());

                if (flag1Id != 0) {
                    firstCurrencyFlag.setImageResource(flag1Id);
                } else {
                    String url = currency.getImage().replaceAll(" ", "%20");
                    if (firstCurrencyFlag.getTag() != null) firstCurrencyFlag.setTag(null);
                    loadImage(firstCurrencyFlag, url);
                }

                firstCurrencyHint.setText(currency.getFullName());
                firstCurrencySign.setTag(currency.getFullName());
                try {
                    firstCurrencySign.setText(Html.fromHtml(currency.getCurrencySymbol()));
                } catch (Exception e) {
                    firstCurrencySign.setText("");
                }
            } else {
                secondCurrencyConvertValue.setTag(currency.getId());
                secondCurrencyHint.setText(currency.getFullName());
                secondCurrencyLabel.setText(currency.getShortName());
                secondCurrencyFlag.setTag(currency.getImage());

                int flag1Id = currencyIconResourceProvider.getValue().getDrawableId(currency.getCountryID());

                if (flag1Id != 0) {
                    secondCurrencyFlag.setImageResource(flag1Id);
                } else {
                    String url = currency.getImage().replaceAll(" ", "%20");
                    if (secondCurrencyFlag.getTag() != null) secondCurrencyFlag.setTag(null);
                    loadImage(secondCurrencyFlag, url);
                }

                secondCurrencySign.setTag(currency.getFullName());
                try {
                    secondCurrencySign.setText(Html.fromHtml(currency.getCurrencySymbol()));
                } catch (Exception e) {
                    secondCurrencySign.setText("");
                }
            }

            double temp;
            try {
                mInEdit = true;
                temp = Double.valueOf(firstCurrencyValue.getText().toString());
                temp = temp / ratio;
                // Same provisional two-decimal result as in setNewConverter(int); it is replaced
                // when a rate reply re-sets the top text.
                secondCurrencyValue.setText(String.format("%.2f", temp));
                firstCurrencyValue.setSelection(firstCurrencyValue.getText().toString().length());
                mInEdit = false;
            } catch (NumberFormatException e) {
                mInEdit = false;
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure shows a snackbar and the offline state. Success caches the groups for the echoed
     * source ID and rebuilds the matching side's rows from the cache.
     */
    private BroadcastReceiver availableCurrenciesReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {
                case "com.quaterex.investing.ACTION_AVAILABLE_CURRENCIES_LIST_REQUEST_FAIL":
                    investingSnackbar.getValue().show(meta.getTerm(R.string.cant_refresh), null, 0, null);
                    setSlowOrNoConnection();
                    break;
                case "com.quaterex.investing.ACTION_AVAILABLE_CURRENCIES_LIST_REQUEST_SUCCESS":
                    final AllCurrenciesResponse availableCurrenciesResponse = (AllCurrenciesResponse) intent.getSerializableExtra("AllCurrenciesResponse");
                    int mFromId = intent.getExtras().getInt("CURRENCIES_FROM");
                    //parse results to a list of currencies

                    initCurrencyConverterData(availableCurrenciesResponse.data.get(0), mFromId);


                    // The target list follows the side whose currency the reply was requested
                    // for, not the flag's value when the reply arrives.
                    boolean clickedBefore = firstCurrencyChangeClicked;
                    firstCurrencyChangeClicked = String.valueOf(mFromId).equals(String.valueOf(firstCurrencyConvertValue.getTag()));
                    requestForAvailableCurrencies(mFromId);
                    firstCurrencyChangeClicked = clickedBefore;
                    break;

            }
        }
    };

    /**
     * Catalog reply. The response is stored even if the fragment is no longer attached, but setup
     * continues only when attached. Order matters: makeOriginalList (defaults and rows), then
     * filterFirstTimeList (requests for the saved pair), then the ad.
     */
    private BroadcastReceiver currenciesReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {
                case "com.quaterex.investing.ACTION_CURRENCIES_REQUEST_SUCCESS":
                    currenciesResponse = (AllCurrenciesResponse) intent.getSerializableExtra("AllCurrenciesResponse");
                    if ((!isAdded()) || (isDetached()) || (getActivity() == null))
                        break;

                    flagUrlForCountryId = (HashMap<String, String>) intent.getSerializableExtra("FlagsHashMap");
                    isDataOk = true;

                    makeOriginalList();
                    filterFirstTimeList();

                    addAd();
                    break;
                // Without a catalog the screen stays in the offline state with the box clicks
                // disabled.
                case "com.quaterex.investing.ACTION_CURRENCIES_REQUEST_FAIL":
                    investingSnackbar.getValue().show(meta.getTerm(R.string.cant_refresh), null, 0, null);
                    setSlowOrNoConnection();
                    isDataOk = false;
                    break;

            }
        }
    };

    /**
     * Rate reply for the current pair. On success it stores both rates, updates the digits of the
     * side the flag points to and the rate texts, reapplies the display, and re-sets the top text
     * to recompute the bottom amount. Spinners are hidden even when parsing fails.
     */
    private BroadcastReceiver specificCurrenciesReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {
                case "com.quaterex.investing.ACTION_SPECIFIC_CURRENCIES_REQUEST_SUCCESS":
                    try {
                        final SpecificCurrencyResponse specificCurrenciesResponse = (SpecificCurrencyResponse) intent.getSerializableExtra("specific");

                        ratio = Double.parseDouble(specificCurrenciesResponse.data.get(0).get(0).basic);
                        revertedRatio = Double.parseDouble(specificCurrenciesResponse.data.get(0).get(0).reverse);
                        // Only the flagged side's digits change, so each reply updates one side's
                        // precision.
                        if (firstCurrencyChangeClicked) {
                            firstNumberOfDigits = specificCurrenciesResponse.data.get(0).get(0).digits;
                        } else {
                            secondNumberOfDigits = specificCurrenciesResponse.data.get(0).get(0).digits;
                        }

                        String ratioStr = localizer.getValue().localizeNumber(specificCurrenciesResponse.data.get(0).get(0).basic, false);
                        String revertedRatioStr = localizer.getValue().localizeNumber(specificCurrenciesResponse.data.get(0).get(0).reverse, false);


                        // The texts read "1 TOP = basic BOTTOM" and "1 BOTTOM = reverse TOP",
                        // using the rate strings localized as received.
                        firstCurrencyConvertValue.setText("1 " + firstCurrencyLabel.getText().toString() + " = " + ratioStr + " " + secondCurrencyLabel.getText().toString());
                        secondCurrencyConvertValue.setText("1 " + secondCurrencyLabel.getText().toString() + " = " + revertedRatioStr + " " + firstCurrencyLabel.getText().toString());
                        setNewConverter(lastClickedPosition);
                        isDataOk = true;
                        // Setting the same text fires the top watcher, which recomputes the bottom
                        // amount with the new ratio.
                        firstCurrencyValue.setText(firstCurrencyValue.getText().toString());
                        firstCurrencyValue.setSelection(firstCurrencyValue.length());
                        progressBarLayout.setVisibility(View.GONE);
                        hideSlowOrNoConnection();

                    } catch (Exception e) {
                        mExceptionReporter.withException(new Exception(e));
                    }
                    hideProgressBars();
                    break;
                case "com.quaterex.investing.ACTION_SPECIFIC_CURRENCIES_REQUEST_FAIL":
                    try {
                        investingSnackbar.getValue().show(meta.getTerm(R.string.cant_refresh), null, 0, null);
                        isDataOk = false;
                        setSlowOrNoConnection();
                        progressBarLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mExceptionReporter.withException(new Exception(e));
                    }
                    break;
            }
        }
    };

    /**
     * Empties the search field; the filter watcher then restores the unfiltered list.
     */
    class ClearClickedListener implements View.OnClickListener {

        EditText searchedCountry;

        ClearClickedListener(EditText searchedCountry) {
            this.searchedCountry = searchedCountry;
        }

        @Override
        public void onClick(View v) {
            searchedCountry.setText("");
        }
    }

    /**
     * Rebuilds the active side's visible rows on every search change, then refreshes the adapter.
     */
    class CountriesFilterWatcher implements TextWatcher {

        View clearSearchView;

        CountriesFilterWatcher(View clearSearchView) {
            this.clearSearchView = clearSearchView;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (firstCurrencyChangeClicked) {
                String temp = s.toString();

                availableCurrenciesList.clear();

                for (Currency currency : firstFullList) {
                    // Matching is a case-insensitive substring test on either the short or the
                    // full name. Example: "eu" matches a row whose short name is "EUR".
                    if (currency.getShortName().toLowerCase().contains(temp.toLowerCase()) || currency.getFullName().toLowerCase().contains(temp.toLowerCase())) {
                        // Headers are dropped from filtered results; contains also prevents adding
                        // the same entry twice.
                        if (currency.getType() != Currency.Type.HEADER) {
                            if (!availableCurrenciesList.contains(currency)) {
                                availableCurrenciesList.add(currency);
                            }
                        }
                    }
                }

                // An empty query restores the full list, headers included.
                if (temp.equals("")) {
                    availableCurrenciesList = new ArrayList<>(firstFullList);
                }

                adapter.notifyDataSetChanged();
            } else {
                String temp = s.toString();

                currenciesList.clear();

                for (Currency currency : secondFullList) {
                    if (currency.getShortName().toLowerCase().contains(temp.toLowerCase()) || currency.getFullName().toLowerCase().contains(temp.toLowerCase())) {
                        if (currency.getType() != Currency.Type.HEADER) {
                            if (!currenciesList.contains(currency)) {
                                currenciesList.add(currency);
                            }
                        }
                    }
                }
                // Same empty-query rule for the bottom side.
                if (temp.equals("")) {
                    currenciesList = new ArrayList<>(secondFullList);
                }

                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before,
                                  int count) {

        }

    }

    /**
     * Draws the active side's rows. It ignores convertView and inflates a new row or header for
     * every call; getItem and getItemId are not used by the click handling, which reads the lists
     * directly.
     */
    public class CurrencyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (firstCurrencyChangeClicked) {
                return availableCurrenciesList.size();
            } else {
                return currenciesList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Currency currency;

            // Rows may hold only an ID, so each one is resolved to its catalog entry before
            // drawing.
            if (firstCurrencyChangeClicked) {
                currency = availableCurrenciesList.get(position);
                for (int i = 0; i < originalCurrenciesList.size(); i++) {
                    if (currency.getId().equals(originalCurrenciesList.get(i).getId())) {
                        currency = originalCurrenciesList.get(i);
                        break;
                    }
                }
            } else {
                currency = currenciesList.get(position);
                for (int i = 0; i < originalCurrenciesList.size(); i++) {
                    if (currency.getId().equals(originalCurrenciesList.get(i).getId())) {
                        currency = originalCurrenciesList.get(i);
                        break;
                    }
                }
            }

            // Header rows need a name and the header type; every other entry gets a full currency
            // row.
            if ((currency != null) && (currency.getFullName() != null) && (currency.getType() == Currency.Type.HEADER)) {

                View headerParent = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_country_list_header, parent, false);
                ((TextView) headerParent.findViewById(R.id.itemHeader)).setText(currency.getFullName());
                return headerParent;

            } else {

                View parents = LayoutInflater.from(parent.getContext()).inflate(R.layout.currency_select_row_layout, parent, false);
                TextViewExtended name = (TextViewExtended) parents.findViewById(R.id.currencyNameText);
                TextViewExtended shortname = (TextViewExtended) parents.findViewById(R.id.currencyeCountry);
                ExtendedImageView flag = (ExtendedImageView) parents.findViewById(R.id.currencyFlag);

                name.setText(currency.getFullName());
                shortname.setText(currency.getShortName());
                // Flag source order: bundled drawable for the country, then the URL with spaces
                // encoded, then the crypto or standard fallback image.
                int resourceId = currencyIconResourceProvider.getValue().getDrawableId(currency.getCountryID());
                if (resourceId != 0) {
                    flag.setImageResource(resourceId);
                } else if (currency.getImage() != null) {
                    String url = currency.getImage().replaceAll(" ", "%20");
                    if (flag.getTag() != null) flag.setTag(null);
                    loadImageWithFallback(flag, url, currency.isCrypto() ? R.drawable.flag_crypto_dark : 2131231120);
                } else {
                    flag.setImageDrawable(getResources().getDrawable(currency.isCrypto() ? R.drawable.flag_crypto_dark : 2131231120));
                }

                return parents;
            }
        }
    }
}
