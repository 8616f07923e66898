/*
 * Pairs two required, read-only Float values, one named for a content column and one for a buttons
 * column.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

class WelcomeValues(
    val content_column: Float,
    val buttons_column: Float
)
