/*
 * Holds one compile-time string constant whose value matches its own name.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

object AutomationIds {
    const val searchExplorerContainer = "searchExplorerContainer"
}
