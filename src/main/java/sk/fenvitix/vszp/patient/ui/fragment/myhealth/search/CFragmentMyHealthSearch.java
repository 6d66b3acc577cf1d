/*
 * Shows the my-health search screen: a search field whose text goes to the presenter, and a lazily
 * loaded list whose rows open either the examinations or the medicaments screen. The user arrives
 * in arguments built by createBundle and is stored in the presenter in onCreate; row clicks later
 * read it back to build the target screen's bundle. Text changes reach onSearchTextChanged through
 * the view binding, and the first change after each view creation is skipped, so only later edits
 * call loadMyHealth.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourceListFragment;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.ui.custom.CDividerItemDecoration;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations.CFragmentMyExaminations;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments.CFragmentMyMedicaments;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentMyHealthSearch extends BaseLazyResourceListFragment<IViewMyHealthSearch,
        IPresenterMyHealthSearch,
        CRequestMyHealth,
        CHealthCare,
        CAdapterMyHealthSearch> implements IViewMyHealthSearch {

    /**
     * A tag of the fragment
     */
    public static final String TAG = CFragmentMyHealthSearch.class.getSimpleName();

    /**
     * User key
     */
    private static final String KEY_USER = "KEY_USER";

    /**
     * Edit text of the searching
     */
    @BindView(R.id.fragment_my_health_search_edit_text_search)
    EditText mEditTextSearch;

    /**
     * True, when the first text change after the view creation was already handled
     */
    private boolean mIsInitialized = false;

    /**
     * Create a bundle with the user
     *
     * @param user a user
     * @return the bundle
     */
    public static Bundle createBundle(CUserEs user) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_USER, user);
        return arguments;
    }

    /**
     * Call, when a user is writing to a search field
     *
     * @param editable an editable object
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.fragment_my_health_search_edit_text_search)
    void onSearchTextChanged(Editable editable) {
        // An empty field is passed as null, so a cleared field and an unset search send the same
        // value.
        String searchValue = !TextUtils.isEmpty(editable) ? editable.toString() : null;

        // The first change since onViewCreated only sets the flag; every later change starts a new
        // load.
        if (mIsInitialized) {
            getPresenter().loadMyHealth(searchValue);
        } else {
            mIsInitialized = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments no user is set, and getUser() stays null when a row click builds the
        // next bundle.
        if (getArguments() != null) {
            getPresenter().setUser((CUserEs) getArguments().getSerializable(KEY_USER));
        }
    }

    @Override
    protected void injectDependencies(IComponentFragment component) {
        component.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterMyHealthSearch.class;
    }

    @Override
    protected CAdapterMyHealthSearch createAdapter(ResourceAdapterLazyCallback callbacks) {
        return new CAdapterMyHealthSearch(callbacks, (type, content) -> {

            // VISIT rows carry getNavstevaLekara() and MEDICAMENT rows getLiek(), matching how
            // CViewHolder picked the type, so each branch reads the value that is present; the
            // holder sets no other type.
            switch (type) {
                case VISIT:
                    ENavigationItem.MY_EXAMINATIONS.navigate(getMenuCallback(),
                            CFragmentMyExaminations.prepareBundle(content.getNavstevaLekara(), getPresenter().getUser()), true);
                    break;
                case MEDICAMENT:
                    ENavigationItem.MY_MEDICAMENTS.navigate(getMenuCallback(),
                            CFragmentMyMedicaments.prepareBundle(content.getLiek(), getPresenter().getUser()), true);
                    break;
                default:
                    throw new IllegalArgumentException("Type: " + type.name() + " should not be used in search screen;");
            }

        });
    }

    @Override
    protected void addItemDecorations(RecyclerView recyclerView, CDividerItemDecoration dividerItemDecoration) {
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.toolbar_title_my_health);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reset for each new view, so its first text change is skipped again.
        mIsInitialized = false;
        view.findViewById(R.id.layout_search_cancel).setOnClickListener(v -> {

            // setText("") notifies text watchers even on an empty field, so the check keeps the
            // cancel button from starting a reload when there is nothing to clear.
            if (!TextUtils.isEmpty(mEditTextSearch.getText())) {
                mEditTextSearch.setText("");
            }
            hideKeyboard();
        });
    }

    @Override
    public void onPause() {
        // Closes the keyboard on every pause, not only through the cancel button.
        hideKeyboard();
        super.onPause();
    }

    private void hideKeyboard() {
        // getContext() is null once the fragment is detached, and then nothing is done.
        Context context = getContext();
        if (context != null) {
            CVszpUtils.hideKeyboard(context, mEditTextSearch);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_health_search;
    }
}
