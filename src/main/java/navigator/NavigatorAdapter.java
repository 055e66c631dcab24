package navigator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * A MagicIndicator navigator adapter whose titles and indicator are the app's PagerTitle and
 * PagerIndicator.
 */
public abstract class NavigatorAdapter extends CommonNavigatorAdapter {

    @Override
    public abstract PagerTitle getTitleView(Context context, int index);

    @Override
    public abstract PagerIndicator getIndicator(Context context);
}
