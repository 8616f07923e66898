/*
 * Internal stateless ObneBex singleton, hidden outside its module unlike SaveClicked.
 */
package com.quaterex.investing.feature.watchlistlistedit.model


internal data object Save : ObneBex
