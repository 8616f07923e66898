/*
 * Stateless ObneBex singleton; being a data object, its toString is its name.
 */
package com.quaterex.investing.feature.watchlistlistedit.model


data object GoBack : ObneBex
