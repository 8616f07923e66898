/*
 * Payload-free data object Action; one shared instance, no fields.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data object UpdateEarningsAlert : Action
