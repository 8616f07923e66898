/*
 * Loaded content: two display strings plus an immutable list of tips.
 */
package app.norvario

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
internal data class OverviewNorvaRio(
    val unlock: String,
    val viewAllTips: String,
    val tips: ImmutableList<ProTipModel>
)
