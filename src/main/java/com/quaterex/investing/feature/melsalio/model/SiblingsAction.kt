package com.quaterex.investing.feature.melsalio.model

/**
 * What the siblings block asks for: loading or reloading an instrument's siblings, or opening one.
 */
sealed interface SiblingsAction
