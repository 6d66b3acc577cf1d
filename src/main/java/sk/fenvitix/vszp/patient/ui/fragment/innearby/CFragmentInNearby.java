/*
 * Shows places in a ViewPager with a list tab and a map tab, a toolbar search with suggestions,
 * and a row of removable filter chips. User input goes to the presenter: typed queries, picked
 * suggestions, chip removals and location updates. The presenter's filter LiveData comes back
 * through setupFilterLayout, and suggestion loading states come back through setSuggestion. The
 * last filter is cached in a field, and both onViewCreated and onCreateOptionsMenu reapply it, so
 * newly created views and menus show it without waiting for a new value. Arguments from
 * prepareBundle can cut the screen down to the list tab alone.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.database.MatrixCursor;
import android.location.Location;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Objects;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOdbornost;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.location.LocationHandler;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentPzsFilter;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentLocationBase;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.EPzsCategory.EPzsItemDistance;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.EPzsCategory.EPzsItemPartner;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.list.CFragmentInNearbyList;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.map.CFragmentInNearbyMap;
import sk.fenvitix.vszp.patient.util.CViewUtils;

public class CFragmentInNearby extends AFragmentLocationBase<IViewInNearby, IPresenterInNearby> implements IViewInNearby {

    public static final String TAG = "CFragmentInNearby";

    private static final String KEY_VIEW_PAGER_POSITION = "KEY_VIEW_PAGER_POSITION";
    public static final String KEY_SEARCH = "KEY_SEARCH";
    private static final String KEY_ONLY_PHARMACY = "KEY_ONLY_PHARMACY";
    private static final String KEY_ONLY_WITH_AUTHENTICATION = "KEY_ONLY_WITH_AUTHENTICATION";
    /**
     * Height in dp of one chip row. setupExpandLayout clamps the chip group to this height while
     * it is collapsed.
     */
    private static final int CHIP_GROUP_SINGLE_LINE_HEIGHT_DP = 34;

    // suggestions keys
    private static final String[] SUGGESTION_COLUMNS_VISIBLE = new String[]{
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2};
    /**
     * Full column set for the suggestion cursor. A CursorAdapter needs the _id column, while only
     * the two text columns are mapped to views.
     */
    private static final String[] SUGGESTION_COLUMNS = new String[]{
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2};

    // binds
    @BindView(R.id.fragment_in_nearby_layout_main)
    LinearLayout mLayoutMain;

    @BindView(R.id.fragment_in_nearby_pager_tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.fragment_in_nearby_pager)
    ViewPager mViewPager;

    @BindView(R.id.filter_group)
    ChipGroup filterGroup;

    @BindView(R.id.expand_icon)
    ImageView expandIcon;

    @BindView(R.id.filter_layout)
    View filterLayout;

    /**
     * These three are assigned only in onCreateOptionsMenu, and only outside pharmacy-pick mode,
     * so they stay null otherwise. setSuggestion and setupFilterCount check them for null.
     */
    private TextView filterCountTextView;
    private ProgressBar mMenuProgressBar;
    private SimpleCursorAdapter mCursorAdapterSuggestion;

    /**
     * Whether the chip group shows every row or only the first. It is toggled by
     * onExpandViewClicked, survives view recreation as a field, but is not saved in instance
     * state.
     */
    private boolean filterExpanded = false;
    private boolean mOnlyPickPharmacy = false;
    private boolean mOnlyWithAuthentication = false;
    /**
     * Last filter delivered by the presenter. It is kept so that views and menus created later can
     * be filled from it.
     */
    private CPzsFilter filter = null;

    public static CFragmentInNearby newInstance(Bundle args) {
        CFragmentInNearby fragment = new CFragmentInNearby();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Missing flags read as false in onCreate, so calling newInstance with null arguments gives
     * the full two-tab screen.
     */
    public static Bundle prepareBundle(boolean onlyPharmacy, boolean onlyWithAuthentication) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_ONLY_PHARMACY, onlyPharmacy);
        bundle.putBoolean(KEY_ONLY_WITH_AUTHENTICATION, onlyWithAuthentication);
        return bundle;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_in_nearby;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extra = getArguments();
        if (extra != null) {
            mOnlyPickPharmacy = extra.getBoolean(KEY_ONLY_PHARMACY, false);
            mOnlyWithAuthentication = extra.getBoolean(KEY_ONLY_WITH_AUTHENTICATION, false);
        }

        // The fragment is the lifecycle owner, so the observer gets updates only while the
        // fragment is started and is removed when it is destroyed.
        getPresenter().getPzsFilterLiveData().observe(this, this::setupFilterLayout);
    }

    @Override
    protected boolean allowLocationDialog() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.toolbar_title_in_nearby));

        // hide tab layout when picking pharmacy
        if (mOnlyPickPharmacy) {
            // Only the tab strip is hidden here. The adapter's getCount also drops to 1, so the
            // map page is never created.
            mTabLayout.setVisibility(View.GONE);
        }

        // The child fragment manager makes the list and map pages children of this fragment.
        mViewPager.setAdapter(new SectionsPagerAdapter(getChildFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);

        // restore tab state
        if (savedInstanceState != null) {
            // Restores the tab stored by onSaveInstanceState. A missing key reads as 0, which is
            // the list tab.
            mViewPager.setCurrentItem(savedInstanceState.getInt(KEY_VIEW_PAGER_POSITION));
        }

        // Fills the newly bound chip group from the cached filter.
        if (filter != null) {
            setupFilterLayout(filter);
        }

        // Sets the chip group height to match filterExpanded, since new layout params start from
        // the XML values.
        setupExpandLayout();
    }

    @Override
    protected void injectDependencies(IComponentFragment component) {
        component.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterInNearby.class;
    }

    // toolbar components
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // In pharmacy-pick mode no menu is inflated, so the search, progress and count fields stay
        // null.
        if (!mOnlyPickPharmacy) {
            // load menu items
            inflater.inflate(R.menu.menu_in_nearby, menu);

            // menu progress bar
            MenuItem mMenuItemProgressBar = menu.findItem(R.id.action_in_nearby_progressbar);

            // The filter item uses a custom action view, so the click listener is set on that view
            // rather than handled in onOptionsItemSelected. The count badge lives inside the same
            // view.
            filterCountTextView = menu.findItem(R.id.action_in_nearby_filter).getActionView().findViewById(R.id.count);
            menu.findItem(R.id.action_in_nearby_filter).getActionView().setOnClickListener(view -> showDialogPzsFilter());
            mMenuProgressBar = (ProgressBar) mMenuItemProgressBar.getActionView();

            // menu search item
            MenuItem mMenuItemSearch = menu.findItem(R.id.action_in_nearby_search);
            setupSearchView(mMenuItemSearch, (SearchView) mMenuItemSearch.getActionView(), mMenuItemProgressBar);
            // The filter may have arrived before the menu existed, so its count is applied now.
            if (filter != null) {
                setupFilterCount(filter);
            }
        }
    }

    private void setupSearchView(MenuItem searchMenuItem, final SearchView searchView,
                                 final MenuItem progressbarMenuItem) {
        // requireNonNull throws if the fragment is not attached to an activity.
        SearchManager searchManager = (SearchManager) Objects.requireNonNull(getActivity()).getSystemService(Context.SEARCH_SERVICE);

        // SearchView
        searchView.setSearchableInfo(Objects.requireNonNull(searchManager).getSearchableInfo(getActivity().getComponentName()));

        // Suggestion
        mCursorAdapterSuggestion = new SimpleCursorAdapter(getActivity(), R.layout.simple_dropdown_item_1line, null,
                SUGGESTION_COLUMNS_VISIBLE, new int[]{android.R.id.text1, android.R.id.text2});
        searchView.setSuggestionsAdapter(mCursorAdapterSuggestion);

        // Listeners
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                searchView.clearFocus();
                getPresenter().setSuggestion(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change goes to the presenter as the live query. Results come back through
                // setSuggestion.
                getPresenter().setQuery(newText);
                return false;
            }
        });
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionClick(int position) {
                // get suggestion value
                MatrixCursor cursor = (MatrixCursor) mCursorAdapterSuggestion.getItem(position);
                // Reads the first visible column, SUGGEST_COLUMN_TEXT_1, which setSuggestion fills
                // with getNazov().
                String suggestion = cursor.getString(cursor.getColumnIndex(SUGGESTION_COLUMNS_VISIBLE[0]));

                // send to presenter and set to searchView
                getPresenter().setSuggestion(suggestion);
                // Passing submit=false shows the text without firing onQueryTextSubmit, so the
                // presenter is not told a second time.
                searchView.setQuery(suggestion, false);
                return false;
            }

            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }
        });
        searchView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
                // When the view is reattached and a suggestion is stored, the search is expanded
                // and the suggestion is resubmitted with submit=true. This runs onQueryTextSubmit
                // and so sends it to the presenter again.
                if (!TextUtils.isEmpty(getPresenter().getSuggestion())) {
                    searchMenuItem.expandActionView();
                    searchView.setQuery(getPresenter().getSuggestion(), true);
                }
                // The spinner starts hidden but its menu item is made visible, so there is room
                // for it while the search is attached. Detaching hides the item again.
                mMenuProgressBar.setVisibility(View.INVISIBLE);
                progressbarMenuItem.setVisible(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                progressbarMenuItem.setVisible(false);
            }
        });

        // clear search when the close button is clicked
        ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        if (searchClose != null) {
            // Replaces the close button's default handling. Both presenter values are cleared
            // before the text is emptied.
            searchClose.setOnClickListener(v -> {
                getPresenter().setSuggestion(null);
                getPresenter().setQuery(null);
                searchView.setQuery("", false);
            });
        }

        // keep searchView expanded if a suggestion is already set
        if (!TextUtils.isEmpty(getPresenter().getSuggestion())) {
            searchMenuItem.expandActionView();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Consumes the click. Expanding is left to the item's action view.
            case R.id.action_in_nearby_search:
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // store activity state
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // store view pager tab state
        if (mTabLayout != null) {
            // Saved only when views are bound. If no tab is saved, the restore falls back to 0.
            outState.putInt(KEY_VIEW_PAGER_POSITION, mTabLayout.getSelectedTabPosition());
        }

        // store search query state
        outState.putString(KEY_SEARCH, getPresenter().getQuery());

        super.onSaveInstanceState(outState);
    }

    private void showDialogPzsFilter() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Guards against stacking a second dialog when the filter view is tapped again while one
        // is showing.
        if (fragmentManager.findFragmentByTag("TAG_DIALOG_PZS_LIST") != null) {
            return;
        }

        // The second argument is true when the map tab is selected.
        CDialogFragmentPzsFilter.newInstance(getPresenter().getPzsRequest(), !isSelectedList())
                .show(fragmentManager, "TAG_DIALOG_PZS_LIST");
    }

    private boolean isSelectedList() {
        // Tab 0 is the list, matching SectionsPagerAdapter.
        return mTabLayout.getSelectedTabPosition() == 0;
    }

    // IViewInNearby
    @Override
    public void setSuggestion(Resource<List<ResponseOdbornost>> loadingState) {
        // A new cursor is built on every call, so a LOADING or failed state replaces any shown
        // suggestions with an empty list.
        MatrixCursor cursor = new MatrixCursor(SUGGESTION_COLUMNS);

        // set suggestion data
        if (Status.SUCCESS.equals(loadingState.status)) {
            if (loadingState.data != null && loadingState.data.size() > 0) {
                List<ResponseOdbornost> suggestions = loadingState.data;
                for (int i = 0, suggestionsSize = suggestions.size(); i < suggestionsSize; i++) {
                    // The row id is the list index. For example, three results get _ID values "0",
                    // "1" and "2".
                    Object[] columns = new String[]{String.valueOf(i), suggestions.get(i).getNazov(), suggestions.get(i).getPopis()};
                    cursor.addRow(columns);
                }
            }

            // hide progress bar after load completed
            if (mMenuProgressBar != null) {
                mMenuProgressBar.setVisibility(View.INVISIBLE);
            }
        } else if (Status.LOADING.equals(loadingState.status)) {
            // show progress bar until load completed
            if (mMenuProgressBar != null) {
                mMenuProgressBar.setVisibility(View.VISIBLE);
            }
        } else if (mMenuProgressBar != null) {
            // hide progress bar after load failed
            mMenuProgressBar.setVisibility(View.INVISIBLE);
        }

        // set loaded data to suggestion cursor adapter
        if (mCursorAdapterSuggestion != null) {
            // changeCursor also closes the previous cursor.
            mCursorAdapterSuggestion.changeCursor(cursor);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onGetAddress(final String key, final String address) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Every update, even a null or NaN one, goes to the shared LocationHandler. Only valid
        // coordinates reach the presenter.
        LocationHandler.INSTANCE.updateLocation(location);

        if (location != null && !Double.isNaN(location.getLatitude()) && !Double.isNaN(location.getLongitude())) {
            getPresenter().setLocation(location);
        }
    }

    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Constructor.
         *
         * @param fm fragment manager
         */
        private SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 is the map. Position 0, and any other value, gives the list.
            switch (position) {
                case 1:
                    return CFragmentInNearbyMap.newInstance();

                case 0:
                default:
                    return CFragmentInNearbyList.newInstance(mOnlyPickPharmacy, mOnlyWithAuthentication);
            }
        }

        @Override
        public int getCount() {
            // One page in pharmacy-pick mode, so position 1 is never requested.
            return mOnlyPickPharmacy ? 1 : 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 1:
                    return getString(R.string.fragment_in_nearby_text_map);

                case 0:
                default:
                    return getString(R.string.fragment_in_nearby_text_list);
            }
        }
    }

//region filter

    @OnClick(R.id.expand_view)
    public void onExpandViewClicked() {
        filterExpanded = !filterExpanded;

        setupExpandLayout();
    }

    private void setupFilterLayout(CPzsFilter filter) {
        this.filter = filter;

        // Rebuilds every chip from scratch each time the filter changes.
        filterGroup.removeAllViews();

        // getByDistance may return null, in which case no distance chip is added.
        EPzsItemDistance radius = EPzsItemDistance.getByDistance(filter.getRadiusKM());
        if (radius != null) {
            setChip(radius.getTitle(requireContext()), () -> getPresenter().removeRadius());
        }

        if (filter.getTypZariadenia() != null) {
            for (EPzsTypZariadenia tz : filter.getTypZariadenia()) {
                // Each lambda captures its own tz, so closing a chip removes exactly that device
                // type.
                setChip(tz.getTitle(requireContext()), () -> getPresenter().removeDeviceType(tz));
            }
        }

        if (filter.getOdbornostSkupina() != null) {
            // Loops over all groups and adds chips only for the selected codes. Chips therefore
            // show the group name and follow the order of getOdbornostSkupinaAll, not the order of
            // selection.
            for (ResponseOdbornost od : filter.getOdbornostSkupinaAll()) {
                if (filter.getOdbornostSkupina().contains(od.getKod())) {
                    setChip(od.getNazov(), () -> getPresenter().removeExpertise(od.getKod()));
                }
            }
        }

        // Boolean.TRUE.equals treats a null value as not selected.
        if (Boolean.TRUE.equals(filter.getZazmluvnenost())) {
            setChip(EPzsItemPartner.PARTNER.getTitle(requireContext()), () -> getPresenter().removeIsPartner());
        }

        setupFilterCount(filter);
    }

    private void setupFilterCount(CPzsFilter filter) {
        int count = filter.getActiveFilterCount();

        // Hides the whole chip strip when no filter is active.
        filterLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);

        if (filterCountTextView != null) {
            if (count == 0) {
                filterCountTextView.setVisibility(View.GONE);
            } else {
                filterCountTextView.setVisibility(View.VISIBLE);
                // For example, three active filters show "3". Zero hides the badge instead of
                // showing "0".
                filterCountTextView.setText(String.format("%d", count));
            }
        }
    }

    private void setupExpandLayout() {
        // Collapsed height is one chip row. Expanded height uses WRAP_CONTENT so every row shows.
        float singelViewHeight = CViewUtils.dpToPx(requireContext(), CHIP_GROUP_SINGLE_LINE_HEIGHT_DP);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) filterGroup.getLayoutParams();
        // The cast drops the fractional pixel part of the converted height.
        params.height = filterExpanded ? ConstraintLayout.LayoutParams.WRAP_CONTENT : (int) singelViewHeight;
        filterGroup.setLayoutParams(params);
        expandIcon.setImageResource(filterExpanded ? R.drawable.ic_arrow_top_white : R.drawable.ic_arrow_bottom_white);
    }

    @SuppressLint("InflateParams")
    private void setChip(String text, Runnable onCloseIconClickedAction) {
        // Inflated with no parent, so the chip's own layout params are not applied before it is
        // added to filterGroup.
        View view = getLayoutInflater().inflate(R.layout.item_chip, null);
        Chip chip = view.findViewById(R.id.root);
        chip.setText(text);
        filterGroup.addView(chip);
        // The chip is removed at once, then the presenter is told, so the chip disappears without
        // waiting for a new filter.
        chip.setOnCloseIconClickListener(view1 -> {
            filterGroup.removeView(chip);
            onCloseIconClickedAction.run();
        });
    }

//endregion filter
}
