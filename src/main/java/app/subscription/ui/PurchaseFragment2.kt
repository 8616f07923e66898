/*
 * Shows the ad-free subscription screen with a monthly and a yearly plan card. It reads product
 * identifiers from the arguments, asks the billing view model for store details in onStart, and
 * binds prices when the products list arrives through applyProducts. Regular and discounted
 * products sit in shared fields, and the discounted ones are used only while the view model
 * reports sale eligibility. A plan tap sends an analytics event and then buys through the view
 * model. For a signed-out user it instead stores the choice in pendingSignInReason and opens
 * sign-in, and the user-state collector resumes that choice after login.
 */
package app.subscription.ui

import adfree.viewmodel.BillingViewModel
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics3.AnalyticsEventBuilder
import app.analytics3.PerfTrace
import app.core.AppRestartManager
import app.core2.DateFormatter
import app.core2.getErrorMessage
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.snackbar.SnackbarHost
import app.styles.mirrorForRtl
import app.subscription.SubscriptionType
import app.toolbar2.MainTabsApi
import com.quaterex.investing.R
import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import com.quaterex.investing.services.subscription.model.InvestingProducts
import com.quaterex.investing.textview.TextViewExtended
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.base.BaseFragment
import common.settings.RemoteConfigKey
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import subscription.SubscriptionPriceFormatter
import java.util.Currency

class PurchaseFragment2 : BaseFragment() {

    private var rootView: View? = null
    private lateinit var monthlyLayout: ConstraintLayout
    private lateinit var yearlyLayout: ConstraintLayout
    private lateinit var savePercentText: TextViewExtended
    private lateinit var adsFreeAdvantagesFirstLine: TextViewExtended
    private lateinit var adsFreeAdvantagesSecondLine: TextViewExtended
    private lateinit var adsFreeAdvantagesThirdLine: TextViewExtended
    private lateinit var restorePurchaseText: TextViewExtended
    private lateinit var xCloseButton: ImageView
    /**
     * Holds the plan or restore action chosen while signed out. The user-state collector runs it
     * and clears it once a login is seen, and null means nothing is waiting.
     */
    private var pendingSignInReason: SubscriptionType? = null

    private var investingProducts: InvestingProducts? = null
    /**
     * These four products are filled only by applyProducts, matching store skus against the
     * configured names. Each stays null when no returned product matches.
     */
    private var monthlyProduct: GooglePlayProduct? = null
    private var yearlyProduct: GooglePlayProduct? = null
    private var discountedMonthlyProduct: GooglePlayProduct? = null
    private var discountedYearlyProduct: GooglePlayProduct? = null
    private var deeplinkContent: String? = null
    /**
     * Holds text such as "-30%". It stays empty until both prices needed for it are loaded, and
     * bindYearlyPlan shows the yearly one only when it is non-empty.
     */
    private var monthlySavePercent = ""
    private var yearlySavePercent = ""
    private var analyticsSource = ""

    /**
     * Resolved when the fragment is constructed, unlike the lazily resolved dependencies below.
     */
    private val priceFormatter:     SubscriptionPriceFormatter = getKoinScope().get()
    private val viewModel:          BillingViewModel           by viewModel()
    private val mainTabsApi:        MainTabsApi                by lazy { getKoinScope().get() }
    private val analyticsTracker:   AppRestartManager          by lazy { getKoinScope().get() }
    private val investingSnackbar:  SnackbarHost               by lazy { getKoinScope().get() }

    // ── Layout & lifecycle ───────────────────────────────────────────────────

    override fun getFragmentLayout() = R.layout.fragment_purchase_v2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val traceTime = PerfTrace(this, "onCreateView")
        traceTime.start()

        arguments?.let { bundle ->
            investingProducts = bundle.getSerializable("google products data") as InvestingProducts
            deeplinkContent   = bundle.getString("product_deeplink_content", "")
            analyticsSource   = bundle.getString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", "")
        }

        // The view is inflated once and reused when the fragment's view is recreated. Binding
        // and the screen event run only on that first inflation, while observers are registered
        // and arguments are re-read every time.
        if (rootView == null) {
            // Inflated without a parent and returned from onCreateView. The fragment manager
            // attaches it to the container.
            rootView = inflater.inflate(getFragmentLayout(), null)
            bindViews()
            if (viewModel.isAdFreeSaleEligible()) styleSaleBadge()
            // Sends the screen event once per inflation, so a reused view does not report the
            // screen again.
            openSubscriptionPage()
            viewModel.onScreenLoad()
        }
        // Both registrations are tied to the current view lifecycle, so they are dropped with each
        // view and must be added again for the next one.
        observeViewModel()
        initUserStateObserver()

        traceTime.stop()
        return rootView
    }

    override fun onStart() {
        val traceTime = PerfTrace(this, "onStart")
        traceTime.start()
        super.onStart()

        // The action bar and tab changes apply only when the host is LiveActivity.
        if (activity is LiveActivity) {
            (activity as LiveActivity).supportActionBar?.apply {
                setShowHideAnimationEnabled(false)
                hide()
            }
            mainTabsApi.expand()
            mainTabsApi.dismiss()
            mainTabsApi.collapse()
        }

        // listOfNotNull drops missing products and the filter drops empty names, so with no sale
        // products only two names are requested. The fetch repeats on every start, and results
        // come back through the products-list observer.
        investingProducts?.let { products ->
            viewModel.fetchGoogleProductsDetails(
                listOfNotNull(
                    products.monthlySubscription?.name,
                    products.yearlySubscription?.name,
                    products.monthlySubscriptionSale?.name,
                    products.yearlySubscriptionSale?.name,
                ).filter { it.isNotEmpty() }
            )
        }

        traceTime.stop()
    }

    override fun onStop() {
        if (activity is LiveActivity) {
            (activity as? LiveActivity)?.supportActionBar?.apply {
                setShowHideAnimationEnabled(false)
                hide()
                mainTabsApi.follow()
                mainTabsApi.share()
                mainTabsApi.open()
            }
        }
        super.onStop()
    }

    // ── Setup ────────────────────────────────────────────────────────────────

    private fun bindViews() {
        rootView?.apply {
            monthlyLayout            = findViewById(R.id.purchase_monthly_card_layout)
            yearlyLayout             = findViewById(R.id.purchase_yearly_card_layout)
            savePercentText          = findViewById(R.id.purchase_save_percent)
            // Each advantage row is an included layout that reuses the advantage_text id, so the
            // text is found through its row container.
            adsFreeAdvantagesFirstLine = findViewById<ConstraintLayout>(R.id.purchase_ads_free_advantages_first_line).findViewById(R.id.advantage_text)
            adsFreeAdvantagesSecondLine = findViewById<ConstraintLayout>(R.id.purchase_ads_free_advantages_second_line).findViewById(R.id.advantage_text)
            adsFreeAdvantagesThirdLine = findViewById<ConstraintLayout>(R.id.purchase_ads_free_advantages_third_line).findViewById(R.id.advantage_text)
            xCloseButton             = findViewById(R.id.purchase_close_button)
            restorePurchaseText      = findViewById(R.id.purchase_restore_purchase)

            adsFreeAdvantagesFirstLine.text  = meta.getTerm(R.string.purchase_first_line_text)
            adsFreeAdvantagesSecondLine.text = meta.getTerm(R.string.purchase_second_line_text)
            adsFreeAdvantagesThirdLine.text  = meta.getTerm(R.string.purchase_third_line_text)

            // Keeps only the digits of the yearly deal text, so "Save 40%" becomes "-40%". Without
            // a yearly product or deal, the layout's text stays.
            investingProducts?.let { products ->
                val dealText = products.yearlySubscription?.deal
                    ?.replace(Regex("\\D+"), "") ?: return@let
                savePercentText.text = "-$dealText%"
            }

            restorePurchaseText.setOnClickListener {
                // A signed-in user restores directly. Otherwise RESTORE is stored and run by the
                // user-state collector after login.
                if (userState.value.isLoggedIn()) viewModel.restorePurchases()
                else requestSignIn(SubscriptionType.RESTORE)
            }

            xCloseButton.setOnClickListener { activity?.onBackPressed() }
        }
    }

    private fun styleSaleBadge() {
        rootView?.findViewById<TextViewExtended>(R.id.special_offer_image)?.apply {
            // The diagonal badge tilts the other way outside right-to-left editions.
            rotation = if (viewModel.isRtlEdition()) 45f else -45f
            // Long badge texts are replaced by the short sale term
            val text = this.text.takeIf { it != null && it.length > 10 }
                ?.let { meta.getTerm(R.string.special_sale_percentage) }
                ?: this.text.toString()
            this.text = text
            mirrorForRtl()
        }
    }

    // ── Observers ────────────────────────────────────────────────────────────

    private fun initUserStateObserver() {
        // repeatOnLifecycle cancels collection when the view stops and restarts it on start. A
        // pending action is therefore resumed only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    userState.value.user.collect {
                        // Every emission rechecks login, and the pending reason is cleared after
                        // the first logged-in emission so the action runs once.
                        if (userState.value.isLoggedIn()) {
                            when (pendingSignInReason) {
                                SubscriptionType.RESTORE -> viewModel.restorePurchases()
                                SubscriptionType.MONTHLY -> purchaseMonthly()
                                SubscriptionType.YEARLY  -> purchaseYearly()
                                null -> Unit
                            }
                            pendingSignInReason = null
                        }
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // Each emission rebinds both cards, recomputing the save percentages from whatever
        // products are held.
        viewModel.getProductsList().observe(viewLifecycleOwner) { products -> applyProducts(products) }
        // Null error values are ignored.
        viewModel.getErrorEvent().observe(viewLifecycleOwner) { error -> error?.let { showError(it) } }
        viewModel.getProductDetails().observe(viewLifecycleOwner) { details -> if (details != null) analyticsTracker.restartApp(resetMetaData = true) }
        viewModel.getLoading().observe(viewLifecycleOwner) { isLoading -> setLoadingState(isLoading) }
        viewModel.getPurchaseSuccessEvent().observe(viewLifecycleOwner) { success -> if (success) analyticsTracker.restartApp(resetMetaData = true) }
    }

    // ── Data binding ─────────────────────────────────────────────────────────

    private fun applyProducts(googlePlayProducts: List<GooglePlayProduct>?) {
        // Each sku is compared with the four configured names in order, and only the first
        // matching branch assigns. Skus matching none are ignored. Fields are never reset, so a
        // product from an earlier emission remains if a later list lacks it.
        googlePlayProducts?.forEach { product ->
            when (product.sku) {
                investingProducts?.monthlySubscription?.name     -> monthlyProduct           = product
                investingProducts?.yearlySubscription?.name      -> yearlyProduct            = product
                investingProducts?.monthlySubscriptionSale?.name -> discountedMonthlyProduct = product
                investingProducts?.yearlySubscriptionSale?.name  -> discountedYearlyProduct  = product
            }
        }

        // The percentages are computed before binding because bindYearlyPlan reads
        // yearlySavePercent.
        computeMonthlySavePercent()
        computeYearlySavePercent()
        bindMonthlyPlan()
        bindYearlyPlan()
    }

    private fun bindMonthlyPlan() {
        // Without the regular monthly product the card is not bound at all, even when a discounted
        // one exists.
        val base      = monthlyProduct ?: return
        // Uses the discounted product when it is loaded and the user is sale-eligible, otherwise
        // the regular one. The currency symbol below always comes from the regular product.
        val effective = discountedMonthlyProduct.takeIf { viewModel.isAdFreeSaleEligible() } ?: base

        monthlyLayout.findViewById<TextViewExtended>(R.id.purchase_layout_button).apply {
            background.setColorFilter(resources.getColor(R.color.purchase_button), PorterDuff.Mode.SRC_IN)
        }
        monthlyLayout.findViewById<TextView>(R.id.purchase_month_title).apply {
            text = meta.getTerm(R.string.purchase_month).uppercase()
        }
        monthlyLayout.findViewById<TextViewExtended>(R.id.purchase_price).apply {
            text = priceFormatter.getPriceText(effective)
        }
        monthlyLayout.findViewById<TextViewExtended>(R.id.purchase_currency).apply {
            // The symbol is looked up from the product's currency code for the default locale,
            // followed by the per-month term.
            text = "${Currency.getInstance(base.priceCurrencyCode).symbol}${meta.getTerm(R.string.purchase_month_price)}"
        }
        monthlyLayout.findViewById<TextViewExtended>(R.id.purchase_layout_button).setOnClickListener {
            // The product is captured at bind time for analytics only. The actual purchase picks
            // its product again in purchaseMonthly.
            startPurchase(SubscriptionType.MONTHLY, "Clicked Monthly [%s]", effective)
        }
    }

    private fun bindYearlyPlan() {
        val base      = yearlyProduct ?: return
        val effective = discountedYearlyProduct.takeIf { viewModel.isAdFreeSaleEligible() } ?: base

        yearlyLayout.findViewById<TextView>(R.id.purchase_month_title).apply {
            text = meta.getTerm(R.string.purchase_year).uppercase()
        }
        yearlyLayout.findViewById<View>(R.id.yearly_offer_badge).visibility = View.VISIBLE
        yearlyLayout.findViewById<TextViewExtended>(R.id.purchase_price).apply {
            // Passes yearlyPerMonth, matching the per-month currency suffix set just below.
            text = priceFormatter.getPriceText(effective, yearlyPerMonth = true)
        }
        yearlyLayout.findViewById<TextViewExtended>(R.id.purchase_currency).apply {
            text = "${Currency.getInstance(base.priceCurrencyCode).symbol}${meta.getTerm(R.string.purchase_month_price)}"
        }
        yearlyLayout.findViewById<View>(R.id.purchase_layout_button).setOnClickListener {
            startPurchase(SubscriptionType.YEARLY, "Clicked Yearly [%s]", effective)
        }

        // Replaces the deal text from bindViews only for sale-eligible users with a computed
        // yearly percentage.
        if (viewModel.isAdFreeSaleEligible() && yearlySavePercent.isNotEmpty()) {
            savePercentText.text = yearlySavePercent
        }
    }

    // ── Purchase flow ────────────────────────────────────────────────────────

    private fun requestSignIn(signInReason: SubscriptionType) {
        // Stored before the dialog opens so the user-state collector finds it after login.
        pendingSignInReason = signInReason
        DateFormatter.trackScreen("Ads-Free")
        getKoinScope().get<LoginDialogs>()
            .showSignIn(LoginNavigationData(entryPoint = "ads_free"))
    }

    private fun startPurchase(signInReason: SubscriptionType, analyticsParams: String, product: GooglePlayProduct?) {
        // Fills the placeholder with the sale type, giving for example "Clicked Monthly [no
        // campaign]" when no campaign is set.
        val label = String.format(
            analyticsParams,
            investingProducts?.saleType?.takeIf { it.isNotEmpty() } ?: "no campaign"
        )

        AnalyticsEventBuilder(activity)
            .setCategory("Ad-Free Subscription")
            .setLabel(label)
            .setDimension(67, analyticsSource)
            .setEvent("remove_ads_purchase_cta_tapped", null)
            .setDimension(132, tierLabel())
            .setDimension(134, priceFormatter.getPlainPrice(product))
            .setDimension(135, product?.priceCurrencyCode)
            .setDimension(136, product?.sku)
            .setDimension(137, "0")
            .send()

        // Called before the login check, so taps by signed-out users are reported as well.
        viewModel.onTapAdFreePlanButton(entryPoint = analyticsSource, product = product)

        if (!userState.value.isLoggedIn()) {
            requestSignIn(signInReason)
        } else {
            // RESTORE never comes through here and falls into the empty branch.
            when (signInReason) {
                SubscriptionType.MONTHLY -> purchaseMonthly()
                SubscriptionType.YEARLY  -> purchaseYearly()
                else -> Unit
            }
        }
    }

    private fun purchaseMonthly() {
        val current = activity ?: return
        // Uses the discounted product when it was loaded and the user is sale-eligible, and falls
        // back to the regular one. Without either there is nothing to buy.
        val product = discountedMonthlyProduct.takeIf { viewModel.isAdFreeSaleEligible() } ?: monthlyProduct ?: return
        viewModel.purchase(current, product, deeplinkContent, analyticsSource)
    }

    private fun purchaseYearly() {
        val current = activity ?: return
        val product = discountedYearlyProduct.takeIf { viewModel.isAdFreeSaleEligible() } ?: yearlyProduct ?: return
        viewModel.purchase(current, product, deeplinkContent, analyticsSource)
    }

    // ── Analytics helpers ────────────────────────────────────────────────────

    private fun tierLabel(): String {
        // Returns "Tier 3" for a configured id of 3 when the user is sale-eligible. An id of 0, or
        // no eligibility, gives "Regular".
        val tierId = remoteConfigRepository.getInt(RemoteConfigKey.ADS_FREE_SALE_PLAN_ID)
        return if (viewModel.isAdFreeSaleEligible() && tierId >= 1) "Tier %ID%".replace("%ID%", "$tierId")
        else "Regular"
    }

    private fun openSubscriptionPage() {
        val saleType    = investingProducts?.saleType?.takeIf { it.isNotEmpty() } ?: "no campaign"
        val customUtm   = arguments?.getString("analytics source utm", "") ?: ""
        // A substring test: the three words only have to appear somewhere in the string.
        val hasUtmTriad = "medium" in customUtm && "campaign" in customUtm && "source" in customUtm

        // A complete UTM set from the caller is used as-is, otherwise the default parameters are built
        val screenPath = if (hasUtmTriad) {
            "/ad-free-subscription/?${if (customUtm.startsWith("&")) customUtm.removePrefix("&") else customUtm}"
        } else {
            ("/ad-free-subscription/?source=Android" +
                    "&medium=$analyticsSource" +
                    "&campaign=$saleType").replace(" ", "_").lowercase() + customUtm
        }

        AnalyticsEventBuilder(activity)
            .setPath(screenPath)
            .setDimension(67,  analyticsSource)
            .setDimension(132, tierLabel())
            .setDimension(137, "0")
            .sendScreen()
    }

    // ── Pricing helpers ──────────────────────────────────────────────────────

    private fun computeMonthlySavePercent() {
        // Regular price 10,000,000 micros and discounted 7,000,000 give 100 - 70 = 30, which
        // rounds to 30, so the result is "-30%".
        if (monthlyProduct == null || discountedMonthlyProduct == null) return
        val base = monthlyProduct!!.priceAmountMicros.toDouble()
        monthlySavePercent = "-${roundPercent((MAX_PERCENT - (discountedMonthlyProduct!!.priceAmountMicros.toDouble() / base * MAX_PERCENT)).toInt())}%"
    }

    private fun computeYearlySavePercent() {
        // The yearly base is twelve monthly prices, preferring the discounted monthly price.
        // Monthly 10,000,000 gives 120,000,000, and a discounted yearly price of 78,000,000 gives
        // 100 - 65 = 35, so "-35%".
        val baseMonthly = discountedMonthlyProduct?.priceAmountMicros?.toDouble()
            ?: monthlyProduct?.priceAmountMicros?.toDouble()
            ?: return
        val baseYearly = baseMonthly * 12
        if (discountedYearlyProduct == null) return
        // toInt truncates, so 34.6 becomes 34 before rounding.
        yearlySavePercent = "-${roundPercent((MAX_PERCENT - (discountedYearlyProduct!!.priceAmountMicros.toDouble() / baseYearly * MAX_PERCENT)).toInt())}%"
    }

    /**
     * For non-negative input, a last digit of 0 to 3 rounds down to the ten, 4 to 7 goes to the
     * five, and 8 or 9 goes up to the next ten. For example, 33 gives 30, 34 gives 35 and 38 gives
     * 40.
     */
    private fun roundPercent(percent: Int): Int = when (percent % 10) {
        in 0..3 -> (percent / 10) * 10
        in 4..7 -> (percent / 10) * 10 + 5
        else     -> (percent / 10) * 10 + 10
    }

    // ── UI helpers ───────────────────────────────────────────────────────────

    private fun setLoadingState(isLoading: Boolean) {
        // INVISIBLE keeps each view's space, so swapping the restore text and the progress
        // indicator does not shift the layout.
        if (isLoading) {
            rootView?.findViewById<View>(R.id.purchase_restore_purchase)?.visibility = View.INVISIBLE
            rootView?.findViewById<View>(R.id.purchase_progress)?.visibility = View.VISIBLE
        } else {
            rootView?.findViewById<View>(R.id.purchase_restore_purchase)?.visibility = View.VISIBLE
            rootView?.findViewById<View>(R.id.purchase_progress)?.visibility = View.INVISIBLE
        }
    }

    private fun showError(error: Exception) {
        val current = activity ?: return
        // Debug builds show a toast and other builds a snackbar. Nothing is shown once the
        // fragment is detached from its activity.
        if (buildData.isDebugBuild()) Toast.makeText(current, error.getErrorMessage(), Toast.LENGTH_SHORT).show()
        else investingSnackbar.show(error.getErrorMessage())
    }

    companion object {
        /**
         * The scale the price ratio is multiplied by to give a percentage.
         */
        private const val MAX_PERCENT          = 100
    }
}
