/*
 * Adds a third int, extra, to ValueDuo's first and second; all three start at zero.
 */
package values;

import model.IntAccessor;

public class ExtraValue extends ValueDuo implements IntAccessor {
    public int getExtra() {
        return this.extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    private int extra;
}
