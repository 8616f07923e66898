/*
 * A stateless Action object; equality and hashing come from the data object.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object SignInClicked : Action
