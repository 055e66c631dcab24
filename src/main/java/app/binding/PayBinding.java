/*
 * Binds the pay layout, rooted in a WindowView, to typed fields for the alipay and wxpay layouts,
 * the wxpay item and the total money text. inflate creates the tree and passes its root to bind.
 * bind resolves each required id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. The found views are held in final fields, so they stay the
 * same for the lifetime of the binding.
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
import com.velmenix.bonny.widget.WindowView;

public final class PayBinding implements ViewBinding {
    @NonNull
    private final WindowView root;

    @NonNull
    public final LinearLayout alipayLayout;

    @NonNull
    public final TextView totalMoney;

    @NonNull
    public final View wxpayItem;

    @NonNull
    public final LinearLayout wxpayLayout;

    private PayBinding(
            @NonNull WindowView root,
            @NonNull LinearLayout alipayLayout,
            @NonNull TextView totalMoney,
            @NonNull View wxpayItem,
            @NonNull LinearLayout wxpayLayout) {
        this.root = root;
        this.alipayLayout = alipayLayout;
        this.totalMoney = totalMoney;
        this.wxpayItem = wxpayItem;
        this.wxpayLayout = wxpayLayout;
    }

    @Override
    @NonNull
    public WindowView getRoot() {
        return root;
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the WindowView root itself, which bind
        // casts. The addView below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pay_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayBinding bind(@NonNull View rootView) {
        int id = R.id.alipay_layout;
        LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
        if (alipayLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.total_money;
        TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
        if (totalMoney == null) {
            throw missingId(rootView, id);
        }

        id = R.id.wxpay_item;
        // wxpayItem is bound as a plain View, so callers get no narrower type for it and must cast
        // it themselves if they need one.
        View wxpayItem = ViewBindings.findChildViewById(rootView, id);
        if (wxpayItem == null) {
            throw missingId(rootView, id);
        }

        id = R.id.wxpay_layout;
        LinearLayout wxpayLayout = ViewBindings.findChildViewById(rootView, id);
        if (wxpayLayout == null) {
            throw missingId(rootView, id);
        }

        // A root that is not a WindowView makes this cast throw ClassCastException after all four
        // lookups have succeeded.
        return new PayBinding((WindowView) rootView, alipayLayout, totalMoney, wxpayItem, wxpayLayout);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        // The message carries the resource name rather than the numeric id.
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
