/*
 * Public stateless ObneBex singleton, visible outside its module unlike Save.
 */
package com.quaterex.investing.feature.watchlistlistedit.model


data object SaveClicked : ObneBex
