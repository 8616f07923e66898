/*
 * Shows the detail screen for one broker. onCreateView inflates the layout once and reads a
 * Brokers object from the fragment arguments. initUIFields then looks up the views, and
 * initUIValues fills them, hiding rows with no data and then any section whose rows all ended up
 * hidden. onStart copies the company name into the static brokerName, which prepareActionBar uses
 * as the action bar title, and onStop clears it. The screen also puts a box ad into its banner
 * slot once that slot is laid out, shows scrollable legal terms from TermsManager, and opens the
 * broker's affiliate URL from the apply button.
 */
package com.quaterex.investing.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewKt;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;

import com.crypto.currency.R;
import com.quaterex.investing.Category;
import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.data.entities.Brokers;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.services.ads.InvestingAdView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.Container;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;

import analysis.container.Screen2;

import utils.DimensionUtils;
import app.core2.DateFormatter;

import java.util.HashMap;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

import app.legal2.TermsManager;

/**
 * Implements LegacyAppBarOwner through prepareActionBar and handleActionBarClicks. The parent
 * fragment must be a Container, because onStart and onStop cast getParentFragment() to that type.
 */
public class BrokersItemFragment extends BaseFragment implements LegacyAppBarOwner {

    /**
     * Static, so every instance shares it. onStart sets it from the broker's company name, onStop
     * sets it back to null, and prepareActionBar reads it as the title.
     */
    public static String brokerName;

    /**
     * Section bodies. initUIValues counts their visible children to decide whether each section's
     * Category header stays shown.
     */
    public LinearLayout generalInfoLL;
    public LinearLayout accountOptionsLL;
    public LinearLayout feesAndCommissionsLL;
    public LinearLayout serviceDetailsLL;
    public LinearLayout tradingAndInvestmentToolsLL;

    public long brokerId;
    public TextViewExtended eurUSdHeaderValue;

    /**
     * Headings over the currency spread rows, one in general info and one in account options. Each
     * heading hides when its EUR, GBP and JPY rows are all hidden.
     */
    public TextViewExtended forexMajorSpread;
    public TextViewExtended minimumDepositValue;
    public TextViewExtended applyNowButton;
    public ExtendedImageView brokerImage;
    public TextViewExtended forexMajorSpread2;

    public TextViewExtended minimumDepositAccountOptionsValue;
    public TextViewExtended minimumDepositAccountOptions;
    public TextViewExtended regulators;
    public TextViewExtended regulatorsValue;
    public TextViewExtended btcUSdValue;
    public TextViewExtended eurUSdValue;
    public TextViewExtended gbpUsdValue;
    public TextViewExtended usdJpyValue;
    public TextViewExtended btcUSdAccountOptionsValue;
    public TextViewExtended eurUSdAccountOptionsValue;
    public TextViewExtended gbpUsdAccountOptionsValue;
    public TextViewExtended usdJpyAccountOptionsValue;
    public TextViewExtended freeDemoAccount;
    public TextViewExtended freeDemoAccountValue;
    public TextViewExtended forex;
    public TextViewExtended forexValue;
    public TextViewExtended supportedLanguages;
    public TextViewExtended supportedLanguagesValue;
    public TextViewExtended tradingPlatforms;
    public TextViewExtended tradingPlatformsValue;

    private TextViewExtended companyInformation;
    /**
     * Set from the fragment arguments on each onCreateView call; initUIValues reads every row
     * value from it.
     */
    private Brokers broker;
    private Category generalInfoCategory;
    private Category accountOptionsCategory;
    private Category feeAndCommissionsCategory;
    private Category serviceDetailsCategory;
    private Category tradingAndInvestmentCategory;
    private Category companyInformationCategory;
    /**
     * Inflated once and kept. A later onCreateView on the same instance reuses this view tree,
     * including the views it already hid.
     */
    private View rootView;
    private TextViewExtended showMoreButton;
    private FrameLayout bannerLayout;
    private TextViewExtended disclaimerText;

    /**
     * Resolved from Koin when the fragment is constructed; supplies the HTML of the terms shown in
     * disclaimerText.
     */
    protected TermsManager mLegalRepository = KoinJavaComponent.get(TermsManager.class);

    /**
     * Builds the targeting map passed to loadAd: the brokers directory screen code, the brokers
     * screen id and the section name. The two numbers become strings by appending an empty string.
     */
    private Map<String, String> getParams() {
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("MMT_ID", Screen2.BROKERS_DIRECTORY.getCode() + "");
        eventParams.put("Screen_ID", ScreenType.BROKERS.getScreenId() + "");
        eventParams.put("Section", DateFormatter.getSectionName(mApp, Screen2.BROKERS_DIRECTORY));
        return eventParams;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.brokers_item_fragment;
    }

    /**
     * Attaches a click listener to every non-null action bar item. A click only acts when that
     * item's resource is the back drawable, and then it triggers the activity's back handling.
     */
    @Override
    public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
        for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
            if (actionBarManager.getItemView(i) != null) {
                // The lambda needs an effectively final value, so the loop index is copied.
                final int index = i;
                actionBarManager.getItemView(i).setOnClickListener(v -> {
                    if (actionBarManager.getItemResourceId(index) == R.drawable.btn_back) {
                        getActivity().onBackPressed();
                    }
                });
            }
        }
    }


    /**
     * Looks up every view the fragment uses, so rootView must already be inflated. This has to run
     * before initUIValues, which dereferences these fields. findViewById gives null for an id
     * absent from the layout, and only bannerLayout is null-checked later.
     */
    public void initUIFields() {

        accountOptionsCategory = rootView.findViewById(R.id.acountInfoCategory);
        generalInfoCategory = rootView.findViewById(R.id.generalInfoCategory);
        feeAndCommissionsCategory = rootView.findViewById(R.id.feesAndCommissionsCategory);
        serviceDetailsCategory = rootView.findViewById(R.id.serviceDetailsCategory);
        tradingAndInvestmentCategory = rootView.findViewById(R.id.tradingAndInvestmentCategory);
        companyInformationCategory = rootView.findViewById(R.id.companyInformationCategory);
        companyInformation = rootView.findViewById(R.id.tvCompanyInformation);
        showMoreButton = rootView.findViewById(R.id.tvShowMore);
        brokerImage = rootView.findViewById(R.id.brokerImage);
        eurUSdHeaderValue = rootView.findViewById(R.id.tvEurUSDHeaderValue);
        minimumDepositValue = rootView.findViewById(R.id.tvMinimumDepositeValueHeader);
        applyNowButton = rootView.findViewById(R.id.apply_broker_now_btn);

        generalInfoLL = rootView.findViewById(R.id.generalInfoLL);
        regulators = rootView.findViewById(R.id.tvBrokerRegulators);
        regulatorsValue = rootView.findViewById(R.id.tvBrokerRegulatorsValue);
        forexMajorSpread = rootView.findViewById(R.id.tvForexMajorSpread);
        btcUSdValue = rootView.findViewById(R.id.tvBtcUsdValue);
        eurUSdValue = rootView.findViewById(R.id.tvEuroUsdValue);
        gbpUsdValue = rootView.findViewById(R.id.tvGbpUsdValue);
        usdJpyValue = rootView.findViewById(R.id.tvUsdJpyValue);

        accountOptionsLL = rootView.findViewById(R.id.accountOptionsLL);
        minimumDepositAccountOptions = rootView.findViewById(R.id.tvMinimumDeposit);
        minimumDepositAccountOptionsValue = rootView.findViewById(R.id.tvAccountOptionsMinimumDepositValue);
        forexMajorSpread2 = rootView.findViewById(R.id.tvForexMajorSpread2);
        btcUSdAccountOptionsValue = rootView.findViewById(R.id.tvBtcUsdValue2);
        eurUSdAccountOptionsValue = rootView.findViewById(R.id.tvEuroUsdValue2);
        gbpUsdAccountOptionsValue = rootView.findViewById(R.id.tvGbpUsdValue2);
        usdJpyAccountOptionsValue = rootView.findViewById(R.id.tvUsdJpyValue2);
        freeDemoAccount = rootView.findViewById(R.id.tvFreeDemoAccount);
        freeDemoAccountValue = rootView.findViewById(R.id.tvFreeDemoAccountValue);

        feesAndCommissionsLL = rootView.findViewById(R.id.feesAndCommissionsLL);
        forex = rootView.findViewById(R.id.tvForex);
        forexValue = rootView.findViewById(R.id.tvForexValue);


        serviceDetailsLL = rootView.findViewById(R.id.serviceDetailsLL);
        supportedLanguages = rootView.findViewById(R.id.tvSupportedLanguages);
        supportedLanguagesValue = rootView.findViewById(R.id.tvSupportedLanguagesValue);

        tradingAndInvestmentToolsLL = rootView.findViewById(R.id.tradingAndInvestmentLL);
        tradingPlatforms = rootView.findViewById(R.id.tvTradingPlatforms);
        tradingPlatformsValue = rootView.findViewById(R.id.tvTradingPlatformsValue);

        bannerLayout = rootView.findViewById(R.id.ad_article);
        disclaimerText = rootView.findViewById(R.id.disclamerText);
    }

    /**
     * Fills the views from broker and decides what is visible. Order matters: each section's rows
     * are filled or hidden first, and only then is that section's visible-child count checked, so
     * a section with no data also loses its header.
     */
    public void initUIValues() {
        accountOptionsCategory.setCategoryTitle(meta.getTerm(R.string.broker_account_options));
        generalInfoCategory.setCategoryTitle(meta.getTerm(R.string.general_information));
        feeAndCommissionsCategory.setCategoryTitle(meta.getTerm(R.string.fees_commissions));
        serviceDetailsCategory.setCategoryTitle(meta.getTerm(R.string.service_details));
        tradingAndInvestmentCategory.setCategoryTitle(meta.getTerm(R.string.trading_Invest_tools));
        companyInformationCategory.setCategoryTitle(meta.getTerm(R.string.broker_company_information));

        accountOptionsCategory.setClickable(true);
        generalInfoCategory.setClickable(true);
        feeAndCommissionsCategory.setClickable(true);
        serviceDetailsCategory.setClickable(true);
        tradingAndInvestmentCategory.setClickable(true);
        companyInformationCategory.setClickable(true);

        showMoreButton.setText(meta.getTerm(R.string.show_more));
        // The tag holds a Boolean, where true means collapsed, with the show more label and the
        // short text. Each click flips it and sets both the label and a fixed company text to
        // match. Before the first click, the text view keeps whatever the layout gives it.
        showMoreButton.setTag(true);
        showMoreButton.setOnClickListener(view -> {
            showMoreButton.setTag(!(boolean) showMoreButton.getTag());
            showMoreButton.setText((boolean) showMoreButton.getTag() ? meta.getTerm(R.string.show_more) : meta.getTerm(R.string.show_less));

            companyInformation.setText((boolean) showMoreButton.getTag() ? "FXCM is a leading provider of online foreign exchange (FX) trading, CFD trading, spread betting and related services. The company's mission is to provide global traders with access" :
                    "FXCM is a leading provider of online foreign exchange (FX) trading, CFD trading, spread betting and related services. The company's mission is to provide global traders with access to the world's largest and most liquid market by offering innovative trading tools, hiring excellent trading educators, meeting strict financial standards and striving for the best online trading experience in the market. Clients have the advantage of mobile trading, one-click order execution and trading from real-time charts. In addition, FXCM offers educational courses on FX trading and provides trading tools proprietary data and premium resources. FXCM Pro Provides retail brokers, small hedge funds and emerging market banks access to wholesale execution and liquidity, while providing high and medium frequency funds access to prime brokerage services via FXCM Prime.\n" +
                            "Trading foreign exchange and CFDs on margin carries a high level of risk, which may result in losses that could exceed your deposits, therefore may not be suitable for all investors.\"");
        });

        loadImage(brokerImage, broker.company_profile_mobile_logo);


        // Only null gives the dash. Any other value gets the pips term appended, so "0.2" becomes
        // "0.2 " followed by that term.
        String eurUsdHeaderText = broker.broker_spread_eur_usd != null ? broker.broker_spread_eur_usd + " " + meta.getTerm(R.string.pips) : "-";
        eurUSdHeaderValue.setText(eurUsdHeaderText);
        // Set without a check: unlike the account options row below, an empty minimum deposit does
        // not hide this header value.
        minimumDepositValue.setText(broker.minimumDeposit);

        // Without an affiliate URL the button is removed from the layout. With one, a tap first
        // logs an analytics event and then hands the URL to an app that handles ACTION_VIEW.
        if (!TextUtils.isEmpty(broker.aff_urls)) {
            applyNowButton.setOnClickListener(view -> {
                new AnalyticsEventBuilder(getActivity())
                        .setCategory("Top Brokers")
                        .setAction("Apply Now Button")
                        .setLabel("Tap in Broker Page")
                        .sendEvent();
                Uri uri = Uri.parse(broker.aff_urls);
                Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(webIntent);
            });
        } else {
            applyNowButton.setVisibility(View.GONE);
        }


        // The label and its value hide together, so no label is left without a value.
        if (!TextUtils.isEmpty(broker.regulators)) {
            regulatorsValue.setText(broker.regulators);
        } else {
            regulators.setVisibility(View.GONE);
            regulatorsValue.setVisibility(View.GONE);
        }
        // The BTC row needs a numeric string, because parseDouble throws on anything else.
        // Unlike the other spreads, a value of 0 or below also hides the row.
        if (!TextUtils.isEmpty(broker.broker_btc_usd_spread) && Double.parseDouble(broker.broker_btc_usd_spread) > 0) {
            // In right-to-left layouts the value comes first. With label L and value 1.5 the text
            // is "1.5 :L" instead of "L: 1.5".
            if (languageManager.getValue().isRtlLayout()) {
                btcUSdValue.setText(broker.broker_btc_usd_spread + " :" + getResources().getString(R.string.btc_usd));
            } else {
                btcUSdValue.setText(getResources().getString(R.string.btc_usd) + ": " + broker.broker_btc_usd_spread);
            }
        } else {
            btcUSdValue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(broker.broker_spread_eur_usd)) {
            if (languageManager.getValue().isRtlLayout()) {
                eurUSdValue.setText(broker.broker_spread_eur_usd + " :" + getResources().getString(R.string.eur_usd));
            } else {
                eurUSdValue.setText(getResources().getString(R.string.eur_usd) + ": " + broker.broker_spread_eur_usd);
            }
        } else {
            eurUSdValue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(broker.broker_spread_gbp_usd)) {
            if (languageManager.getValue().isRtlLayout()) {
                gbpUsdValue.setText(broker.broker_spread_gbp_usd + " :" + getResources().getString(R.string.gbp_usd));
            } else {
                gbpUsdValue.setText(getResources().getString(R.string.gbp_usd) + ": " + broker.broker_spread_gbp_usd);
            }
        } else {
            gbpUsdValue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(broker.broker_spread_usd_jpy)) {
            if (languageManager.getValue().isRtlLayout()) {
                usdJpyValue.setText(broker.broker_spread_usd_jpy + " :" + getResources().getString(R.string.usd_jpy));
            } else {
                usdJpyValue.setText(getResources().getString(R.string.usd_jpy) + ": " + broker.broker_spread_usd_jpy);
            }
        } else {
            usdJpyValue.setVisibility(View.GONE);
        }

        // The heading depends on the three currency rows only; a visible BTC row does not keep it
        // shown.
        if (eurUSdValue.getVisibility() == View.GONE && gbpUsdValue.getVisibility() == View.GONE && usdJpyValue.getVisibility() == View.GONE) {
            forexMajorSpread.setVisibility(View.GONE);

        }

        // Runs after all general-info rows are settled. If every child of generalInfoLL is GONE,
        // the count is 0 and the section header hides as well.
        if (getVisibleChildCount(generalInfoLL) == 0) {
            generalInfoCategory.setVisibility(View.GONE);
        }

        // The account options section repeats the minimum deposit and the four spread rows from
        // the same broker fields, using the same hiding rules, including the numeric parse for
        // BTC.
        if (!TextUtils.isEmpty(broker.minimumDeposit)) {
            minimumDepositAccountOptionsValue.setText(broker.minimumDeposit);
        } else {
            minimumDepositAccountOptionsValue.setVisibility(View.GONE);
            minimumDepositAccountOptions.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(broker.broker_btc_usd_spread) && Double.parseDouble(broker.broker_btc_usd_spread) > 0) {
            if (languageManager.getValue().isRtlLayout()) {
                btcUSdAccountOptionsValue.setText(broker.broker_btc_usd_spread + " :" + getResources().getString(R.string.btc_usd));
            } else {
                btcUSdAccountOptionsValue.setText(getResources().getString(R.string.btc_usd) + ": " + broker.broker_btc_usd_spread);
            }
        } else {
            btcUSdAccountOptionsValue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(broker.broker_spread_eur_usd)) {
            if (languageManager.getValue().isRtlLayout()) {
                eurUSdAccountOptionsValue.setText(broker.broker_spread_eur_usd + " :" + getResources().getString(R.string.eur_usd));
            } else {
                eurUSdAccountOptionsValue.setText(getResources().getString(R.string.eur_usd) + ": " + broker.broker_spread_eur_usd);
            }
        } else {
            eurUSdAccountOptionsValue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(broker.broker_spread_gbp_usd)) {
            if (languageManager.getValue().isRtlLayout()) {
                gbpUsdAccountOptionsValue.setText(broker.broker_spread_gbp_usd + " :" + getResources().getString(R.string.gbp_usd));
            } else {
                gbpUsdAccountOptionsValue.setText(getResources().getString(R.string.gbp_usd) + ": " + broker.broker_spread_gbp_usd);
            }
        } else {
            gbpUsdAccountOptionsValue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(broker.broker_spread_usd_jpy)) {
            if (languageManager.getValue().isRtlLayout()) {
                usdJpyAccountOptionsValue.setText(broker.broker_spread_usd_jpy + " :" + getResources().getString(R.string.usd_jpy));
            } else {
                usdJpyAccountOptionsValue.setText(getResources().getString(R.string.usd_jpy) + ": " + broker.broker_spread_usd_jpy);
            }
        } else {
            usdJpyAccountOptionsValue.setVisibility(View.GONE);
        }

        if (eurUSdAccountOptionsValue.getVisibility() == View.GONE && gbpUsdAccountOptionsValue.getVisibility() == View.GONE && usdJpyAccountOptionsValue.getVisibility() == View.GONE) {
            forexMajorSpread2.setVisibility(View.GONE);

        }

        // The demo-account value is passed through DimensionUtils.formatValue with meta rather
        // than shown as raw text. The forex support row below does the same.
        if (!TextUtils.isEmpty(broker.trd_free_demo_account)) {
            freeDemoAccountValue.setText(DimensionUtils.formatValue(broker.trd_free_demo_account, meta));
        } else {
            freeDemoAccountValue.setVisibility(View.GONE);
            freeDemoAccount.setVisibility(View.GONE);
        }

        if (getVisibleChildCount(accountOptionsLL) == 0) {
            accountOptionsCategory.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(broker.user_supports_forex)) {
            forexValue.setText(DimensionUtils.formatValue(broker.user_supports_forex, meta));
        } else {
            forexValue.setVisibility(View.GONE);
            forex.setVisibility(View.GONE);
        }

        if (getVisibleChildCount(feesAndCommissionsLL) == 0) {
            feeAndCommissionsCategory.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(broker.langs)) {
            supportedLanguagesValue.setText(broker.langs);
        } else {
            supportedLanguagesValue.setVisibility(View.GONE);
            supportedLanguages.setVisibility(View.GONE);
        }

        if (getVisibleChildCount(serviceDetailsLL) == 0) {
            serviceDetailsCategory.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(broker.usedPlatforms)) {
            // Collapse empty entries in the comma-separated platforms list
            String string = broker.usedPlatforms;
            // The loop repeats because one replace pass leaves runs behind: "A,,,B" becomes "A,,B"
            // and then "A,B". Leading and trailing commas are kept.
            while (string.contains(",,")) {
                string = string.replace(",,", ",");
            }

            // Same idea for comma-space-comma runs: "A, , ,B" becomes "A, ,B" and then "A,B".
            while (string.contains(", ,")) {
                string = string.replace(", ,", ",");
            }

            tradingPlatformsValue.setText(string);
        } else {
            tradingPlatformsValue.setVisibility(View.GONE);
            tradingPlatforms.setVisibility(View.GONE);
        }


        if (getVisibleChildCount(tradingAndInvestmentToolsLL) == 0) {
            tradingAndInvestmentCategory.setVisibility(View.GONE);
        }

        // Only an empty slot gets an ad, so reusing the cached rootView in a later onCreateView
        // does not stack a second ad. doOnLayout waits until the slot has a measured width, which
        // sets the size of the box ad.
        if (bannerLayout != null && bannerLayout.getChildCount() < 1) {
            ViewKt.doOnLayout(bannerLayout, v -> {
                InvestingAdView adView = adViewsFactory.getValue().createBoxAd(bannerLayout.getWidth());

                adView.attach(requireContext());
                // With no ad view the slot is hidden. Otherwise the slot is shown, receives the
                // view, and the ad loads with the getParams map.
                if (adView.getView() != null) {
                    bannerLayout.setVisibility(View.VISIBLE);
                    bannerLayout.addView(adView.getView());

                    adView.loadAd(getParams());
                } else {
                    bannerLayout.setVisibility(View.GONE);
                }

                // The Kotlin callback expects Unit, and returning null satisfies that from Java.
                return null;
            });
        }

        // The disclaimer scrolls inside itself. The touch listener asks the parent not to
        // intercept, so an outer scroll container does not take the gesture. It returns false so
        // the text view still handles the touch.
        disclaimerText.setMovementMethod(new ScrollingMovementMethod());
        disclaimerText.setText(Html.fromHtml(mLegalRepository.getTermsAndConditions()));
        disclaimerText.setVisibility(View.VISIBLE);
        disclaimerText.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    /**
     * Counts only children whose visibility is VISIBLE; INVISIBLE and GONE both count as hidden.
     * For example, three children with two GONE and one VISIBLE gives 1.
     */
    private int getVisibleChildCount(LinearLayout linearLayout) {
        int visibleChildrenCount = 0;

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            if (linearLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                visibleChildrenCount++;
            }
        }

        return visibleChildrenCount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trace is started first and stopped just before returning, so it covers inflation and
        // both init calls.
        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        if (rootView == null) {
            // Inflated without a parent. Every text leaf is then aligned once, before any values
            // are filled.
            rootView = inflater.inflate(getFragmentLayout(), null, false);
            recursiveLoopChildren((ViewGroup) rootView);
        }
        // The arguments must hold a Brokers under this key. It is read again on every call, even
        // when the view tree is reused.
        broker = (Brokers) getArguments().getSerializable("BROKERS_ITEM_DATA");

        // initUIFields must come first, because initUIValues uses the views it assigns.
        initUIFields();
        initUIValues();

        trace.stop();

        return rootView;
    }

    @Override
    public void onStart() {
        PerfTrace trace = new PerfTrace(this, "onStart");
        trace.start();

        super.onStart();
        // Ads in the parent Container are turned off while this screen is started and turned back
        // on in onStop.
        brokerName = broker.company_name;
        ((Container) getParentFragment()).handleAdVisibility(false);

        trace.stop();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared so the static name does not outlast this screen's started state.
        brokerName = null;
        ((Container) getParentFragment()).handleAdVisibility(true);
    }

    @Override
    public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
        // Two items: the back button, and a second item with no drawable (-1) that uses default
        // action id 1.
        View actionBarView = actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{
                new ActionBarManager.ActionBarItem(R.drawable.btn_back, R.id.action_btn_back),
                new ActionBarManager.ActionBarItem(-1, actionBarManager.getDefaultActionId(1))});

        actionBarManager.setTitleText(brokerName);
        handleActionBarClicks(actionBarManager);
        return actionBarView;
    }

    /**
     * Walks the tree depth first. ViewGroups are recursed into but not changed. Each leaf TextView
     * except the apply button and the disclaimer gets TEXT_ALIGNMENT_VIEW_START, which follows
     * layout direction, so its text sits on the right in a right-to-left layout.
     */
    public void recursiveLoopChildren(ViewGroup rootView) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (child instanceof ViewGroup) {
                recursiveLoopChildren((ViewGroup) child);
            } else if (child != null) {
                if (child instanceof TextView && child.getId() != R.id.apply_broker_now_btn && child.getId() != R.id.disclamerText) {
                    child.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
            }
        }
    }
}
