/*
 * A stateless Action object; there is only one instance to compare against.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object OnResume : Action
