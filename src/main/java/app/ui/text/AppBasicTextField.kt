/*
 * Wraps Compose's BasicTextField in Material's TextFieldDecorationBox, so screens get the
 * placeholder and icon slots without TextField's fixed sizing. The field and its decoration share
 * one interaction source, so the focus the input gets drives the decoration's focused colours. The
 * text is held by the caller, who must pass the new value back in after each onValueChange, or the
 * field keeps showing the old text.
 */
package app.ui.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's text field without Material's fixed height and padding: a BasicTextField in the
 * TextField decoration (placeholder, leading and trailing icons) with the padding the caller
 * gives. It shows value as given and keeps no text of its own. The background and the indicator
 * line are transparent, so the caller's modifier draws the field's shape.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppBasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    cursorBrush: Brush = SolidColor(Color.Black),
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding(),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
    ),
) {
    // Remembered so that the same source links the input and the decoration across recompositions
    // and keeps the focus and press state they share.
    val interactionSource = remember { MutableInteractionSource() }
    // value, enabled and singleLine are passed both to the input and to the decoration box, and
    // each pair must match: the decoration uses value to decide whether to show the placeholder,
    // which it does while the text is empty. The decoration is told VisualTransformation.None
    // because the input is given no transformation, so both see the same text.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        cursorBrush = cursorBrush,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = contentPadding,
            )
        },
    )
}
