package net.lucode.hackware.magicindicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Stand-in for MagicIndicator's FragmentContainerHelper, for its position-data helper only.
 */
public class FragmentContainerHelper {

    /**
     * The position data of a title; before the first or after the last title, an imagined title
     * of the same width next to the nearest one.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        PositionData nearest = index < 0 ? positionDataList.get(0) : positionDataList.get(positionDataList.size() - 1);
        int steps = index < 0 ? index : index - positionDataList.size() + 1;
        int shift = steps * (nearest.right - nearest.left);
        PositionData result = new PositionData();
        result.left = nearest.left + shift;
        result.right = nearest.right + shift;
        result.contentLeft = nearest.contentLeft + shift;
        result.contentRight = nearest.contentRight + shift;
        return result;
    }
}
