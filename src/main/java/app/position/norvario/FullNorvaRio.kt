/*
 * Pairs a title with an immutable list of pro tip models.
 */
package app.position.norvario

import app.norvario.ProTipModel

import kotlinx.collections.immutable.ImmutableList

internal data class FullNorvaRio(
    val title: String,
    val tips: ImmutableList<ProTipModel>,
)
