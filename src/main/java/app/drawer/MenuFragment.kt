/*
 * Base fragment for a menu screen: once its view is created, it observes two view-model states
 * tied to the view lifecycle. A true value of the first state opens the pro subscription flow
 * through the injected navigator. The second state chooses which of two promo views, supplied by
 * subclasses, is visible. Subclasses must provide both views and may override reloadData.
 */
package app.drawer

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.monitoring.AppInfo
import app.prefs2.CryptoLoginStore
import app.search.DynamicRemoveAdsInMenuData
import app.styles.hide
import app.styles.show
import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended
import com.quaterex.investing.ui.fragments.base.BaseFragment
import maintabs.MenuViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import welbevio.NorroDorAnalyticsBundle
import norrodor.ProFeatureListener
import user.UserState

abstract class MenuFragment : BaseFragment(), View.OnClickListener {
    protected val analyticsTracker: CryptoLoginStore by inject()
    private val settings: UserState by inject()
    private val appInfo: AppInfo by inject()
    protected val navigator: ProFeatureListener by inject()
    protected val viewModel: MenuViewModel by viewModel()
    /**
     * These are nullable, so a subclass without one of the promo views can return null; every use
     * goes through a safe call, and a null view is skipped.
     */
    protected abstract val promoContainer: ViewGroup?
    protected abstract val promoLayout: FrameLayout?

    protected open fun reloadData() {
        // The default reload only tells the view model that the menu was exited; subclasses can
        // replace or extend it.
        viewModel.onMenuExit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered on viewLifecycleOwner, so they stop with the view, and they are
        // registered before the view model is told that the view exists.
        setObservers()
        viewModel.onViewCreated()
    }

    private fun updateProPromoVisibility(showValdaToPromo: Boolean?) {
        // Both gates must hold, or both promo views are hidden. For example, with both gates true
        // and showValdaToPromo false, promoLayout is hidden and promoContainer is shown; null
        // leaves the current visibility untouched.
        if (viewModel.shouldShowProPrompts && viewModel.isPurchaseAvailable) {
            when (showValdaToPromo) {
                true -> {
                    promoContainer?.hide()
                    promoLayout?.show()
                }

                false -> {
                    promoLayout?.hide()
                    promoContainer?.show()
                }

                null -> {
                    return
                }
            }
        } else {
            promoLayout?.hide()
            promoContainer?.hide()
        }
    }

    fun bindRemoveAdsItem(
        removeAdsListItemView: ConstraintLayout?,
        removeAdsInMenuData: DynamicRemoveAdsInMenuData?
    ) {
        // The inputs, the required child views and both backgrounds are checked in turn. Any null,
        // or a background that is not a GradientDrawable, ends the method silently.
        val removeAdsView = removeAdsListItemView ?: return
        val data = removeAdsInMenuData ?: return

        val title = removeAdsView.findViewById<TextViewExtended>(R.id.removeAdsTitle) ?: return
        val subTitle =
            removeAdsView.findViewById<TextViewExtended>(R.id.removeAdsSubtitle) ?: return
        val buttonText =
            removeAdsView.findViewById<ImageView>(R.id.call_to_action_tv) ?: return
        val buttonBg = removeAdsView.findViewById<FrameLayout>(R.id.call_to_action_background)

        val adsInMenuBg = removeAdsView.background as? GradientDrawable ?: return
        val adsInMenuButtonBg = subTitle.background as? GradientDrawable ?: return


        adsInMenuBg.cornerRadius = data.backgroundRadius.toFloat()
        // Reaching this point always fails.
        throw NullPointerException()
    }


    private fun setObservers(){
        viewModel.proUserState.observe(viewLifecycleOwner) { isToggled ->
            onSideMenuToggled(isToggled)
        }

        viewModel.proUpsellState.observe(viewLifecycleOwner) { showValdaToPromo ->
            onProPromoChanged(showValdaToPromo)
        }
    }


    private fun onSideMenuToggled(isToggled: Boolean){
        if (isToggled) {
            // Only a true state opens the subscription flow, tagged with the side_menu entry
            // point; false does nothing.
            val proSubscriptionAnalyticsBundle = NorroDorAnalyticsBundle(entryPoint = "side_menu")
            navigator.onNorroDorOpened(
                activity,
                proSubscriptionAnalyticsBundle
            )
        }

    }



    private fun onProPromoChanged(showValdaToPromo: Boolean?){
        updateProPromoVisibility(showValdaToPromo)
    }


}
