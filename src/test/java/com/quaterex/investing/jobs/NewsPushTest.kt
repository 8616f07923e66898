package com.quaterex.investing.jobs

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import article.ui.NewsArticleFragment
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.quaterex.investing.notifications.service.FireBasePushMessageReceiver
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import interstitial.signup.ui.InterstitialSignUpFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/**
 * A NEWS push (MMT 2 with the article's ID) that the app's FCM receiver gets is posted as a
 * notification with its message; a tap on it starts the app through the splash, and the main screen opens that
 * article in the current tab.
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
    fun aNewsPushIsShownAndItsTapOpensTheArticle() {
        val title = JsonParser.parseReader(javaClass.getResourceAsStream("/stubserver/articles.json")!!.reader()).asJsonArray
            .map { it.asJsonObject }.first { it["id"].asLong == 1001L }["title"].asString
        val push = RemoteMessage.Builder("stub@fcm.googleapis.com").setMessageId("push-1")
            .setData(mapOf("MMT" to "2", "ID" to "1001", "push_title" to "Breaking News", "display_message" to title)).build()
        Robolectric.buildService(FireBasePushMessageReceiver::class.java).create().get().onMessageReceived(push)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        repeat(50) { if (notifications.allNotifications.isEmpty()) host.idle(Duration.ofMillis(200)) }
        val shown = notifications.allNotifications.single()
        // Expanded, the notification shows the whole message.
        assertEquals(title, shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())

        shown.contentIntent.send()
        val main = host.run(null) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        host.idle(Duration.ofSeconds(3))
        val tab = main.tabManager.currentFragment as Container
        // On a first start the sign-up offer opens over it; the user closes it with back.
        if (tab.currentFragment is InterstitialSignUpFragment) host.pressBack()

        val article = host.waitFor({ tab.currentFragment }) { it is NewsArticleFragment && it.view?.let { v -> ScreenText.texts(v).any { t -> t.contains(title) } } == true }
        assertTrue("$article", article is NewsArticleFragment)
        val texts = ScreenText.texts(article!!.requireView())
        assertTrue("$title not in $texts", texts.any { it.contains(title) })
    }
}
