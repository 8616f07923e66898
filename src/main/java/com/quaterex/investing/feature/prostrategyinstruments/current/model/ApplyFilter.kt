package com.quaterex.investing.feature.prostrategyinstruments.current.model


/**
 * Carries no payload, so a single data object serves every dispatch.
 */
internal data object ApplyFilter : Action
