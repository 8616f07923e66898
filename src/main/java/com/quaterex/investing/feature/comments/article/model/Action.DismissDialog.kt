package com.quaterex.investing.feature.comments.article.model

import unnamed.Action

/**
 * A data object: one shared instance, and toString prints its name.
 */
data object DismissDialog : Action
