/*
 * Adds a horizontal strip of users above a resource-backed data list and keeps them in step.
 * onCreateView builds the strip with a UsersAdapter whose clicks either open the add-child screen
 * or call selectUser. selectUser clears the data adapter, moves the chosen user to the front,
 * informs the presenter and scrolls the strip to its start. setDataUsers receives user lists from
 * the presenter, and the user at position 0 of the strip counts as selected.
 */
package sk.fenvitix.vszp.patient.ui.base.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment;
import sk.fenvitix.vszp.patient.ui.custom.CPhotosItemDivider;
import sk.fenvitix.vszp.patient.ui.fragment.addchild.CFragmentAddChild;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

/**
 * Base fragment for users
 *
 * @param <V>     view type
 * @param <P>     presenter type
 * @param <DATA>  data model type
 * @param <ADAPTER>     adapter type
 *
 */
public abstract class BaseResourceUsersFragment<V extends UserView<DATA>, P extends UserPresenter<V, DATA>, DATA, ADAPTER extends BaseResourceAdapter<DATA, ?>>
        extends BaseResourceListFragment<V, P, DATA, ADAPTER> implements UserView<DATA> {


    @BindView(R.id.fragment_base_user_list)
    RecyclerView mRecyclerViewUsers;
    private UsersAdapter mAdapterUsers;

    private LinearLayoutManager mLayoutManagerUsers;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mRecyclerViewUsers is used only after this call, so it relies on super.onCreateView
        // having bound it.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The layout is horizontal and not reversed, so position 0, which holds the selected user,
        // is leftmost.
        mLayoutManagerUsers = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRecyclerViewUsers.setLayoutManager(mLayoutManagerUsers);

        mRecyclerViewUsers.addItemDecoration(new CPhotosItemDivider(getResources().getDimensionPixelSize(R.dimen.item_list_padding)));

        // The presenter's selection is handed to the adapter so that user can be ordered first
        // from the first load.
        CUserEs selectedUser = getPresenter().getSelectedUser();
        mAdapterUsers = new UsersAdapter(requireContext(), mAppPreferences.getAuthPrefs().isAuthAsBenefit(), selectedUser, () ->  getPresenter().restartUsers(), new ResourceAdapterClickCallback<CUserEs>() {
            @Override
            public void onItemClicked(CUserEs item) {
                // A null item is the add-person entry at the end of the strip, so it navigates
                // rather than selecting a user.
                if (item == null) {
                    //add child only for non child
                    ENavigationItem.ADD_CHILD.navigate(getMenuCallback(), CFragmentAddChild.createBundle(true), true);
                } else {
                    selectUser(item);
                }
            }

            @Override
            public boolean isItemClickable(CUserEs item, int position) {
                // Only the selected user at position 0 is blocked; for users A (selected) and B,
                // position 0 gives false, position 1 gives true, and the null add entry gives
                // true.
                return item == null || position != 0;
            }
        });
        mRecyclerViewUsers.setAdapter(mAdapterUsers);

        return view;
    }

    @Override
    public void setDataUsers(Resource<List<CUserEs>> data) {
        // UsersAdapter.processData reads the selection to order users, so it is updated before the
        // new resource is set.
        mAdapterUsers.setSelected(getPresenter().getSelectedUser());
        mAdapterUsers.setResource(data);
    }

    @Override
    public void selectUser(CUserEs user) {
        // The previous user's data is cleared before the presenter learns about the new selection.
        adapter.clear(false);
        mAdapterUsers.setSelected(user);
        getPresenter().selectUser(user);
        // The scroll is posted so it runs after the pending reorder has been processed on the UI
        // thread.
        mRecyclerViewUsers.post(() -> mLayoutManagerUsers.scrollToPosition(0));
    }

    protected void refreshUsersList() {
        // This rebinds every row, which also makes each person row recheck its avatar size against
        // the selection.
        mAdapterUsers.notifyDataSetChanged();
    }

    protected CUserEs getSelectedUser() {
        // It reads position 0 of the strip, so it depends on the selected user being kept first.
        return mAdapterUsers.getSelectedUser();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_user_list;
    }
}
