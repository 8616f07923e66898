/*
 * Holds direct references to the views of the brokers_item_fragment layout, so callers can reach
 * them without repeated id searches. inflate and inflateAndAttach build the view tree with a
 * LayoutInflater and hand its root to bind. bind looks up each required child by resource id in a
 * fixed order. Only when all of them are found does it pass them to the private constructor, which
 * stores them in final fields. The first id that cannot be found stops the lookups and becomes a
 * NullPointerException naming that resource. Once an instance exists, the fields and getRoot do no
 * further work and keep no mutable state.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.Category;
import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

public final class BrokersItemFragmentBinding implements ViewBinding {
  /**
   * Unlike every other field, this one is not looked up by id: it is the very view given to bind,
   * cast to LinearLayout. It is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Starts with a capital letter, unlike the other fields, because it mirrors the id
   * R.id.FeesAndCommissionsLayout exactly. Renaming the field alone leaves the lookup intact.
   * Renaming the id in the layout would need the matching change in bind, or bind throws.
   */
  @NonNull
  public final RelativeLayout FeesAndCommissionsLayout;

  @NonNull
  public final LinearLayout accountOptionsLL;

  @NonNull
  public final RelativeLayout accountOptionsLayout;

  /**
   * Typed as a plain ImageView, so bind throws a ClassCastException if the view carrying this id
   * in the layout is not an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView accountOptionsLoading;

  /**
   * Spelled as its id R.id.acountInfoCategory is spelled. A search for the corrected spelling
   * would find nothing and make bind throw. Its type is Category, so the view with this id must be
   * a Category.
   */
  @NonNull
  public final Category acountInfoCategory;

  /**
   * One of two fields whose name differs from its id: bind fills it from R.id.ad_article. A search
   * for "adArticle" in the layout resources will not locate the view.
   */
  @NonNull
  public final FrameLayout adArticle;

  @NonNull
  public final LinearLayout adLinearLayout;

  /**
   * The second field whose name differs from its id: bind fills it from R.id.apply_broker_now_btn.
   * It is typed TextViewExtended, so the layout view with that id must be one.
   */
  @NonNull
  public final TextViewExtended applyBrokerNowButton;

  /**
   * Declared only as View, so any view type with this id satisfies bind. Callers get just the View
   * methods unless they cast.
   */
  @NonNull
  public final View bottomSeparator;

  /**
   * Must be an ExtendedImageView in the layout. A plain ImageView with this id would make the
   * assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final ExtendedImageView brokerImage;

  /**
   * A RelativeLayout found inside the root, and a different object from rootView, the LinearLayout
   * that getRoot returns. Adding this one to another parent instead of getRoot would move only
   * part of the tree.
   */
  @NonNull
  public final RelativeLayout brokersItemFragmentRoot;

  @NonNull
  public final Category companyInformationCategory;

  @NonNull
  public final LinearLayout companyInformationLL;

  @NonNull
  public final RelativeLayout companyInformationLayout;

  /**
   * Spelled as its id R.id.disclamerText is spelled. The field and the id must keep the same
   * spelling for the lookup in bind to find the view.
   */
  @NonNull
  public final TextViewExtended disclamerText;

  /**
   * Like bottomSeparator, this is a plain View, so any view type carrying this id passes the
   * lookup.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Category feesAndCommissionsCategory;

  @NonNull
  public final LinearLayout feesAndCommissionsLL;

  @NonNull
  public final Category generalInfoCategory;

  @NonNull
  public final LinearLayout generalInfoLL;

  @NonNull
  public final RelativeLayout generalInfoLayout;

  @NonNull
  public final ImageView generalInfoLoading;

  /**
   * Bound like the other RelativeLayout sections. A missing id makes bind throw before any later
   * field is looked up.
   */
  @NonNull
  public final RelativeLayout mainBrokerInfo;

  @NonNull
  public final Category serviceDetailsCategory;

  @NonNull
  public final LinearLayout serviceDetailsLL;

  @NonNull
  public final RelativeLayout serviceDetailsLayout;

  @NonNull
  public final Category tradingAndInvestmentCategory;

  @NonNull
  public final LinearLayout tradingAndInvestmentLL;

  @NonNull
  public final RelativeLayout tradingAndInvestmentLayout;

  /**
   * tv24hrTrading and tv24hrTradingValue are separate views with separate ids. Removing either
   * from the layout makes bind throw, even if the other stays.
   */
  @NonNull
  public final TextViewExtended tv24hrTrading;

  @NonNull
  public final TextViewExtended tv24hrTradingValue;

  /**
   * Has no companion field without the Value suffix. It is looked up on its own id like every
   * other field.
   */
  @NonNull
  public final TextViewExtended tvAccountOptionsMinimumDepositValue;

  @NonNull
  public final TextViewExtended tvBrokerRegulators;

  @NonNull
  public final TextViewExtended tvBrokerRegulatorsValue;

  @NonNull
  public final TextViewExtended tvBrokerWebsiteLangs;

  @NonNull
  public final TextViewExtended tvBrokerWebsiteLangsValue;

  /**
   * tvBtcUsdValue and tvBtcUsdValue2 are two distinct views with two ids. The suffix 2 is part of
   * the id name, not an index computed anywhere in this class.
   */
  @NonNull
  public final TextViewExtended tvBtcUsdValue;

  @NonNull
  public final TextViewExtended tvBtcUsdValue2;

  @NonNull
  public final TextViewExtended tvChartingPackage;

  @NonNull
  public final TextViewExtended tvChartingPackageValue;

  @NonNull
  public final TextViewExtended tvCompanyInformation;

  @NonNull
  public final TextViewExtended tvCustomerServiceHours;

  @NonNull
  public final TextViewExtended tvCustomerServiceHoursValue;

  @NonNull
  public final TextViewExtended tvDepositeFees;

  @NonNull
  public final TextViewExtended tvDepositeFeesValue;

  @NonNull
  public final TextViewExtended tvEmailAlerts;

  @NonNull
  public final TextViewExtended tvEmailAlertsValue;

  @NonNull
  public final TextViewExtended tvEmailResponseTime;

  @NonNull
  public final TextViewExtended tvEmailResponseTimeValue;

  /**
   * tvEurUSDHeader and tvEuroUsdValue below are spelled differently and point at different ids.
   * They are not aliases of one view.
   */
  @NonNull
  public final TextViewExtended tvEurUSDHeader;

  @NonNull
  public final TextViewExtended tvEurUSDHeaderValue;

  @NonNull
  public final TextViewExtended tvEuroUsdValue;

  @NonNull
  public final TextViewExtended tvEuroUsdValue2;

  @NonNull
  public final TextViewExtended tvForex;

  @NonNull
  public final TextViewExtended tvForexMajorSpread;

  @NonNull
  public final TextViewExtended tvForexMajorSpread2;

  @NonNull
  public final TextViewExtended tvForexValue;

  @NonNull
  public final TextViewExtended tvFreeDemoAccount;

  @NonNull
  public final TextViewExtended tvFreeDemoAccountValue;

  @NonNull
  public final TextViewExtended tvGbpUsdValue;

  @NonNull
  public final TextViewExtended tvGbpUsdValue2;

  @NonNull
  public final TextViewExtended tvLimitOrder;

  @NonNull
  public final TextViewExtended tvLimitOrderValue;

  @NonNull
  public final TextViewExtended tvMarginInterest;

  @NonNull
  public final TextViewExtended tvMarginInterestValue;

  @NonNull
  public final TextViewExtended tvMarketOrder;

  @NonNull
  public final TextViewExtended tvMarketOrderValue;

  /**
   * tvMinimumDeposit, tvMinimumDepositeHeader and tvMinimumDepositeValueHeader are three separate
   * ids. Two of them use the spelling "Deposite", which must match the layout exactly.
   */
  @NonNull
  public final TextViewExtended tvMinimumDeposit;

  @NonNull
  public final TextViewExtended tvMinimumDepositeHeader;

  @NonNull
  public final TextViewExtended tvMinimumDepositeValueHeader;

  @NonNull
  public final TextViewExtended tvMobileAlerts;

  @NonNull
  public final TextViewExtended tvMobileAlertsValue;

  @NonNull
  public final TextViewExtended tvOCOOrders;

  @NonNull
  public final TextViewExtended tvOCOOrdersValue;

  @NonNull
  public final TextViewExtended tvOneClicktrading;

  @NonNull
  public final TextViewExtended tvOneClicktradingValue;

  @NonNull
  public final TextViewExtended tvPersonalAccountManager;

  @NonNull
  public final TextViewExtended tvPersonalAccountManagerValue;

  @NonNull
  public final TextViewExtended tvRollOverFee;

  @NonNull
  public final TextViewExtended tvRollOverFeeValue;

  /**
   * A single TextViewExtended with no paired Value field. As with every field, its absence from
   * the layout aborts bind.
   */
  @NonNull
  public final TextViewExtended tvShowMore;

  @NonNull
  public final TextViewExtended tvStopOrder;

  @NonNull
  public final TextViewExtended tvStopOrderValue;

  @NonNull
  public final TextViewExtended tvStreamingNewsFeed;

  @NonNull
  public final TextViewExtended tvStreamingNewsFeedValue;

  @NonNull
  public final TextViewExtended tvSupportedLanguages;

  @NonNull
  public final TextViewExtended tvSupportedLanguagesValue;

  @NonNull
  public final TextViewExtended tvTelephoneOrders;

  @NonNull
  public final TextViewExtended tvTelephoneOrdersValue;

  /**
   * Declared before tvTradeoffCharts because the capital O sorts before lowercase o. The two names
   * differ only in that letter's case and are matched against two different ids, so the case has
   * to be kept exactly.
   */
  @NonNull
  public final TextViewExtended tvTradeOffChartsValue;

  /**
   * Lowercase "off", unlike the capital "Off" in tvTradeOffChartsValue just above. Each matches
   * its own id, and a lookup using the other casing would not find it.
   */
  @NonNull
  public final TextViewExtended tvTradeoffCharts;

  @NonNull
  public final TextViewExtended tvTradingPlatforms;

  @NonNull
  public final TextViewExtended tvTradingPlatformsValue;

  @NonNull
  public final TextViewExtended tvTrailingStopOrder;

  @NonNull
  public final TextViewExtended tvTrailingStopOrderValue;

  @NonNull
  public final TextViewExtended tvUsdJpyValue;

  @NonNull
  public final TextViewExtended tvUsdJpyValue2;

  @NonNull
  public final TextViewExtended tvWithdrawalFees;

  /**
   * Last field in declaration order, so it is also the last lookup in bind. If every other view is
   * present and only this one is missing, the error names this id.
   */
  @NonNull
  public final TextViewExtended tvWithdrawalFeesValue;

  /**
   * Called only from bind, with the arguments in exactly the order of this parameter list. Many
   * neighbouring parameters share the type TextViewExtended, so swapping two of them in the call
   * still compiles. It would silently point fields at the wrong views. Any field added or removed
   * needs the same change here, in the assignments below and in the call inside bind.
   */
  private BrokersItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout FeesAndCommissionsLayout, @NonNull LinearLayout accountOptionsLL,
      @NonNull RelativeLayout accountOptionsLayout, @NonNull ImageView accountOptionsLoading,
      @NonNull Category acountInfoCategory, @NonNull FrameLayout adArticle,
      @NonNull LinearLayout adLinearLayout, @NonNull TextViewExtended applyBrokerNowButton,
      @NonNull View bottomSeparator, @NonNull ExtendedImageView brokerImage,
      @NonNull RelativeLayout brokersItemFragmentRoot, @NonNull Category companyInformationCategory,
      @NonNull LinearLayout companyInformationLL, @NonNull RelativeLayout companyInformationLayout,
      @NonNull TextViewExtended disclamerText, @NonNull View dividerBottom,
      @NonNull Category feesAndCommissionsCategory, @NonNull LinearLayout feesAndCommissionsLL,
      @NonNull Category generalInfoCategory, @NonNull LinearLayout generalInfoLL,
      @NonNull RelativeLayout generalInfoLayout, @NonNull ImageView generalInfoLoading,
      @NonNull RelativeLayout mainBrokerInfo, @NonNull Category serviceDetailsCategory,
      @NonNull LinearLayout serviceDetailsLL, @NonNull RelativeLayout serviceDetailsLayout,
      @NonNull Category tradingAndInvestmentCategory, @NonNull LinearLayout tradingAndInvestmentLL,
      @NonNull RelativeLayout tradingAndInvestmentLayout, @NonNull TextViewExtended tv24hrTrading,
      @NonNull TextViewExtended tv24hrTradingValue,
      @NonNull TextViewExtended tvAccountOptionsMinimumDepositValue,
      @NonNull TextViewExtended tvBrokerRegulators, @NonNull TextViewExtended tvBrokerRegulatorsValue,
      @NonNull TextViewExtended tvBrokerWebsiteLangs,
      @NonNull TextViewExtended tvBrokerWebsiteLangsValue, @NonNull TextViewExtended tvBtcUsdValue,
      @NonNull TextViewExtended tvBtcUsdValue2, @NonNull TextViewExtended tvChartingPackage,
      @NonNull TextViewExtended tvChartingPackageValue,
      @NonNull TextViewExtended tvCompanyInformation,
      @NonNull TextViewExtended tvCustomerServiceHours,
      @NonNull TextViewExtended tvCustomerServiceHoursValue, @NonNull TextViewExtended tvDepositeFees,
      @NonNull TextViewExtended tvDepositeFeesValue, @NonNull TextViewExtended tvEmailAlerts,
      @NonNull TextViewExtended tvEmailAlertsValue, @NonNull TextViewExtended tvEmailResponseTime,
      @NonNull TextViewExtended tvEmailResponseTimeValue, @NonNull TextViewExtended tvEurUSDHeader,
      @NonNull TextViewExtended tvEurUSDHeaderValue, @NonNull TextViewExtended tvEuroUsdValue,
      @NonNull TextViewExtended tvEuroUsdValue2, @NonNull TextViewExtended tvForex,
      @NonNull TextViewExtended tvForexMajorSpread, @NonNull TextViewExtended tvForexMajorSpread2,
      @NonNull TextViewExtended tvForexValue, @NonNull TextViewExtended tvFreeDemoAccount,
      @NonNull TextViewExtended tvFreeDemoAccountValue, @NonNull TextViewExtended tvGbpUsdValue,
      @NonNull TextViewExtended tvGbpUsdValue2, @NonNull TextViewExtended tvLimitOrder,
      @NonNull TextViewExtended tvLimitOrderValue, @NonNull TextViewExtended tvMarginInterest,
      @NonNull TextViewExtended tvMarginInterestValue, @NonNull TextViewExtended tvMarketOrder,
      @NonNull TextViewExtended tvMarketOrderValue, @NonNull TextViewExtended tvMinimumDeposit,
      @NonNull TextViewExtended tvMinimumDepositeHeader,
      @NonNull TextViewExtended tvMinimumDepositeValueHeader,
      @NonNull TextViewExtended tvMobileAlerts, @NonNull TextViewExtended tvMobileAlertsValue,
      @NonNull TextViewExtended tvOCOOrders, @NonNull TextViewExtended tvOCOOrdersValue,
      @NonNull TextViewExtended tvOneClicktrading, @NonNull TextViewExtended tvOneClicktradingValue,
      @NonNull TextViewExtended tvPersonalAccountManager,
      @NonNull TextViewExtended tvPersonalAccountManagerValue,
      @NonNull TextViewExtended tvRollOverFee, @NonNull TextViewExtended tvRollOverFeeValue,
      @NonNull TextViewExtended tvShowMore, @NonNull TextViewExtended tvStopOrder,
      @NonNull TextViewExtended tvStopOrderValue, @NonNull TextViewExtended tvStreamingNewsFeed,
      @NonNull TextViewExtended tvStreamingNewsFeedValue,
      @NonNull TextViewExtended tvSupportedLanguages,
      @NonNull TextViewExtended tvSupportedLanguagesValue,
      @NonNull TextViewExtended tvTelephoneOrders, @NonNull TextViewExtended tvTelephoneOrdersValue,
      @NonNull TextViewExtended tvTradeOffChartsValue, @NonNull TextViewExtended tvTradeoffCharts,
      @NonNull TextViewExtended tvTradingPlatforms,
      @NonNull TextViewExtended tvTradingPlatformsValue,
      @NonNull TextViewExtended tvTrailingStopOrder,
      @NonNull TextViewExtended tvTrailingStopOrderValue, @NonNull TextViewExtended tvUsdJpyValue,
      @NonNull TextViewExtended tvUsdJpyValue2, @NonNull TextViewExtended tvWithdrawalFees,
      @NonNull TextViewExtended tvWithdrawalFeesValue) {
    // Plain assignments, with no checks or copies. Non-null values are guaranteed only because
    // bind has already rejected any missing view before reaching this constructor.
    this.rootView = rootView;
    this.FeesAndCommissionsLayout = FeesAndCommissionsLayout;
    this.accountOptionsLL = accountOptionsLL;
    this.accountOptionsLayout = accountOptionsLayout;
    this.accountOptionsLoading = accountOptionsLoading;
    this.acountInfoCategory = acountInfoCategory;
    this.adArticle = adArticle;
    this.adLinearLayout = adLinearLayout;
    this.applyBrokerNowButton = applyBrokerNowButton;
    this.bottomSeparator = bottomSeparator;
    this.brokerImage = brokerImage;
    this.brokersItemFragmentRoot = brokersItemFragmentRoot;
    this.companyInformationCategory = companyInformationCategory;
    this.companyInformationLL = companyInformationLL;
    this.companyInformationLayout = companyInformationLayout;
    this.disclamerText = disclamerText;
    this.dividerBottom = dividerBottom;
    this.feesAndCommissionsCategory = feesAndCommissionsCategory;
    this.feesAndCommissionsLL = feesAndCommissionsLL;
    this.generalInfoCategory = generalInfoCategory;
    this.generalInfoLL = generalInfoLL;
    this.generalInfoLayout = generalInfoLayout;
    this.generalInfoLoading = generalInfoLoading;
    this.mainBrokerInfo = mainBrokerInfo;
    this.serviceDetailsCategory = serviceDetailsCategory;
    this.serviceDetailsLL = serviceDetailsLL;
    this.serviceDetailsLayout = serviceDetailsLayout;
    this.tradingAndInvestmentCategory = tradingAndInvestmentCategory;
    this.tradingAndInvestmentLL = tradingAndInvestmentLL;
    this.tradingAndInvestmentLayout = tradingAndInvestmentLayout;
    this.tv24hrTrading = tv24hrTrading;
    this.tv24hrTradingValue = tv24hrTradingValue;
    // The assignments follow the same order as the fields and parameters, which keeps a
    // side-by-side check of all three lists simple when one is edited.
    this.tvAccountOptionsMinimumDepositValue = tvAccountOptionsMinimumDepositValue;
    this.tvBrokerRegulators = tvBrokerRegulators;
    this.tvBrokerRegulatorsValue = tvBrokerRegulatorsValue;
    this.tvBrokerWebsiteLangs = tvBrokerWebsiteLangs;
    this.tvBrokerWebsiteLangsValue = tvBrokerWebsiteLangsValue;
    this.tvBtcUsdValue = tvBtcUsdValue;
    this.tvBtcUsdValue2 = tvBtcUsdValue2;
    this.tvChartingPackage = tvChartingPackage;
    this.tvChartingPackageValue = tvChartingPackageValue;
    this.tvCompanyInformation = tvCompanyInformation;
    this.tvCustomerServiceHours = tvCustomerServiceHours;
    this.tvCustomerServiceHoursValue = tvCustomerServiceHoursValue;
    this.tvDepositeFees = tvDepositeFees;
    this.tvDepositeFeesValue = tvDepositeFeesValue;
    this.tvEmailAlerts = tvEmailAlerts;
    this.tvEmailAlertsValue = tvEmailAlertsValue;
    this.tvEmailResponseTime = tvEmailResponseTime;
    this.tvEmailResponseTimeValue = tvEmailResponseTimeValue;
    this.tvEurUSDHeader = tvEurUSDHeader;
    this.tvEurUSDHeaderValue = tvEurUSDHeaderValue;
    this.tvEuroUsdValue = tvEuroUsdValue;
    this.tvEuroUsdValue2 = tvEuroUsdValue2;
    this.tvForex = tvForex;
    this.tvForexMajorSpread = tvForexMajorSpread;
    this.tvForexMajorSpread2 = tvForexMajorSpread2;
    this.tvForexValue = tvForexValue;
    this.tvFreeDemoAccount = tvFreeDemoAccount;
    this.tvFreeDemoAccountValue = tvFreeDemoAccountValue;
    this.tvGbpUsdValue = tvGbpUsdValue;
    this.tvGbpUsdValue2 = tvGbpUsdValue2;
    this.tvLimitOrder = tvLimitOrder;
    this.tvLimitOrderValue = tvLimitOrderValue;
    this.tvMarginInterest = tvMarginInterest;
    this.tvMarginInterestValue = tvMarginInterestValue;
    this.tvMarketOrder = tvMarketOrder;
    this.tvMarketOrderValue = tvMarketOrderValue;
    this.tvMinimumDeposit = tvMinimumDeposit;
    this.tvMinimumDepositeHeader = tvMinimumDepositeHeader;
    this.tvMinimumDepositeValueHeader = tvMinimumDepositeValueHeader;
    this.tvMobileAlerts = tvMobileAlerts;
    this.tvMobileAlertsValue = tvMobileAlertsValue;
    this.tvOCOOrders = tvOCOOrders;
    this.tvOCOOrdersValue = tvOCOOrdersValue;
    this.tvOneClicktrading = tvOneClicktrading;
    this.tvOneClicktradingValue = tvOneClicktradingValue;
    this.tvPersonalAccountManager = tvPersonalAccountManager;
    this.tvPersonalAccountManagerValue = tvPersonalAccountManagerValue;
    this.tvRollOverFee = tvRollOverFee;
    this.tvRollOverFeeValue = tvRollOverFeeValue;
    this.tvShowMore = tvShowMore;
    this.tvStopOrder = tvStopOrder;
    this.tvStopOrderValue = tvStopOrderValue;
    this.tvStreamingNewsFeed = tvStreamingNewsFeed;
    this.tvStreamingNewsFeedValue = tvStreamingNewsFeedValue;
    this.tvSupportedLanguages = tvSupportedLanguages;
    this.tvSupportedLanguagesValue = tvSupportedLanguagesValue;
    this.tvTelephoneOrders = tvTelephoneOrders;
    this.tvTelephoneOrdersValue = tvTelephoneOrdersValue;
    // Value before label here, matching the case-sensitive sort of these two names in the field
    // list and parameter list.
    this.tvTradeOffChartsValue = tvTradeOffChartsValue;
    this.tvTradeoffCharts = tvTradeoffCharts;
    this.tvTradingPlatforms = tvTradingPlatforms;
    this.tvTradingPlatformsValue = tvTradingPlatformsValue;
    this.tvTrailingStopOrder = tvTrailingStopOrder;
    this.tvTrailingStopOrderValue = tvTrailingStopOrderValue;
    this.tvUsdJpyValue = tvUsdJpyValue;
    this.tvUsdJpyValue2 = tvUsdJpyValue2;
    this.tvWithdrawalFees = tvWithdrawalFees;
    // After this line every final field is set, and nothing in the class reassigns them.
    this.tvWithdrawalFeesValue = tvWithdrawalFeesValue;
  }

  /**
   * Overrides the ViewBinding method with the narrower return type LinearLayout, which Java allows
   * for overrides. Callers get the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, not a copy and not brokersItemFragmentRoot.
    return rootView;
  }

  /**
   * Builds a detached view tree. The caller has to add getRoot to a parent itself if the views are
   * to be shown.
   */
  @NonNull
  public static BrokersItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes from the XML are not applied. inflateAndAttach with a real parent
    // avoids that.
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * parent carries no annotation. It may be null only when attachToParent is false, because a true
   * flag makes the method call parent.addView.
   */
  @NonNull
  public static BrokersItemFragmentBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. bind needs that root to perform its lookups and its LinearLayout cast. The
    // parent is still passed, so the inflater can create matching layout params for the root.
    View root = inflater.inflate(R.layout.brokers_item_fragment, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, using the layout params created in the inflate
      // call above. addView appends the root at the end of the parent's children.
      parent.addView(root);
    }
    // Runs after the optional addView. If a required view is missing, bind throws, and the root
    // that was just added stays in the parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout, or the cast at the return throws
   * ClassCastException. It must also contain each required id on a view of the declared type. The
   * lookups do no caching, so each call searches the whole tree again and returns a new binding.
   */
  @NonNull
  public static BrokersItemFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // The labelled block gives every failed lookup one exit. break missingId skips the rest of the
    // block, including the return, and jumps to the error lines after it, with id still holding
    // the resource that was not found.
    missingId: {
      // The id is stored before the lookup so that, if the lookup fails, the break leaves the
      // failing id in place for the error message.
      id = R.id.FeesAndCommissionsLayout;
      // findChildViewById returns the generic type the variable asks for. A view with this id but
      // of another class therefore fails here with a ClassCastException, not with the missing-view
      // error below. The search covers the children of rootView and their subtrees, not rootView
      // itself.
      RelativeLayout FeesAndCommissionsLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. Execution leaves the block at once, so
      // no later view is searched for.
      if (FeesAndCommissionsLayout == null) {
        break missingId;
      }

      id = R.id.accountOptionsLL;
      LinearLayout accountOptionsLL = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsLL == null) {
        break missingId;
      }

      id = R.id.accountOptionsLayout;
      RelativeLayout accountOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsLayout == null) {
        break missingId;
      }

      id = R.id.accountOptionsLoading;
      ImageView accountOptionsLoading = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsLoading == null) {
        break missingId;
      }

      id = R.id.acountInfoCategory;
      Category acountInfoCategory = ViewBindings.findChildViewById(rootView, id);
      if (acountInfoCategory == null) {
        break missingId;
      }

      // The id name here, ad_article, differs from the local and field name adArticle. The id is
      // what has to exist in the layout.
      id = R.id.ad_article;
      FrameLayout adArticle = ViewBindings.findChildViewById(rootView, id);
      if (adArticle == null) {
        break missingId;
      }

      id = R.id.adLinearLayout;
      LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      // Looked up by R.id.apply_broker_now_btn, though the field is applyBrokerNowButton. The id
      // is the name that has to exist in the layout.
      id = R.id.apply_broker_now_btn;
      TextViewExtended applyBrokerNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyBrokerNowButton == null) {
        break missingId;
      }

      // Declared as View, so this lookup cannot fail on type, only on absence.
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.brokerImage;
      ExtendedImageView brokerImage = ViewBindings.findChildViewById(rootView, id);
      if (brokerImage == null) {
        break missingId;
      }

      // Searched among the descendants of rootView. For example, if this id sat on the root
      // LinearLayout itself and on no child, the result would be null and bind would throw with
      // this id.
      id = R.id.brokersItemFragmentRoot;
      RelativeLayout brokersItemFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (brokersItemFragmentRoot == null) {
        break missingId;
      }

      id = R.id.companyInformationCategory;
      Category companyInformationCategory = ViewBindings.findChildViewById(rootView, id);
      if (companyInformationCategory == null) {
        break missingId;
      }

      id = R.id.companyInformationLL;
      LinearLayout companyInformationLL = ViewBindings.findChildViewById(rootView, id);
      if (companyInformationLL == null) {
        break missingId;
      }

      id = R.id.companyInformationLayout;
      RelativeLayout companyInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInformationLayout == null) {
        break missingId;
      }

      id = R.id.disclamerText;
      TextViewExtended disclamerText = ViewBindings.findChildViewById(rootView, id);
      if (disclamerText == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.feesAndCommissionsCategory;
      Category feesAndCommissionsCategory = ViewBindings.findChildViewById(rootView, id);
      if (feesAndCommissionsCategory == null) {
        break missingId;
      }

      id = R.id.feesAndCommissionsLL;
      LinearLayout feesAndCommissionsLL = ViewBindings.findChildViewById(rootView, id);
      if (feesAndCommissionsLL == null) {
        break missingId;
      }

      id = R.id.generalInfoCategory;
      Category generalInfoCategory = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoCategory == null) {
        break missingId;
      }

      id = R.id.generalInfoLL;
      LinearLayout generalInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoLL == null) {
        break missingId;
      }

      id = R.id.generalInfoLayout;
      RelativeLayout generalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoLayout == null) {
        break missingId;
      }

      // If both generalInfoLoading and some later view such as tvShowMore were missing, only this
      // earlier id reaches the error message. The later absence is found only after this one is
      // restored.
      id = R.id.generalInfoLoading;
      ImageView generalInfoLoading = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoLoading == null) {
        break missingId;
      }

      id = R.id.mainBrokerInfo;
      RelativeLayout mainBrokerInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainBrokerInfo == null) {
        break missingId;
      }

      id = R.id.serviceDetailsCategory;
      Category serviceDetailsCategory = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailsCategory == null) {
        break missingId;
      }

      id = R.id.serviceDetailsLL;
      LinearLayout serviceDetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailsLL == null) {
        break missingId;
      }

      id = R.id.serviceDetailsLayout;
      RelativeLayout serviceDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailsLayout == null) {
        break missingId;
      }

      id = R.id.tradingAndInvestmentCategory;
      Category tradingAndInvestmentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tradingAndInvestmentCategory == null) {
        break missingId;
      }

      id = R.id.tradingAndInvestmentLL;
      LinearLayout tradingAndInvestmentLL = ViewBindings.findChildViewById(rootView, id);
      if (tradingAndInvestmentLL == null) {
        break missingId;
      }

      id = R.id.tradingAndInvestmentLayout;
      RelativeLayout tradingAndInvestmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradingAndInvestmentLayout == null) {
        break missingId;
      }

      // From here on every lookup is a TextViewExtended, so a plain TextView carrying one of these
      // ids fails the type check.
      id = R.id.tv24hrTrading;
      TextViewExtended tv24hrTrading = ViewBindings.findChildViewById(rootView, id);
      if (tv24hrTrading == null) {
        break missingId;
      }

      id = R.id.tv24hrTradingValue;
      TextViewExtended tv24hrTradingValue = ViewBindings.findChildViewById(rootView, id);
      if (tv24hrTradingValue == null) {
        break missingId;
      }

      id = R.id.tvAccountOptionsMinimumDepositValue;
      TextViewExtended tvAccountOptionsMinimumDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountOptionsMinimumDepositValue == null) {
        break missingId;
      }

      id = R.id.tvBrokerRegulators;
      TextViewExtended tvBrokerRegulators = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerRegulators == null) {
        break missingId;
      }

      id = R.id.tvBrokerRegulatorsValue;
      TextViewExtended tvBrokerRegulatorsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerRegulatorsValue == null) {
        break missingId;
      }

      id = R.id.tvBrokerWebsiteLangs;
      TextViewExtended tvBrokerWebsiteLangs = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerWebsiteLangs == null) {
        break missingId;
      }

      id = R.id.tvBrokerWebsiteLangsValue;
      TextViewExtended tvBrokerWebsiteLangsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerWebsiteLangsValue == null) {
        break missingId;
      }

      id = R.id.tvBtcUsdValue;
      TextViewExtended tvBtcUsdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcUsdValue == null) {
        break missingId;
      }

      // A separate lookup from tvBtcUsdValue. If both ids were removed, the error would name
      // tvBtcUsdValue, since it is looked up first.
      id = R.id.tvBtcUsdValue2;
      TextViewExtended tvBtcUsdValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcUsdValue2 == null) {
        break missingId;
      }

      id = R.id.tvChartingPackage;
      TextViewExtended tvChartingPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvChartingPackage == null) {
        break missingId;
      }

      id = R.id.tvChartingPackageValue;
      TextViewExtended tvChartingPackageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChartingPackageValue == null) {
        break missingId;
      }

      id = R.id.tvCompanyInformation;
      TextViewExtended tvCompanyInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInformation == null) {
        break missingId;
      }

      id = R.id.tvCustomerServiceHours;
      TextViewExtended tvCustomerServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceHours == null) {
        break missingId;
      }

      id = R.id.tvCustomerServiceHoursValue;
      TextViewExtended tvCustomerServiceHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceHoursValue == null) {
        break missingId;
      }

      id = R.id.tvDepositeFees;
      TextViewExtended tvDepositeFees = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositeFees == null) {
        break missingId;
      }

      id = R.id.tvDepositeFeesValue;
      TextViewExtended tvDepositeFeesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositeFeesValue == null) {
        break missingId;
      }

      id = R.id.tvEmailAlerts;
      TextViewExtended tvEmailAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAlerts == null) {
        break missingId;
      }

      id = R.id.tvEmailAlertsValue;
      TextViewExtended tvEmailAlertsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAlertsValue == null) {
        break missingId;
      }

      id = R.id.tvEmailResponseTime;
      TextViewExtended tvEmailResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailResponseTime == null) {
        break missingId;
      }

      id = R.id.tvEmailResponseTimeValue;
      TextViewExtended tvEmailResponseTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailResponseTimeValue == null) {
        break missingId;
      }

      // Searched by its own id, independent of tvEuroUsdValue further down. The two names differ
      // and neither lookup can find the other's view.
      id = R.id.tvEurUSDHeader;
      TextViewExtended tvEurUSDHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEurUSDHeader == null) {
        break missingId;
      }

      id = R.id.tvEurUSDHeaderValue;
      TextViewExtended tvEurUSDHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEurUSDHeaderValue == null) {
        break missingId;
      }

      id = R.id.tvEuroUsdValue;
      TextViewExtended tvEuroUsdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEuroUsdValue == null) {
        break missingId;
      }

      id = R.id.tvEuroUsdValue2;
      TextViewExtended tvEuroUsdValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEuroUsdValue2 == null) {
        break missingId;
      }

      id = R.id.tvForex;
      TextViewExtended tvForex = ViewBindings.findChildViewById(rootView, id);
      if (tvForex == null) {
        break missingId;
      }

      id = R.id.tvForexMajorSpread;
      TextViewExtended tvForexMajorSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvForexMajorSpread == null) {
        break missingId;
      }

      id = R.id.tvForexMajorSpread2;
      TextViewExtended tvForexMajorSpread2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForexMajorSpread2 == null) {
        break missingId;
      }

      id = R.id.tvForexValue;
      TextViewExtended tvForexValue = ViewBindings.findChildViewById(rootView, id);
      if (tvForexValue == null) {
        break missingId;
      }

      id = R.id.tvFreeDemoAccount;
      TextViewExtended tvFreeDemoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDemoAccount == null) {
        break missingId;
      }

      id = R.id.tvFreeDemoAccountValue;
      TextViewExtended tvFreeDemoAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDemoAccountValue == null) {
        break missingId;
      }

      id = R.id.tvGbpUsdValue;
      TextViewExtended tvGbpUsdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGbpUsdValue == null) {
        break missingId;
      }

      id = R.id.tvGbpUsdValue2;
      TextViewExtended tvGbpUsdValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGbpUsdValue2 == null) {
        break missingId;
      }

      id = R.id.tvLimitOrder;
      TextViewExtended tvLimitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOrder == null) {
        break missingId;
      }

      id = R.id.tvLimitOrderValue;
      TextViewExtended tvLimitOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOrderValue == null) {
        break missingId;
      }

      id = R.id.tvMarginInterest;
      TextViewExtended tvMarginInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginInterest == null) {
        break missingId;
      }

      id = R.id.tvMarginInterestValue;
      TextViewExtended tvMarginInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginInterestValue == null) {
        break missingId;
      }

      id = R.id.tvMarketOrder;
      TextViewExtended tvMarketOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOrder == null) {
        break missingId;
      }

      id = R.id.tvMarketOrderValue;
      TextViewExtended tvMarketOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOrderValue == null) {
        break missingId;
      }

      id = R.id.tvMinimumDeposit;
      TextViewExtended tvMinimumDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumDeposit == null) {
        break missingId;
      }

      // The "Deposite" spelling belongs to the id itself. A layout that used "Deposit" for this
      // view would leave this lookup null.
      id = R.id.tvMinimumDepositeHeader;
      TextViewExtended tvMinimumDepositeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumDepositeHeader == null) {
        break missingId;
      }

      id = R.id.tvMinimumDepositeValueHeader;
      TextViewExtended tvMinimumDepositeValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumDepositeValueHeader == null) {
        break missingId;
      }

      id = R.id.tvMobileAlerts;
      TextViewExtended tvMobileAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAlerts == null) {
        break missingId;
      }

      id = R.id.tvMobileAlertsValue;
      TextViewExtended tvMobileAlertsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAlertsValue == null) {
        break missingId;
      }

      id = R.id.tvOCOOrders;
      TextViewExtended tvOCOOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOCOOrders == null) {
        break missingId;
      }

      id = R.id.tvOCOOrdersValue;
      TextViewExtended tvOCOOrdersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOCOOrdersValue == null) {
        break missingId;
      }

      id = R.id.tvOneClicktrading;
      TextViewExtended tvOneClicktrading = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClicktrading == null) {
        break missingId;
      }

      id = R.id.tvOneClicktradingValue;
      TextViewExtended tvOneClicktradingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClicktradingValue == null) {
        break missingId;
      }

      id = R.id.tvPersonalAccountManager;
      TextViewExtended tvPersonalAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccountManager == null) {
        break missingId;
      }

      id = R.id.tvPersonalAccountManagerValue;
      TextViewExtended tvPersonalAccountManagerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccountManagerValue == null) {
        break missingId;
      }

      id = R.id.tvRollOverFee;
      TextViewExtended tvRollOverFee = ViewBindings.findChildViewById(rootView, id);
      if (tvRollOverFee == null) {
        break missingId;
      }

      id = R.id.tvRollOverFeeValue;
      TextViewExtended tvRollOverFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRollOverFeeValue == null) {
        break missingId;
      }

      // If tvShowMore were the only id absent from the layout, every lookup above would succeed.
      // This one would return null, and the error would carry the resource name of
      // R.id.tvShowMore.
      id = R.id.tvShowMore;
      TextViewExtended tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tvStopOrder;
      TextViewExtended tvStopOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStopOrder == null) {
        break missingId;
      }

      id = R.id.tvStopOrderValue;
      TextViewExtended tvStopOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStopOrderValue == null) {
        break missingId;
      }

      id = R.id.tvStreamingNewsFeed;
      TextViewExtended tvStreamingNewsFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamingNewsFeed == null) {
        break missingId;
      }

      id = R.id.tvStreamingNewsFeedValue;
      TextViewExtended tvStreamingNewsFeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamingNewsFeedValue == null) {
        break missingId;
      }

      id = R.id.tvSupportedLanguages;
      TextViewExtended tvSupportedLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportedLanguages == null) {
        break missingId;
      }

      id = R.id.tvSupportedLanguagesValue;
      TextViewExtended tvSupportedLanguagesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportedLanguagesValue == null) {
        break missingId;
      }

      id = R.id.tvTelephoneOrders;
      TextViewExtended tvTelephoneOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephoneOrders == null) {
        break missingId;
      }

      id = R.id.tvTelephoneOrdersValue;
      TextViewExtended tvTelephoneOrdersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephoneOrdersValue == null) {
        break missingId;
      }

      // Looked up before tvTradeoffCharts, following the case-sensitive order of the fields. If
      // both were missing, this is the id the error would name.
      id = R.id.tvTradeOffChartsValue;
      TextViewExtended tvTradeOffChartsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeOffChartsValue == null) {
        break missingId;
      }

      // The lowercase-o spelling must match the id exactly. Resource ids are case sensitive, so
      // tvTradeOffCharts would be a different id.
      id = R.id.tvTradeoffCharts;
      TextViewExtended tvTradeoffCharts = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeoffCharts == null) {
        break missingId;
      }

      id = R.id.tvTradingPlatforms;
      TextViewExtended tvTradingPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPlatforms == null) {
        break missingId;
      }

      id = R.id.tvTradingPlatformsValue;
      TextViewExtended tvTradingPlatformsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPlatformsValue == null) {
        break missingId;
      }

      id = R.id.tvTrailingStopOrder;
      TextViewExtended tvTrailingStopOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailingStopOrder == null) {
        break missingId;
      }

      id = R.id.tvTrailingStopOrderValue;
      TextViewExtended tvTrailingStopOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailingStopOrderValue == null) {
        break missingId;
      }

      id = R.id.tvUsdJpyValue;
      TextViewExtended tvUsdJpyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdJpyValue == null) {
        break missingId;
      }

      id = R.id.tvUsdJpyValue2;
      TextViewExtended tvUsdJpyValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdJpyValue2 == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalFees;
      TextViewExtended tvWithdrawalFees = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFees == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required view exists with a compatible type, and
      // control continues to the return that creates the binding.
      id = R.id.tvWithdrawalFeesValue;
      TextViewExtended tvWithdrawalFeesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFeesValue == null) {
        break missingId;
      }

      // Reached only with every local non-null. The arguments are listed in the constructor's
      // parameter order, and the cast of rootView to LinearLayout happens here, after all lookups.
      // A root of the wrong type thus fails only when its children are all present.
      return new BrokersItemFragmentBinding((LinearLayout) rootView, FeesAndCommissionsLayout,
          accountOptionsLL, accountOptionsLayout, accountOptionsLoading, acountInfoCategory,
          adArticle, adLinearLayout, applyBrokerNowButton, bottomSeparator, brokerImage,
          brokersItemFragmentRoot, companyInformationCategory, companyInformationLL,
          companyInformationLayout, disclamerText, dividerBottom, feesAndCommissionsCategory,
          feesAndCommissionsLL, generalInfoCategory, generalInfoLL, generalInfoLayout,
          generalInfoLoading, mainBrokerInfo, serviceDetailsCategory, serviceDetailsLL,
          serviceDetailsLayout, tradingAndInvestmentCategory, tradingAndInvestmentLL,
          tradingAndInvestmentLayout, tv24hrTrading, tv24hrTradingValue,
          tvAccountOptionsMinimumDepositValue, tvBrokerRegulators, tvBrokerRegulatorsValue,
          tvBrokerWebsiteLangs, tvBrokerWebsiteLangsValue, tvBtcUsdValue, tvBtcUsdValue2,
          tvChartingPackage, tvChartingPackageValue, tvCompanyInformation, tvCustomerServiceHours,
          tvCustomerServiceHoursValue, tvDepositeFees, tvDepositeFeesValue, tvEmailAlerts,
          tvEmailAlertsValue, tvEmailResponseTime, tvEmailResponseTimeValue, tvEurUSDHeader,
          tvEurUSDHeaderValue, tvEuroUsdValue, tvEuroUsdValue2, tvForex, tvForexMajorSpread,
          tvForexMajorSpread2, tvForexValue, tvFreeDemoAccount, tvFreeDemoAccountValue,
          tvGbpUsdValue, tvGbpUsdValue2, tvLimitOrder, tvLimitOrderValue, tvMarginInterest,
          tvMarginInterestValue, tvMarketOrder, tvMarketOrderValue, tvMinimumDeposit,
          tvMinimumDepositeHeader, tvMinimumDepositeValueHeader, tvMobileAlerts,
          tvMobileAlertsValue, tvOCOOrders, tvOCOOrdersValue, tvOneClicktrading,
          tvOneClicktradingValue, tvPersonalAccountManager, tvPersonalAccountManagerValue,
          tvRollOverFee, tvRollOverFeeValue, tvShowMore, tvStopOrder, tvStopOrderValue,
          tvStreamingNewsFeed, tvStreamingNewsFeedValue, tvSupportedLanguages,
          tvSupportedLanguagesValue, tvTelephoneOrders, tvTelephoneOrdersValue,
          tvTradeOffChartsValue, tvTradeoffCharts, tvTradingPlatforms, tvTradingPlatformsValue,
          tvTrailingStopOrder, tvTrailingStopOrderValue, tvUsdJpyValue, tvUsdJpyValue2,
          tvWithdrawalFees, tvWithdrawalFeesValue);
    }
    // Reached only by a break from the block above. getResourceName gives the full resource name
    // of the stored id, in the package:type/entry form. It throws Resources.NotFoundException if
    // the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so callers handling a broken layout have to
    // catch that type. The message consists of the fixed prefix followed by the resource name from
    // the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
