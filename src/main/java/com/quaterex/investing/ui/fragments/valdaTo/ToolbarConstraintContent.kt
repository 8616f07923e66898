/*
 * Builds the toolbar inside a ConstraintLayout scope. A close icon sits 21dp from the parent
 * start, the title sits 21dp after the icon, and a separately sized clickable box centred on the
 * icon calls onBack. The body follows the ConstraintLayout content order: record the helpers hash,
 * reset the scope, declare the constrained children, then call onHelpersChanged if the hash moved.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quaterex.investing.R
import app.ui.compose3.AppTypography

private class ToolbarConstraintContent
    (private val scope: ConstraintLayoutScope,
                            private val onHelpersChanged: () -> Unit,
                            private val fragment: FairValueModelDrillDownPopUpFragment, 
        private val title: String, 
        private val onBack: () -> Unit) {
    
    @Composable
    operator fun invoke() {
        // This is read before reset so that helper changes made during this pass can be detected
        // once the children are declared.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the refs and helpers from the previous composition so that all constraints are
        // rebuilt from scratch on each pass.
        scope.reset()
        with(scope) {
            val (closeIcon, titleRef, closeButtonRef) = createRefs()
            // The touch target is sized from toolbar_close_ic_click_size, separately from the
            // icon. It is centred on the icon, so the tap area can differ in size from the drawn
            // image.
            Box(
                modifier = Modifier
                    .size(fragment.dimens.toolbar_close_ic_click_size)
                    .constrainAs(closeButtonRef) {
                        centerVerticallyTo(closeIcon)
                        start.linkTo(closeIcon.start)
                        end.linkTo(closeIcon.end)
                    }
                    .clickable(onClick = { onBack() })
            )
            Image(
                painter = painterResource(R.drawable.ic_close_v5),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(closeIcon) {
                        centerVerticallyTo(parent)
                        start.linkTo(parent.start, margin = 21.dp)
                    }
                    .size(fragment.dimens.toolbar_close_ic_size)
            )

            Text(
                text = title,
                color = colorResource(R.color.c_text_primary),
                style = AppTypography.B16Bold.style,
                modifier = Modifier
                    .constrainAs(titleRef) {
                        centerVerticallyTo(parent)
                        // The title's start is linked to the icon's end, so resizing the icon or
                        // changing its margin moves the title too.
                        start.linkTo(closeIcon.end, margin = 21.dp)
                    }
            )
        }

        // Let the layout re-measure when the helper constraints changed during this pass
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
