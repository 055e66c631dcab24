/*
 * Wraps the bind_phone_layout view tree, whose root is a WindowView, and exposes its agreement
 * text and image, the phone and code inputs, the get-code text and the enter button as typed
 * fields. The one-argument inflate delegates to the three-argument form with no parent, which
 * inflates, optionally attaches and passes the root to bind. bind looks the six children up in a
 * fixed order and either builds the binding from all of them or throws for the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class BindPhoneBinding implements ViewBinding {
    @NonNull
    private final WindowView rootView;

    @NonNull
    public final TextView aboutAgreementTv;

    @NonNull
    public final ImageView agreementImage;

    @NonNull
    public final EditText registerCodeEdit;

    @NonNull
    public final Button registerEnterBtn;

    @NonNull
    public final TextView registerGetCodeTv;

    @NonNull
    public final EditText registerPhoneEdit;

    private BindPhoneBinding(@NonNull WindowView rootView, @NonNull TextView aboutAgreementTv,
                             @NonNull ImageView agreementImage, @NonNull EditText registerCodeEdit,
                             @NonNull Button registerEnterBtn, @NonNull TextView registerGetCodeTv,
                             @NonNull EditText registerPhoneEdit) {
        this.rootView = rootView;
        this.aboutAgreementTv = aboutAgreementTv;
        this.agreementImage = agreementImage;
        this.registerCodeEdit = registerCodeEdit;
        this.registerEnterBtn = registerEnterBtn;
        this.registerGetCodeTv = registerGetCodeTv;
        this.registerPhoneEdit = registerPhoneEdit;
    }

    @Override
    @NonNull
    public WindowView getRoot() {
        return rootView;
    }

    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater resolve the root's layout
        // parameters against parent while leaving attachment to the step below; attachToParent set
        // to true requires a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.bind_phone_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindPhoneBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.about_agreement_tv;
            TextView aboutAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (aboutAgreementTv == null) {
                break missingId;
            }

            id = R.id.agreement_image;
            ImageView agreementImage = ViewBindings.findChildViewById(rootView, id);
            if (agreementImage == null) {
                break missingId;
            }

            id = R.id.register_code_edit;
            EditText registerCodeEdit = ViewBindings.findChildViewById(rootView, id);
            if (registerCodeEdit == null) {
                break missingId;
            }

            id = R.id.register_enterBtn;
            Button registerEnterBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerEnterBtn == null) {
                break missingId;
            }

            id = R.id.register_get_code_tv;
            TextView registerGetCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (registerGetCodeTv == null) {
                break missingId;
            }

            id = R.id.register_phone_edit;
            EditText registerPhoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneEdit == null) {
                break missingId;
            }

            // The cast requires the bound root to be a WindowView; any other root type fails here
            // with a ClassCastException, after all six lookups have already succeeded.
            return new BindPhoneBinding((WindowView) rootView, aboutAgreementTv, agreementImage,
                    registerCodeEdit, registerEnterBtn, registerGetCodeTv, registerPhoneEdit);
        }
        // For example, if every view but the phone field is found, id still holds
        // R.id.register_phone_edit when the block is left, so the message carries that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
