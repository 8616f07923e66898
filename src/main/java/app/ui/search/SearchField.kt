/*
 * Renders a single-line search input in a rounded, themed row with a search icon, a hint and a
 * clear button. The text is not stored here: query comes from the caller and each edit is passed
 * out through onTextChanged, so the caller must feed the new value back for it to appear. The only
 * local state is the focus flag, which together with query decides whether the hint is drawn. The
 * hint text is looked up through termProvider with ProLabels.searchHint.
 */
package app.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.theme.textInput as inputField
import app.ids.ProLabels
import com.quaterex.investing.R

@Composable
fun searchField(
    query: String,
    enabled: Boolean = true,
    termProvider: TermResolver,
    onClearIconClick: () -> Unit,
    onTextChanged: (String) -> Unit
) {
    // This may be null, so every hide call uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // The focus flag is updated by onFocusChanged on the field, and remember keeps it across
    // recompositions.
    var focusState by remember { mutableStateOf(false) }
    // Modifier order matters here. The first background and the 8 dp padding form an outer frame
    // in the secondary colour. The clip then rounds only the inner area before the control
    // background is drawn. The inner box is 40 dp tall, so the row is 8 + 40 + 8 = 56 dp tall in
    // total.
    Row(
        modifier = Modifier
            .background(resolveTheme(MaterialTheme.colors).backgroundColor.secondary)
            .padding(8.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(resolveTheme(MaterialTheme.colors).controlColor.background)
            .height(40.dp)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
            tint = resolveTheme(MaterialTheme.colors).controlColor.icon
        )
        Spacer(Modifier.width(8.dp))
        Box {
            // The 32 dp end padding keeps the typed text from running under the clear button
            // aligned at the Box's end. ImeAction.Done only hides the keyboard and does not submit
            // anything. Autocorrect and capitalisation are off, so search terms stay exactly as
            // typed.
            BasicTextField(
                value = query,
                onValueChange = { fieldValue -> onTextChanged(fieldValue) },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(PaddingValues(end = 32.dp))
                    .onFocusChanged { focusState = it.isFocused }
                    .inputField(),
                enabled = enabled,
                textStyle = AppTypography.B16Reg.textStyle
                    .merge(TextStyle(textDecoration = TextDecoration.None))
                    .copy(color = resolveTheme(MaterialTheme.colors).textColor.primary),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                singleLine = true,
                cursorBrush = SolidColor(resolveTheme(MaterialTheme.colors).textColor.primary)
            )
            // The hint is shown only while the field is empty and not focused
            if (!focusState && query.isEmpty()) {
                // The hint is drawn in the same Box as the field, at its start, so it sits over
                // the empty field.
                StyledText(Modifier.align(Alignment.CenterStart), termProvider.resolve(ProLabels.searchHint))
            }
            // The clear button appears only while there is text to clear.
            if (query.isNotEmpty()) {
                IconButton(Modifier.align(Alignment.CenterEnd)) {
                    // Clearing the text is left to the caller through onClearIconClick, because
                    // the field only shows the query it is given.
                    onClearIconClick()
                    // The keyboard is hidden after clearing, so the user is not left with an empty
                    // field and an open keyboard.
                    keyboardController?.hide()
                }
            }
        }
    }
}
