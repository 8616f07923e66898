/*
 * A payload-free singleton EditAction; every reference is the same instance.
 */
package com.quaterex.investing.feature.portfolio.edit.model

import unnamed.EditAction

data object GoBack : EditAction
