/*
 * Draws a single-line search input whose text is owned by the caller: edits go out through
 * onTextChanged, and the field shows whatever text is passed back in. A Box stacks three layers at
 * the start and end edges: the text field, a placeholder, and a clear button. Local focus state
 * decides when the placeholder shows. All sizes and paddings come from a static composition local
 * that falls back to a default SearchBarDimens.
 */
package app.crypto

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.theme.textInput
import app.ui.modifiers.testTag

/**
 * The caller's modifier is chained after the padding, size and click handling, so it only adds to
 * them. The ripple is unbounded, so it can spread past the fixed button size.
 */
@Composable
private fun ClearIconButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = getSearchBarDimens().clearButtonHorizontalPadding)
            .size(getSearchBarDimens().clearButtonSize)
            .clickable(
                indication = ripple(bounded = false),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick,
            )
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_round_button_black_q),
            contentDescription = null,
            modifier = Modifier.size(getSearchBarDimens().clearIconSize),
            tint = MaterialTheme.colors.appColors.iconColor.tertiary,
        )
    }
}

@Composable
fun SearchTextField(
    text: String,
    placeholderText: String,
    onClearIconClick: () -> Unit,
    onTextChanged: (String) -> Unit,
) {
    // There may be no software keyboard controller, so every hide call uses a null-safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Kept across recompositions and updated by onFocusChanged; it only controls whether the
    // placeholder is shown.
    var focusState by remember { mutableStateOf(false) }

    Box {
        // The field fills the width, but its end padding leaves room at the end edge, where the
        // clear button is aligned when text is present.
        BasicTextField(
            value = text,
            onValueChange = onTextChanged,
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .padding(PaddingValues(end = getSearchBarDimens().textFieldEndPadding))
                .onFocusChanged { focusState = it.isFocused }
                .testTag("cryptoCurrencySearchTextField")
                .textInput(),
            textStyle = getTextStyle().copy(color = MaterialTheme.colors.appColors.textColor.primary),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrect = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                },
            ),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.colors.appColors.textColor.primary),
        )

        // The placeholder is a separate Text drawn over the field, not a decoration inside it. It
        // disappears as soon as the field gains focus, so a focused empty field shows nothing.
        if (!focusState && text.isEmpty()) {
            PlaceholderText(Modifier.align(Alignment.CenterStart), placeholderText)
        }

        // Shown for any non-empty text, focused or not. The click does not change the text itself;
        // the caller must reset it in onClearIconClick, and then the keyboard is hidden.
        if (text.isNotEmpty()) {
            ClearIconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = {
                    onClearIconClick.invoke()
                    keyboardController?.hide()
                },
            )
        }
    }
}

/**
 * Uses the same base style as the input text, but in the tertiary colour.
 */
@Composable
private fun PlaceholderText(
    modifier: Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        style = getTextStyle().copy(color = MaterialTheme.colors.appColors.textColor.tertiary),
    )
}

/**
 * Only reads the composition local, so it is marked read-only.
 */
@Composable
@ReadOnlyComposable
private fun getSearchBarDimens() = LocalSearchBarDimens.current

// Base search text style without any text decoration
@Composable
@ReadOnlyComposable
private fun getTextStyle() = AppTypography.B16Reg.style.merge(TextStyle(textDecoration = TextDecoration.None))

/**
 * Without a provider, the default dimens are used; a new provided value recomposes the whole
 * subtree below the provider.
 */
private val LocalSearchBarDimens =
    staticCompositionLocalOf {
        SearchBarDimens()
    }
