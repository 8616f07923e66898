/*
 * An EditAction carrying a replacement list whose element type goes unchecked.
 */
package com.quaterex.investing.feature.portfolio.edit.model

import unnamed.EditAction

data class UpdateList(val newList: List<*>) : EditAction
