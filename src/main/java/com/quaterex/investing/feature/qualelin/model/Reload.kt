/*
 * Stateless one-instance QualeLinAction, usable as a constant in when branches.
 */
package com.quaterex.investing.feature.qualelin.model

import unnamed.QualeLinAction

data object Reload : QualeLinAction
