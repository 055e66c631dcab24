package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Stand-in for DiscreteScrollView's DiscreteScrollItemTransformer: changes an item by how far it
 * is from the middle (0 in the middle, -1 or 1 one item away, clamped there).
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
