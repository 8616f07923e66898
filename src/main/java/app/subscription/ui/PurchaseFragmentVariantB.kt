/*
 * Drives a subscription purchase screen where the user picks a monthly or yearly card and then
 * buys the matching plan. The inherited PurchaseFragment calls updateMonthlyPrice and
 * updateYearlyPrice to fill each card from its products. selectMonthly and selectYearly swap card
 * backgrounds and check icons and record the choice in selectedPeriod, which onSubscribeClick
 * later reads. A loading LiveData from billingViewModel is observed from onCreateView until
 * onDestroyView and swaps the restore footer text for a progress bar.
 */
package app.subscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import app.analytics3.PerfTrace
import app.styles.hide
import app.styles.setStrikeThrough
import app.styles.show
import com.quaterex.investing.R
import com.quaterex.investing.databinding.PurchaseFragmentVariantBBinding
import common.experiments.StringResourceProvider
import org.koin.android.ext.android.inject
import java.util.Currency

class PurchaseFragmentVariantB : PurchaseFragment() {

    /**
     * Assigned only in onCreateView. Because it is lateinit, any read before that throws.
     */
    private lateinit var bindings: PurchaseFragmentVariantBBinding

    /**
     * Starts at YEARLY, so the yearly card counts as selected and selectYearly returns early until
     * selectMonthly has run once.
     */
    private var selectedPeriod = SubscriptionPeriod.YEARLY

    private val meta: StringResourceProvider by inject()

    /**
     * Held as a single instance so that onDestroyView removes the same observer that onCreateView
     * registered.
     */
    private val restoreObserver = Observer<Boolean> { isRestoring ->
        onRestoreStateChanged(isRestoring)
    }

    private fun initView() {
        // With no savings label, the badge view is hidden rather than left empty.
        if (yearlySavingsLabel == null) {
            bindings.yearlySelection.fifthTextView.hide()
        }

        bindings.yearlySelection.firstTextView.setStrikeThrough(true)

        // The title text acts as the subscribe button; updateYearlyPrice enables it once a yearly
        // product exists.
        bindings.titleText.setOnClickListener { onSubscribeClick(it) }

        styleSubtitle(bindings.purchaseHeader)
    }

    private fun onSubscribeClick(view: View) {
        // Buys whichever plan the last card tap selected, or the yearly plan if no card was
        // tapped.
        when (selectedPeriod) {
            SubscriptionPeriod.YEARLY -> purchaseYearlySubscription()
            SubscriptionPeriod.MONTHLY -> purchaseMonthlySubscription()
        }
    }

    private fun onRestoreStateChanged(isRestoring: Boolean) {
        when (isRestoring) {
            true -> {
                bindings.footer.firstFooterText.hide()
                bindings.footer.loadingProgressBar.show()
            }
            false -> {
                bindings.footer.firstFooterText.show()
                bindings.footer.loadingProgressBar.hide()
            }
        }
    }

    private fun onCloseClick(view: View) {
        billingViewModel.triggerLandingPage()
    }

    private fun onContinueClick(view: View) {
        billingViewModel.restorePurchases()
    }

    private fun selectMonthly() {

        // Repeat taps on the card that is already selected do nothing, so the drawables are not
        // reloaded.
        if (selectedPeriod == SubscriptionPeriod.MONTHLY) {
            return
        }

        selectedPeriod = SubscriptionPeriod.MONTHLY

        bindings.yearlySelection.constraintContainer.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.smart_portfolio_purchase_background_v2)

        bindings.monthlySelection.constraintContainer.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.smart_portfolio_monthly_background_selected_v2)

        bindings.yearlySelection.imageView.hide()

        bindings.monthlySelection.imageView.show()

        // The yearly price badge gets its unselected background whenever monthly is chosen.
        bindings.yearlySelection.fifthTextView.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.smart_portfolio_purchase_price_background_v2)
    }

    private fun selectYearly() {

        if (selectedPeriod == SubscriptionPeriod.YEARLY) {
            return
        }

        selectedPeriod = SubscriptionPeriod.YEARLY

        // Mirrors selectMonthly: each view set there is reset here to its yearly-selected state.
        bindings.monthlySelection.constraintContainer.background =
            AppCompatResources.getDrawable(requireContext(), 2131230960)

        bindings.yearlySelection.constraintContainer.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.smart_portfolio_monthly_background_v2)

        bindings.monthlySelection.imageView.hide()

        bindings.yearlySelection.imageView.show()

        bindings.yearlySelection.fifthTextView.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.smart_portfolio_purchase_price_background_selected_v2)
    }

    private fun onMonthlyCardClick(view: View) {
        selectMonthly()
    }

    private fun onYearlyCardClick(view: View) {
        selectYearly()
    }

    override fun updateMonthlyPrice() {

        // The monthly card is filled from weeklyProduct; with none loaded, the card is left
        // untouched.
        val product = weeklyProduct ?: return

        with(bindings.monthlySelection) {

            frameContainer.hide()

            val currencySymbol = Currency.getInstance(product.priceCurrencyCode).symbol

            // When the monthly offer exists, the weekly price is shown struck through as a
            // reference, and the monthly product's price becomes the main figure.
            if (isMonthlyPurchaseAvailable()) {
                thirdTextView.text = "  $currencySymbol${analyticsTracker.getPriceText(product)}  "
                thirdTextView.setStrikeThrough(true)
                thirdTextView.show()
            }

            val selectedProduct = if (isMonthlyPurchaseAvailable()) monthlyProduct else product
            val price = analyticsTracker.getPriceText(selectedProduct)

            // Symbol and price together decide whether the main price drops to the smaller text
            // size.
            if (hasLengthAtLeast(currencySymbol + price, 10)) {
                firstTextView.setTextSizeByResourceAsPx(R.dimen.purchase_screen_monthly_price_period_text_size_small)
            }

            firstTextView.text = currencySymbol + price

            root.setOnClickListener { onMonthlyCardClick(it) }
        }
    }

    override fun updateYearlyPrice() {

        val product = yearlyProduct ?: return

        // Clearing the shimmer and enabling the subscribe title happen only when a yearly product
        // is loaded; with none, the method returns above and leaves both as they were.
        bindings.shimmerContainer.setShimmer(null)

        bindings.titleText.isEnabled = true

        with(bindings.yearlySelection) {

            frameContainer.hide()

            fifthTextView.text = yearlySavingsLabel

            // The same label is passed with the threshold 14 so its size can be scaled by
            // character length. A null label leaves the badge hidden, as set by initView.
            fifthTextView.setTextAndScaleOnCharLength(yearlySavingsLabel, 14, R.dimen.purchase_screen_percent_off_text_size_3)

            val currencySymbol = Currency.getInstance(product.priceCurrencyCode).symbol

            // The sale product replaces the regular yearly one when isYearlyPurchaseAvailable
            // holds. Only this yearly lookup passes true to getPriceText.
            val selectedProduct = if (isYearlyPurchaseAvailable()) yearlySaleProduct else product
            val price = analyticsTracker.getPriceText(selectedProduct, true)
            val yearly = meta.getStringById(R.string.in_app_purchase_period_yearly)

            // When the combined price-and-period text crosses the threshold, both the yearly and
            // the monthly cards switch sizes, so the two stay visually matched.
            if (hasLengthAtLeast(currencySymbol + price + yearly, 10)) {
                thirdTextView.setPadding(0, 0, 0, 0)
                thirdTextView.setTextSizeByResourceAsPx(R.dimen.purchase_screen_monthly_price_text_size_mid)
                firstTextView.setTextSizeByResourceAsPx(R.dimen.purchase_screen_yearly_price_text_size_big)
                fourthTextView.setTextSizeByResourceAsPx(R.dimen.purchase_screen_monthly_price_period_text_size_small)

                with(bindings.monthlySelection) {
                    firstTextView.setTextSizeByResourceAsPx(R.dimen.purchase_screen_monthly_price_period_text_size_small)
                }
            }

            fourthTextView.text = currencySymbol + price

            thirdTextView.text = yearly

            secondTextView.text = meta.getStringById(R.string.smart_portfolio_purchase_yearly_period)

            thirdTextView.show()

            val hasIntro = isMonthlyPurchaseAvailable()
            // Uses the same monthly-or-weekly choice as updateMonthlyPrice, so the yearly card's
            // struck-through comparison price matches the monthly card.
            val selectedMonthlyProduct = if (hasIntro) monthlyProduct else weeklyProduct

            // With no monthly product yet, firstTextView keeps its earlier text.
            selectedMonthlyProduct?.let {

                val monthlyPrice = analyticsTracker.getPriceText(it)

                firstTextView.text = "  $currencySymbol$monthlyPrice  "
            }

            root.setOnClickListener { onYearlyCardClick(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Each trace is stopped just before its method returns, so only the inflation and wiring
        // are measured.
        val trace = PerfTrace(this, "onCreateView")
        trace.start()

        bindings = PurchaseFragmentVariantBBinding.inflate(inflater, container, false)

        bindings.purchaseHeader.divider.setOnClickListener { onCloseClick(it) }

        // The header badge tilts 45 degrees one way for the RTL edition and the opposite way
        // otherwise.
        bindings.purchaseHeader.subtitleText.rotation =
            if (billingViewModel.isRtlEdition()) 45f else -45f

        bindings.footer.firstFooterText.setOnClickListener { onContinueClick(it) }

        // Bound to viewLifecycleOwner; onDestroyView also removes this same observer explicitly.
        billingViewModel.getLoading().observe(viewLifecycleOwner, restoreObserver)

        trace.stop()

        return bindings.root
    }

    override fun onDestroyView() {
        billingViewModel.getLoading().removeObserver(restoreObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val trace = PerfTrace(this, "onViewCreated")
        trace.start()

        // initView runs after super.onViewCreated, by which point onCreateView has already set
        // bindings.
        super.onViewCreated(view, savedInstanceState)

        initView()

        trace.stop()
    }

    companion object {

        /**
         * Sets the arguments on a fresh instance before it is handed out, so they are in place
         * when the fragment is attached.
         */
        fun newInstance(arguments: Bundle): PurchaseFragmentVariantB =
            PurchaseFragmentVariantB().apply {
                this.arguments = arguments
            }

        /**
         * Private to the companion, so only this class can hold or compare a period.
         */
        private enum class SubscriptionPeriod {
            MONTHLY,
            YEARLY
        }
    }
}
