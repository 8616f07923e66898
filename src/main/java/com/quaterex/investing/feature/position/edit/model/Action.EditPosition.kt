/*
 * Payload-free singleton implementing PositionEditAction; one shared instance, compared as equal.
 */
package com.quaterex.investing.feature.position.edit.model

import unnamed.PositionEditAction

data object EditPosition : PositionEditAction
