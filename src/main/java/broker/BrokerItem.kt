/*
 * One broker entry pairing an id with a click URL and an image URL.
 */
package broker

data class BrokerItem(
    val id: Int,
    val clickUrl: String,
    val imageUrl: String,
)
