/*
 * Wraps the Material TextField so that the shown text lives in a state holder remembered inside
 * the composable instead of coming from the caller. Each edit the TextField reports goes through
 * updateTextValue, which first writes that shared state and then passes the same string to the
 * caller's onValueChange. Writing the state makes Compose recompose this function, which then
 * hands the new text back to the TextField.
 */
package app.ui.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's text field: a Material TextField that keeps the typed text itself. The text is seeded
 * from value only when first remembered, and null becomes "". Later value arguments do not reset
 * it, so the field shows what was last typed. An omitted shape is the theme's small shape with
 * both bottom corners made square.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String? = null,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    isError: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    // The remember has no keys, so the state lives as long as this call stays in the composition;
    // if it leaves and comes back, the state is seeded again from value.
    val internalTextValue = remember { mutableStateOf(value ?: "") }
    // The TextField reads the remembered state, not value, so reading it here subscribes this
    // function to that state and makes each write trigger a recomposition.
    TextField(
        value = internalTextValue.value,
        onValueChange = { text -> updateTextValue(internalTextValue, onValueChange, text) },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}

/**
 * The state is written before the callback runs, so the field keeps the typed text even if the
 * callback throws.
 */
private fun updateTextValue(
    internalTextValue: MutableState<String>,
    onValueChange: (String) -> Unit,
    text: String,
): Unit {
    // Without this write the TextField would keep getting the old string and typed characters
    // would be dropped on the next recomposition.
    internalTextValue.value = text
    // The caller learns about every edit, but whatever value it passes back later does not change
    // the shown text.
    onValueChange.invoke(text)
}
