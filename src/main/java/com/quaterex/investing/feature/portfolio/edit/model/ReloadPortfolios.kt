/*
 * A payload-free singleton EditAction with no parameters to carry.
 */
package com.quaterex.investing.feature.portfolio.edit.model

import unnamed.EditAction

data object ReloadPortfolios : EditAction
