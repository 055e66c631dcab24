/*
 * Wraps the life_detail_bottom_layout view tree, a LinearLayout root holding one agreement text
 * view. Either inflate overload ends in bind, which finds that single child or throws naming its
 * id.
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

public final class LifeDetailBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreementTv;

    private LifeDetailBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv) {
        this.rootView = rootView;
        this.agreementTv = agreementTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LifeDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LifeDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent shapes the root's layout parameters only; attachment happens through
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.life_detail_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LifeDetailBottomBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.agreement_tv;
            TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
            if (agreementTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed, although bind itself
            // accepts any View.
            return new LifeDetailBottomBinding((LinearLayout) rootView, agreementTv);
        }
        // With a single lookup, the only id this message can report is R.id.agreement_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
