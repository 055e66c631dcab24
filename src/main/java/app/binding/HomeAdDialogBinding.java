/*
 * Binds the home ad dialog layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind finds the ad image and then the close image under that root, and stops with a
 * NullPointerException naming the first id it cannot find. Callers reach the two images through
 * the public final fields and get the LinearLayout root from getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class HomeAdDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final ImageView closeImage;

    private HomeAdDialogBinding(@NonNull LinearLayout root, @NonNull ImageView adImage, @NonNull ImageView closeImage) {
        this.root = root;
        this.adImage = adImage;
        this.closeImage = closeImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of parent, which
        // is the view bind needs. parent still supplies layout params, and it must be non-null
        // when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.home_ad_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdDialogBinding bind(@NonNull View rootView) {
        int id = R.id.adImg;
        ImageView adImage = ViewBindings.findChildViewById(rootView, id);
        if (adImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cloase_img;
        ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
        if (closeImage == null) {
            throw missingId(rootView, id);
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException even after both
        // images were found.
        return new HomeAdDialogBinding((LinearLayout) rootView, adImage, closeImage);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
