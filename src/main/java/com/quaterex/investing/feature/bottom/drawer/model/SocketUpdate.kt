/*
 * An Action wrapping one SocketData value, compared through that value's equality.
 */
package com.quaterex.investing.feature.bottom.drawer.model

import unnamed.Action
import unnamed.SocketData

data class SocketUpdate(val data: SocketData) : Action
