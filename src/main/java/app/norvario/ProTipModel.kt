/*
 * One tip: text, a link with its web view title, a sentiment and a color resource id.
 */
package app.norvario

import androidx.annotation.ColorRes
import androidx.compose.runtime.Immutable

@Immutable
internal data class ProTipModel(
    val text: String,
    val url: String,
    val sentiment: Sentiment2,
    @ColorRes
    val colorRes: Int,
    val webViewTitle: String
)
