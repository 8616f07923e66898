package com.quaterex.investing.jobs

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.quaterex.investing.R
import com.quaterex.investing.feature.login.ui.activity.LoginActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.PortfolioContainer
import run.AppHost
import kotlin.reflect.KClass
import java.time.Duration

/**
 * The steps of the portfolio job tests, as a user takes them: start the app, sign in as the stub user
 * alex@example.com, open the Watchlist tab (the list of the user's watchlists and holdings portfolios), tap what a
 * screen shows by its text or test tag once it shows, and wait for what a screen shows.
 */
class PortfolioSteps(private val host: AppHost) {

    lateinit var main: LiveActivity

    fun signInToPortfolios() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        tap("Sign in")
        host.run(null) { it is LoginActivity }
        type("emailTextField", "alex@example.com")
        type("passwordTextField", "stub-pass-1")
        tap("Sign in with email")
        main = host.run(null) { it is LiveActivity } as LiveActivity
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        // The holdings card lies below the fold of the 320x470 screen: once the watchlists show, swipe the list up, as a
        // user does, until the card shows.
        host.waitFor({ shown() }) { "tag:watchlistName" in it }
        nodes().first { it.tag() == "portfolioContainer" }.config[SemanticsActions.ScrollBy].action!!(0f, 1000f)
        host.waitFor({ shown() }) { "tag:holdingName" in it }
    }

    /**
     * Waits until the screen open in the Watchlist tab is a [screen] and shows each of [expected] (a text, a tag as
     * tag:name, or two neighbours as "label|value"); returns what it shows, texts and pairs.
     */
    fun await(screen: KClass<out Fragment>, vararg expected: String): List<String> =
        host.waitFor({ if (screen.isInstance(current())) shown() + pairs() else emptyList() }) { it.isNotEmpty() && it.containsAll(expected.toList()) }

    /** The screen open in the Watchlist tab. */
    fun current(): Fragment? = (main.tabManager.currentFragment as PortfolioContainer).currentFragment

    fun nodes(): List<SemanticsNode> = ScreenText.nodes()

    private fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }
    private fun SemanticsNode.tag() = config.getOrElseNullable(SemanticsProperties.TestTag) { null }

    /** Taps the node that shows [label] (a text, a term key as *key*, or a test tag). */
    fun tap(label: String) {
        val node = requireNotNull(host.waitFor({ nodes().firstOrNull { it.text() == "*$label*" || it.text() == label || it.tag() == label } }) { it != null }) {
            "no $label on the screen: ${shown()}"
        }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(1500))
    }

    /** Taps the top bar's last action (an icon with no label, such as the add button). */
    fun tapTopBarAction() {
        host.waitFor({ nodes().lastOrNull { n -> SemanticsActions.OnClick in n.config && generateSequence(n) { it.parent }.any { it.tag() == "topAppBar" } } }) { it != null }!!
            .config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(1500))
    }

    fun type(tag: String, text: String) {
        val field = host.waitFor({ nodes().firstOrNull { it.tag() == tag } }) { it != null }!!.let { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        host.idle(Duration.ofMillis(300))
        // The form's view model takes each change in a coroutine of its own: wait until the field shows the text back.
        if (SemanticsProperties.Password !in field.config) {
            host.waitFor({ nodes().any { it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == text } }) { it }
        }
    }

    /** Types into the screen's [index]th text field (a form whose fields carry no test tag). */
    fun typeInField(index: Int, text: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        host.idle(Duration.ofMillis(300))
    }

    /** What the top activity shows, as text and tags in screen order. */
    fun shown(): List<String> = ScreenText.texts(host.top!!.window.decorView)

    /** Neighbouring shown items joined by "|": "label|value" pairs. */
    fun pairs(): List<String> = shown().windowed(2).map { it.joinToString("|") }
}
