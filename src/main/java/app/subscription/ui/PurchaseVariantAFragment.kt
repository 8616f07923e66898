/*
 * Runs one purchase-screen variant on top of PurchaseFragment. onCreateView inflates the binding
 * and wires the yearly and monthly cards to start purchases, the header divider to trigger the
 * landing page and the footer text to restore purchases. It also observes the view model's loading
 * flag, which swaps the restore text for a progress bar. The two price overrides fill the cards
 * from product fields held by the base class. Nearly every member reads bindings, so nothing that
 * touches the views may run before onCreateView has assigned it.
 */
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
import app.styles.hide as gone
import app.styles.hide
import app.styles.show

class PurchaseVariantAFragment : PurchaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindings: PurchaseFragmentVariantABinding
    private val meta: StringResourceProvider by inject()
    /**
     * Kept as one field so that onDestroyView can pass the same instance to removeObserver; a
     * fresh lambda would never match the registered observer.
     */
    private val loadingObserver = Observer<Boolean> { isLoading -> showRestoreLoading(isLoading) }

    private fun initView() {
        // With no savings label the fifth text view is hidden; otherwise updateYearlyPrice writes
        // the label into it.
        if (yearlySavingsLabel == null)
            bindings.yearlySelection.fifthTextView.gone()
        bindings.header.subtitleText.setDictionaryHtmlText("adfree_lp_upgrade_for_fastest_experience_android")
    }

    private fun onMonthlyLoading(isLoading: Boolean) {
        if (isLoading) purchaseMonthlySubscription(false)
    }

    private fun onYearlyLoading(isLoading: Boolean) {
        if (isLoading) purchaseYearlySubscription(false)
    }

    /**
     * Shows either the restore text or the progress bar, never both; gone and hide are the same
     * app.styles.hide function imported under two names.
     */
    private fun showRestoreLoading(isLoading: Boolean) {
        if (isLoading) {
            bindings.footer.firstFooterText.gone()
            bindings.footer.loadingProgressBar.show()
        } else {
            bindings.footer.firstFooterText.show()
            bindings.footer.loadingProgressBar.hide()
        }
    }

    private fun onToggleClick(view: View) {
        billingViewModel.triggerLandingPage()
    }

    private fun onYearlyClick(view: View) {
        purchaseYearlySubscription(false)
    }

    private fun onMonthlyClick(view: View) {
        purchaseMonthlySubscription(false)
    }

    private fun onRestoreClick(view: View) {
        billingViewModel.restorePurchases()
    }

    /**
     * Returns without touching the card when weeklyProduct is null. The local monthlyProduct holds
     * weeklyProduct, and the fragment's own monthlyProduct field is priced only when
     * isMonthlyPurchaseAvailable() is true. For example, a USD product whose price text is 9.99
     * shows $9.99 in a US locale.
     */
    override fun updateMonthlyPrice() {
        val monthlyProduct = weeklyProduct ?: return
        bindings.monthlySelection.apply {
            frameContainer.hide()
            root.isEnabled = true
            val billPeriodText = meta.getStringById(R.string.bill_period_month)
            val currencySymbol = Currency.getInstance(monthlyProduct.priceCurrencyCode).symbol
            val planToUse = if (isMonthlyPurchaseAvailable()) this@PurchaseVariantAFragment.monthlyProduct else monthlyProduct
            val monthPrice = analyticsTracker.getPriceText(planToUse)
            secondTextView.text = "$currencySymbol$monthPrice"
            firstTextView.text = billPeriodText
        }
    }

    /**
     * Returns early when yearlyProduct is null. The sale product is priced instead when
     * isYearlyPurchaseAvailable() is true, and the card is labelled with the month bill period, as
     * in the monthly card.
     */
    override fun updateYearlyPrice() {
        val yearlyProduct = this@PurchaseVariantAFragment.yearlyProduct ?: return
        bindings.yearlySelection.apply {
            frameContainer.hide()
            root.isEnabled = true
            fifthTextView.text = yearlySavingsLabel
            val currencySymbol = Currency.getInstance(yearlyProduct.priceCurrencyCode).symbol
            val billPeriodText = meta.getStringById(R.string.bill_period_month)
            val planToUse = if (isYearlyPurchaseAvailable()) yearlySaleProduct else yearlyProduct
            val monthPrice = analyticsTracker.getPriceText(planToUse, true)
            fourthTextView.text = "$currencySymbol$monthPrice"
            thirdTextView.text = billPeriodText
            firstTextView.text = meta.getStringById(R.string.purchase_price_year)
            thirdTextView.show()
        }
    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val trace = PerfTrace(this, "onCreateView")
        trace.start()
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        bindings = PurchaseFragmentVariantABinding.inflate(inflater, container, false)
        bindings.header.divider.setOnClickListener { onToggleClick(it) }
        bindings.header.leftIcon.apply {
            // The icon angle follows the edition: 45° in right-to-left editions, −45° otherwise.
            rotation = if (billingViewModel.isRtlEdition()) 45f else -45f
        }
        bindings.yearlySelection.root.setOnClickListener { onYearlyClick(it) }
        bindings.monthlySelection.root.setOnClickListener { onMonthlyClick(it) }
        bindings.footer.firstFooterText.setOnClickListener { onRestoreClick(it) }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        billingViewModel.getLoading().observe(viewLifecycleOwner, loadingObserver)
        trace.stop()
        return bindings.root
    }

    override fun onDestroyView() {
        // Removed before super so the observer never fires against a torn-down view.
        billingViewModel.getLoading().removeObserver(loadingObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = PerfTrace(this, "onViewCreated")
        trace.start()
        // super runs first; initView then reads the already-inflated bindings and sets the header
        // subtitle.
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
