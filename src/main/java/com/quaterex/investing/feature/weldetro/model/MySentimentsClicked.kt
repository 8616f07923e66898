package com.quaterex.investing.feature.weldetro.model


/**
 * A payload-free singleton SentimentsAction; its toString prints the object name.
 */
data object MySentimentsClicked : SentimentsAction
