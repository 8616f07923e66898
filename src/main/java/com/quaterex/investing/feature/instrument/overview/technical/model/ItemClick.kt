/*
 * An Action that carries one TechnicalItem; two instances are equal when their items are equal.
 */
package com.quaterex.investing.feature.instrument.overview.technical.model

import app.technical2.TechnicalItem

data class ItemClick(val item: TechnicalItem) : Action
