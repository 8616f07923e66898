/*
 * Stacks the article's title above its date, reading both from the given ArticleModel, inside 10
 * dp of padding on every side.
 */
package analysis.article.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analysis.article.ArticleModel

@Composable
fun AuthorInfo(
    model: ArticleModel,
) {

    Column(
        modifier = Modifier
            .padding(10.dp)
    ) {
        ArticleTitle(model.articleTitle)
        // The 5 dp spacer is the only gap between title and date, since the Column adds no
        // arrangement spacing.
        Spacer(modifier = Modifier.height(5.dp))
        ArticleDate(model.articleDate)
    }
}
