/*
 * Loaded content: a title plus an immutable list of sibling rows.
 */
package siblings.model

import kotlinx.collections.immutable.ImmutableList

data class SiblingsModel(
    val title: String,
    val siblings: ImmutableList<SiblingData>,
)
