package com.quaterex.investing.feature.markets.commodities.model

import app.livedata.ExchangeLiveData as ExchangeData

/** New exchange data for the rows arrived. */
data class ExchangeUpdate(val data: ExchangeData)
