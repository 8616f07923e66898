package com.quaterex.investing.jobs

import account.delete.AccountSettingsFragment
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.login.model.AuthRepository
import app.monitoring.Result
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import com.quaterex.investing.worker.DeleteAccountWorker
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import run.AppHost
import user.UserState
import watchlist.list.WatchlistAdapter
import java.time.Duration

/**
 * A signed-in user opens the settings list (where the remote config's delete_account_enabled,
 * which its service holds on, shows the Delete Account row), confirms the deletion in its dialog: the app signs the user out and its worker asks the
 * server to delete the account, after which the account's credentials no longer sign in.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /** Runs [block] on the main thread while the looper goes on. */
    private fun <T> onMain(block: suspend () -> T): T {
        var result: Any? = null
        val job = MainScope().launch { result = block() }
        host.waitFor({ job.isCompleted }) { it }
        assertTrue(job.isCompleted)
        @Suppress("UNCHECKED_CAST") return result as T
    }

    @Test
    fun confirmingDeletesTheAccount() {
        // The worker runs in the app's main process, which a device names after the package, once the device's
        // network is up (connected and validated).
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val auth = KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java)
        onMain { auth.login("alex@example.com", "stub-pass-1") }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=settings")) {
            it is LiveActivity && (it.tabManager?.currentFragment as? Container)?.currentFragment is AccountSettingsFragment
        } as LiveActivity
        host.idle(Duration.ofMillis(1000))
        val settings = (main.tabManager.currentFragment as Container).currentFragment as AccountSettingsFragment
        val list = (settings.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        // The row comes below the about section's rows: the list is scrolled to it, as a user would.
        val position = host.waitFor({ (list.adapter as WatchlistAdapter).currentList.indexOfFirst { it.key == R.string.delete_account_key } }) { it >= 0 }
        list.scrollToPosition(position)
        host.idle(Duration.ofMillis(300))
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        host.idle(Duration.ofMillis(1000))

        val terms = KoinJavaComponent.get<MetaDataHelper>(MetaDataHelper::class.java)
        val delete = terms.getTerm(R.string.settings_account_delete_dialog_button_key)
        val button = host.waitFor({ ScreenText.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text }.equals(delete, ignoreCase = true) } }) { it != null }!!
        generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // A requested deletion shows no error.
        host.idle(Duration.ofMillis(300))
        assertFalse(terms.getTerm(R.string.error_global_unknown_error) in ScreenText.texts(main.window.decorView))

        // The app signs the user out, then its worker deletes the account on the server.
        assertFalse(host.waitFor({ KoinJavaComponent.get<UserState>(UserState::class.java).isLoggedIn() }) { !it })
        host.waitFor({ WorkManager.getInstance(app).getWorkInfosByTag(DeleteAccountWorker::class.java.name).get() }) { w -> w.any { it.state == WorkInfo.State.SUCCEEDED } }
        assertTrue(onMain { auth.login("alex@example.com", "stub-pass-1") } is Result.Failure)
    }
}
