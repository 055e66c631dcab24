package span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * A span that leaves the text as it is.
 */
public class PlainSpan extends CharacterStyle {

    /**
     * Empty on purpose: the paint, and so the text, is left unchanged.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
