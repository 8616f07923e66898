/*
 * Draws the signed-in toolbar row: a round avatar with a status badge, the user's full name, then
 * SignInScreen at the end. The avatar is loaded asynchronously from userProfile.imageUrl through
 * an ImageRequest. The same placeholder drawable shows both while loading and on error, and the
 * bitmap is circle-cropped by the request's transformation. Test tags for the avatar and the name
 * are set through semantics blocks so UI tests can find those nodes.
 */
package welnenex

import com.quaterex.investing.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.action.NavigationAction
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as setTestTag
import user.User
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import image.transform.CircleCropTransformation

@Composable
fun MoreMenuToolbar(
    languageIconRes: Int,
    userProfile: User,
    onAction: (NavigationAction) -> Unit
) {
    Row(
        modifier = Modifier.setTestTag("moreMenuToolbarInnerRow"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box stacks its children in order with centred alignment, so the later StatusIcon is laid
        // out above the image.
        Box(contentAlignment = Alignment.Center) {
            // With contentDescription null, accessibility services do not announce the avatar.
            // ContentScale.Crop fills the full 32 dp square without letterboxing.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(userProfile.imageUrl)
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .semantics(mergeDescendants = false) { userAvatarSemantics() },
                contentScale = ContentScale.Crop
            )
            // Drawn over the avatar
            StatusIcon(userProfile.status)
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Takes all remaining width, which pins the language control to the end edge. Held to a
        // single line with an ellipsis, so a long name cannot push that control out of the row.
        Text(
            text = "${userProfile.firstName} ${userProfile.lastName}",
            style = AppTypography.H17Bold.style,
            color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.primary,
            modifier = Modifier
                .weight(1f)
                .semantics(mergeDescendants = false) { usernameLabelSemantics() },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // SignInScreen gets the same arguments as in AuthButtons, so the end control is the same
        // whether or not a user is shown.
        SignInScreen(languageIconRes, onAction)
    }
}

/**
 * mergeDescendants = false keeps each tag on its own semantics node, so tests can address the
 * avatar and the name separately.
 */
private inline fun SemanticsPropertyReceiver.userAvatarSemantics() {
    testTag = "userAvatar"
}

private inline fun SemanticsPropertyReceiver.usernameLabelSemantics() {
    testTag = "usernameLabel"
}
