/*
 * Action that wraps a QuoteLiveData, and its equality depends on that object's own equals.
 */
package com.quaterex.investing.feature.instrument.model

import app.livedata.QuoteLiveData

data class SocketUpdate(val quoteLiveData: QuoteLiveData) : Action
