package app.common;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.bean.CancelOrderItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reasons the order-cancel dialog offers. Each list ends with the "other" reason, whose title
 * is the order_reason_text string: the dialog asks for the user's own text when that one is
 * chosen. Every call makes new items, since the dialog marks the chosen one.
 */
public final class CancelReasons {

    private CancelReasons() {
    }

    public static List<CancelOrderItemBean> getNoServiceCancelReasons() {
        return reasons("I no longer need the service",
                "I ordered by mistake",
                "I want to change the order details",
                "The price is too high");
    }

    public static List<CancelOrderItemBean> getRepairCancelReasons() {
        return reasons("The problem has been fixed",
                "I have found someone else to do the repair",
                "The visit time does not suit me",
                "I ordered by mistake");
    }

    public static List<CancelOrderItemBean> getOtherArrangementCancelReasons() {
        return reasons("I have made other arrangements",
                "I no longer need the consultation",
                "I ordered by mistake");
    }

    /**
     * The list has one item per title plus the "other" reason, e.g. four titles give five items.
     */
    private static List<CancelOrderItemBean> reasons(String... titles) {
        List<CancelOrderItemBean> list = new ArrayList<>();
        for (String title : titles) {
            list.add(new CancelOrderItemBean(title));
        }
        // Read on each call, so the title follows the current app context and its locale. The app
        // context must already be set.
        list.add(new CancelOrderItemBean(BaseApplication.getAppContext().getString(R.string.order_reason_text)));
        return list;
    }
}
