/*
 * Singleton PositionDetailsAction with no fields, so every use refers to the same object.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction

data object ClosePosition : PositionDetailsAction
