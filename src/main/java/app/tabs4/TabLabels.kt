/*
 * Holds two Term constants used as tab-customization labels, each built from two strings.
 */
package app.tabs4

import app.content.Term

object  TabLabels {
    val customizeTabs = Term("customize_market_tabs", "Customize Market Tabs")
    //custom tabs save
    val save = Term("save", "SAVE")
}
