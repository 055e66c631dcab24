/*
 * Binds the look-result layout, whose root is a WindowView, to typed fields for its bottom layout,
 * the like text, the result text and the result RecyclerView. inflate builds the tree and passes
 * the root to bind. bind looks up each required child id in turn and throws a NullPointerException
 * naming the first one it cannot find. The binding is constructed only once all four children are
 * present, so callers never get a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class LookResultBinding implements ViewBinding {
    @NonNull
    private final WindowView root;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView likeTv;

    @NonNull
    public final TextView resultContent;

    @NonNull
    public final RecyclerView resultRv;

    private LookResultBinding(
            @NonNull WindowView root,
            @NonNull LinearLayout bottomLayout,
            @NonNull TextView likeTv,
            @NonNull TextView resultContent,
            @NonNull RecyclerView resultRv) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.likeTv = likeTv;
        this.resultContent = resultContent;
        this.resultRv = resultRv;
    }

    @Override
    @NonNull
    public WindowView getRoot() {
        return root;
    }

    @NonNull
    public static LookResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LookResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the WindowView root rather than parent. When
        // attachToParent is true, parent must be non-null, and the root is added to it afterwards.
        View root = inflater.inflate(R.layout.look_result_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LookResultBinding bind(@NonNull View rootView) {
        // Lookups run in field order. For example, a layout lacking both like_tv and result_rv
        // reports like_tv, because it is checked first and stops the method.
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.like_tv;
        TextView likeTv = ViewBindings.findChildViewById(rootView, id);
        if (likeTv == null) {
            throw missingId(rootView, id);
        }

        id = R.id.result_content;
        TextView resultContent = ViewBindings.findChildViewById(rootView, id);
        if (resultContent == null) {
            throw missingId(rootView, id);
        }

        id = R.id.result_rv;
        RecyclerView resultRv = ViewBindings.findChildViewById(rootView, id);
        if (resultRv == null) {
            throw missingId(rootView, id);
        }

        // The root must be a WindowView, or this cast throws ClassCastException even though every
        // child was found.
        return new LookResultBinding((WindowView) rootView, bottomLayout, likeTv, resultContent, resultRv);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
