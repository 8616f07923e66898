/*
 * Internal stateless ObneBex singleton with no fields to carry.
 */
package com.quaterex.investing.feature.watchlistlistedit.model


internal data object ReloadWatchlists : ObneBex
