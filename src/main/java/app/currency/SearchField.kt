/*
 * Renders a single-line search field whose text is owned by the caller. Each edit is sent up as a
 * CurrencySearchTyped event and appears only after the caller passes the new keyword back in as
 * searchKeyword. The label comes from termProvider and the colors from the theme palette. A
 * remembered FocusRequester links the field's modifier chain to the change handler, so focus can
 * be requested again after each edit.
 */
package app.currency

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.content.TermResolver
import app.markets5.ScreenEvent
import app.ui.strings3.UiStrings
import app.theme.palette
import app.ui.compose3.AppTypography
import app.ui.compose3.clearFocusOnKeyboardDismiss

@Composable
internal fun SearchBar(
    searchKeyword: String,
    termProvider: TermResolver,
    onAction: (ScreenEvent) -> Unit
) {
    // remember keeps the same requester across recompositions, so the handler always targets the
    // instance attached to this field's modifier.
    val focusRequester = remember { FocusRequester() }

    // Keep the cursor at the end of the keyword.
    val textFieldValue = TextFieldValue(
        text = searchKeyword,
        selection = TextRange(searchKeyword.length, searchKeyword.length)
    )

    TextField(
        value = textFieldValue,
        onValueChange = { newValue ->
            onAction(ScreenEvent.CurrencySearchTyped(newValue.text))
            focusRequester.requestFocus()
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .clearFocusOnKeyboardDismiss(),
        textStyle = AppTypography.H17Reg.textStyle,
        label = {
            Text(
                text = termProvider.resolve(UiStrings.searchHint),
                color = MaterialTheme.colors.palette.textColor.secondary,
                style = AppTypography.H17Reg.textStyle
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null
            )
        },
        colors = TextFieldDefaults.textFieldColors(
            textColor = MaterialTheme.colors.palette.textColor.primary,
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = MaterialTheme.colors.palette.textColor.primary,
            unfocusedIndicatorColor = MaterialTheme.colors.palette.textColor.secondary
        ),
        singleLine = true
    )
}
