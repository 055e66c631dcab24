package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter: the number of pages, one title view per
 * page and the indicator, made when the navigator is attached to its MagicIndicator.
 */
public abstract class CommonNavigatorAdapter {
    /**
     * Unlike the library's adapter, no data-set observers or notifyDataSetChanged.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
