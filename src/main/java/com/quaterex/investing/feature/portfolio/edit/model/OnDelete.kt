/*
 * An EditAction carrying the Long id of the targeted portfolio.
 */
package com.quaterex.investing.feature.portfolio.edit.model

import unnamed.EditAction

data class OnDelete(val portfolioId: Long) : EditAction
