/*
 * Payload-free PositionDetailsAction singleton, a separate type from the DeletePosition action.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction

data object DeletePositionClicked : PositionDetailsAction
