/*
 * Binds the xpulldown_recyclerview_layout tree, rooted at a WindowView, whose only bound child is
 * an included layout exposed as a nested RecyclerViewIncludeBinding. Inflation goes through the
 * three-argument inflate, which inflates without attaching, attaches on request and calls bind.
 * bind finds the include by id, hands it to RecyclerViewIncludeBinding.bind and wraps the result
 * together with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class XPullDownRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final WindowView rootView;

    /**
     * Built from the child view with id xPullDown_include, not from rootView itself.
     */
    @NonNull
    public final RecyclerViewIncludeBinding pullDownInclude;

    private XPullDownRecyclerviewBinding(@NonNull WindowView rootView,
                                         @NonNull RecyclerViewIncludeBinding pullDownInclude) {
        this.rootView = rootView;
        this.pullDownInclude = pullDownInclude;
    }

    @Override
    @NonNull
    public WindowView getRoot() {
        return rootView;
    }

    @NonNull
    public static XPullDownRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XPullDownRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout parameters only; a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.xpulldown_recyclerview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XPullDownRecyclerviewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.xPullDown_include;
            View xPullDownInclude = ViewBindings.findChildViewById(rootView, id);
            if (xPullDownInclude == null) {
                break missingId;
            }
            // The included view is bound in a second step by RecyclerViewIncludeBinding.bind, so
            // this binding holds that nested binding rather than the include's view itself.
            RecyclerViewIncludeBinding binding_xPullDownInclude = RecyclerViewIncludeBinding.bind(xPullDownInclude);

            return new XPullDownRecyclerviewBinding((WindowView) rootView, binding_xPullDownInclude);
        }
        // Only the include's own id is checked in this method, so this message can only name
        // R.id.xPullDown_include.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
