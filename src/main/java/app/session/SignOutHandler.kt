/*
 * Signs the user out by clearing stored user state, resetting counters, analytics and cached data,
 * then opening LiveActivity. The steps run one after another in signOut, with navigation last.
 */
package app.session

import activity.WeakReferenceDelegate
import analytics.ProductAnalytics
import android.content.Intent
import com.quaterex.investing.data.content_provider.InvestingContract
import com.quaterex.investing_base.controller.content_provider.InvestingProvider
import com.quaterex.investing.data.entities.NotificationEvent
import com.quaterex.investing.ui.activities.LiveActivity
import org.greenrobot.eventbus.EventBus
import portfolio.DefaultPortfolio
import app.preferences.storage.AppPreferences
import app.session2.SessionHandler
import user.UserProfileStateManager as UserProfileState
import managers.UserPropertiesManager as UserProperties
import watchlistwidget.WatchlistWidget

class SignOutHandler(
    private val prefsManager: AppPreferences,
    private val analyticsManager: ProductAnalytics,
    private val activityProvider: WeakReferenceDelegate,
    private val investingProvider: InvestingProvider,
    private val userPropertiesManager: UserProperties,
    private val watchlistWidgetManager: WatchlistWidget,
    private val userProfileStateManager: UserProfileState,
    private val defaultPortfolioRepository: DefaultPortfolio
) : SessionHandler {

    override fun signOut() {
        userProfileStateManager.clearUser()
        prefsManager.remove("pref_user_details")
        // Resets the stored alert count to zero rather than removing the key.
        prefsManager.putInt("alert_counter", 0)
        // Sticky, so EventBus keeps this event and also delivers it to subscribers that register
        // later.
        EventBus.getDefault().postSticky(NotificationEvent(8))
        analyticsManager.newSession()
        userPropertiesManager.resetUserProperties()
        watchlistWidgetManager.refreshWidgets()
        defaultPortfolioRepository.clearPortfolioName()
        // Null selection and arguments place no row filter on the delete.
        investingProvider.delete(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, null, null)
        // If get returns null, the data is still cleared but no screen is started.
        activityProvider.get()?.run {
            startActivity(Intent(this, LiveActivity::class.java))
        }
    }
}
