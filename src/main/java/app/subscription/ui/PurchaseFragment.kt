/*
 * Drives an ad-free subscription purchase screen whose layout is supplied by variant subclasses
 * chosen from a bundle flag. On view creation it reads a serialized product bundle, attaches
 * LiveData observers on the billing view model and asks it for Google Play details of the bundled
 * SKUs. Each product-list emission is sorted into four product fields, savings percentages are
 * recomputed from their micro prices, and the subclass price hooks then redraw. The purchase
 * buttons pick a sale product before its fallback, and either request sign-in or start the
 * purchase.
 */
package app.subscription.ui

import adfree.viewmodel.BillingViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.core.AppRestartManager
import app.snackbar.SnackbarHost
import app.styles.updateTextStyle
import com.quaterex.investing.R
import com.quaterex.investing.databinding.PurchaseScreenHeaderVariantBBinding
import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import com.quaterex.investing.services.subscription.model.InvestingProducts
import com.quaterex.investing.services.subscription.model.PurchaseResult
import common.experiments.StringResourceProvider
import inappmessaging.InAppMessageManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.subscription.SubscriptionType as SubscriptionPlan
import user.UserState

abstract class PurchaseFragment : BasePurchaseFragment() {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseFragment? {
            return create(bundle)
        }

        fun create(args: Bundle): PurchaseFragment? {
            // A missing key reads as 0, so it, like any value other than 1 or 2, yields null.
            return when (args.getInt("VARIANT_KEY")) {
                1 -> PurchaseVariantAFragment.newInstance(args)
                2 -> PurchaseFragmentVariantB.newInstance(args)
                else -> null
            }
        }
    }

    /** Google product details objects **/
    private var subscriptionData: InvestingProducts? = null
    /**
     * These four fields are filled only by handleGoogleProducts, and subclasses can read them but
     * not assign them.
     */
    protected var weeklyProduct: GooglePlayProduct? = null
        private set
    protected var yearlyProduct: GooglePlayProduct? = null
        private set
    protected var monthlyProduct: GooglePlayProduct? = null
        private set
    protected var yearlySaleProduct: GooglePlayProduct? = null
        private set

    private lateinit var entryPoint: String
    /**
     * Truncated from the yearly subscription's deal percent; 0 means no discount label when no
     * yearly sale product exists.
     */
    private var discountPercent: Int = 0
    private var monthlySavingsText: String = ""
    private var yearlySavingsText: String = ""


    private val analytics by lazy { get<InAppMessageManager>() }
    private val investingSnackbar by lazy { get<SnackbarHost>() }
    protected val billingViewModel: BillingViewModel by viewModel()
    private val meta by lazy { get<StringResourceProvider>() }
    private val userState by lazy { get<UserState>() }
    private val appRestartManager by lazy { get<AppRestartManager>() }

    abstract fun updateMonthlyPrice()
    abstract fun updateYearlyPrice()

    /**
     * When a yearly sale can be bought, this returns the computed text, which stays empty until
     * updateYearlySavings has run. Otherwise a zero discount gives null and any other discount
     * fills the generic placeholder, e.g. 20 becomes "20%".
     */
    protected val yearlySavingsLabel: String?
        get() = when {
            isYearlyPurchaseAvailable() -> yearlySavingsText
            discountPercent == 0 -> null
            else -> meta.getStringById(R.string.eliperk_saveuptoyearly_desc).replace("%PERCENT%", "$discountPercent%")
        }

    fun isMonthlyPurchaseAvailable(): Boolean {
        return billingViewModel.isAdFreeSaleEligible() && monthlyProduct != null
    }

    fun isYearlyPurchaseAvailable(): Boolean {
        return billingViewModel.isAdFreeSaleEligible() && yearlySaleProduct != null
    }


    protected fun styleSubtitle(headerBinding: PurchaseScreenHeaderVariantBBinding) {
        // The subtitle is restyled only for experiments 1, 4 and 5 and sale-eligible users, and
        // text over 10 characters is swapped for the fixed subtitle.
        if (billingViewModel.getLandingPageExperiment() in listOf(1, 4, 5) &&
            billingViewModel.isAdFreeSaleEligible()
        ) {
            if (headerBinding.subtitleText.text.length > 10) {
                headerBinding.subtitleText.text = meta.getStringById(R.string.eliperk_adfree_subtitle)
            }
            headerBinding.subtitleText.updateTextStyle()
        }
    }

    protected fun hasLengthAtLeast(text: String, maxLength: Int): Boolean {
        return text.length >= maxLength
    }

    // Snaps the percentage to a multiple of 5: last digit 0-3 goes down, 4-7 to 5, anything else up
    private fun roundPercent(percent: Int): Int {
        // Example: 37 gives mod 7 and base 3, so 35; 38 gives 40; 23 gives 20.
        val mod = percent % 10
        val base = percent / 10
        return when {
            mod in 0..3 -> base * 10
            mod in 4..7 -> base * 10 + 5
            else -> return base * 10 + 10
        }
    }

    /**
     * Nothing is updated unless both products are known. Example: weekly 10,000,000 micros and
     * monthly 6,300,000 give 100 - 63 = 37, rounded to 35.
     */
    private fun updateMonthlySavings() {
        weeklyProduct?.let { weekly ->
            monthlyProduct?.let { monthly ->
                val weeklyPrice = weekly.priceAmountMicros.toDouble()
                val monthlyPrice = monthly.priceAmountMicros.toDouble()
                val rawPercent = (100.0 - ((monthlyPrice / weeklyPrice) * 100.0)).toInt()
                val percent = roundPercent(rawPercent)
                monthlySavingsText = meta.getStringById(R.string.eliperk_savemonthly_desc).replace("%PERCENT%", "$percent%")
            }
        }
    }

    /**
     * The yearly reference is twelve times the monthly price, or the weekly one when monthly is
     * absent. Example: 5,000,000 micros gives 60,000,000, and a sale price of 40,000,000 gives
     * 33.33, truncated to 33 and rounded to 30.
     */
    private fun updateYearlySavings() {
        (monthlyProduct ?: weeklyProduct)?.let { month ->
            val yearlyPrice = month.priceAmountMicros.toDouble() * 12
            yearlySaleProduct?.let { saleYearly ->
                val savingsPrice = saleYearly.priceAmountMicros.toDouble()
                val rawPercent = (100.0 - ((savingsPrice / yearlyPrice) * 100.0)).toInt()
                val roundedPercent = roundPercent(rawPercent)
                yearlySavingsText = meta.getStringById(R.string.eliperk_savemonthly_desc).replace("%PERCENT%", "$roundedPercent%")
            }
        }
    }

    private fun handleGoogleProducts(googleResult: List<GooglePlayProduct>?) {
        googleResult?.forEach { product ->
            val id = product.sku
            // Matching runs in branch order, so if two bundled names are equal only the first
            // field is set. SKUs matching no name are ignored, and fields not matched in this
            // emission keep their earlier value.
            when (id) {
                subscriptionData?.monthlySubscription?.name -> weeklyProduct = product
                subscriptionData?.yearlySubscription?.name -> yearlyProduct = product
                subscriptionData?.monthlySubscriptionSale?.name -> monthlyProduct = product
                subscriptionData?.yearlySubscriptionSale?.name -> yearlySaleProduct = product
            }
        }

        // Savings text is recomputed before the subclass price hooks so they see current values.
        updateMonthlySavings()
        updateYearlySavings()
        updateMonthlyPrice()
        updateYearlyPrice()
    }

    private fun observeProductsList() {
        billingViewModel.getProductsList().observe(viewLifecycleOwner, Observer { googleResult: List<GooglePlayProduct>? ->
            handleGoogleProducts(googleResult)
        })
    }

    private fun observePurchaseResult() {
        billingViewModel.getProductDetails().observe(viewLifecycleOwner, Observer { result: PurchaseResult ->
            handlePurchaseResult(result)
        })
    }

    private fun observePurchaseSuccess() {
        billingViewModel.getPurchaseSuccessEvent().observe(viewLifecycleOwner, Observer { consumeEvent ->
            if (consumeEvent) {
                // Only a true event restarts the app; false is ignored.
                appRestartManager.restartApp(true)
            }
        })
    }

    private fun observeShowLandingEvent() {
        billingViewModel.getShowLandingEvent().observe(viewLifecycleOwner, Observer { shouldShow ->
            if (shouldShow) {
                // The close event is tracked before navigating back.
                analytics.triggerEvent("ad_free_lp_close")
                activity?.onBackPressed()
            }
        })
    }

    private fun observeErrorEvent() {
        billingViewModel.getErrorEvent().observe(viewLifecycleOwner, Observer { exception ->
            exception.localizedMessage?.let {
                investingSnackbar.show(it)
            }
        })
    }

    /**
     * Open so subclasses can add observers; it is called only from onViewCreated when a product
     * bundle is present.
     */
    open fun initObservers() {
        observeProductsList()
        observePurchaseResult()
        observePurchaseSuccess()
        observeShowLandingEvent()
        observeErrorEvent()
    }

    override fun getSubscriptionType(): SubscriptionType {
        return SubscriptionType.ADS_FREE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Without a product bundle no observers are attached, nothing is tracked and no
            // product details are fetched.
            val bundledProducts: InvestingProducts? = it.getSerializable("google products data") as InvestingProducts?
            subscriptionData = bundledProducts
            bundledProducts?.let { product ->
                val skus = listOfNotNull(
                    product.monthlySubscription?.name,
                    product.yearlySubscription?.name,
                    product.monthlySubscriptionSale?.name,
                    product.yearlySubscriptionSale?.name
                ).filterNot { it.isEmpty() } as ArrayList<String>
                // For example, a deal percent of 33.9 becomes 33.
                discountPercent = product.yearlySubscription?.dealPercent?.toInt() ?: 0
                entryPoint = arguments?.getString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY") ?: ""
                // Observers are attached before the fetch is requested, so the product list it
                // produces reaches handleGoogleProducts.
                initObservers()
                trackAdFreeLanding(billingViewModel.getLandingPageExperiment(), billingViewModel.isAdFreeSaleEligible())
                billingViewModel.fetchGoogleProductsDetails(skus)
            }
        }
        // Runs whether or not arguments or products were present.
        billingViewModel.onScreenLoad()
    }

    override fun purchaseMonthlySubscription(fromSignin: Boolean) {
        // The product filled from the monthly sale SKU is preferred, with the product filled from
        // the plain monthly SKU as fallback.
        val product = monthlyProduct ?: weeklyProduct
        // Tracking and the tap callback happen before the login check, so they fire even when
        // sign-in is requested instead of a purchase.
        trackPurchaseCta("Clicked Monthly [%s]", product, billingViewModel.getLandingPageExperiment(), billingViewModel.isAdFreeSaleEligible())
        billingViewModel.onTapAdFreePlanButton(entryPoint, product)
        // When logged in, a null product or a detached activity makes the tap start no purchase.
        if (!userState.isLoggedIn()) {
            onSignInRequested(SubscriptionPlan.MONTHLY)
        } else
            activity?.let { activity ->
                product?.let { billingViewModel.purchase(activity, it, productDeeplink, entryPoint) }
            }
    }

    override fun purchaseYearlySubscription(fromSignin: Boolean) {
        // The yearly sale product is preferred, and the regular yearly product is the fallback.
        val product = yearlySaleProduct ?: yearlyProduct
        trackPurchaseCta("Clicked Yearly [%s]", product, billingViewModel.getLandingPageExperiment(), billingViewModel.isAdFreeSaleEligible())
        billingViewModel.onTapAdFreePlanButton(entryPoint, product)
        // As with monthly, a logged-out user is sent to sign in with the yearly plan and no
        // purchase starts.
        if (!userState.isLoggedIn()) {
            onSignInRequested(SubscriptionPlan.YEARLY)
        } else
            activity?.let { activity ->
                product?.let { billingViewModel.purchase(activity, it, productDeeplink, entryPoint) }
            }
    }

    override fun restorePurchases() {
        // no op
    }
}
