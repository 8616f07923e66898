package attrs;

import com.quaterex.investing.R;

/** The styled attributes a TextViewLite reads (declare-styleable TextViewLite) and their indexes. */
public final class TextViewLiteAttrs {

    public static final int[] TextViewLite = R.styleable.TextViewLite;
    public static final int TextViewLite_bold = R.styleable.TextViewLite_bold;
    public static final int TextViewLite_font = R.styleable.TextViewLite_font;

    private TextViewLiteAttrs() {
    }
}
