package com.yarolegovich.discretescrollview;

/**
 * Stand-in for DiscreteScrollView's DSVOrientation: the direction its items go.
 */
public enum DSVOrientation {
    HORIZONTAL,
    VERTICAL
}
