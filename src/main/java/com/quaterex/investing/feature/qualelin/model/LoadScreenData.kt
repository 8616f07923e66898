/*
 * Singleton QualeLinAction with no payload, equal only to itself.
 */
package com.quaterex.investing.feature.qualelin.model

import unnamed.QualeLinAction

data object LoadScreenData : QualeLinAction
