package app.ui.text

import M0.V_2
import o0.z0_2

private data class TextValueMatcher(
    val firstIndex: Int,
    val lastIndex: Int,
    val color: z0_2?,
    val style: V_2?
)
