/*
 * Binds rent_record_layout, a WindowView root holding a MagicIndicator and a ViewPager, so callers
 * get both as typed fields after one inflate or bind call. bind resolves the indicator under
 * m_tablayout first and the pager second. It throws naming whichever one is found absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RentRecordBinding implements ViewBinding {
  @NonNull
  private final WindowView rootView;

  /**
   * Looked up under id m_tablayout, not under a name matching this field.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager rentRecordPager;

  private RentRecordBinding(@NonNull WindowView rootView, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager rentRecordPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rentRecordPager = rentRecordPager;
  }

  @Override
  @NonNull
  public WindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate returning the WindowView root; attaching afterwards through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.rent_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // If m_tablayout resolves but rent_record_vp does not, id is R.id.rent_record_vp at the break,
    // and the message names it.
    missingId: {
      id = R.id.m_tablayout;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rent_record_vp;
      ViewPager rentRecordPager = ViewBindings.findChildViewById(rootView, id);
      if (rentRecordPager == null) {
        break missingId;
      }

      // The cast requires the root to be a WindowView; any other root type throws
      // ClassCastException.
      return new RentRecordBinding((WindowView) rootView, magicIndicator, rentRecordPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
