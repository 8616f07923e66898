package com.quaterex.investing.feature.weldetro.model

/**
 * The actions of the market-sentiments block: loading it, voting and opening "My Sentiments".
 */
sealed interface SentimentsAction
