/*
 * Gathers the generated R.styleable entries for TextViewExtended under short names, so callers can
 * read its custom attributes without naming R directly.
 */
package styles;

import com.quaterex.investing.R;

/** The styled attributes a TextViewExtended reads (declare-styleable TextViewExtended) and their indexes. */
public final class TextViewStyleable {

    /**
     * The array goes to obtainStyledAttributes; the other fields index into the TypedArray it
     * returns.
     */
    public static final int[] attrs = R.styleable.TextViewExtended;
    public static final int dictionaryTextAttr = R.styleable.TextViewExtended_dictionary_text;
    public static final int dictionaryBulletAttr = R.styleable.TextViewExtended_dictionary_bullet;
    public static final int textKeyAttr = R.styleable.TextViewExtended_text_key;
    public static final int showRtlAttr = R.styleable.TextViewExtended_show_rtl;
    public static final int fontAttr = R.styleable.TextViewExtended_font_text;
    public static final int quotesAttr = R.styleable.TextViewExtended_quotes;

    private TextViewStyleable() {
    }
}
