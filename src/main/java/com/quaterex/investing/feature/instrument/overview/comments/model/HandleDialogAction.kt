/*
 * Action wrapping one DialogAction value imported from package unnamed, compared by that value.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model

import unnamed.DialogAction

data class HandleDialogAction(val dialogAction: DialogAction) : Action
