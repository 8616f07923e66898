/*
 * Payload-free singleton Action; every use shares this one instance.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data object DeleteAlert : Action
