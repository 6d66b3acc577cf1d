/*
 * Shows one pager page per benefit year with a tab strip, and the years come from the presenter
 * through setYearsList. Arguments built by prepareBundle supply an optional starting tab and a
 * benefit code passed to every page. onViewCreated finds the views and copies page selections into
 * currentTab and the shared CSingletonHelp state, and onResume builds a new adapter from the held
 * yearsList. setYearsList uses that adapter and the pager, so it expects onResume to have run
 * first.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaRok;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail.CFragmentWalletDetail;
import sk.fenvitix.vszp.patient.util.CSingletonHelp;

public class CFragmentWallet extends AFragmentDefault<IViewWallet, IPresenterWallet> implements IViewWallet {

    public static final String TAG = "CFragmentWallet";
    /**
     * Argument keys; KEY_TAB holds a tab index, where -1 counts as none.
     */
    private static final String KEY_TAB = "KEY_TAB";
    private static final String BENEFIT_CODE = "BENEFIT_CODE";

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private PagerAdapter adapter = null;
    /**
     * Selected page index, or null while no tab has been chosen.
     */
    private Integer currentTab = null;
    private String benefitCode = null;
    private List<ResponseBenefitSkupinaRok> yearsList = new ArrayList<>();

    public static CFragmentWallet newInstance(final Bundle args) {
        CFragmentWallet fragment = new CFragmentWallet();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * groupTypeId is auto-unboxed by putInt, so a null value throws NullPointerException; the
     * value is stored as the starting tab index.
     */
    public static Bundle prepareBundle(final Integer groupTypeId, final String benefitCode) {
        Bundle args = new Bundle();
        args.putInt(KEY_TAB, groupTypeId);
        args.putString(BENEFIT_CODE, benefitCode);
        return args;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key or a stored -1 leaves currentTab null, so setYearsList will pick the
            // default year.
            int value = args.getInt(KEY_TAB, -1);
            if (value != -1) {
                currentTab = value;
            }
            benefitCode = args.getString(BENEFIT_CODE);
        }

        mFirebaseManager.logEventClick(getString(EFirebaseEvent.WALLET_SECTION.getEventName()));
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterWallet.class;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter is built on every resume from the last received yearsList, so returning to
        // the screen shows the years already loaded.
        adapter = new PagerAdapter(getChildFragmentManager());
        adapter.setYearsData(yearsList, generateFragments());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        adapter.notifyDataSetChanged();

        if(currentTab != null) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_home;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.tab_view_wallet);
        viewPager = view.findViewById(R.id.view_pager_wallet_home);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }

            @Override
            public void onPageSelected(final int position) {
                currentTab = position;
                // Guards against a position beyond the year list; the selected year and tab are
                // shared only when a matching non-null entry exists.
                if (yearsList.size() > position) {
                    ResponseBenefitSkupinaRok rok = yearsList.get(position);
                    if (rok != null) {
                        CSingletonHelp.getInstance().setWalletYear(rok.getYear());
                        CSingletonHelp.getInstance().setSelectedYearTabWallet(currentTab);
                    }
                }
            }
        });
    }

    /**
     * One detail fragment per year, in list order, each receiving the same benefitCode; an empty
     * list gives no pages.
     */
    private List<Fragment> generateFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (ResponseBenefitSkupinaRok year : yearsList) {
            fragments.add(CFragmentWalletDetail.newInstance(year.getYear(), benefitCode));
        }
        return fragments;
    }

    @Override
    public void setYearsList(final List<ResponseBenefitSkupinaRok> yearsList) {
        this.yearsList = yearsList;
        List<Fragment> fragments = generateFragments();
        adapter.setYearsData(yearsList, fragments);
        // With no requested tab, every entry flagged as default is visited in order, so if several
        // are flagged the last one wins. Example: flags false, true, false give currentTab 1, and
        // that year becomes the shared wallet year.
        if (currentTab == null) {
            int i = 0;
            for (ResponseBenefitSkupinaRok item : yearsList) {
                if (item.isDefault()) {
                    currentTab = i;
                    CSingletonHelp.getInstance().setWalletYear(item.getYear());
                    CSingletonHelp.getInstance().setSelectedYearTabWallet(currentTab);
                    viewPager.setCurrentItem(currentTab);
                }
                i++;
            }

        } else {
            // A tab from the arguments or from an earlier selection is applied again after the
            // pages are replaced.
            viewPager.setCurrentItem(currentTab);
        }
    }

    /**
     * Pager adapter that keeps titles and pages as parallel lists; only the current page's
     * fragment is moved to the resumed state.
     */
    private static class PagerAdapter extends FragmentStatePagerAdapter {

        private List<ResponseBenefitSkupinaRok> yearsData = new ArrayList<>();
        private List<Fragment> data = new ArrayList<>();

        private PagerAdapter(final FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        }

        @Override
        public Fragment getItem(final int position) {
            // The page count follows yearsData, so a position without a matching fragment gets an
            // empty Fragment.
            return data.size() > position ? data.get(position) : new Fragment();
        }

        @Override
        public int getCount() {
            return yearsData.size();
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return yearsData.get(position).getYear().toString();
        }

        @Override
        public void restoreState(final Parcelable state, final ClassLoader loader) {
            try {
                // Any exception while restoring saved page state is printed and swallowed, so the
                // error never reaches the caller.
                super.restoreState(state, loader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setYearsData(final List<ResponseBenefitSkupinaRok> yearsData, final List<Fragment> data) {
            // Null titles become an empty list, so getCount returns 0; the fragment list is stored
            // as given.
            this.yearsData = yearsData == null ? new ArrayList<>() : yearsData;
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(final Object object) {
            // Always recreate pages when the data set changes
            return PagerAdapter.POSITION_NONE;
        }
    }
}
