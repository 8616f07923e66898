/*
 * Builds the carousel model from a fixed list of cards and an expanded flag. The flag is read from
 * the injected expansion setting each time buildCarousel runs.
 */
package prinelor.usecase

import app.carousel.PrineLorExpansion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import zalnetor.CarouselCard
import zalnetor.PrineLorModel

class PrineLorStateBuilder(
    private val prineLorVisibilityManager: PrineLorExpansion,
) {

    /**
     * Always gives the same four cards in this order. The list is immutable, so the built model
     * cannot be changed afterwards.
     */
    private fun getCarouselItems(): ImmutableList<CarouselCard> {
        val carouselCards = mutableListOf<CarouselCard>()

        carouselCards.add(CarouselCard.PRO_TIPS)
        carouselCards.add(CarouselCard.FINANCIAL_HEALTH)
        carouselCards.add(CarouselCard.FAIR_VALUE)
        carouselCards.add(CarouselCard.PEER_COMPARE)

        return carouselCards.toImmutableList()
    }

    fun buildCarousel(): PrineLorModel {
        val items = getCarouselItems()
        return PrineLorModel(
            isExpanded = prineLorVisibilityManager.shouldAutoExpand,
            cards = items,
        )
    }
}
