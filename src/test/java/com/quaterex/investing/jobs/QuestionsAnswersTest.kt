package com.quaterex.investing.jobs

import android.app.Application
import app.content.TermResolver
import qanda.QandATitles
import com.quaterex.investing.ui.activities.LiveActivity
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

/**
 * The questions-and-answers link opens the Q&A screen in the current tab, under its FAQ title,
 * with the questions of the server's terms in order (a term without a translation shows as its *key*); a tap on a
 * question shows its answer below it, and a second tap hides it.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionsAnswersTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val questionTexts = listOf("What is Pro?", "Can I cancel at any time?", "Which devices does Pro work on?", "How do I restore a purchase?",
        "What are real-time quotes?", "Which markets have real-time quotes?", "Where do I see that a quote is real-time?", "What are key statistics?")
    private val firstAnswer = "Pro is a subscription that adds fair values, health scores, stock ideas and an ad-free app."

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theLinkOpensTheQuestionsAndATapShowsAnAnswer() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=questions_answers")) {
            it is LiveActivity && qanda(it.supportFragmentManager)?.view != null
        } as LiveActivity
        val view = qanda(main.supportFragmentManager)!!.requireView()
        val title = KoinJavaComponent.get<TermResolver>(TermResolver::class.java).resolve(QandATitles.faqTitle)
        assertTrue(host.waitFor({ ScreenText.texts(main.window.decorView) }) { title in it }.contains(title))
        // The lazy list composes the questions that fit on the screen.
        val questions = host.waitFor({ ScreenText.texts(view) }) { it.size >= 3 }
        // The fifth answer tells the trial's length (%trialNum%), which the Q&A leaves out with its question.
        assertEquals(questionTexts.take(questions.size), questions)

        tap(questionTexts[0])
        val open = host.waitFor({ ScreenText.texts(view) }) { firstAnswer in it }
        assertEquals(listOf(questionTexts[0], firstAnswer, questionTexts[1]), open.take(3))
        tap(questionTexts[0])
        assertTrue(host.waitFor({ ScreenText.texts(view) }) { firstAnswer !in it }.all { it.endsWith("?") })
    }

    private fun tap(text: String) {
        val node = ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    private fun qanda(manager: FragmentManager): QandAFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? QandAFragment ?: qanda(it.childFragmentManager)
    }
}
