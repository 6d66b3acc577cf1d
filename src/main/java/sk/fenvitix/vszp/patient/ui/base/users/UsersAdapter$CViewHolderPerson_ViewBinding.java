/*
 * Binds the avatar image and the name text of a UsersAdapter.CViewHolderPerson to views in its row
 * layout through ButterKnife. Each lookup fails if its id is missing or has the wrong view type.
 * unbind nulls both fields once, and any later call throws IllegalStateException because the
 * target has already been cleared.
 */
package sk.fenvitix.vszp.patient.ui.base.users;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class UsersAdapter$CViewHolderPerson_ViewBinding implements Unbinder {
  private UsersAdapter.CViewHolderPerson target;

  public UsersAdapter$CViewHolderPerson_ViewBinding(UsersAdapter.CViewHolderPerson target,
      View source) {
    this.target = target;

    target.mImagePerson = Utils.findRequiredViewAsType(source, R.id.item_emergency_info_image_person, "field 'mImagePerson'", ImageView.class);
    target.mTextPersonName = Utils.findRequiredViewAsType(source, R.id.item_emergency_info_text_person_name, "field 'mTextPersonName'", TextView.class);
  }

  @Override
  public void unbind() {
    UsersAdapter.CViewHolderPerson target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePerson = null;
    target.mTextPersonName = null;
  }
}
