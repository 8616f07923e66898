/*
 * Holds the expanded flag and a card list that cannot be modified through this reference.
 */
package zalnetor

import kotlinx.collections.immutable.ImmutableList

data class PrineLorModel(
    val isExpanded: Boolean,
    val cards: ImmutableList<CarouselCard>,
)
