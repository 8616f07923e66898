/*
 * Field-less singleton QualeLinAction; being a data object it prints its own name.
 */
package com.quaterex.investing.feature.qualelin.model

import unnamed.QualeLinAction

data object AddPosition : QualeLinAction
