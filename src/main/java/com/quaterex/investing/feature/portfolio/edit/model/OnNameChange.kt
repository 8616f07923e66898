/*
 * An EditAction pairing a portfolio's Long id with its new name.
 */
package com.quaterex.investing.feature.portfolio.edit.model

import unnamed.EditAction

data class OnNameChange(val portfolioId: Long, val name: String) : EditAction
