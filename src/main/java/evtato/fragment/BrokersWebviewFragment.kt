/*
 * Shows a web page from the view model's URL in a BrokersWebview and hides the app's action bar
 * and collapses the main tabs while the fragment is started. Web view callbacks hide the spinner
 * once the page loads, report exceptions, go back on close and pass load errors to
 * handlePageError. Any error whose code is not the excluded constant calls showLoading on the view
 * model. The loading flow, collected only while the fragment is resumed, then shows the spinner,
 * reloads the URL and calls hideLoading.
 */
package evtato.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.brokerdir.BrokerDirAnalytics
import app.brokers.webview.EvtaToViewModel
import com.quaterex.investing.R
import com.quaterex.investing.databinding.EvtaToWebviewBinding
import com.quaterex.investing.features.evtato.BrokersWebview
import com.quaterex.investing.ui.components.ActionBarManager
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner
import kotlinx.coroutines.launch
import app.toolbar2.MainTabsApi
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.styles.hide
import app.styles.show

/**
 * fragment for displaying top brokers html page
 */
class BrokersWebviewFragment : BaseFragment(), LegacyAppBarOwner {

    /**
     * Kept across view recreations, because onCreateView returns the same binding once it is
     * initialized.
     */
    private lateinit var binding: EvtaToWebviewBinding
    private val viewModel by viewModel<EvtaToViewModel>()
    private val reloadHelper by inject<BrokerDirAnalytics>()
    private val mainTabsApi by inject<MainTabsApi>()

    /**
     * back button callback
     */
    private fun goBackOnUiThread() {
        val activity = activity ?: return
        activity.runOnUiThread { activity.onBackPressed() }
    }

    /**
     * shows the spinner and reloads the web page when a reload is requested
     */
    private fun handlePageReloadStateChange(shouldReloadPage: Boolean) {
        // skip if no reload was requested
        if (!shouldReloadPage) return

        binding.spinnerView.show()
        binding.webview.loadUrl(viewModel.webviewUrl)
        // Clears the reload request through the view model once the new load has started.
        viewModel.hideLoading()
    }

    // page errors are passed to the view model, except for error code -10
    private fun handlePageError(error: WebResourceError?) {
        // A null error gives a null code, which is not equal to -10, so a null error also requests
        // a reload.
        if (error?.errorCode != INTERNET_PAGE_EERROR_CODE) viewModel.showLoading()
    }

    /**
     * setup webview
     */
    private fun setupWebView(url: String) {
        // The listener is attached before loadUrl, so callbacks from the first load already reach
        // it.
        binding.webview.setTopBrokerEventListener(object :
            BrokersWebview.TopBrokerEventListener {

            override fun onPageLoaded() {
                binding.spinnerView.hide()
            }

            override fun onError(e: Exception) {
                // The incoming exception is wrapped in a new java.lang.Exception before it is
                // reported.
                mExceptionReporter.withException(java.lang.Exception(e))
            }

            override fun onCloseClicked() {
                // The back press is posted through runOnUiThread, and nothing happens if the
                // fragment has no activity.
                goBackOnUiThread()
            }

            override fun onReceivedError(error: WebResourceError?) {
                handlePageError(error)
            }
        })
        binding.webview.loadUrl(url)
    }

    private fun observePageState() {
        lifecycleScope.launch {
            // Collection starts in onCreate but runs only while the fragment is RESUMED, after
            // onCreateView has set binding, and it restarts on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.loading.collect { shouldReloadPage ->
                    handlePageReloadStateChange(shouldReloadPage)
                }
            }
        }
    }

    override fun getFragmentLayout() = R.layout.top_brokers_webview

    override fun handleActionBarClicks(barManager: ActionBarManager) {
        // used it to make the header icon to work like "back"
        for (i in 0 until barManager.itemsCount) {
            if(barManager.getItemView(i) != null)
                // Every non-null item gets a listener, but only the item whose resource is the
                // back arrow reacts, so the second item's listener does nothing.
                barManager.getItemView(i).setOnClickListener {
                if (barManager.getItemResourceId(i) == R.drawable.ic_arrow_back ) activity?.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observePageState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reusing the binding keeps the same web view and its loaded page when the view is created
        // again.
        binding = if (::binding.isInitialized) binding
        else EvtaToWebviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        hideActionBar()
        mainTabsApi.collapse()
    }

    override fun onStop() {
        super.onStop()
        // Undoes the onStart changes, showing the action bar again and reopening the main tabs.
        showActionBar()
        mainTabsApi.open()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView(viewModel.webviewUrl)
        reloadHelper.trackScreen()
    }

    override fun prepareActionBar(barManager: ActionBarManager) =
        barManager.initItems(arrayOf(
            ActionBarManager.ActionBarItem(R.drawable.ic_arrow_back, R.id.back),
            ActionBarManager.ActionBarItem(-1, barManager.getDefaultActionId(1))
        )).also {
            barManager.setTitleText("")
            handleActionBarClicks(barManager)
        }

    companion object {
        private const val INTERNET_PAGE_EERROR_CODE = -10
    }

}
