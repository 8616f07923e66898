/*
 * One settings row; only key, title and isSetting must be passed, and the rest have defaults.
 */
package ui.settings

data class SettingsListItem(
   val key: Int,
   val title: String,
   val summary: String = "",
   val isSetting: Boolean,
   val switchState : Boolean = false,
   val prefType : Int = 0,
   val selectorForAutomation: String = ""
   )
