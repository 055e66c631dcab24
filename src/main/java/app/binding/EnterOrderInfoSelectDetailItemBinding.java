/*
 * Gives typed access to the title and info text views of
 * enter_order_info_select_detail_item_layout, whose root is a LinearLayout. Both inflate overloads
 * end in bind, which resolves the two ids in order and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class EnterOrderInfoSelectDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final TextView infoTv;

    private EnterOrderInfoSelectDetailItemBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView infoTitle,
                                                  @NonNull TextView infoTv) {
        this.rootView = rootView;
        this.infoTitle = infoTitle;
        this.infoTv = infoTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterOrderInfoSelectDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterOrderInfoSelectDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout parameters here; the root joins it through addView
        // below and only when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.enter_order_info_select_detail_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterOrderInfoSelectDetailItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.info_title;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.info_tv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            // bind accepts any View, but this cast means the root must be a LinearLayout or a
            // ClassCastException is thrown.
            return new EnterOrderInfoSelectDetailItemBinding((LinearLayout) rootView, infoTitle,
                    infoTv);
        }
        // If info_title is found but info_tv is not, id was last set to R.id.info_tv, so the
        // exception names that id rather than the title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
