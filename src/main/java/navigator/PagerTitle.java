package navigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A title a NavigatorAdapter hands to the navigator (a MagicIndicator IPagerTitleView).
 */
public interface PagerTitle extends IPagerTitleView {
}
