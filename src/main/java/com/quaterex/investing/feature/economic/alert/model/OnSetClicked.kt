/*
 * Payload-free singleton Action; when branches can match it by equality alone.
 */
package com.quaterex.investing.feature.economic.alert.model

import unnamed.Action

internal data object OnSetClicked : Action
