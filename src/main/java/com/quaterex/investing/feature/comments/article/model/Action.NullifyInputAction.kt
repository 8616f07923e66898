package com.quaterex.investing.feature.comments.article.model

import unnamed.Action

/**
 * Parameterless singleton; its toString is the plain name NullifyInputAction.
 */
data object NullifyInputAction : Action
