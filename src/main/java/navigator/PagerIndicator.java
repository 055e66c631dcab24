package navigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * The indicator a NavigatorAdapter hands to the navigator (a MagicIndicator IPagerIndicator).
 */
public interface PagerIndicator extends IPagerIndicator {
}
