/*
 * Shows an untitled modal dialog for one year, holding a pager with two tabs. Back presses and
 * outside touches do not close it. newInstance stores the year in the arguments, onCreate reads it
 * back, and onViewCreated hands it to a pager adapter whose two pages are
 * CFragmentWalletInfoDetail instances. The first tab gets a true flag and the mini title, the
 * second a false flag and the maxi title.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.info.detail.CFragmentWalletInfoDetail;

public class CDialogFragmentWalletInfo extends DialogFragment {
	private static final String TAG = "FragmentWalletInfo";
	public final static String TAG_DIALOG_WALLET_INFO = "TAG_DIALOG_WALLET_INFO";
	/**
	 * newInstance and onCreate must both use this argument key so the year survives fragment
	 * recreation.
	 */
	private final static String YEAR_EXTRA_KEY = "YEAR_EXTRA_KEY";
	private int year;

	public static CDialogFragmentWalletInfo newInstance (int year) {
		CDialogFragmentWalletInfo dialogFragmentWalletInfo = new CDialogFragmentWalletInfo();

		Bundle args = new Bundle();
		args.putInt(YEAR_EXTRA_KEY, year);
		dialogFragmentWalletInfo.setArguments(args);

		return dialogFragmentWalletInfo;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments must be present, so create the dialog through newInstance. Because arguments
		// are restored after recreation, the year is read again each time.
		year = getArguments().getInt(YEAR_EXTRA_KEY);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AppCompatDialog(getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		@Nullable Window window = getDialog().getWindow();
		if (window != null) {
			// The title feature has to be requested before the window gets its content, which is
			// why this runs before the layout is returned.
			window.requestFeature(Window.FEATURE_NO_TITLE);
		}
		@Nullable Dialog dialog = getDialog();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		return inflater.inflate(R.layout.fragment_wallet_info, container);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TabLayout tabLayout = view.findViewById(R.id.fragment_wallet_info_tab_layout);
		ViewPager viewPager = view.findViewById(R.id.fragment_wallet_info_pager);
		// The child fragment manager ties the page fragments to this dialog rather than to the
		// host activity.
		viewPager.setAdapter(new PagerAdapter(getResources(), getChildFragmentManager(), year));
		tabLayout.setupWithViewPager(viewPager);
		viewPager.setCurrentItem(0);
	}

	private static class PagerAdapter extends FragmentPagerAdapter {
		private final Resources resources;
		private final int year;

		private PagerAdapter(Resources resources, FragmentManager fm, int year) {
			super(fm);
			this.resources = resources;
			this.year = year;
		}

		@Override
		public Fragment getItem(int position) {
			// Position 0 passes true and position 1 passes false, matching the mini and maxi
			// titles in getPageTitle.
			return CFragmentWalletInfoDetail.newInstance(CFragmentWalletInfoDetail.createBundle(position == 0, year));
		}

		@Nullable
		@Override
		public CharSequence getPageTitle(int position) {
			return resources.getString(position == 0 ? R.string.fragment_wallet_info_mini_title : R.string.fragment_wallet_info_maxi_title);
		}

		@Override
		public int getCount() {
			// The pager always has two pages, and getItem and getPageTitle treat every position
			// other than 0 as the second page.
			return 2;
		}
	}
}
