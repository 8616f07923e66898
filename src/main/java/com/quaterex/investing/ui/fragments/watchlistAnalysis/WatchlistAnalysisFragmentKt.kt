/*
 * Declares a file-private page-count constant fixed at one.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

private const val PAGES_COUNT = 1
