package com.quaterex.investing.feature.markets.indices.model

import app.livedata.QuoteLiveData as SocketData

/** A live socket update arrived. */
data class SocketUpdate(val data: SocketData)
