/*
 * Connects CFragmentMyHealth's savings and info-banner fields and its close button to views in the
 * fragment layout. The parent binding handles the views of the base fragment. unbind clears this
 * class's fields and click listener before calling the parent unbind, and a second call throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.users.BaseLazyResourceUsersFragment_ViewBinding;

public class CFragmentMyHealth_ViewBinding extends BaseLazyResourceUsersFragment_ViewBinding {
  private CFragmentMyHealth target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View imageCloseView;

  public CFragmentMyHealth_ViewBinding(final CFragmentMyHealth target, View source) {
    super(target, source);

    this.target = target;

    target.mLayoutSavings = Utils.findRequiredViewAsType(source, R.id.fragment_my_health_layout_spared, "field 'mLayoutSavings'", LinearLayout.class);
    target.mTextSavings = Utils.findRequiredViewAsType(source, R.id.fragment_my_health_text_spared_sum, "field 'mTextSavings'", TextView.class);
    target.mLayoutInfo = Utils.findRequiredView(source, R.id.fragment_my_health_layout_info, "field 'mLayoutInfo'");
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_my_health_image_close, "method 'hideInfo'");
    imageCloseView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so hideInfo runs
    // once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideInfo();
      }
    });
  }

  @Override
  public void unbind() {
    CFragmentMyHealth target = this.target;
    // A null target means unbind already ran, so a repeated call throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSavings = null;
    target.mTextSavings = null;
    target.mLayoutInfo = null;

    // The click listener is removed so the button no longer holds a reference to the fragment.
    imageCloseView.setOnClickListener(null);
    imageCloseView = null;

    super.unbind();
  }
}
