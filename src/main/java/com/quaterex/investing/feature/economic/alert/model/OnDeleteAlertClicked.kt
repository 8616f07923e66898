/*
 * Singleton Action carrying no data; equality compares against the one instance.
 */
package com.quaterex.investing.feature.economic.alert.model

import unnamed.Action

internal data object OnDeleteAlertClicked : Action
