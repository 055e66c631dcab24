package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Stand-in for MagicIndicator's PositionData.
 * Where one title of a MagicIndicator navigator sits, in the navigator's coordinates: the title's
 * left and right edges, and those of its text (its content).
 */
public class PositionData {
    /**
     * Unlike the library's, no top or bottom edges.
     */
    public int left;
    public int right;
    public int contentLeft;
    public int contentRight;
}
