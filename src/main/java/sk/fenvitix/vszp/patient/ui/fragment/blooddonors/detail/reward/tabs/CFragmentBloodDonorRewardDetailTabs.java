/*
 * Shows one blood-donor reward in two swipeable tabs, and both tabs use the same reward detail
 * screen. A caller builds the arguments with prepareBundle. onCreate reads the reward back out of
 * them, and onViewCreated passes it to a pager adapter. The tab strip is then linked to that
 * adapter, so its labels come from the adapter's page titles. The reward field carries data
 * between these lifecycle steps, so onViewCreated depends on onCreate having run first. If no
 * arguments were set, the reward stays null and is passed on as null.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.tabs;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CReward;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.CFragmentBloodDonorRewardDetail;

public class CFragmentBloodDonorRewardDetailTabs extends AFragmentDefault<IViewBloodDonorRewardDetailTabs, IPresenterBloodDonorRewardDetailTabs>
        implements IViewBloodDonorRewardDetailTabs {

    /**
     * Key under which the reward is stored in the fragment arguments and read back from them;
     * prepareBundle and onCreate must use the same key.
     */
    private static final String REWARD_DATA = "REWARD_DATA";
    private CReward reward;

    @BindView(R.id.blood_donor_detail_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.blood_donor_detail_pager)
    ViewPager viewPager;

    @Override
    public Class getPresenterClass() {
        return CPresenterBloodDonorRewardDetailTabs.class;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    /**
     * Prepare bundle for initialization.
     *
     * @return bundle to be added to fragment arguments
     */
    public static Bundle prepareBundle(CReward reward) {
        Bundle bundle = new Bundle();
        // The reward is stored as a Serializable, so CReward must be serializable for this to
        // work.
        bundle.putSerializable(REWARD_DATA, reward);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, reward stays null and both tabs receive a null reward.
        if (getArguments() != null) {
            reward = (CReward) getArguments().getSerializable(REWARD_DATA);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setTitle(R.string.blood_donor_reward_detail_title);

        PagerAdapter adapter = new PagerAdapter(getResources(), getChildFragmentManager(), reward);
        viewPager.setAdapter(adapter);
        // Linking the tab layout after the adapter is set makes it build one tab per page, each
        // labelled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blood_donor_reward_detail_tabs;
    }

    private static class PagerAdapter extends FragmentPagerAdapter {

        private final Resources resources;
        private final CReward reward;

        private PagerAdapter(Resources resources, FragmentManager fm, CReward reward) {
            super(fm);
            this.resources = resources;
            this.reward = reward;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 builds a detail fragment with true, and any other position builds one
            // with false. Since getCount is 2, page 1 is the false variant.
            return position == 0 ?
                    //detail as first as default is always shown as first
                    CFragmentBloodDonorRewardDetail.newInstance(CFragmentBloodDonorRewardDetail.prepareBundle(reward, true)) :
                    CFragmentBloodDonorRewardDetail.newInstance(CFragmentBloodDonorRewardDetail.prepareBundle(reward, false));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the detail tab name and any other position gets the state tab name,
            // upper-cased with the default locale.
            return resources.getString(position == 0 ? R.string.blood_donor_reward_detail_tab_name_detail : R.string.blood_donor_reward_detail_tab_name_state).toUpperCase();
        }

        @Override
        public int getCount() {
            // Fixed page count. getItem and getPageTitle only tell position 0 apart from the rest,
            // so any added page would repeat the second tab.
            return 2;
        }
    }
}
