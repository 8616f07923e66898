/*
 * PreMarketAction wrapping one QuoteLiveData value, imported here under the alias SocketData.
 */
package com.quaterex.investing.feature.premarket.model

import app.livedata.QuoteLiveData as SocketData

data class SocketUpdate(val data: SocketData) : PreMarketAction
