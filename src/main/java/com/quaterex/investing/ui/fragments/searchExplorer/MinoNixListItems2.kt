package com.quaterex.investing.ui.fragments.searchExplorer

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.modifiers.testTag

// Sets the test tag of the search explorer container
internal object MinoNixListItems2 : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Anything that finds the container by its tag depends on this exact string, so keep it
        // unchanged.
        receiver.testTag = "searchExplorerContainer"
    }
}
