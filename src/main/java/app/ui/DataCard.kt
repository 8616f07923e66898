/*
 * Renders a webinar's host, expert and class size as label/value rows followed by its description,
 * in a column that fills the width, sits on the secondary background colour and scrolls
 * vertically. Each row is drawn by LabelValue, which gets its resolver from Koin because none is
 * passed here.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import webinar.analytics.WebinarLabels
import web.promo.mvi.WebinarData

/**
 * Webinar info card. Shows company / expert / class size followed by the
 * description, in a vertically scrollable column.
 */
@Composable
public fun DataCard(
    data: WebinarData,
) {
    val theme = resolveTheme(MaterialTheme.colors)
    // Background comes before padding, so the colour also fills the 16dp side insets; padding
    // comes after verticalScroll, so it lies inside the scrolled content.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(theme.backgroundColor.secondary)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(8.dp))
        LabelValue(label = WebinarLabels.hostedBy, value = data.companyName)
        LabelValue(label = WebinarLabels.expert, value = data.expertName)
        LabelValue(label = WebinarLabels.classSize, value = data.registeredUsers)
        // A 15dp gap separates the label rows from the description text.
        Spacer(Modifier.height(15.dp))
        Text(
            text = data.description,
            color = theme.textColor.primary,
            style = AppTypography.B14Med.style,
        )
    }
}
