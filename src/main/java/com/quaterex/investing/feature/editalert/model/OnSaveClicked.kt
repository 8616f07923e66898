/*
 * Fieldless singleton Action; the data object makes toString print its name.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data object OnSaveClicked : Action
