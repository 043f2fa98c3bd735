// Stand-in for MPAndroidChart 2.x Easing: the easing option names.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {Linear, EaseInOutQuad}
}
