/*
 * Payload-free Action singleton; as a data object, its toString prints its name.
 */
package com.quaterex.investing.feature.economic.alert.model

import unnamed.Action

internal data object LoadScreenData : Action
