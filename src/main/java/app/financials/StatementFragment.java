/*
 * Screen fragment that shows the financial statements of one item. It reads the item id, currency
 * and ad section names from its arguments, and asks a fragment-scoped view model to load data on
 * every resume. A success result fills up to three child statement fragments (income, balance,
 * cash flow) and a collapsible summary text, while an error hides the spinner and shows a
 * snackbar. A bottom footer ad loads at once when the random delay is zero or less. Otherwise it
 * loads on the first view-model refresh event that finds the ad container near the visible area,
 * and every scroll asks the view model to refresh.
 */
package app.financials;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.view.ViewKt;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.textview.TextViewExtended;

import kotlin.Unit;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import analytics2.AdViewsFactory;
import app.ads.params.InstrumentAdParams;
import app.ads.targeting.RandomDelayProvider;
import dfp.DfpSectionsPrefs;
import financials.FinancialsDataModel;
import financials.FinancialsResult;
import financials.StatementType;
import app.financials.state.LayoutIds;
import app.financials.state.StringIds;
import app.financials.state.ViewIds;
import financials.viewmodel.FinancialsViewModel;
import app.screen.trace.ScreenTracer;
import app.core.AppSettings;
import app.snackbar.SnackbarHost;
import common.experiments.StringResourceProvider;
import kotlin.Lazy;

public class StatementFragment extends Fragment {
    /**
     * Dependencies are resolved lazily through Koin on the first getValue call; the view model is
     * scoped to this fragment.
     */
    private final Lazy<ScreenTracer> tracker = KoinJavaComponent.inject(ScreenTracer.class);
    private final Lazy<FinancialsViewModel> viewModel = ViewModelCompat.viewModel(this, FinancialsViewModel.class);
    private final Lazy<SnackbarHost> messageDisplayer = KoinJavaComponent.inject(SnackbarHost.class);
    private final Lazy<StringResourceProvider> stringResources = KoinJavaComponent.inject(StringResourceProvider.class);
    private final Lazy<DfpSectionsPrefs> userProfile = KoinJavaComponent.inject(DfpSectionsPrefs.class);
    private final Lazy<AdViewsFactory> adManager = KoinJavaComponent.inject(AdViewsFactory.class);
    private final Lazy<AppSettings> themeProvider = KoinJavaComponent.inject(AppSettings.class);


    /**
     * Kept across onCreateView calls so the layout, observers, scroll listener and ad setup are
     * built only once per fragment instance.
     */
    private View rootView;
    /**
     * Stays 0 when no arguments were supplied; it is also passed to the child fragments as a
     * string.
     */
    private long itemId = 0;
    private String currencyIn;
    /**
     * True while the full summary is shown, so further taps do nothing until bindStatement
     * truncates it again.
     */
    private boolean descriptionExpanded = false;
    /**
     * Set after the delayed path loads the ad, so later refresh events don't try to load it again.
     */
    private boolean adShown = false;

    private NestedScrollView scrollView;
    private TextViewExtended descriptionView;
    private ProgressBar progressBar;
    /**
     * Latest successful result, kept for subclasses through getStatement.
     */
    private FinancialsDataModel statement;

    private FrameLayout adContainer;
    private String dfpSection;
    private String adDfpInstrumentSection;
    private String screenPath = null;
    private String firstNavigationLevel = null;

    protected FinancialsDataModel getStatement() {
        return statement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match those written by newInstance; without arguments every field keeps its
        // default.
        if (getArguments() != null) {
            itemId = getArguments().getLong("item_id");

            screenPath = getArguments().getString("screen_path");
            firstNavigationLevel = getArguments().getString("first_navigation_level");
            currencyIn = getArguments().getString("INTENT_CURRENCY_IN");

            dfpSection = getArguments().getString("DFP_SECTION");
            adDfpInstrumentSection = getArguments().getString("instrument_ad_dfp_instrument_section");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        tracker.getValue().startTrace();
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.STATEMENT, container, false);

            initUI();
            initObservers();

            // The cast selects View's scroll listener type; every scroll change then asks the view
            // model to refresh.
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) this::onScrollChanged);
            // Ad setup reads adContainer and scrollView, so it must run after initUI.
            initAd();
        }

        tracker.getValue().stopTrace();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested again on every resume, not only on the first one.
        refreshData();
    }

    public void refreshData() {
        viewModel.getValue().loadData(itemId);
    }

    private void initAd() {
        // Buffer reused for getLocationOnScreen, where index 1 holds the container's on-screen y
        // position in pixels.
        int[] location = new int[2];
        int delay = KoinJavaComponent.<RandomDelayProvider>inject(RandomDelayProvider.class).getValue().getRandomDelay();

        // With a positive delay, each refresh event rechecks the container position: for example,
        // delay 200, container top 1500 and scroll view height 1400 gives 1300 < 1400, so the ad
        // loads.
        if (delay > 0) {
            viewModel.getValue().getRefreshEvents().observe(this, unit -> {
                adContainer.getLocationOnScreen(location);
                if (!adShown && location[1] - delay < scrollView.getHeight()) {
                    initBottomAdView(delay);
                    adShown = true;
                }
            });
        } else {
            initBottomAdView(delay);
        }
    }

    /**
     * The delay is forwarded unchanged into the ad's custom targeting parameters.
     */
    private void initBottomAdView(int randomDelay) {
        // check if layout already inflated.
        if (adContainer.getChildCount() < 1) {
            loadBottomAd(adContainer, randomDelay);
        }
    }

    private void initObservers() {
        // Observed with the fragment as lifecycle owner, so results arrive only while it is at
        // least started.
        viewModel.getValue().observeState().observe(this, this::onStatementStateChanged);
    }

    private void initUI() {
        // A view missing from the STATEMENT layout yields null here and a NullPointerException
        // later.
        descriptionView = rootView.findViewById(ViewIds.description);
        adContainer = rootView.findViewById(ViewIds.ad_container);
        scrollView = rootView.findViewById(ViewIds.scroll_view);
        progressBar = rootView.findViewById(ViewIds.progressBar);
    }

    // Shortens the text to about three lines and appends the "more" link.
    private Spanned truncateDescription(String source, String textForLink, int wordsForLine) {
        String resultText = "";

        // Null or empty input yields an empty or unchanged span with no link appended.
        if ((source == null) || source.isEmpty()) {
            return Html.fromHtml(source == null ? "" : source);
        }

        // Splitting uses the platform line separator, so text broken by other line endings counts
        // as a single line.
        String separator = System.getProperty("line.separator");
        String regularLink = "... (" + textForLink + ")";

        String linkHtml;
        // Only the tinted HTML form is appended; the fit test below measures the plain regularLink
        // instead.
        if (themeProvider.getValue().isDarkTheme()) {
            linkHtml = "<font color=#949495>... (" + textForLink + ")</font>";
        } else {
            linkHtml = "<font color=#999999>... (" + textForLink + ")</font>";
        }

        String[] lines = source.split(separator);

        if ((lines != null) && (lines.length > 0)) {

            // When the third line exceeds wordsForLine, lines one and two are joined by a space
            // and words from line three are added; any later lines are dropped.
            if (lines.length >= 3) {
                if (lines[2].length() > wordsForLine) {
                    String[] words = lines[2].split(" ");
                    String firstThreeLines = lines[0] + " " + lines[1];
                    for (int i = 0; i < words.length; i++) {
                        // The test is built length + word length + word index − plain link length
                        // + 4; with wordsForLine 30 and a 4-character link text, a word stops the
                        // loop once that sum minus 6 passes 30.
                        if (firstThreeLines.length() + words[i].length() + i - regularLink.length() + 4 > wordsForLine) {
                            break;
                        }
                        firstThreeLines += " " + words[i];
                    }
                    firstThreeLines += " " + linkHtml;
                    return Html.fromHtml(firstThreeLines);
                }
            } else if ((lines.length == 2) && (lines[1].length() > wordsForLine * 2)) {
                String[] words = lines[1].split(" ");
                String firstTwoLines = lines[0];
                for (int i = 0; i < words.length; i++) {
                    // Looping stops at the first word that fails, even if a shorter later word
                    // would fit.
                    if (firstTwoLines.length() + words[i].length() + i - regularLink.length() + 4 > (wordsForLine * 2)) {
                        break;
                    }
                    firstTwoLines += " " + words[i];
                }

                return Html.fromHtml(firstTwoLines + " " + linkHtml);
            } else if ((lines.length == 1) && (lines[0].length() > wordsForLine * 3)) {
                String[] words = lines[0].split(" ");
                String firstLine = resultText;
                for (int i = 0; i < words.length; i++) {
                    if (firstLine.length() + words[i].length() + i - regularLink.length() + 4 > (wordsForLine * 3)) {
                        break;
                    }
                    firstLine += " " + words[i];
                }
                return Html.fromHtml(firstLine + " " + linkHtml);
            }
        }

        // Reached when no threshold is exceeded, including three or more lines with a short third
        // line: the full text comes back with no link.
        return Html.fromHtml(source == null ? "" : source);
    }

    private void loadBottomAd(FrameLayout container, int randomDelay) {
        // doOnLayout runs the lambda once the container has been laid out, or at once if it
        // already has been, so loadAd reads a measured width.
        ViewKt.doOnLayout(container, view -> loadAd(container, randomDelay, view));
    }

    private void bindStatement(FinancialsDataModel statement) {

        // Skipped while no activity is attached, which leaves the spinner showing and the content
        // hidden.
        if (getActivity() != null) {
            // A single child transaction replaces each container's fragment, tagged with the enum
            // name, so a reload swaps in fresh children rather than stacking them.
            FragmentTransaction tr = getChildFragmentManager().beginTransaction();

            FinancialsFragment fin;
            if (hasIncomeData(statement)) {
                fin = FinancialsFragment.newInstance(false, StatementType.INCOME, String.valueOf(itemId), currencyIn);
                tr.replace(ViewIds.income_container, fin, StatementType.INCOME.name());
            }
            if (hasBalanceData(statement)) {
                fin = FinancialsFragment.newInstance(false, StatementType.BALANCE, String.valueOf(itemId), currencyIn);
                tr.replace(ViewIds.balance_container, fin, StatementType.BALANCE.name());
            }
            if (hasCashFlowData(statement)) {
                fin = FinancialsFragment.newInstance(false, StatementType.CASH_FLOW, String.valueOf(itemId), currencyIn);
                tr.replace(ViewIds.cash_flow_container, fin, StatementType.CASH_FLOW.name());
            }

            // executePendingTransactions attaches the children immediately. A commit after state
            // saving throws IllegalStateException; the children then stay as they were, but the
            // summary still binds.
            try {
                tr.commit();
                getChildFragmentManager().executePendingTransactions();
            } catch (IllegalStateException e) {
                // a failed commit is ignored
            }

            // TextUtils.isEmpty covers both null and empty, and either one hides the description
            // view.
            if (TextUtils.isEmpty(statement.getFSummary())) {
                descriptionView.setVisibility(View.GONE);
            } else {
                // The HTML summary is flattened to plain text, which is later parsed as HTML again
                // for display.
                String description = Html.fromHtml(statement.getFSummary()).toString();

                // Both texts are compared with spaces removed and newlines treated as spaces; a
                // match means the full summary is already shown, so an expanded summary stays
                // expanded across reloads.
                if (!descriptionView.getText().toString().replace(" ", "").equals(description.replace("\n", " ").replace(" ", ""))) {
                    descriptionView.setEllipsize(TextUtils.TruncateAt.END);
                    descriptionView.setMaxLines(3);
                    // The number 30 is the per-line character budget given to truncateDescription.
                    descriptionView.setText(truncateDescription(description, stringResources.getValue().getStringById(StringIds.monthlySavingsText), 30));
                    descriptionExpanded = false;
                } else {
                    descriptionExpanded = true;
                }

                // The listener is replaced on each bind so that a tap expands the latest
                // description.
                descriptionView.setOnClickListener(v -> expandDescription(description, v));
            }
            // Content is revealed and the spinner hidden only after a bind with an activity
            // attached.
            scrollView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Any exception in the getter chain, such as a null table or annual block, counts as no
     * balance data; the cash flow and income checks below follow the same pattern.
     */
    private boolean hasBalanceData(FinancialsDataModel statement) {
        try {
            return statement.getTblData().getAnnual().getBalance() != null;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean hasCashFlowData(FinancialsDataModel statement) {
        try {
            return statement.getTblData().getAnnual().getCashFlow() != null;

        } catch (Exception e) {
            return false;
        }
    }

    private boolean hasIncomeData(FinancialsDataModel statement) {
        try {
            return statement.getTblData().getAnnual().getIncome() != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns null as the Unit result the Kotlin lambda type requires; the ad is sized to the
     * container's laid-out width.
     */
    private Unit loadAd(FrameLayout container, int randomDelay, View view) {
        AdView adView = adManager.getValue().createFooterBoxAd(container.getWidth());
        adView.initialize(requireContext());
        // A null ad view hides the container. Otherwise earlier children are removed first, so at
        // most one ad sits in the container.
        if (adView.getView() != null) {
            container.setVisibility(View.VISIBLE);
            container.removeAllViews();
            container.addView(adView.getView());

            adView.setListener(new AdLoadListener(this, container));
            // Targeting combines the item id, screen path, navigation level, instrument ad
            // section, delay and the DFP section preferences.
            adView.setCustomParameters(new InstrumentAdParams(
                            itemId,
                            screenPath,
                            firstNavigationLevel,
                            adDfpInstrumentSection,
                            randomDelay,
                            userProfile.getValue()
                    ).getParameters()
            );

        } else {
            container.setVisibility(View.GONE);
        }
        return null;
    }

    /**
     * Clears ellipsizing, lifts the line cap to 100 and shows the full HTML-parsed text, all only
     * when currently collapsed.
     */
    private void expandDescription(String description, View v) {
        if (!descriptionExpanded) {
            descriptionView.setEllipsize(null);
            descriptionView.setMaxLines(100);
            descriptionView.setText(Html.fromHtml(description));
            descriptionExpanded = true;
        }
    }

    /**
     * Every scroll change, whatever its offsets, asks the view model to refresh.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        viewModel.getValue().requestRefresh();
    }

    /**
     * Stores every value under the key onCreate reads; dfpCommodityAdSection goes under
     * DFP_SECTION. Arguments set this way are restored with the fragment.
     */
    public static StatementFragment newInstance(long itemId, String currencyIn, String dfpCommodityAdSection, String instrumentDfpAdSection, String screenPath, String firstNavigationLevel) {
        Bundle args = new Bundle();
        args.putLong("item_id", itemId);
        args.putString("INTENT_CURRENCY_IN", currencyIn);
        args.putString("DFP_SECTION", dfpCommodityAdSection);
        args.putString("instrument_ad_dfp_instrument_section", instrumentDfpAdSection);
        args.putString("screen_path", screenPath);
        args.putString("first_navigation_level", firstNavigationLevel);
        StatementFragment fragment = new StatementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onStatementStateChanged(FinancialsResult result) {
        // On error the spinner is hidden and a generic message looked up by key is shown, while
        // any previously bound statement stays on screen.
        if (result instanceof FinancialsResult.ErrorResult) {
            progressBar.setVisibility(View.GONE);
            messageDisplayer.getValue().show(stringResources.getValue().getStringByKey("something_went_wrong_text"), null, 0, null);
        } else if (result instanceof FinancialsResult.SuccessResult) {
            // A success arriving before the view lifecycle reaches RESUMED is dropped; onResume
            // then requests the data again.
            if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            statement = ((FinancialsResult.SuccessResult) result).getFinancialsDataModel();
            bindStatement(statement);
        }
    }
}
