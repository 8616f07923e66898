/*
 * Edit action carrying price input as raw String text, not a parsed number.
 */
package com.quaterex.investing.feature.position.edit.model

import unnamed.PositionEditAction

data class UpdatePrice(
    val value: String
) : PositionEditAction
