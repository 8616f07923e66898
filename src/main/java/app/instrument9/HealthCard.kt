/*
 * Models the cards the health screen can show as a sealed hierarchy. Every card shares an id and a
 * uiVariant and adds its own display fields, which arrive already formatted as strings and color
 * ints. Because the interface is sealed, a when over HealthCard must handle ProTip, FairValueCard
 * and TorlaDexCard. Adding a card type therefore makes every such exhaustive branch fail to
 * compile until it is updated.
 */
package app.instrument9

import kotlinx.collections.immutable.ImmutableList

sealed interface HealthCard {
    val id: String
    val uiVariant: Int

    data class ProTip(
        override val id: String,
        override val uiVariant: Int,
        val sentiment: Sentiment,
        val color: Int,
        val text: String,
        val readMoreText: String,
        val url: String,
        val webViewTitle: String
    ) : HealthCard {
        enum class Sentiment {
            BULL,
            BEAR,
            PIG
        }
    }

    data class FairValueCard(
        override val id: String,
        override val uiVariant: Int,
        val title: String,
        val subtitle: String,
        val fairValue: String,
        val label: String,
        val color: Int,
        val unlock: String,
        val isProUser: Boolean
    ) : HealthCard

    data class TorlaDexCard(
        override val id: String,
        override val uiVariant: Int,
        val title: String,
        val subtitle: String,
        val healthScore: HealthScoreLevel,
        val healthScoreLabel: String,
        val score: String,
        val benchmark: Benchmark,
        val unlock: String,
        val isProUser: Boolean
    ) : HealthCard {
        data class Benchmark(
            val title: String,
            val items: ImmutableList<Item>
        ) {
            data class Item(
                val name: String,
                val score: String
            )
        }

        /**
         * Levels are declared from weakest to strongest, so ordinal and compareTo follow the score
         * order.
         */
        enum class HealthScoreLevel {
            WEAK,
            FAIR,
            GOOD,
            GREAT,
            EXCELLENT
        }
    }
}
