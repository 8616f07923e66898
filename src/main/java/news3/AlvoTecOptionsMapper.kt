/*
 * Builds one settings item per NewsTab value, in enum order, with titles from the category
 * provider. The stored tab is marked selected, and only BREAKING gets a pro badge.
 */
package news3

import app.alvotec.NewsTab
import app.alvotec.AlvoTecSettingsItem
import news.widget4.AlvoTecCategoryProvider

class AlvoTecOptionsMapper(private val alvoTecSettingsFactory: AlvoTecCategoryProvider) {
    fun buildOptions(storedWidgetType: NewsTab): List<AlvoTecSettingsItem> = NewsTab.values().map { type ->
        AlvoTecSettingsItem(
            type = type,
            title = alvoTecSettingsFactory.getCategoryTitle(type),
            isSelected = type == storedWidgetType,
            withProBadge = type == NewsTab.BREAKING
        )
    }
}
