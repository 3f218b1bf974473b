package com.github.lzyzsd.randomcolor;

/**
 * Stand-in for the RandomColor library (not served by any registry). The code only constructs
 * one, so the stand-in is that constructor alone.
 */
public class RandomColor {

    public RandomColor() {
    }
}
