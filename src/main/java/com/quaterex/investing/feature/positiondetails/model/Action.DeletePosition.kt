/*
 * Payload-free PositionDetailsAction singleton, separate from the DeletePositionClicked and
 * ShowDeleteDialog actions.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction

data object DeletePosition : PositionDetailsAction
