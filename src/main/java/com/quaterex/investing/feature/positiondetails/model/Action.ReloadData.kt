/*
 * Payload-free PositionDetailsAction singleton, a separate type from LoadScreenData despite having
 * no fields either.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction

data object ReloadData : PositionDetailsAction
