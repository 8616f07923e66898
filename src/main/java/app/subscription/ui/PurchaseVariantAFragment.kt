package app.subscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quaterex.investing.R
import com.quaterex.investing.databinding.PurchaseFragmentVariantABinding
import java.util.Currency
import common.experiments.StringResourceProvider
import org.koin.android.ext.android.inject
import app.analytics3.PerfTrace
import pricing.getPriceText
import views.gone
import views.hide
import views.show

class PurchaseVariantAFragment : PurchaseFragment() {

    private lateinit var bindings: PurchaseFragmentVariantABinding
    private val meta: StringResourceProvider by inject()
    /**
     * Held in a field so onDestroyView can remove this same instance.
     */
    private val loadingObserver = Observer<Boolean> { isLoading -> showRestoreLoading(isLoading) }

    private fun initView() {
        if (getYearlySaleOffText() == null)
            bindings.yearlySelection.yearlySaleOffTv.gone()
        bindings.header.subtitle.setDictionaryHtmlText("adfree_lp_upgrade_for_fastest_experience_android")
    }

    private fun onMonthlyLoading(isLoading: Boolean) {
        if (isLoading) purchaseMonthlySubscription(false)
    }

    private fun onYearlyLoading(isLoading: Boolean) {
        if (isLoading) purchaseYearlySubscription(false)
    }

    private fun showRestoreLoading(isLoading: Boolean) {
        if (isLoading) {
            bindings.footer.restorePurchase.gone()
            bindings.footer.progressBar.show()
        } else {
            bindings.footer.restorePurchase.show()
            bindings.footer.progressBar.hide()
        }
    }

    private fun onToggleClick(view: View) {
        vm.toggle()
    }

    private fun onYearlyClick(view: View) {
        vm.selectYearly()
    }

    private fun onMonthlyClick(view: View) {
        vm.selectMonthly()
    }

    private fun onRestoreClick(view: View) {
        vm.restorePurchases()
    }

    override fun updateMonthlySavingsText() {
        // With no monthly plan yet, the skeleton stays visible and the container is left
        // unchanged.
        val monthlyProduct = monthlyPlan() ?: return
        bindings.monthlySelection.apply {
            skeletonView.hide()
            monthlyContainer.isEnabled = true
            val billPeriodText = meta.getString(R.string.bill_period_month)
            // Currency.getInstance throws IllegalArgumentException for an unknown code. The symbol
            // goes before the formatted price, e.g. "$" and "9.99" give "$9.99".
            val currencySymbol = Currency.getInstance(monthlyProduct.priceCurrencyCode).symbol
            // A free-trial plan, when present, supplies the price instead of the base product.
            val planToUse = if (hasMonthlyFreeTrial()) monthlyFreeTrialPlan() else monthlyProduct
            val monthPrice = getSubscriptionPriceFormatter().getPriceText(planToUse)
            monthlyPriceTv.text = "$currencySymbol$monthPrice"
            monthlyPriceLabelTv.text = billPeriodText
        }
    }

    override fun updateYearlySavingsText() {
        val yearlyProduct = yearlyPlan() ?: return
        bindings.yearlySelection.apply {
            skeletonView.hide()
            yearlyContainer.isEnabled = true
            yearlySaleOffTv.text = getYearlySaleOffText()
            val currencySymbol = Currency.getInstance(yearlyProduct.priceCurrencyCode).symbol
            // The yearly price is labelled with the monthly bill-period string, like the monthly
            // option.
            val billPeriodText = meta.getString(R.string.bill_period_month)
            val planToUse = if (hasYearlyFreeTrial()) yearlyFreeTrialPlan() else yearlyProduct
            val monthPrice = getSubscriptionPriceFormatter().getPriceText(planToUse, true)
            yearlyPriceTv.text = "$currencySymbol$monthPrice"
            yearlyPriceLabelTv.text = billPeriodText
            yearlyBillingTv.text = meta.getString(R.string.purchase_price_year)
            yearlyPriceLabelTv.show()
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Observers bound to viewLifecycleOwner stop when the view is destroyed. A true value
        // starts the matching purchase.
        vm.monthlyLoading.observe(viewLifecycleOwner) { onMonthlyLoading(it) }
        vm.yearlyLoading.observe(viewLifecycleOwner) { onYearlyLoading(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val trace = PerfTrace(this, "onCreateView")
        trace.start()
        // Must run before onViewCreated, because initView reads bindings.
        bindings = PurchaseFragmentVariantABinding.inflate(inflater, container, false)
        bindings.header.closeButton.setOnClickListener { onToggleClick(it) }
        bindings.header.closeIcon.apply {
            // The icon angle follows the current selection: 45° when monthly, −45° otherwise.
            rotation = if (vm.isMonthlySelected) 45f else -45f
        }
        bindings.yearlySelection.yearlyContainer.setOnClickListener { onYearlyClick(it) }
        bindings.monthlySelection.monthlyContainer.setOnClickListener { onMonthlyClick(it) }
        bindings.footer.restorePurchase.setOnClickListener { onRestoreClick(it) }
        vm.restoreLoading.observe(viewLifecycleOwner, loadingObserver)
        trace.stop()
        return bindings.root
    }

    override fun onDestroyView() {
        // Removed before super, while the view still exists.
        vm.restoreLoading.removeObserver(loadingObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = PerfTrace(this, "onViewCreated")
        trace.start()
        // super runs before initView, so base-class setup comes first.
        super.onViewCreated(view, savedInstanceState)
        initView()
        trace.stop()
    }

    companion object {
        fun newInstance(arguments: Bundle): PurchaseVariantAFragment {
            val fragment = PurchaseVariantAFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
