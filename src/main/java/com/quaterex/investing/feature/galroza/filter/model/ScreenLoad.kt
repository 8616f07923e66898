/*
 * Action wrapping one GalroZaFilters value, imported under the local alias FiltersModel.
 */
package com.quaterex.investing.feature.galroza.filter.model

import app.watchlist9.GalroZaFilters as FiltersModel

data class ScreenLoad(val filters: FiltersModel) : Action
