/*
 * Payload-free singleton implementing PositionDetailsAction; data object supplies equality and
 * toString.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction

data object AddPosition : PositionDetailsAction
