/*
 * Binds the house_insure_act layout, rooted at a WindowView, to nine text view fields: paired
 * label and value views for company, date, money and other information, plus the look-voucher
 * text. The no-parent inflate delegates to the full form, which inflates without attaching, adds
 * the root to parent only on request and hands it to bind. bind checks the nine ids in
 * alphabetical field order and stops at the first one not found; the constructor runs only once
 * all nine were found, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public final class HouseInsureActBinding implements ViewBinding {
    @NonNull
    private final WindowView rootView;

    @NonNull
    public final TextView insureCompanyText;

    @NonNull
    public final TextView insureCompanyTv;

    @NonNull
    public final TextView insureDateText;

    @NonNull
    public final TextView insureDateTv;

    @NonNull
    public final TextView insureLookVoucher;

    @NonNull
    public final TextView insureMoneyText;

    @NonNull
    public final TextView insureMoneyTv;

    @NonNull
    public final TextView insureOtherInfoText;

    @NonNull
    public final TextView insureOtherInfoTv;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private HouseInsureActBinding(@NonNull WindowView rootView,
                                  @NonNull TextView insureCompanyText,
                                  @NonNull TextView insureCompanyTv,
                                  @NonNull TextView insureDateText,
                                  @NonNull TextView insureDateTv,
                                  @NonNull TextView insureLookVoucher,
                                  @NonNull TextView insureMoneyText,
                                  @NonNull TextView insureMoneyTv,
                                  @NonNull TextView insureOtherInfoText,
                                  @NonNull TextView insureOtherInfoTv) {
        this.rootView = rootView;
        this.insureCompanyText = insureCompanyText;
        this.insureCompanyTv = insureCompanyTv;
        this.insureDateText = insureDateText;
        this.insureDateTv = insureDateTv;
        this.insureLookVoucher = insureLookVoucher;
        this.insureMoneyText = insureMoneyText;
        this.insureMoneyTv = insureMoneyTv;
        this.insureOtherInfoText = insureOtherInfoText;
        this.insureOtherInfoTv = insureOtherInfoTv;
    }

    @Override
    @NonNull
    public WindowView getRoot() {
        return rootView;
    }

    @NonNull
    public static HouseInsureActBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is inflated with no parent and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HouseInsureActBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false takes layout parameters from parent without
        // attaching; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.house_insure_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HouseInsureActBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        // Each step stores the id it is about to look up before the lookup, so at a break id
        // always names the view that was not found.
        missingId: {
            id = R.id.insure_company_text;
            TextView insureCompanyText = ViewBindings.findChildViewById(rootView, id);
            if (insureCompanyText == null) {
                break missingId;
            }

            id = R.id.insure_company_tv;
            TextView insureCompanyTv = ViewBindings.findChildViewById(rootView, id);
            if (insureCompanyTv == null) {
                break missingId;
            }

            id = R.id.insure_date_text;
            TextView insureDateText = ViewBindings.findChildViewById(rootView, id);
            if (insureDateText == null) {
                break missingId;
            }

            id = R.id.insure_date_tv;
            TextView insureDateTv = ViewBindings.findChildViewById(rootView, id);
            if (insureDateTv == null) {
                break missingId;
            }

            id = R.id.insure_look_voucher;
            TextView insureLookVoucher = ViewBindings.findChildViewById(rootView, id);
            if (insureLookVoucher == null) {
                break missingId;
            }

            id = R.id.insure_money_text;
            TextView insureMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (insureMoneyText == null) {
                break missingId;
            }

            id = R.id.insure_money_tv;
            TextView insureMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (insureMoneyTv == null) {
                break missingId;
            }

            id = R.id.insure_other_info_text;
            TextView insureOtherInfoText = ViewBindings.findChildViewById(rootView, id);
            if (insureOtherInfoText == null) {
                break missingId;
            }

            id = R.id.insure_other_info_tv;
            TextView insureOtherInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (insureOtherInfoTv == null) {
                break missingId;
            }

            // The cast to WindowView comes last, after all nine lookups; a root of another type
            // passes the lookups and then fails with a ClassCastException.
            return new HouseInsureActBinding((WindowView) rootView, insureCompanyText,
                    insureCompanyTv, insureDateText, insureDateTv, insureLookVoucher,
                    insureMoneyText, insureMoneyTv, insureOtherInfoText, insureOtherInfoTv);
        }
        // For instance, if the first six views exist but insure_money_tv does not, the seventh
        // step breaks with id equal to R.id.insure_money_tv and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
