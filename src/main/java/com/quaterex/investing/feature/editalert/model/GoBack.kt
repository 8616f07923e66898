/*
 * Singleton Action with no fields; data object supplies equals and toString.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data object GoBack : Action
