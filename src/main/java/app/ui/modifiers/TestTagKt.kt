package app.ui.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Sets a test tag on the composable and exposes test tags as resource ids.
 *
 * @param tag The test tag to associate with the composable.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Modifier.testTag(tag: String): Modifier =
    semantics {
        // Exposes test tags as resource ids to view-based tools for this node and its descendants.
        testTagsAsResourceId = true
        testTag = tag
    }
