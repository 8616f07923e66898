/*
 * Composable callback taking an article id and an analysis flag.
 */
package app.news.actions

import androidx.compose.runtime.Composable

fun interface NewsActionCallback {
    @Composable
    fun onNewsAction(articleId: Long, isAnalysis: Boolean)
}
