/*
 * Adds two mutable ints, first and second, to whatever BaseValues provides. Both start at zero,
 * and each setter simply replaces its own field.
 */
package values;

import model.IntAccessor;

public class ValuePair extends BaseValues implements IntAccessor {
    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }

    public void setFirst(int a) {
        this.first = a;
    }

    public void setSecond(int b) {
        this.second = b;
    }

    private int first;
    private int second;
}
