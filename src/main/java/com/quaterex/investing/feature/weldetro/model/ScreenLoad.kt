package com.quaterex.investing.feature.weldetro.model


/**
 * A SentimentsAction carrying an instrument id, compared by value.
 */
data class ScreenLoad(val instrumentId: Long) : SentimentsAction
