/*
 * Lays out the article header in a padded column: the title, a small gap, a date or byline line,
 * another gap and a divider.
 */
package app.content.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.article.event.NewsArticle

@Composable
fun ArticleContent(
    model: NewsArticle,
    ) {

    Column(
        modifier = Modifier
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ArticleTitle(model.title)
        Spacer(modifier = Modifier.height(5.dp))
        // Pro articles show only the date, while all others show the provider together with the
        // date.
        if(model.isPro) {
            DateHeader(model.date)
        } else {
            ShowByLine(model.provider, model.date)
        }

        // The gap and divider separate the header from whatever the caller places below it.
        Spacer(modifier = Modifier.height(8.dp))
        Divider()

    }
}
