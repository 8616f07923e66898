/*
 * A Paint whose alpha setter clamps values to 0 to 255 and whose locale setter does nothing; the
 * constructors can also install a PorterDuff transfer mode.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import util.MathUtil;

public class ClampedAlphaPaint extends Paint {

	public ClampedAlphaPaint() {
		super();
	}

	public ClampedAlphaPaint(PorterDuff.Mode mode) {
		setXfermode(new PorterDuffXfermode(mode));
	}

	public ClampedAlphaPaint(int flags) {
		super(flags);
	}

	public ClampedAlphaPaint(int flags, PorterDuff.Mode mode) {
		super(flags);
		setXfermode(new PorterDuffXfermode(mode));
	}

	@Override
	public void setTextLocales(@NonNull LocaleList locales) {
		// Intentionally ignored.
	}

	@Override
	public void setAlpha(int a) {
		// Below API 30, the clamped alpha is written into the top byte of the color. Example:
		// color 0x80FF0000 with a = 300 clamps to 255 and becomes 0xFFFF0000, with RGB kept.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			int color = getColor();
			int alpha = MathUtil.clamp(a, 0, 255);
			color = (color & 0x00ffffff) | (alpha << 24);
			setColor(color);
		}
		else {
			a = MathUtil.clamp(a, 0, 255);
			super.setAlpha(a);
		}
	}
}
