/*
 * Converts broker response items into an immutable list of broker items, one per response in the
 * same order.
 */
package feature.talveria.mapper

import broker.BrokerItem
import com.quaterex.investing.feature.talveria.data.response.BrokerItemResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class BrokerResponseMapper {
    /**
     * The response's image field becomes imageUrl.
     */
    fun mapBrokers(responseItems: List<BrokerItemResponse>): ImmutableList<BrokerItem> = responseItems.map { responseItem ->
        BrokerItem(
            id = responseItem.id,
            clickUrl = responseItem.clickUrl,
            imageUrl = responseItem.image
        )
    }.toImmutableList()
}
