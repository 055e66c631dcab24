/*
 * Holds the check image and name text of nationality_item_layout, whose root is a RelativeLayout.
 * Inflation goes through the three-argument inflate, which inflates without attaching, adds the
 * root to parent if asked and binds it; bind finds check, then name, and throws for the first
 * absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class NationalityItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView check;

    @NonNull
    public final TextView name;

    private NationalityItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
                                   @NonNull TextView name) {
        this.rootView = rootView;
        this.check = check;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NationalityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NationalityItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent passed here lends layout parameters only; attachToParent true also calls
        // addView on it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.nationality_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NationalityItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; a different root type fails only after both
            // children were found.
            return new NationalityItemBinding((RelativeLayout) rootView, check, name);
        }
        // Because check is looked up first, a tree missing both views reports R.id.check, never
        // R.id.name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
