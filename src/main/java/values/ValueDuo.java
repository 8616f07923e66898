/*
 * Holds two independent mutable ints, first and second, both zero until set. The setters accept
 * any int and overwrite without checks. ExtraValue builds on this class.
 */
package values;

import model.IntAccessor;

public class ValueDuo implements IntAccessor {
    public int getSecond() {
        return this.second;
    }

    public int getFirst() {
        return this.first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    private int first;
    private int second;
}
