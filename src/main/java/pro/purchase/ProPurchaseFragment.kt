/*
 * Hosts a Compose paywall screen and routes what its view model emits to billing, navigation and
 * snackbar services resolved from Koin. When the view is created, the view model is told the
 * screen loaded, collectors start on its event, effect and user flows, and the content is set with
 * its state flow and an action callback. Purchase-type events suspend on a billing call and hand
 * the result back to the view model with the analytics bundle and a billing period. Navigation
 * effects open screens, show a snackbar, go back or start a purchase with a plan id taken from the
 * arguments.
 */
package pro.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth.BillingFacade
import app.auth.PurchaseOfferHandler
import app.paywall3.PlanAction as InternalPurchasesActions
import app.paywall3.ProLpAction as ProLpNavigationAction
import app.offline.PaywallContent as PaywallScreen
import app.snackbar.SnackbarHost
import com.quaterex.investing.services.subscription.model.BillingPeriod
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import pro.landings.viewmodel.ProPurchaseNativeViewModel
import pro.navigation.AppNavigator
import welbevio.NorroDorAnalyticsBundle
import norrodor.ProScreenNavigator
import subscription.SubscriptionType

class ProPurchaseFragment : Fragment() {

    /**
     * Evaluates to null when there are no arguments or the "ANALYTICS_BUNDLE" entry is missing or
     * of another type, so every consumer must accept a null bundle.
     */
    private val analyticsLazy = lazy { readAnalyticsBundle() }

    /**
     * Unsynchronized lazy resolution against this fragment's own view model store, so repeated
     * access returns the same instance for as long as that store lives.
     */
    private val purchaseViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            ProPurchaseNativeViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }
    /**
     * Services are looked up in the fragment's Koin scope on first use, not at construction.
     */
    private val purchaseHelperLazy = lazy { getKoinScope().get<AppNavigator>() }
    private val subscriptionManagerLazy = lazy { getKoinScope().get<PurchaseOfferHandler>() }
    private val navigatorLazy = lazy { getKoinScope().get<ProScreenNavigator>() }
    private val snackbarLazy = lazy { getKoinScope().get<SnackbarHost>() }

    private val purchaseRepositoryLazy = lazy { getKoinScope().get<BillingFacade>() }

    private val analytics by analyticsLazy
    private val purchaseViewModel by purchaseViewModelLazy
    private val purchaseHelper by purchaseHelperLazy
    private val subscriptionManager by subscriptionManagerLazy
    private val navigator by navigatorLazy
    private val investingSnackbar by snackbarLazy
    private val purchaseRepository by purchaseRepositoryLazy

    private fun readAnalyticsBundle(): NorroDorAnalyticsBundle? =
        arguments?.getSerializable("ANALYTICS_BUNDLE") as? NorroDorAnalyticsBundle

    /**
     * Collection stops whenever the view drops below STARTED and restarts from scratch when it
     * returns, so the three flows are only consumed while the screen is visible.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { purchaseViewModel.events.collect { handlePurchasesActions(it) } }
                launch { purchaseViewModel.effects.collect { navigationAction -> handleNavigationActions(navigationAction) } }
                // Any user change refreshes the state with the current analytics bundle
                launch { purchaseViewModel.userFlow.collect { purchaseViewModel.onUserStateChanged(analytics) } }
            }
        }
    }

    /**
     * The Cancel branch starts a PRO_SUBSCRIPTION purchase only if the arguments hold
     * "PRO_OFFER_PLAN_ID"; without it nothing happens.
     */
    private fun handleNavigationActions(action: ProLpNavigationAction) = when (action) {
        is ProLpNavigationAction.Dismiss -> requireActivity().onBackPressed()
        is ProLpNavigationAction.OpenSnackBar -> investingSnackbar.show(action.message)
        is ProLpNavigationAction.Cancel -> arguments?.getString("PRO_OFFER_PLAN_ID")?.let {
            subscriptionManager.purchase(activity = activity, planId = it, purchaseType = SubscriptionType.PRO_SUBSCRIPTION)
        }
        is ProLpNavigationAction.Retry -> purchaseHelper.openTermsScreen(requireActivity())
        is ProLpNavigationAction.Subscribe2 -> purchaseHelper.openPrivacyScreen(requireActivity())
        is ProLpNavigationAction.OpenUrl -> purchaseHelper.openUrlInBrowser(this, action.url)
    }

    /**
     * Because collect handles events one at a time, a second event waits until this suspend call's
     * billing result has been reported.
     */
    private suspend fun handlePurchasesActions(action: InternalPurchasesActions) = when (action) {
        is InternalPurchasesActions.Close -> navigator.openProScreen(requireActivity())
        is InternalPurchasesActions.Monthly -> {
            purchaseViewModel.onPurchaseFinished(
                result = purchaseRepository.showUpgradeScreen(action.leaveAppAnalytics, this),
                analyticsBundle = analytics,
                billingPeriod = BillingPeriod.MONTHLY
            )
        }

        is InternalPurchasesActions.Yearly -> {
            // Reported as YEARLY, while the Monthly branch above uses a different billing call and
            // MONTHLY.
            purchaseViewModel.onPurchaseFinished(
                result = purchaseRepository.restorePurchasesWithUi(
                    action.leaveAppAnalytics,
                    this
                ),
                analyticsBundle = analytics,
                billingPeriod = BillingPeriod.YEARLY
            )
        }

        is InternalPurchasesActions.Restore -> purchaseViewModel.onRestorePurchaseFinished(
            result = purchaseRepository.showProScreen(this)
        )

        is InternalPurchasesActions.Dismiss -> purchaseHelper.openNewsOrGalroZa(
            requireActivity(),
            analytics,
            purchaseViewModel.resolveInstrumentId(arguments?.getLong("item_id"))
        )
    }

    /**
     * Runs on each view creation, so onScreenLoad fires again after returning from the back stack.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The item id is null only when arguments are absent; with arguments but no "item_id" key,
        // getLong yields 0.
        purchaseViewModel.onScreenLoad(analytics, arguments?.getLong("item_id"))
        initObservers()
        setContent {
            // The callback re-reads analytics and item_id on every action rather than capturing
            // them once.
            PaywallScreen(
                uiStateFlow = purchaseViewModel.getProLpState(),
                onAction = { action ->
                    purchaseViewModel.handleAction(action, analytics, arguments?.getLong("item_id"))
                }
            )
        }
    }
}
