/*
 * Holds typed references to the add and subtract image views and the number text view of
 * add_minus_layout. inflate adds the layout's views straight into the given parent and then binds
 * that parent, so the parent itself is the root that getRoot returns. bind resolves the three
 * child ids in a fixed order and fails at the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class AddMinusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView b2bAdd;

    @NonNull
    public final ImageView b2bSubtract;

    @NonNull
    public final TextView spNumber;

    private AddMinusBinding(@NonNull View rootView, @NonNull ImageView b2bAdd,
                            @NonNull ImageView b2bSubtract, @NonNull TextView spNumber) {
        this.rootView = rootView;
        this.b2bAdd = b2bAdd;
        this.b2bSubtract = b2bSubtract;
        this.spNumber = spNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddMinusBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required because the views are added into it and it is then bound as the
        // root, so a null parent fails here with the message "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent,
        // which is why bind is given parent rather than a separate root view.
        inflater.inflate(R.layout.add_minus_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static AddMinusBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.b2b_add;
            ImageView b2bAdd = ViewBindings.findChildViewById(rootView, id);
            if (b2bAdd == null) {
                break missingId;
            }

            id = R.id.b2b_subtract;
            ImageView b2bSubtract = ViewBindings.findChildViewById(rootView, id);
            if (b2bSubtract == null) {
                break missingId;
            }

            id = R.id.sp_number;
            TextView spNumber = ViewBindings.findChildViewById(rootView, id);
            if (spNumber == null) {
                break missingId;
            }

            return new AddMinusBinding(rootView, b2bAdd, b2bSubtract, spNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
