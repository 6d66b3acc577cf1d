/*
 * Connects BaseLazyResourceUsersFragment to its inflated layout through ButterKnife. The
 * constructor lets the parent binding assign its views first, then assigns the users RecyclerView
 * by id and fails if that view is absent or of another type. unbind clears the field and then the
 * parent's bindings, and a second unbind throws.
 */
package sk.fenvitix.vszp.patient.ui.base.users;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment_ViewBinding;

public class BaseLazyResourceUsersFragment_ViewBinding extends BaseResourceListFragment_ViewBinding {
    private BaseLazyResourceUsersFragment target;

    public BaseLazyResourceUsersFragment_ViewBinding(BaseLazyResourceUsersFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerViewUsers = Utils.findRequiredViewAsType(source, R.id.fragment_base_user_list, "field 'mRecyclerViewUsers'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseLazyResourceUsersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewUsers = null;

        super.unbind();
    }
}
