/*
 * A singleton EditAction with no data, a separate type from Save.
 */
package com.quaterex.investing.feature.portfolio.edit.model

import unnamed.EditAction

data object SaveClicked : EditAction
