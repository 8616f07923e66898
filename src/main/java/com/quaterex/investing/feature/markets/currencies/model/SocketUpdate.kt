package com.quaterex.investing.feature.markets.currencies.model

import unnamed.SocketData

/** A live socket update arrived. */
data class SocketUpdate(val data: SocketData)
