/*
 * Binds the question_psd_child_item_layout tree, a LinearLayout root with a name text view and a
 * value text view. The one-argument inflate forwards to the three-argument form with no parent and
 * no attachment; that form inflates, optionally adds the root to parent and calls bind. bind
 * resolves the name id before the value id and either returns a binding holding both or throws
 * naming the first one missing.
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

public final class QuestionPsdChildItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView questionChildItemName;

    @NonNull
    public final TextView questionChildItemValue;

    private QuestionPsdChildItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView questionChildItemName,
                                        @NonNull TextView questionChildItemValue) {
        this.rootView = rootView;
        this.questionChildItemName = questionChildItemName;
        this.questionChildItemValue = questionChildItemValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionPsdChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is created detached, with no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionPsdChildItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps attachment under this method's control; a
        // null parent together with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.question_psd_child_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionPsdChildItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.question_child_item_name;
            TextView questionChildItemName = ViewBindings.findChildViewById(rootView, id);
            if (questionChildItemName == null) {
                break missingId;
            }

            id = R.id.question_child_item_value;
            TextView questionChildItemValue = ViewBindings.findChildViewById(rootView, id);
            if (questionChildItemValue == null) {
                break missingId;
            }

            // bind takes any View, yet this cast limits it to LinearLayout roots.
            return new QuestionPsdChildItemBinding((LinearLayout) rootView, questionChildItemName,
                    questionChildItemValue);
        }
        // For example, a tree holding only the name view breaks at the second lookup, so the
        // message reports R.id.question_child_item_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
