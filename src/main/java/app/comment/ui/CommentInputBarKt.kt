/*
 * Draws the comment composer row: a circular avatar, a gap, then a bordered box holding the text
 * field and the send button. It keeps no state of its own. The caller owns textFieldValue and
 * focusRequester, receives every edit through onTextFieldChanged and receives taps through onSend.
 * While model.inProgress is true the field is disabled and the send button gets the loading flag.
 */
package app.comment.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.comment.CommentInputBoxModel
import app.theme.resolveTheme
import coil.compose.AsyncImage
import com.quaterex.investing.R
import shape.CornerArcShape

/**
 * Stateless composable: what it shows comes entirely from its parameters, so the text only changes
 * if the caller feeds the value from onTextFieldChanged back in.
 */
@Composable
internal fun CommentInputBar(
    modifier: Modifier,
    model: CommentInputBoxModel,
    textFieldValue: TextFieldValue,
    focusRequester: FocusRequester,
    onSend: () -> Unit,
    onTextFieldChanged: (TextFieldValue) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
            // Falls back to the placeholder drawable when the user has no avatar
            AsyncImage(
                model = model.userAvatar ?: R.drawable.avatar_placeholder,
                contentDescription = null,
                modifier = Modifier.size(32.dp).clip(CircleShape),
                placeholder = painterResource(R.drawable.avatar_placeholder),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Row(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.resolveTheme().darkPalette.border,
                        shape = CornerArcShape(),
                    )
                    .padding(16.dp, 8.dp, 8.dp, 8.dp),
            ) {
                // The field is disabled while a send is in progress, so the text cannot change
                // under an outgoing request.
                CommentTextField(
                    textFieldValue = textFieldValue,
                    hint = model.hint,
                    isEnabled = model.inProgress.not(),
                    focusRequester = focusRequester,
                    onValueChange = onTextFieldChanged,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Enabled only when the text has a non-whitespace character, so "   " keeps it
                // disabled. Loading follows inProgress separately, so the two flags can both be
                // true at once.
                SendButton(
                    isLoading = model.inProgress,
                    isEnabled = textFieldValue.text.isNotBlank(),
                    onClick = onSend,
                    modifier = Modifier.size(24.dp),
                )
            }
        },
    )
}
