/*
 * Edit action carrying commission input as raw String text; equality compares that text.
 */
package com.quaterex.investing.feature.position.edit.model

import unnamed.PositionEditAction

data class UpdateCommission(
    val value: String
) : PositionEditAction
