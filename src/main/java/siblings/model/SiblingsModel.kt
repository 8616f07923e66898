package siblings.model

import M00.c_2

/**
 * Carried by SiblingsState.Success; equality covers both title and siblings.
 */
data class SiblingsModel(
    val title: String,
    val siblings: c_2<SiblingData>,
)
