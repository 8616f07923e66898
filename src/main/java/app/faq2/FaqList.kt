/*
 * Lays out the loaded questions as one scrolling list, with a 16dp gap before the first entry and
 * 32dp after the last, both added as list items so they scroll with the content. Each question
 * becomes a FaqItem holding its own expanded flag, and onAction is passed unchanged to every item.
 */
package app.faq2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import faq.QuestionsState
import faq.ScreenEvent
import app.theme.appPalette

@Composable
internal fun FaqList(state: QuestionsState.Loaded, onAction: (ScreenEvent) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val questions = state.questions

        item { Spacer(modifier = Modifier.height(16.dp)) }

        itemsIndexed(questions) { index, item ->
            FaqItem(
                question = item.question,
                answer = item.answer,
                onAction = onAction,
            )
            // No divider after the last question.
            if (index < state.questions.size - 1) {
                // With three questions, indices 0 and 1 get a divider and index 2 does not; a
                // single question gets none, and an empty list shows only the two spacers.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp, vertical = 10.dp),
                    color = MaterialTheme.colors.appPalette.backgroundColor.base,
                    thickness = 1.dp,
                )
            }
        }

        item { Spacer(modifier = Modifier.height(32.dp)) }
    }
}
