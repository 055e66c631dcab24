package i0;

import android.content.Context;
import android.view.View;

/**
 * The banner's page holder (named so by the holders in widget/banner): ConvenientBanner makes one
 * holder per page, asks it for the page's view once, then has it show that page's data.
 */
public interface b_2<T> {

    /**
     * Creates the page's view.
     */
    View b(Context context);

    /**
     * Shows data, the item at position of the banner's list, in the view made by b.
     */
    void a(Context context, int position, T data);
}
