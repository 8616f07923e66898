/*
 * Slot codes for article image slots and ad price slots.
 */
package app.news.mapper

object ArticleSlots {
    val largeImageSlots = listOf("FS1", "W1", "W2")
    val allImageSlots = largeImageSlots + listOf("L2", "L1", "B1")
    val priceSlots = listOf("P50", "P100", "P250")
}
