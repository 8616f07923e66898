package com.quaterex.investing.feature.norvario.model

/**
 * What the pro-tips screen can be asked to do: load, reload, open the landing page, go back or open a tip.
 */
sealed interface Action
