package app.subscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import app.analytics3.PerfTrace
import app.pricing.formatPrice
import app.styles.hide
import app.styles.setStrikeThrough
import app.styles.show
import com.quaterex.investing.R
import com.quaterex.investing.databinding.PurchaseFragmentVariantBBinding
import common.experiments.StringResourceProvider
import org.koin.android.ext.android.inject
import java.util.Currency

class PurchaseFragmentVariantB : PurchaseFragment() {

    private lateinit var bindings: PurchaseFragmentVariantBBinding

    /**
     * Selection starts as yearly, so the subscribe control buys yearly until the monthly card is
     * tapped. selectYearly changes nothing until monthly has been chosen.
     */
    private var selectedPeriod = SubscriptionPeriod.YEARLY

    private val meta: StringResourceProvider by inject()

    private val restoreObserver = Observer<Boolean> { isRestoring ->
        onRestoreStateChanged(isRestoring)
    }

    private fun initView() {
        if (yearlySaleOffText == null) {
            bindings.yearlySelection.yearlySaleOffTv.hide()
        }

        bindings.yearlySelection.previousPriceTv.setStrikeThrough(true)

        bindings.titleText.setOnClickListener { onSubscribeClick(it) }

        setupHeader(bindings.purchaseHeader)
    }

    private fun onSubscribeClick(view: View) {
        when (selectedPeriod) {
            SubscriptionPeriod.YEARLY -> purchaseYearlySubscription()
            SubscriptionPeriod.MONTHLY -> purchaseMonthlySubscription()
        }
    }

    private fun onRestoreStateChanged(isRestoring: Boolean) {
        when (isRestoring) {
            true -> {
                bindings.footer.restorePurchase.hide()
                bindings.footer.progressBar.show()
            }
            false -> {
                bindings.footer.restorePurchase.show()
                bindings.footer.progressBar.hide()
            }
        }
    }

    private fun onCloseClick(view: View) {
        viewModel.onCloseClicked()
    }

    private fun onContinueClick(view: View) {
        viewModel.onContinueClicked()
    }

    private fun selectMonthly() {

        // Repeated taps on the already selected card return early, without reloading drawables.
        if (selectedPeriod == SubscriptionPeriod.MONTHLY) {
            return
        }

        selectedPeriod = SubscriptionPeriod.MONTHLY

        bindings.yearlySelection.constraintContainer.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.smart_portfolio_purchase_background_v2)

        bindings.monthlySelection.constraintContainer.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.smart_portfolio_monthly_background_selected_v2)

        bindings.yearlySelection.yearlyCheckedIv.hide()

        bindings.monthlySelection.monthlyCheckedIv.show()

        bindings.yearlySelection.yearlySaleOffTv.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.smart_portfolio_purchase_price_background_v2)
    }

    private fun selectYearly() {

        if (selectedPeriod == SubscriptionPeriod.YEARLY) {
            return
        }

        selectedPeriod = SubscriptionPeriod.YEARLY

        bindings.monthlySelection.constraintContainer.background =
            AppCompatResources.getDrawable(requireContext(), 2131230960)

        bindings.yearlySelection.constraintContainer.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.smart_portfolio_monthly_background_v2)

        bindings.monthlySelection.monthlyCheckedIv.hide()

        bindings.yearlySelection.yearlyCheckedIv.show()

        bindings.yearlySelection.yearlySaleOffTv.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.smart_portfolio_purchase_price_background_selected_v2)
    }

    private fun onMonthlyCardClick(view: View) {
        selectMonthly()
    }

    private fun onYearlyCardClick(view: View) {
        selectYearly()
    }

    override fun updateMonthlyPrice() {

        val product = monthlyProduct ?: return

        with(bindings.monthlySelection) {

            skeletonView.hide()

            // Currency.getInstance throws for a code that is not ISO 4217. The symbol it returns
            // depends on the default locale.
            val currencySymbol = Currency.getInstance(product.priceCurrencyCode).symbol

            if (hasMonthlyIntro()) {
                // The surrounding spaces extend the strike-through line past the digits.
                previousPriceTv.text = "  $currencySymbol${priceFormatter.formatPrice(product)}  "
                previousPriceTv.setStrikeThrough(true)
                previousPriceTv.show()
            }

            // With an intro offer, the intro price becomes the main figure and the regular price
            // is shown struck through above it.
            val selectedProduct = if (hasMonthlyIntro()) monthlyIntroProduct else product
            val price = priceFormatter.formatPrice(selectedProduct)

            // The limit is 10 characters: "$" + "12.99" is 6 characters and keeps the normal size,
            // while a longer currency and price shrinks it.
            if (isTextTooLong(currencySymbol + price, 10)) {
                firstTextView.setTextSizeByResourceAsPx(R.dimen.purchase_screen_monthly_price_period_text_size_small)
            }

            firstTextView.text = currencySymbol + price

            root.setOnClickListener { onMonthlyCardClick(it) }
        }
    }

    override fun updateYearlyPrice() {

        val product = yearlyProduct ?: return

        // The subscribe control is only enabled here, after a yearly product exists. If
        // yearlyProduct is null the early return leaves it disabled and the shimmer running.
        bindings.shimmerContainer.setShimmer(null)

        bindings.titleText.isEnabled = true

        with(bindings.yearlySelection) {

            skeletonView.hide()

            yearlySaleOffTv.text = yearlySaleOffText

            // The text is set again through this call, which switches to the smaller size once it
            // exceeds 14 characters.
            yearlySaleOffTv.setTextAndScaleOnCharLength(yearlySaleOffText, 14, R.dimen.purchase_screen_percent_off_text_size_3)

            val currencySymbol = Currency.getInstance(product.priceCurrencyCode).symbol

            val selectedProduct = if (hasYearlyIntro()) yearlyIntroProduct else product
            val price = priceFormatter.formatPrice(selectedProduct, true)
            val yearly = meta.getStringById(R.string.in_app_purchase_period_yearly)

            // When the yearly text is long, the monthly card's price is shrunk as well, so both
            // cards use matching sizes.
            if (isTextTooLong(currencySymbol + price + yearly, 10)) {
                yearlyPriceLabelTv.setPadding(0, 0, 0, 0)
                yearlyPriceLabelTv.setTextSizeByResourceAsPx(R.dimen.purchase_screen_monthly_price_text_size_mid)
                previousPriceTv.setTextSizeByResourceAsPx(R.dimen.purchase_screen_yearly_price_text_size_big)
                fourthTextView.setTextSizeByResourceAsPx(R.dimen.purchase_screen_monthly_price_period_text_size_small)

                with(bindings.monthlySelection) {
                    firstTextView.setTextSizeByResourceAsPx(R.dimen.purchase_screen_monthly_price_period_text_size_small)
                }
            }

            fourthTextView.text = currencySymbol + price

            yearlyPriceLabelTv.text = yearly

            secondTextView.text = meta.getStringById(R.string.smart_portfolio_purchase_yearly_period)

            yearlyPriceLabelTv.show()

            val hasIntro = hasMonthlyIntro()
            // The struck-through figure on the yearly card is the monthly price, prefixed with the
            // yearly product's currency symbol.
            val selectedMonthlyProduct = if (hasIntro) monthlyIntroProduct else monthlyProduct

            // With no monthly product yet, previousPriceTv keeps its earlier text.
            selectedMonthlyProduct?.let {

                val monthlyPrice = priceFormatter.formatPrice(it)

                previousPriceTv.text = "  $currencySymbol$monthlyPrice  "
            }

            root.setOnClickListener { onYearlyCardClick(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Times only inflation and listener wiring, not the price updates.
        val trace = PerfTrace(this, "onCreateView")
        trace.start()

        bindings = PurchaseFragmentVariantBBinding.inflate(inflater, container, false)

        bindings.purchaseHeader.divider.setOnClickListener { onCloseClick(it) }

        // The rotation is mirrored for right-to-left layouts.
        bindings.purchaseHeader.subtitleText.rotation =
            if (viewModel.isRtl()) 45f else -45f

        bindings.footer.restorePurchase.setOnClickListener { onContinueClick(it) }

        // Tied to the view lifecycle, so updates only arrive while this view exists.
        viewModel.restoreProgress.observe(viewLifecycleOwner, restoreObserver)

        trace.stop()

        return bindings.root
    }

    override fun onDestroyView() {
        // The observer is detached before the view is torn down, so a late restore update does not
        // reach the old bindings.
        viewModel.restoreProgress.removeObserver(restoreObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val trace = PerfTrace(this, "onViewCreated")
        trace.start()

        super.onViewCreated(view, savedInstanceState)

        initView()

        trace.stop()
    }

    companion object {

        /**
         * The bundle is stored as the fragment's arguments, so it survives recreation.
         */
        fun newInstance(arguments: Bundle): PurchaseFragmentVariantB =
            PurchaseFragmentVariantB().apply {
                this.arguments = arguments
            }

        private enum class SubscriptionPeriod {
            MONTHLY,
            YEARLY
        }
    }
}
