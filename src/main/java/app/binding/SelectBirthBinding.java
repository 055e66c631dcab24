/*
 * Exposes the cancel and enter text views and the year, month and day Wheel3dView pickers of
 * select_brith_layout, rooted at a LinearLayout. Both inflate overloads inflate without attaching,
 * add the root to parent only when attachToParent is true, and pass it to bind. bind looks the
 * five ids up in a fixed order and stops at the first missing one, so the constructor, called only
 * from there, never receives null.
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
import com.velmenix.bonny.widget.wheel.Wheel3dView;

public final class SelectBirthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final Wheel3dView day;

    @NonNull
    public final TextView enter;

    @NonNull
    public final Wheel3dView month;

    @NonNull
    public final Wheel3dView year;

    private SelectBirthBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                               @NonNull Wheel3dView day, @NonNull TextView enter,
                               @NonNull Wheel3dView month, @NonNull Wheel3dView year) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.day = day;
        this.enter = enter;
        this.month = month;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectBirthBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectBirthBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attachment follows below, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.select_brith_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectBirthBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        // The step order decides which id is reported when several are missing: a tree lacking
        // both day and year reports R.id.day, because day is checked second and year last.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.day;
            Wheel3dView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.enter;
            TextView enter = ViewBindings.findChildViewById(rootView, id);
            if (enter == null) {
                break missingId;
            }

            id = R.id.month;
            Wheel3dView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.year;
            Wheel3dView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root; any other root type passes all five lookups
            // and then throws a ClassCastException.
            return new SelectBirthBinding((LinearLayout) rootView, cancel, day, enter, month, year);
        }
        // getResourceName turns the stored numeric id into its resource name, so the failure names
        // the view's id instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
