/*
 * Holds one mutable int, which stays zero until setValue overwrites it with any value.
 */
package values;

import model.IntAccessor;

public class ValueBox implements IntAccessor {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
