package com.quaterex.investing.feature.comments.article.model

import unnamed.Action

/**
 * Singleton action with no data; toString prints ShowBottomLoader.
 */
data object ShowBottomLoader : Action
