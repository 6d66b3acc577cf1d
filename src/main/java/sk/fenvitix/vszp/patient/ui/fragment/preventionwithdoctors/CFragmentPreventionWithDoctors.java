/*
 * Shows a two-page tabbed screen: page 0 is the prevention list and page 1 is the doctors list,
 * both supplied by the nested PagerAdapter. The starting page comes from the arguments bundle
 * built by createBundle. onCreate reads it, and onViewCreated applies it in a posted call once the
 * pager is ready. Each page selection shows an info banner with text for that page. A delayed
 * runnable on the shared handler hides the banner after ten seconds, and the close button or
 * onPause cancels that pending hide.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors.CFragmentMyDoctors;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention.CFragmentPrevention;
import sk.fenvitix.vszp.patient.util.UtilsKt;

/**
 * Fragment that displays the list of Prevention and MyDoctors items.
 */
public class CFragmentPreventionWithDoctors extends AFragmentDefault<IQViewDefault, IPresenterDefault<IQViewDefault>> {

    public static final String TAG = CFragmentPreventionWithDoctors.class.getSimpleName();

    /**
     * Ten seconds converted to 10000 ms; showInfo uses it as the delay before mRunnable hides the
     * banner.
     */
    private static final long INFO_LAYOUT_DISPLAY_TIME = TimeUnit.SECONDS.toMillis(10L);

    /**
     * Key written by createBundle and read back in onCreate; both sides must use this same
     * constant.
     */
    private static final String SELECTED_TAB_EXTRA_KEY = "SELECTED_TAB_EXTRA_KEY";

    /**
     * Handler to be able to hide the info message after some time.
     */
    private final Handler mHandler = UtilsKt.getGlobalHandler();

    /**
     * Runs on the shared handler after the delay; the null check keeps hideInfo from touching a
     * banner view that is no longer bound.
     */
    private final Runnable mRunnable = () -> {
        if (this.infoLayout != null) {
            hideInfo();
        }
    };

    @BindView(R.id.fragment_prevention_with_doctors_layout_info)
    View infoLayout;

    @BindView(R.id.fragment_prevention_with_doctors_info_text)
    TextView infoText;

    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Stays 0, the prevention page, when the fragment has no arguments or the key is absent.
     */
    private int selectedTabPosition = 0;

    /**
     * Prepare bundle to start the fragment.
     *
     * @param tabPosition selected tab position
     * @return bundle to start the fragment
     */
    public static Bundle createBundle(int tabPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt(SELECTED_TAB_EXTRA_KEY, tabPosition);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            selectedTabPosition = getArguments().getInt(SELECTED_TAB_EXTRA_KEY, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.toolbar_title_prevention_with_doctors));

        // The tabs take their labels from the adapter's getPageTitle, so one tab is created per
        // adapter page.
        tabLayout.setupWithViewPager(viewPager);

        PagerAdapter pagerAdapter = new PagerAdapter(getResources(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 gets the prevention info text, and any other position gets the
                // doctors info text, matching the adapter's page order.
                showInfo(position == 0 ? R.string.fragment_prevention_text_info : R.string.fragment_my_doctors_text_info);
            }
        };

        viewPager.addOnPageChangeListener(listener);

        // Posted so the pager switches page only after it has been set up; for example,
        // createBundle(1) opens the doctors tab.
        viewPager.post(() -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(selectedTabPosition);
            }
        });

        // Posted after the previous call, so it runs second and reads the page actually selected.
        // Calling the listener directly makes sure the banner also appears when no page change is
        // dispatched, as with the default page 0.
        viewPager.post(() -> {
            if (viewPager != null) {
                listener.onPageSelected(viewPager.getCurrentItem());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // reset timer for hiding info message
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void injectDependencies(IComponentFragment fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterPreventionWithDoctors.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_prevention_with_doctors;
    }

    /**
     * Close button handler; it also cancels the pending hide, so mRunnable does not fire later for
     * a banner that is already gone.
     */
    @OnClick(R.id.fragment_prevention_with_doctors_image_close)
    void hideInfo() {
        infoLayout.setVisibility(View.GONE);
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * The parameter is the info text resource, not a tab title. Removing before posting restarts
     * the timer: switching tabs 8 s after the first banner gives the new text a full 10 s.
     */
    private void showInfo(int tabTitleRes) {
        infoText.setText(tabTitleRes);
        infoLayout.setVisibility(View.VISIBLE);

        // hide info message after some time
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, INFO_LAYOUT_DISPLAY_TIME);
    }

    public static Fragment newInstance() {
        return new CFragmentPreventionWithDoctors();
    }

    /**
     * Fixed two-page adapter; getItem builds a fresh fragment whenever FragmentPagerAdapter has
     * none stored for that position.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

        private final Resources resources;

        private PagerAdapter(Resources resources, FragmentManager fm) {
            super(fm);

            this.resources = resources;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? CFragmentPrevention.newInstance() : CFragmentMyDoctors.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is titled as prevention and every other position as my doctors, the same
            // split used by getItem.
            return resources.getString(position == 0 ? R.string.toolbar_title_prevention : R.string.toolbar_title_my_doctors);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
