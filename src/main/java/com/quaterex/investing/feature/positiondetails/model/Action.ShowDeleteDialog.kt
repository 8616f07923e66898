/*
 * Payload-free PositionDetailsAction singleton, paired by name with the CloseDeleteDialog action.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction

data object ShowDeleteDialog : PositionDetailsAction
