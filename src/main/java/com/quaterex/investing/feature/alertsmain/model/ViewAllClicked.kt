/*
 * A data object Action with no fields; its toString gives its own name.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object ViewAllClicked : Action
