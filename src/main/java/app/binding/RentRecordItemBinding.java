/*
 * Binds a rent record item layout, rooted in a CardView, to ten typed child views: one
 * LinearLayout and nine TextViews. inflate builds the item and hands its root to bind. bind
 * resolves the ten ids one after another in alphabetical order and throws a NullPointerException
 * naming the first id it cannot find, so a partly built binding is never returned. The resulting
 * object keeps the views in public final fields for callers to fill, and getRoot returns the
 * CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class RentRecordItemBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final TextView lookContract;

    @NonNull
    public final TextView rentTv;

    @NonNull
    public final TextView tenancyTv;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView typeTv;

    /**
     * zhouqiLayout is the only child that is not a TextView. If a view of another type sits under
     * that id, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout zhouqiLayout;

    @NonNull
    public final TextView zhouqiText;

    @NonNull
    public final TextView zhouqiTv;

    @NonNull
    public final TextView zujinText;

    @NonNull
    public final TextView zuqiText;

    /**
     * Private so that instances come only from bind, which ensures every argument was found and is
     * non-null before it arrives here.
     */
    private RentRecordItemBinding(
            @NonNull CardView root,
            @NonNull TextView lookContract,
            @NonNull TextView rentTv,
            @NonNull TextView tenancyTv,
            @NonNull TextView typeText,
            @NonNull TextView typeTv,
            @NonNull LinearLayout zhouqiLayout,
            @NonNull TextView zhouqiText,
            @NonNull TextView zhouqiTv,
            @NonNull TextView zujinText,
            @NonNull TextView zuqiText) {
        this.root = root;
        this.lookContract = lookContract;
        this.rentTv = rentTv;
        this.tenancyTv = tenancyTv;
        this.typeText = typeText;
        this.typeTv = typeTv;
        this.zhouqiLayout = zhouqiLayout;
        this.zhouqiText = zhouqiText;
        this.zhouqiTv = zhouqiTv;
        this.zujinText = zujinText;
        this.zuqiText = zuqiText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static RentRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RentRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the CardView root is returned rather than parent. parent still
        // shapes the layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.rent_record_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RentRecordItemBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup, so missingId reports the id that just failed.
        // For example, a layout missing tenancy_tv throws after look_contract and rent_tv were
        // found, and none of the later ids are checked.
        int id = R.id.look_contract;
        TextView lookContract = ViewBindings.findChildViewById(rootView, id);
        if (lookContract == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rent_tv;
        TextView rentTv = ViewBindings.findChildViewById(rootView, id);
        if (rentTv == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tenancy_tv;
        TextView tenancyTv = ViewBindings.findChildViewById(rootView, id);
        if (tenancyTv == null) {
            throw missingId(rootView, id);
        }

        id = R.id.type_text;
        TextView typeText = ViewBindings.findChildViewById(rootView, id);
        if (typeText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.type_tv;
        TextView typeTv = ViewBindings.findChildViewById(rootView, id);
        if (typeTv == null) {
            throw missingId(rootView, id);
        }

        id = R.id.zhouqi_layout;
        LinearLayout zhouqiLayout = ViewBindings.findChildViewById(rootView, id);
        if (zhouqiLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.zhouqi_text;
        TextView zhouqiText = ViewBindings.findChildViewById(rootView, id);
        if (zhouqiText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.zhouqi_tv;
        TextView zhouqiTv = ViewBindings.findChildViewById(rootView, id);
        if (zhouqiTv == null) {
            throw missingId(rootView, id);
        }

        id = R.id.zujin_text;
        TextView zujinText = ViewBindings.findChildViewById(rootView, id);
        if (zujinText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.zuqi_text;
        TextView zuqiText = ViewBindings.findChildViewById(rootView, id);
        if (zuqiText == null) {
            throw missingId(rootView, id);
        }

        // The cast requires the root to be a CardView. The ten children follow the constructor's
        // parameter order and must stay in step with it: nine share the TextView type, so a
        // swapped pair would still compile but bind each field to the wrong view.
        return new RentRecordItemBinding(
                (CardView) rootView,
                lookContract,
                rentTv,
                tenancyTv,
                typeText,
                typeTv,
                zhouqiLayout,
                zhouqiText,
                zhouqiTv,
                zujinText,
                zuqiText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName turns the int id into its readable package:type/entry name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
