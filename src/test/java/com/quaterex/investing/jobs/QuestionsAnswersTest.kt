package com.quaterex.investing.jobs

import android.app.Application
import app.content.TermResolver
import qanda.QandATitles
import com.quaterex.investing.ui.activities.LiveActivity
import androidx.fragment.app.FragmentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qanda.QandAFragment
import run.AppHost
import java.time.Duration

/**
 * Job 61 (plan/jobs.md): the questions-and-answers link opens the Q&A screen in the current tab, under its FAQ title, with its six questions.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionsAnswersTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theLinkOpensTheQandAScreen() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=questions_answers")) {
            it is LiveActivity && qanda(it.supportFragmentManager) != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(1))
        val qanda = qanda(main.supportFragmentManager)!!
        val title = KoinJavaComponent.get<TermResolver>(TermResolver::class.java).resolve(QandATitles.faqTitle)
        assertTrue(ScreenText.texts(main.window.decorView).contains(title))
        assertEquals(6, ScreenText.texts(qanda.requireView()).size)
    }

    private fun qanda(manager: FragmentManager): QandAFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? QandAFragment ?: qanda(it.childFragmentManager)
    }
}
