package com.quaterex.investing.jobs

import android.app.Application
import article.ui.NewsArticleFragment
import com.google.gson.JsonParser
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import interstitial.signup.ui.InterstitialSignUpFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 96 (plan/jobs.md): a tapped NEWS push (mmt 2 with the article's item_id, as the notification's intent carries
 * them) starts the app through the splash, and the main screen opens that article in the current tab.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPushTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aNewsPushOpensItsArticle() {
        val push = host.launcherIntent(mapOf("mmt" to "2", "item_id" to "1001", "from_push" to "true"))
        val main = host.run(push) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        host.idle(Duration.ofSeconds(3))
        val tab = main.tabManager.currentFragment as Container
        // On a first start the sign-up offer opens over it; the user closes it with back.
        if (tab.currentFragment is InterstitialSignUpFragment) host.pressBack()
        host.idle(Duration.ofSeconds(3))

        val article = tab.currentFragment
        assertTrue("$article", article is NewsArticleFragment)
        val title = JsonParser.parseReader(javaClass.getResourceAsStream("/stubserver/articles.json")!!.reader()).asJsonArray
            .map { it.asJsonObject }.first { it["id"].asLong == 1001L }["title"].asString
        val shown = ScreenText.texts(article!!.requireView())
        assertTrue("$title not in $shown", shown.any { it.contains(title) })
    }
}
