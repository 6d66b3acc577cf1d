/*
 * Connects CFragmentAddGroup to its inflated layout. The constructor looks up each annotated view
 * by id and assigns it to the fragment's fields. It also hooks the continue button to createGroup.
 * unbind reverses this: it nulls the fields and removes the click listener, and it may be called
 * only once per binding.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

/**
 * One binding object exists per inflated view. It keeps the target and the continue button so that
 * unbind can release both.
 */
public class CFragmentAddGroup_ViewBinding implements Unbinder
{
  private CFragmentAddGroup target;

  private View continueView;

  @UiThread
  public CFragmentAddGroup_ViewBinding(final CFragmentAddGroup target, View source)
  {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout mismatch therefore fails here, not later at first use.
    target.invitationInfoText = Utils.findRequiredViewAsType(source, R.id.fragment_add_group_info, "field 'invitationInfoText'", TextView.class);
    target.invitationCheckOne = Utils.findRequiredViewAsType(source, R.id.fragment_add_group_check_one, "field 'invitationCheckOne'", AppCompatCheckBox.class);
    target.invitationCheckOneText = Utils.findRequiredViewAsType(source, R.id.fragment_add_group_text_check_one, "field 'invitationCheckOneText'", TextView.class);
    target.invitationCheckTwo = Utils.findRequiredViewAsType(source, R.id.fragment_add_group_check_two, "field 'invitationCheckTwo'", AppCompatCheckBox.class);
    target.invitationCheckTwoText = Utils.findRequiredViewAsType(source, R.id.fragment_add_group_text_check_two, "field 'invitationCheckTwoText'", TextView.class);
    target.invitationCheckThree = Utils.findRequiredViewAsType(source, R.id.fragment_add_group_check_three, "field 'invitationCheckThree'", AppCompatCheckBox.class);
    target.invitationCheckThreeText = Utils.findRequiredViewAsType(source, R.id.fragment_add_group_text_check_three, "field 'invitationCheckThreeText'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.fragment_add_group_loading_view, "field 'loadingView'");
    // The description string names the handler method, so an error for a missing button is easy to
    // trace.
    view = Utils.findRequiredView(source, R.id.fragment_add_group_continue, "method 'createGroup'");
    continueView = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap cannot open
    // the IBAN screen twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.createGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    CFragmentAddGroup target = this.target;
    // A second unbind throws, because the target was already cleared by the first call.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.invitationInfoText = null;
    target.invitationCheckOne = null;
    target.invitationCheckOneText = null;
    target.invitationCheckTwo = null;
    target.invitationCheckTwoText = null;
    target.invitationCheckThree = null;
    target.invitationCheckThreeText = null;
    target.loadingView = null;

    // Removing the listener lets go of the anonymous class's reference to the fragment, so it no
    // longer keeps the fragment alive.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
