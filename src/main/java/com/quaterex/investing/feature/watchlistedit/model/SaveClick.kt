package com.quaterex.investing.feature.watchlistedit.model

/**
 * Payload-free Action singleton; as an object it takes no constructor arguments.
 */
internal data object SaveClick : Action
