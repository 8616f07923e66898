/*
 * Holds a composable lambda that hands its string to IconRowContent.
 */
package app.glossary.compose

import androidx.compose.runtime.Composable

/**
 * 对话框内容 lambda：忽略文本参数，只在底部居中显示图标。
 */
public object DialogContents {

    public val content: @Composable (author: String) -> Unit =
        { IconRowContent(it) }
}
