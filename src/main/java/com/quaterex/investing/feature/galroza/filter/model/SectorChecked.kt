/*
 * Action wrapping one SectorFocus value, imported under the local alias SectorFilter.
 */
package com.quaterex.investing.feature.galroza.filter.model

import app.watchlist9.SectorFocus as SectorFilter

data class SectorChecked(val sector: SectorFilter) : Action
