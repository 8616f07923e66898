/*
 * A stateless singleton Action; its toString prints only the object's name.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object AlertsFilterClicked : Action
