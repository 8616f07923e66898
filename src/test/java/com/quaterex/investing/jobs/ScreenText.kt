package com.quaterex.investing.jobs

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult

/** What a screen shows, as a user reads it: the texts of its shown views and Compose nodes, and the Compose test tags. */
object ScreenText {

    fun texts(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    /** The Compose semantics nodes of every window shown (the activity's, dialogs', pop-ups'), in window order. */
    fun nodes(): List<SemanticsNode> {
        @Suppress("UNCHECKED_CAST")
        val roots = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots.toList().flatMap { views(it) }.filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * The contrast (1 to 21) of the first text in [node] or under it against the nearest background drawn behind it (its
     * own layout's or an enclosing layout's): 1 where a label takes its button's colour.
     */
    fun labelContrast(node: SemanticsNode): Double {
        val label = generateSequence(listOf(node)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { SemanticsActions.GetTextLayoutResult in it.config }
        val layout = mutableListOf<TextLayoutResult>().also { label.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.first()
        val ground = generateSequence(label.layoutInfo) { it.parentInfo }.firstNotNullOf { n ->
            n.getModifierInfo().map { it.modifier }.lastOrNull { it.javaClass.simpleName == "BackgroundElement" }
                ?.let { Color(it.javaClass.getDeclaredField("color").apply { isAccessible = true }.getLong(it).toULong()) }
                ?.takeIf { it.alpha > 0f }
        }
        val (a, b) = layout.layoutInput.style.color.luminance() to ground.luminance()
        return (maxOf(a, b) + 0.05) / (minOf(a, b) + 0.05)
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.TestTag)?.let { out.add("tag:$it") }
        node.children.forEach { collect(it, out) }
    }
}
