/*
 * A semantics block that sets the ConstraintLayout Measurer as the node's designInfoProvider, so
 * layout tooling can read constraint information from it.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class ToolbarSemantics(private val measurer: Measurer): (SemanticsPropertyReceiver) -> Unit {
    @Override
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
