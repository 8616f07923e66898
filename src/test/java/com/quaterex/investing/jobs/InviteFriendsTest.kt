/*
 * setUp launches the app to its main screen. The test registers one app that accepts plain-text
 * sends, then opens the More tab from the bottom navigation and clicks the Invite Friends row. It
 * expects the latest dialog to be the chooser, with that app as its single row. Tapping the row
 * must start a send to that app's component, and Robolectric's shadow application records that
 * start.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import run.AppHost
import java.time.Duration

/**
 * The More menu's Invite Friends row offers the share text in the app's own chooser, and
 * the app picked there gets it.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun inviteRowSharesTheAppThroughTheChosenApp() {
        // One app on the device takes shared text.
        val mail = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.mail"; name = "org.example.mail.Compose"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.mail" }
            }
        }
        // Robolectric's package manager resolves this send intent to the registered app, so the
        // chooser's count check below expects exactly one row.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), mail)

        // Child 4 is the fifth item in the bottom navigation, the More tab.
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        // The idle lets the tab switch finish before currentFragment is cast to GeneralContainer.
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.invite_friends_menu_container).performClick()
        host.idle(Duration.ofMillis(500))

        val chooser = ShadowDialog.getLatestDialog()
        assertTrue(chooser.isShowing)
        val apps = chooser.findViewById<ListView>(R.id.share_dialog_list)
        assertEquals(1, apps.adapter.count)
        // getChildAt(0) returns a row only after the list has been laid out, which showing the
        // dialog provides.
        host.touch(apps.getChildAt(0))

        // nextStartedActivity takes the next intent the application recorded as started.
        val shared = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("org.example.mail.Compose", shared.component?.className)
        // With orEmpty, a missing share text reads as empty, so the test fails.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).orEmpty().isNotEmpty())
    }
}
