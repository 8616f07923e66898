/*
 * Holds the FAQ title and its entries as an ordered list of string pairs.
 */
package app.paywall3

data class FaqModel(
    val faqTitle: String,
    val faqList: List<Pair<String, String>>
)
