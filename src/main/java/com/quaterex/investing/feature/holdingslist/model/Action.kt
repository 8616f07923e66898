package com.quaterex.investing.feature.holdingslist.model

/**
 * An action of the holdings list screen (load, refresh, retry, edit, holdings clicked).
 */
interface Action
