package zalnetor

import M00.c_2

/**
 * Equality and copy() cover both the expanded flag and the cards.
 */
data class PrineLorModel(
    val isExpanded: Boolean,
    val cards: c_2<CarouselCard>,
)
