/*
 * Module-internal Action carrying a String category id; instances compare equal by that id.
 */
package com.quaterex.investing.feature.keystatistics.edit.model

internal data class OnCategoryClick(val categoryId: String) : Action
