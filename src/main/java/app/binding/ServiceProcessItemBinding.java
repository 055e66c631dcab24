/*
 * Binds a service process item layout, rooted in a LinearLayout, to its content and title
 * TextViews. inflate creates the item and passes the root to bind. bind looks up the content id
 * first and then the title id, throwing a NullPointerException that names the first one missing.
 * The two views are kept in public final fields, and getRoot returns the LinearLayout.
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

public final class ServiceProcessItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView serviceProcessItemContent;

    @NonNull
    public final TextView serviceProcessItemTitle;

    private ServiceProcessItemBinding(
            @NonNull LinearLayout root,
            @NonNull TextView serviceProcessItemContent,
            @NonNull TextView serviceProcessItemTitle) {
        this.root = root;
        this.serviceProcessItemContent = serviceProcessItemContent;
        this.serviceProcessItemTitle = serviceProcessItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ServiceProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the item's own LinearLayout for bind. parent must be
        // non-null when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.service_process_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceProcessItemBinding bind(@NonNull View rootView) {
        int id = R.id.service_process_item_content;
        TextView serviceProcessItemContent = ViewBindings.findChildViewById(rootView, id);
        if (serviceProcessItemContent == null) {
            throw missingId(rootView, id);
        }

        id = R.id.service_process_item_title;
        TextView serviceProcessItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (serviceProcessItemTitle == null) {
            throw missingId(rootView, id);
        }

        // Content comes before title here, matching the constructor. Both are TextViews, so
        // swapping them would still compile but put each field on the other's view. The root must
        // be a LinearLayout or the cast throws ClassCastException.
        return new ServiceProcessItemBinding((LinearLayout) rootView, serviceProcessItemContent, serviceProcessItemTitle);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // The message uses the resource name instead of the raw int id.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
