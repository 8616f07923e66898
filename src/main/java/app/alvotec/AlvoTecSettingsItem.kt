/*
 * One settings row naming a NewsTab with its title, selection and pro badge.
 */
package app.alvotec

data class AlvoTecSettingsItem(
    val type: NewsTab,
    val title: String,
    val isSelected: Boolean,
    val withProBadge: Boolean
)
