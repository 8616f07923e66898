/*
 * Hosts the Compose ContentScreen and wires its collaborators in onCreate in a fixed order. It
 * dispatches a Load action carrying a copy of the launch intent, then restarts the view model's
 * state observation. It then starts event collection and content loading in lifecycleScope,
 * registers the consent receiver, and starts the observer job if none is running. Later intents
 * and resumes reach the view model as actions.
 */
package com.quaterex.investing.feature.main.tabs.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.quaterex.investing.feature.main.tabs.model.Action
import com.quaterex.investing.services.analytics.OneTrustBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityInit
import unnamed.BaseActivity
import unnamed.ContentLoader
import unnamed.ContentLoaderImpl
import unnamed.ContentScreen
import unnamed.ContentViewModel
import unnamed.LocaleWrapper
import unnamed.ObserverViewModel
import unnamed.ObserverViewModelImpl
import unnamed.SettingsStoreImpl

class ContentActivity : BaseActivity() {

    /**
     * Koin keeps this view model across configuration changes, so its job outlives one activity
     * instance; the injected fields resolve lazily on first access.
     */
    private val viewModel: ContentViewModel by viewModel()
    private val contentLoader: ContentLoader by inject()
    private val oneTrustReceiver: OneTrustBroadcastReceiver by inject()
    private val observerViewModel: ObserverViewModel by inject()
    private val settingsStore: SettingsStoreImpl by inject()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInit.installSplashScreen(this)

        super.onCreate(savedInstanceState)

        setContent {
            ContentScreen()
        }

        // A copy is dispatched so the view model still sees the URI after intent.data is cleared
        // at the end of onCreate.
        viewModel.dispatch(Action.Load(Intent(intent)))

        // Restart the view model's collection, dropping any previous one
        val contentViewModel = viewModel
        // The view model survives recreation, so without this cancel each rotation would add
        // another observeState collector.
        contentViewModel.job?.cancel()
        contentViewModel.job = contentViewModel.viewModelScope.launch { contentViewModel.observeState() }

        lifecycleScope.launch { viewModel.collectEvents(this@ContentActivity) }
        // The cast requires the injected ContentLoader to be ContentLoaderImpl, whose
        // contextProvider supplies the io() context the load runs on.
        val loader = contentLoader as ContentLoaderImpl
        lifecycleScope.launch(loader.contextProvider.io()) {
            loader.load(this@ContentActivity)
        }

        oneTrustReceiver.reset()
        // Held weakly so the receiver does not keep a destroyed activity alive.
        oneTrustReceiver.activityReference = WeakReference(this)
        ContextCompat.registerReceiver(
            this,
            oneTrustReceiver,
            IntentFilter("OTConsentUpdated"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        oneTrustReceiver.isRegistered.set(true)
        lifecycle.addObserver(oneTrustReceiver)

        // Start observing only when no observation is running yet
        val observers = observerViewModel as ObserverViewModelImpl
        val observerJob = observers.job
        // This scope is not tied to the activity, so the job survives recreation; the check
        // prevents a second concurrent observation.
        if (observerJob == null || !observerJob.isActive) {
            observers.job = CoroutineScope(observers.contextProvider.default()).launch { observers.startObserving() }
        }

        intent.data = null

        settingsStore.settings.prefs.getBoolean("PREF_KEY_LOGS_WINDOW_ENABLE", false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        viewModel.dispatch(Action.HandleDeepLink(Intent(intent)))
        intent.data = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatch(Action.OnResume)
    }
}
