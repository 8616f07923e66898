/*
 * Payload-free PositionDetailsAction singleton, unlike the edit feature's LoadScreenData, which
 * carries navigation data.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction

data object LoadScreenData : PositionDetailsAction
