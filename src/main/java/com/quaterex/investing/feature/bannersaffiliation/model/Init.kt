/*
 * Same fields as FetchData, but a distinct type, so never equal to it.
 */
package com.quaterex.investing.feature.bannersaffiliation.model

import unnamed.Place

data class Init(val screenKey: String, val place: Place)
