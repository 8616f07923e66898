/*
 * Two heading strings plus an ordered list of ListItem rows.
 */
package app.paywall3

data class MoreAboutModel(
    val moreAboutPro: String,
    val exclusiveFeaturesTitle: String,
    val listItems: List<ListItem>
)
