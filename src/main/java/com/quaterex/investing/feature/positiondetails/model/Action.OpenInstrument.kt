/*
 * Payload-free singleton implementing PositionDetailsAction; data object supplies a readable
 * toString.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction

data object OpenInstrument : PositionDetailsAction
