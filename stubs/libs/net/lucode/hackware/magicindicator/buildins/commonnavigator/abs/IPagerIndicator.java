package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import model.PositionData;

/**
 * Stand-in for MagicIndicator's IPagerIndicator: what the navigator tells its indicator. The
 * position data of the titles is the app's model.PositionData, the type the app's own indicator
 * takes.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void setPositionData(List<PositionData> dataList);
}
