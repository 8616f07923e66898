/*
 * Action with no fields, kept as one instance that can be matched directly in when branches.
 */
package com.quaterex.investing.feature.instrument.model


data object ManageAlertsClicked : Action
