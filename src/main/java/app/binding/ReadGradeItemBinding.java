/*
 * Binds read_grade_item_layout: a LinearLayout root with a name TextView and a TagFlowLayout from
 * the com.zhy flowlayout library. bind requires both children, checking grade_name before
 * grade_taglayout. It throws a NullPointerException naming the first one not found.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ReadGradeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final TagFlowLayout gradeTaglayout;

  private ReadGradeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gradeName,
      @NonNull TagFlowLayout gradeTaglayout) {
    this.rootView = rootView;
    this.gradeName = gradeName;
    this.gradeTaglayout = gradeTaglayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.read_grade_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadGradeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grade_name;
      TextView gradeName = ViewBindings.findChildViewById(rootView, id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.grade_taglayout;
      TagFlowLayout gradeTaglayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaglayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new ReadGradeItemBinding((LinearLayout) rootView, gradeName, gradeTaglayout);
    }
    // If both children are absent, id still holds grade_name from the first failed check, so that
    // is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
