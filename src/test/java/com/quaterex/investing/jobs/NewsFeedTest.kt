package com.quaterex.investing.jobs

import android.app.Application
import app.tabs.MainTab
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import news.articles2.LoadArticlesPageUseCase
import org.koin.java.KoinJavaComponent
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.CryptoNewsContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * The News tab lists the stub server's crypto news, each row with its title and provider; a
 * category's page (Forex, as the news pager loads it) holds each of the category's articles, to the last.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun newsTabShowsTheServersCryptoArticles() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation).getChildAt(1).performClick()
        val shown = host.waitFor({ ScreenText.texts(main.tabManager.requireView()) }) { "Bitcoin climbs above 64,000" in it }

        assertTrue(main.tabManager.currentFragment is CryptoNewsContainer)
        // stubs/server/data/stubserver/articles.json: the crypto category's newest article, from its provider.
        assertTrue(shown.toString(), "Bitcoin climbs above 64,000" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("Stub Wire") })
    }

    @Test
    fun aCategoryPageHoldsEachOfItsArticles() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val page = MainScope().async { KoinJavaComponent.get<LoadArticlesPageUseCase>(LoadArticlesPageUseCase::class.java).load(MainTab.FOREX.screenId, 1) }
        host.run(null) { page.isCompleted }
        val loaded = page.getCompleted().toString()
        assertTrue(loaded, listOf("Euro edges higher", "Pound slips", "Yen steadies near multi-week low").all { it in loaded })
    }
}
