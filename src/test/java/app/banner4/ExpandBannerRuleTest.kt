/*
 * Starts the app under Robolectric through AppHost and takes the reducer and the banner
 * preferences from Koin. It applies one ExpandBanner action and checks both the reduced state and
 * the stored flag.
 */
package app.banner4

import android.app.Application
import app.news.model.BannerAction
import app.news.model.SubscriptionState
import app.news.prefs.BasicBannerPreferences
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/** The banner's expand rule: a tap that collapses the expanded banner is remembered, so it loads collapsed again. */
@RunWith(RobolectricTestRunner::class)
class ExpandBannerRuleTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * tearDown closes this host after each test.
     */
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aCollapsedBannerStaysCollapsed() {
        val reducer = KoinJavaComponent.get<ExpandBannerReducer>(ExpandBannerReducer::class.java)
        // process suspends, so runBlocking waits for it. The start is a subscribed state with an
        // empty list and true as its second argument.
        val collapsed = runBlocking { reducer.process(BannerAction.ExpandBanner, SubscriptionState.SubscribedState(persistentListOf(), true)) }
        assertFalse(collapsed.state.isExpanded)
        // The stored preference, read back through Koin, must agree with the state.
        assertFalse(KoinJavaComponent.get<BasicBannerPreferences>(BasicBannerPreferences::class.java).isBannerExpanded())
    }
}
