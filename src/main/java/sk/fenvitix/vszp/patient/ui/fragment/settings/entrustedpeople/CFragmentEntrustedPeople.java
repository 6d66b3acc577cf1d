/*
 * Hosts the entrusted people list on top of the default fragment base, giving it the layout,
 * presenter class and injection step through the overridden hooks. onCreateView lets the base
 * create the view first. Only then does it give mRecyclerView a vertical layout manager, a new
 * adapter and a divider decoration, so the list setup depends on that order.
 */
package sk.fenvitix.vszp.patient.ui.fragment.settings.entrustedpeople;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.ui.custom.CDividerItemDecoration;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;

/**
 * Fragment for managing other persons
 */
public class CFragmentEntrustedPeople extends AFragmentDefault<IViewEntrustedPeople, IPresenterEntrustedPeople> implements IViewEntrustedPeople {


    /**
     * Tag string equal to the class's simple name.
     */
    public static final String TAG = "CFragmentEntrustedPeople";

    @BindView(R.id.fragment_entrusted_people_recycler_view) RecyclerView mRecyclerView;

    /**
     * Instantiates a new fragment
     *
     * @return the new fragment for managing other persons
     */
    public static CFragmentEntrustedPeople newInstance() {
        return new CFragmentEntrustedPeople();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_entrusted_people;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterEntrustedPeople.class;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Vertical and not reversed, so the adapter's trailing add row appears at the bottom.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        CAdapterEntrustedPeople adapter = new CAdapterEntrustedPeople();
        mRecyclerView.setAdapter(adapter);
        // getActivity() is used to load the drawable, so this assumes the fragment is attached
        // while its view is being created.
        mRecyclerView.addItemDecoration(new CDividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider_1dp_gray)));

        return view;
    }
}
