/*
 * Renders a string with star-delimited bold, italic and bold-italic markup, and replaces and
 * styles placeholder keys from a map of TextValue entries. parseMarkdown hides escaped stars and
 * strips the three markup levels in turn, keeping each level's regex matches. It then substitutes
 * each key and records the character range of every inserted value. buildAnnotated appends the
 * final plain text and turns every kept match and recorded range into a span over it, and
 * MarkdownText hands that result to Text.
 */
package app.ui.text

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// only bold, italic

@Composable
fun MarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = { },
    style: TextStyle = LocalTextStyle.current,
    args: Map<String, TextValue> = mapOf()
) {
    // remember is keyed on text, style and args, so the parse reruns whenever any of them changes.
    val annotated = remember(text, style, args) {
        mutableStateOf(
            parseMarkdown(
                text = text,
                textStyle = style,
                args = args
            )
        )
    }

    Text(
        text = annotated.value,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style
    )
}


/**
 * Match content excludes stars, so a marker pair never spans another marker; escaped stars are
 * hidden beforehand so they can still appear inside styled text.
 */
private val BoldItalicRegex = """(\*){3}([^*]+)(\*){3}""".toRegex()

private val BoldRegex = """(\*){2}([^*]+)(\*){2}""".toRegex()

private val ItalicRegex = """(\*)([^*]+)(\*)""".toRegex()

private fun parseMarkdown(text: String, textStyle: TextStyle, args: Map<String, TextValue> = mapOf()): AnnotatedString{
    // Swaps each backslash-escaped star for a placeholder so the three patterns below cannot treat
    // it as markup; it becomes a plain star again once stripping is done.
    var parsingText = text.replace("\\*", "_ASTERISK_")

    // Lazy sequence over the text as it stands before these markers are removed; buildAnnotated
    // iterates it later to decide what to style.
    val boldItalicResult = BoldItalicRegex.findAll(parsingText)
    // Triple markers go first so "***x***" is stripped as one unit rather than being split by the
    // two- and one-star patterns; each match is replaced everywhere its exact text appears.
    BoldItalicRegex.findAll(parsingText).forEach {
        parsingText = parsingText.replace(it.value, it.value.replace("***", ""))
    }

    val boldResult = BoldRegex.findAll(parsingText)
    BoldRegex.findAll(parsingText).forEach {
        parsingText = parsingText.replace(it.value, it.value.replace("**", ""))
    }

    // Only single-star pairs remain after the earlier passes, e.g. "a *b* c" becomes "a b c".
    val italicResult = ItalicRegex.findAll(parsingText)
    ItalicRegex.findAll(parsingText).forEach {
        parsingText = parsingText.replace(it.value, it.value.replace("*", ""))
    }

    // Escaped stars return as literal stars only now, after all markup is gone.
    parsingText = parsingText.replace("_ASTERISK_", "*")

    // Each entry holds start and end offsets into the text as it will read after every key is
    // replaced, plus the color and style for that range.
    val builderVariablesToStyle = mutableListOf<TextValueMatcher>()
    args.entries.forEach {
        val key = it.key
        // A null text keeps the key itself in the output, still styled with the entry's color and
        // style.
        val newValue = it.value.text ?: it.key
        // Offsets are taken before this key is replaced and corrected by shift below; indicesOf
        // steps one character at a time, so overlapping hits are included.
        val indices = parsingText.indicesOf(key)
        val shift = newValue.length - key.length
        for (i in builderVariablesToStyle.indices) {
            val m = builderVariablesToStyle[i]
            // A range recorded for an earlier key moves by shift once for each occurrence of this
            // key that starts before it.
            val moved = indices.count { index -> index < m.firstIndex } * shift
            builderVariablesToStyle[i] = TextValueMatcher(
                firstIndex = m.firstIndex + moved,
                lastIndex = m.lastIndex + moved,
                color = m.color,
                style = m.style
            )
        }
        // The n-th occurrence sits after n earlier replacements, each growing the text by shift:
        // "{n} and {n}" with value "Alice" gives shift 2, indices 0 and 8, ranges 0..5 and 10..15
        // in "Alice and Alice".
        indices.forEachIndexed { n, index ->
            builderVariablesToStyle.add(
                TextValueMatcher(
                    firstIndex = index + n * shift,
                    lastIndex = index + n * shift + newValue.length,
                    color = it.value.color,
                    style = it.value.style
                )
            )
        }
        parsingText = parsingText.replace(key, newValue)
    }

    return buildAnnotated(
        text = parsingText,
        resultBoldItalic = boldItalicResult,
        resultBold = boldResult,
        resultItalic = italicResult,
        textStyle = textStyle,
        resultVariableStyles = builderVariablesToStyle,
        args = args
    )
}

/**
 * Each markup match is rebuilt into the visible string it became, located by its first occurrence
 * in text and styled over that length; placeholder ranges use their stored offsets.
 */
private fun buildAnnotated(
    text: String,
    resultBoldItalic: Sequence<MatchResult>,
    resultBold: Sequence<MatchResult>,
    resultItalic: Sequence<MatchResult>,
    resultVariableStyles: List<TextValueMatcher>,
    textStyle: TextStyle,
    args: Map<String, TextValue> = mapOf()
): AnnotatedString{
    return buildAnnotatedString {
        append(text)
        resultBoldItalic.forEach {
            // Drops the markers, restores escaped stars and applies every key substitution, so the
            // string matches what parseMarkdown left in text.
            var replaceText = it.value.replace("***", "").replace("_ASTERISK_", "*")
            args.forEach { (s1, s2) ->
                replaceText = replaceText.replace(s1, s2.text ?: s1)
            }
            val index = text.indexOf(replaceText)
            // The whole base style becomes the span, so its other span attributes are applied over
            // this range together with the bold weight and italic.
            addStyle(
                style = textStyle.copy(
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic
                ).toSpanStyle(),
                start = index,
                end = index + replaceText.length
            )
        }
        resultBold.forEach {
            var replaceText = it.value.replace("**", "").replace("_ASTERISK_", "*")
            args.forEach { (s1, s2) ->
                replaceText = replaceText.replace(s1, s2.text ?: s1)
            }
            val index = text.indexOf(replaceText)
            addStyle(
                style = textStyle.copy(
                    fontWeight = FontWeight.Bold
                ).toSpanStyle(),
                start = index,
                end = index + replaceText.length
            )
        }

        resultItalic.forEach {
            var replaceText = it.value.replace("*", "").replace("_ASTERISK_", "*")
            args.forEach { (s1, s2) ->
                replaceText = replaceText.replace(s1, s2.text ?: s1)
            }
            val index = text.indexOf(replaceText)
            addStyle(
                style = textStyle.copy(
                    fontStyle = FontStyle.Italic
                ).toSpanStyle(),
                start = index,
                end = index + replaceText.length
            )
        }

        // Added after the markup spans; uses the entry's own style, or the base style when it has
        // none, with its color overriding when set.
        resultVariableStyles.forEach {
            val baseStyle = it.style ?: textStyle
            val newStyle = it.color?.let { color -> baseStyle.copy(color = color) } ?: baseStyle
            addStyle(
                style = newStyle.toSpanStyle(),
                start = it.firstIndex,
                end = it.lastIndex
            )
        }
    }
}

/**
 * Collects the start of every occurrence, resuming one character past each hit, so searching "aaa"
 * for "aa" gives 0 and 1; indexOf treats the initial -1 as 0.
 */
private fun String.indicesOf(subString: String): List<Int>{
    val indices = mutableListOf<Int>()
    var from = -1
    while (indexOf(subString, from) != -1){
        val index = indexOf(subString, from)
        from = index + 1
        indices.add(index)
    }
    return indices
}
