/*
 * Edit action carrying a date as one Long timestamp; equal timestamps make equal actions.
 */
package com.quaterex.investing.feature.position.edit.model

import unnamed.PositionEditAction

data class UpdateDate(
    val timestamp: Long
) : PositionEditAction
