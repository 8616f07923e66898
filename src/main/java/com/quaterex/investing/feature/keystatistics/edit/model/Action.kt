package com.quaterex.investing.feature.keystatistics.edit.model

/**
 * An action of the key statistics edit screen (load, category, select, show more, reset, save, close).
 */
interface Action
