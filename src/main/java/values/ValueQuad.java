/*
 * Stores four mutable ints, first through fourth, on top of BaseValues, each starting at zero.
 * Each getter and setter touches only its own field, so setting one never changes another, and any
 * int, negative included, is kept as given.
 */
package values;

import model.IntAccessor;

public class ValueQuad extends BaseValues implements IntAccessor {
    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }

    public int getThird() {
        return this.third;
    }

    public int getFourth() {
        return this.fourth;
    }

    public void setFirst(int a) {
        this.first = a;
    }

    public void setSecond(int b) {
        this.second = b;
    }

    public void setThird(int c) {
        this.third = c;
    }

    public void setFourth(int d) {
        this.fourth = d;
    }

    private int first;
    private int second;
    private int third;
    private int fourth;
}
