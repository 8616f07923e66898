/*
 * Edit action carrying amount input as raw, unparsed String text, compared by value.
 */
package com.quaterex.investing.feature.position.edit.model

import unnamed.PositionEditAction

data class UpdateAmount(
    val value: String
) : PositionEditAction
