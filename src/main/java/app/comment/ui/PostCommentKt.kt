/*
 * Keeps the comment text locally and reacts to model.action. ClearInput empties the field and
 * drops focus, while ReplyToComment prefixes the username and opens the keyboard. Edits from
 * CommentInputBar pass a length cap and, during a reply, a prefix check that cancels the reply
 * once the username is touched. After each edit the current text is reported through
 * onTextChanged, even when the edit was rejected. clearInputAction tells the owner to reset the
 * action.
 */
package app.comment.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import app.comment.CommentInputBoxModel
import app.comment.InputAction
import app.theme.resolveTheme
import kotlinx.coroutines.yield

@Composable
internal fun PostComment(
    modifier: Modifier,
    model: CommentInputBoxModel,
    onSend: () -> Unit,
    initialText: String,
    onTextChanged: (String) -> Unit,
    clearInputAction: () -> Unit,
) {
    // initialText is read only on first composition; later values of that parameter do not reset
    // the field.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(initialText)) }
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    val usernameColor = MaterialTheme.colors.resolveTheme().textColor.primary

    // The effect restarts whenever model.action changes to a different value; the same value again
    // does not rerun it.
    LaunchedEffect(model.action) {
        when (val action = model.action) {
            InputAction.ClearInput -> {
                textFieldValue = TextFieldValue()
                focusRequester.freeFocus()
                clearInputAction()
            }
            is InputAction.ReplyToComment -> {
                // With no username nothing is prefixed and the action is cleared, but focus and
                // keyboard are still requested below.
                action.username?.let { username ->
                    val usernameText = buildUsernameString(
                        usernameColor = usernameColor,
                        username = username,
                        textFieldValue = textFieldValue,
                    )
                    // Places the cursor after the built text: username "ann" with text "hi" gives
                    // "ann hi" and the cursor at 6.
                    textFieldValue = textFieldValue.copy(
                        annotatedString = usernameText,
                        selection = TextRange(usernameText.length),
                    )
                } ?: clearInputAction()
                focusRequester.requestFocus()
                // Suspends once so the focus request can be handled before the keyboard is asked
                // to show.
                yield()
                keyboard?.show()
            }
            null -> {
            }
        }
    }

    CommentInputBar(
        modifier = modifier,
        model = model,
        textFieldValue = textFieldValue,
        focusRequester = focusRequester,
        onSend = onSend,
        onTextFieldChanged = { newTextFieldValue ->
            // Input longer than 1000 characters is ignored
            if (newTextFieldValue.text.length <= 1000) {
                // The 1000-character cap is checked first, so an overlong edit changes nothing,
                // even during a reply.
                when (val action = model.action) {
                    is InputAction.ReplyToComment -> {
                        action.username?.let {
                            // Only the username itself is checked, not the space after it, so
                            // deleting that space keeps the reply.
                            if (newTextFieldValue.text.startsWith(it)) {
                                textFieldValue = newTextFieldValue
                            } else {
                                // Editing into the username removes it and cancels the reply
                                textFieldValue = textFieldValue.copy(
                                    text = textFieldValue.text.removePrefix(it),
                                    selection = TextRange(0),
                                )
                                clearInputAction()
                            }
                        }
                    }
                    else -> {
                        textFieldValue = newTextFieldValue
                    }
                }
            }
            onTextChanged(textFieldValue.text)
        },
    )
}

/**
 * Builds the reply text: the username tagged "username" and styled in the theme's primary text
 * color, then a space, then the current text, so "ann" before "hi" yields "ann hi".
 */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
private fun buildUsernameString(usernameColor: Color, username: String, textFieldValue: TextFieldValue) = buildAnnotatedString {
    withAnnotation(tag = "username", annotation = "") {
        withStyle(
            style = SpanStyle(
                color = usernameColor,
                fontWeight = FontWeight.Normal,
            ),
        ) {
            append(username)
        }
    }
    // The space is plain text outside the tagged range, so only the name carries the style.
    append(" ")
    append(textFieldValue.text)
}
