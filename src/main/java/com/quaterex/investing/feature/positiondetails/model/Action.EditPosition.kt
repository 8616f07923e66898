/*
 * Payload-free PositionDetailsAction singleton, a separate type from the edit feature's
 * EditPosition.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction

data object EditPosition : PositionDetailsAction
