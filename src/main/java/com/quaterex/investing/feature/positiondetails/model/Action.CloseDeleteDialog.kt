/*
 * Payload-free singleton implementing PositionDetailsAction; only one instance ever exists.
 */
package com.quaterex.investing.feature.positiondetails.model

import unnamed.PositionDetailsAction

data object CloseDeleteDialog : PositionDetailsAction
