/*
 * Declares one file-private string key whose value equals its name.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist

private const val STARTING_ROUTE_KEY = "STARTING_ROUTE_KEY"
