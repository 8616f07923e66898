package app.position.norvario

import app.norvario.ProTipModel

import kotlinx.collections.immutable.ImmutableList

/**
 * Like FullNorvaRio, but adds tooltip, unlock and viewMore strings.
 */
internal data class OverviewNorvaRio(
    val title: String,
    val tooltip: String,
    val unlock: String,
    val viewMore: String,
    val tips: ImmutableList<ProTipModel>,
)
