/*
 * Wraps the splash_last_view layout, a FrameLayout root containing a background FrameLayout plus
 * enter and logo image views. The short inflate forwards with no parent and no attachment; the
 * long one inflates, adds the root to parent when attachToParent is true, and binds it. bind
 * resolves the three ids in the order background, enter, logo and throws naming the first one not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;

public final class SplashLastBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A nested FrameLayout child found by id, distinct from rootView even though both have the
     * same type.
     */
    @NonNull
    public final FrameLayout splashLastBg;

    @NonNull
    public final ImageView splashLastEnter;

    @NonNull
    public final ImageView splashLastLogo;

    private SplashLastBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout splashLastBg,
                              @NonNull ImageView splashLastEnter, @NonNull ImageView splashLastLogo) {
        this.rootView = rootView;
        this.splashLastBg = splashLastBg;
        this.splashLastEnter = splashLastEnter;
        this.splashLastLogo = splashLastLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashLastBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes only layout parameters at this point; adding the root to it is left
        // to the attachToParent check, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.splash_last_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashLastBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.splash_last_bg;
            FrameLayout splashLastBg = ViewBindings.findChildViewById(rootView, id);
            if (splashLastBg == null) {
                break missingId;
            }

            id = R.id.splash_last_enter;
            ImageView splashLastEnter = ViewBindings.findChildViewById(rootView, id);
            if (splashLastEnter == null) {
                break missingId;
            }

            id = R.id.splash_last_logo;
            ImageView splashLastLogo = ViewBindings.findChildViewById(rootView, id);
            if (splashLastLogo == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout for this cast; otherwise a ClassCastException
            // follows the three successful lookups.
            return new SplashLastBinding((FrameLayout) rootView, splashLastBg, splashLastEnter,
                    splashLastLogo);
        }
        // For example, a tree with the background and logo but no enter view stops at the second
        // step, so the message names R.id.splash_last_enter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
