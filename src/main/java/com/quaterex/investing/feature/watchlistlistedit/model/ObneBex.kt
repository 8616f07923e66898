package com.quaterex.investing.feature.watchlistlistedit.model

/**
 * The actions of the watchlists edit screen; each is a class of this package.
 */
sealed interface ObneBex
