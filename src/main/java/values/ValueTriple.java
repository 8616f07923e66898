/*
 * Holds three mutable ints, first, second and third, each zero until its setter runs. Some fields
 * are declared before the methods and some after, which has no effect on their behaviour or
 * defaults.
 */
package values;

import model.IntAccessor;

public class ValueTriple implements IntAccessor {
    private int first;

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return this.third;
    }

    public int getFirst() {
        return this.first;
    }

    public void setSecond(int b) {
        this.second = b;
    }

    public void setThird(int c) {
        this.third = c;
    }

    public void setFirst(int a) {
        this.first = a;
    }

    private int second;
    private int third;
}
