/*
 * Payload-free singleton implementing PositionEditAction; data object supplies equality and a
 * readable toString.
 */
package com.quaterex.investing.feature.position.edit.model

import unnamed.PositionEditAction

data object SaveChangesClicked : PositionEditAction
