/*
 * Multi-line edit text that changes the editor options it reports to the keyboard, so the keyboard
 * offers its action key instead of a plain newline key.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class MultiLineEditText extends EditText {

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {

        // Super fills outAttrs first, so the changes below override its choices.
        InputConnection conn = super.onCreateInputConnection(outAttrs);

        // The test is exact, so only DONE (6) matches; other actions such as GO (2) or NEXT
        // (5) are kept.
        int imeActions = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;
        if (imeActions == EditorInfo.IME_ACTION_DONE) {
            // XOR with the masked value clears exactly the action bits, and DONE is then set back.
            outAttrs.imeOptions ^= imeActions;
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }

        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            // A multi-line TextView normally sets this flag, which tells the keyboard to show a
            // newline key; clearing it lets the action key appear.
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }

        return conn;

    }

}
