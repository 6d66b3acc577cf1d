/*
 * Screen where the user picks which entrusted persons go into a new group for a given IBAN. The
 * list comes from the presenter's arguments and is shown through CAdapterEntrustedPersons. Each
 * row click relabels the add button, and pressing the button hands the current selection to the
 * presenter's createGroup. The presenter then drives the screen through the view methods: loading
 * state, errors, user photos, and finish, which returns to the wallet.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;
import java.util.Map;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaZastup;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

public class CFragmentEntrustedPersons extends AFragmentDefault<IViewEntrustedPersons, IPresenterEntrustedPersons> implements IViewEntrustedPersons {

    public static final String TAG = "CFragmentEntrustedPersons";

    public static CFragmentEntrustedPersons newInstance(Bundle args) {
        CFragmentEntrustedPersons myFragment = new CFragmentEntrustedPersons();
        myFragment.setArguments(args);

        return myFragment;
    }

    /**
     * Delegates to the presenter, so the argument keys are defined in the same class that reads
     * them in onCreate.
     */
    public static Bundle createBundle(String iban, List<ResponseBenefitSkupinaZastup> entrustedPersons) {
        return CPresenterEntrustedPersons.createBundle(iban, entrustedPersons);
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterEntrustedPersons.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_entrusted_persons;
    }

    @BindView(R.id.fragment_entrusted_persons_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.fragment_entrusted_persons_button_add)
    Button addButton;

    @BindView(R.id.fragment_iban_add_progress)
    View loadingView;

    private CAdapterEntrustedPersons adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The views are used right after super.onCreateView, so they must already be bound when
        // that call returns.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is created only here, so setImages, the row clicks and createGroup all need
        // onCreateView to have run first.
        adapter = new CAdapterEntrustedPersons(getPresenter().getEntrustedPersons(), this::onPersonClick);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the progress view and shows the add button again when the screen pauses, so a
        // request still in flight does not leave the screen stuck in loading.
        showLoading(false);
    }

    @Override
    public void showLoading(boolean show) {
        // The button becomes INVISIBLE rather than GONE, so it keeps its space while the progress
        // view is shown.
        addButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(EErrorCode errorCode) {
        showSnackBarError(errorCode);
    }

    @Override
    public void finish() {
        ENavigationItem.WALLET.navigate(getMenuCallback(), null, false);
    }

    @Override
    public void setImages(Map<Long, Bitmap> usersImages) {
        adapter.setImages(usersImages);
    }

    @OnClick(R.id.fragment_entrusted_persons_button_add)
    void createGroup() {
        getPresenter().createGroup(adapter.getSelectedEntrustedPersons());
    }

    /**
     * Runs after every row click and recomputes the selection. With nothing selected, for example
     * after unchecking all three of three persons, the label is action_continue; otherwise it is
     * action_add.
     */
    private void onPersonClick() {
        final List<ResponseBenefitSkupinaZastup> list = adapter.getSelectedEntrustedPersons();
        if (list == null || list.size() <= 0) {
            addButton.setText(getString(R.string.action_continue));
        } else {
            addButton.setText(getString(R.string.action_add));
        }

    }
}
