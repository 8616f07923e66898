/*
 * A singleton Action without data, so it can be matched by identity.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object LoadMore : Action
