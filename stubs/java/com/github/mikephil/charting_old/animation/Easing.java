// Stand-in for the old MPAndroidChart copy's Easing: the easing option the code names; the
// stand-in does not animate.
package com.github.mikephil.charting_old.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutSine
    }
}
