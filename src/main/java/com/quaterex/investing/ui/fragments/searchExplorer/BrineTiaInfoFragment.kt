/*
 * Declares string keys kept private to this file.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

private const val ENTRY_POINT = "ENTRY_POINT"
private const val WATCHLIST_IDEA_DATA = "WATCHLIST_IDEA_DATA"
