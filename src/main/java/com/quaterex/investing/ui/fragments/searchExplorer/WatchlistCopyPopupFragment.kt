package com.quaterex.investing.ui.fragments.searchExplorer

/**
 * These keys are private here; BrineTiaInfoFragment declares identical strings separately.
 */
private const val ENTRY_POINT = "ENTRY_POINT"
private const val KEYBOARD_POPUP_DELAY = 200L
private const val TAG_STARTED_FROM_COPY_WATCHLIST = "TAG_STARTED_FROM_COPY_WATCHLIST"
private const val WATCHLIST_IDEA_DATA = "WATCHLIST_IDEA_DATA"
