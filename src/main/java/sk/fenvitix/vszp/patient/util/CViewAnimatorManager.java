package sk.fenvitix.vszp.patient.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;

import sk.fenvitix.vszp.patient.R;

/**
 * Has cycle <b>onAttachView</b> - <b>setOnClickReset</b> - <b>setConfig</b> - <b>showViewState</b>.
 * {@link #CViewAnimatorManager(View, View.OnClickListener, ViewGroup)}
 * {@link #CViewAnimatorManager(View, View.OnClickListener, ViewGroup, CConfigLayout)}
 * {@link #onAttachView(View, View.OnClickListener, CConfigLayout)} - call on every <code>@Override</code> <code>Fragment.onViewCreated(View, Bundle)</code>.
 * {@link #setOnClickReset(View.OnClickListener)} - only if you call again {@link #onAttachView(View, View.OnClickListener, CConfigLayout)} and want set again {@link android.widget.Button} reset listener.
 * {@link #setConfig(CConfig)} - set every Strings for view or height.
 * {@link #showViewReset()} - for reset to network loading data.
 * {@link #showViewLoading()} - for downloading data.
 * {@link #showViewData()} - for data;
 */
public class CViewAnimatorManager
{
	/**
	 * Child indexes follow the inflation order in onAttachView: progress, error, then no-data.
	 * Changing that order changes which view each state shows.
	 */
	private static final int VIEW_LOADING = 0x00;

	private static final int VIEW_RESET = 0x01;

	private static final int VIEW_DATA = 0x02;

	/**
	 * Constant 10 seconds, after loading this long with network available {@link #showViewData()} is called.
	 */
	private static final long LOADING_TIMEOUT = 10L * 1000L;

	/**
	 * Delay between network checks while loading; without network {@link #showViewReset()} is called.
	 */
	private static final long NETWORK_CHECK_DELAY = 500L;

	private final ViewGroup mParent;

	private View mRootView;

	private ViewAnimator mViewAnimator;

	private Button mButtonReset;

	private TextView mTextReset;

	private TextView mTextNoData;

	/**
	 * Elapsed loading time in ms. It is refreshed on each check while the network is up.
	 */
	private long mTimeLoading = 0L;

	private long mTimeStartLoading = 0L;

	/**
	 * One instance is reused, so removeCallbacks cancels exactly the pending check.
	 */
	private final Runnable mNetworkCheck = new CRunnableNetworkCheck(this);

	/**
	 * Constructor for progress error view.
	 *
	 * @param pRootView      to find {@link #mViewAnimator}.
	 * @param pOnClickReset  listener for {@link Button} for trying network connection.
	 * @param pParent        parent view for {@link View#setLayoutParams(ViewGroup.LayoutParams)} of {@link ViewAnimator}.
	 * @param pConfigLayouts and layout configuration class.
	 */
	public CViewAnimatorManager(final View pRootView, final View.OnClickListener pOnClickReset, final ViewGroup pParent, final CConfigLayout pConfigLayouts)
	{
		mParent = pParent;
		onAttachView(pRootView, pOnClickReset, pConfigLayouts);
	}

	/**
	 * Constructor for progress error view.
	 *
	 * @param pRootView     to find {@link #mViewAnimator}.
	 * @param pOnClickReset listener for {@link Button} for trying network connection.
	 * @param pParent       parent view for {@link View#setLayoutParams(ViewGroup.LayoutParams)} of {@link ViewAnimator}.
	 */
	public CViewAnimatorManager(final View pRootView, final View.OnClickListener pOnClickReset, final ViewGroup pParent)
	{
		this(pRootView, pOnClickReset, pParent, new CConfigLayout());
	}

	/**
	 * Must be call in <u>onCreate</u>,<u>onCreateView</u>,... belongs to fragment cycle.
	 *
	 * @param pRootView      to find {@link #mViewAnimator}.
	 * @param pOnClickReset  listener for {@link Button} for trying network connection.
	 * @param pConfigLayouts and layout configuration class.
	 */
	public void onAttachView(final View pRootView, final View.OnClickListener pOnClickReset, final CConfigLayout pConfigLayouts)
	{
		mRootView = pRootView;
		mViewAnimator = pRootView.findViewById(R.id.item_view_animator);
		mTimeStartLoading = 0L;
		final LayoutInflater layoutInflater = LayoutInflater.from(mRootView.getContext());
		// This order fixes the indexes behind VIEW_LOADING, VIEW_RESET and VIEW_DATA. Each call
		// appends three more children, so after a second call on the same animator, indexes 0 to 2
		// still point to the first set.
		layoutInflater.inflate(pConfigLayouts.mLayout_progressbar_id, mViewAnimator, true);
		layoutInflater.inflate(pConfigLayouts.mLayout_error_id, mViewAnimator, true);
		layoutInflater.inflate(pConfigLayouts.mLayout_no_data_id, mViewAnimator, true);
		// These IDs must exist in the inflated layouts, because mButtonReset is used right away.
		mButtonReset = mViewAnimator.findViewById(R.id.item_view_animator_button_reset);
		mTextReset = mViewAnimator.findViewById(R.id.item_view_animator_text_reset);
		mTextNoData = mViewAnimator.findViewById(R.id.item_view_animator_text_no_data);
		mButtonReset.setOnClickListener(pOnClickReset);
	}

	/**
	 * Must be call in developer code when come to <u>onViewCreated</u> belong to fragment cycle.
	 *
	 * @param pConfig {@link View} Strings of error view for every language.
	 */
	public void setConfig(final CConfig pConfig)
	{
		if (pConfig != null)
		{
			if (mTextNoData != null)
			{
				// A string resource takes precedence over a plain string. An empty plain string
				// leaves the current text as it is.
				if (pConfig.mStringResNoData != CConfig.DO_NOT_SET)
				{
					mTextNoData.setText(pConfig.mStringResNoData);
				}
				else if (!TextUtils.isEmpty(pConfig.mStringNoData))
				{
					mTextNoData.setText(pConfig.mStringNoData);
				}
			}
			if (mTextReset != null)
			{
				if (pConfig.mStringResReset != CConfig.DO_NOT_SET)
				{
					mTextReset.setText(pConfig.mStringResReset);
				}
				else if (!TextUtils.isEmpty(pConfig.mStringReset))
				{
					mTextReset.setText(pConfig.mStringReset);
				}
			}
			if (mButtonReset != null)
			{
				if (pConfig.mStringResResetBtn != CConfig.DO_NOT_SET)
				{
					mButtonReset.setText(pConfig.mStringResResetBtn);
				}
				else if (!TextUtils.isEmpty(pConfig.mStringResetBtn))
				{
					mButtonReset.setText(pConfig.mStringResetBtn);
				}
			}
			if (mRootView != null && pConfig.mLayoutParamsHeight != CConfig.DO_NOT_SET)
			{
				final ViewGroup.LayoutParams layoutParams = mRootView.getLayoutParams();
				if (layoutParams != null)
				{
					// MATCH_PARENT is replaced by the parent's current height in pixels, which is
					// 0 if the parent has not been laid out yet.
					layoutParams.height = pConfig.mLayoutParamsHeight;
					if (mParent != null && pConfig.mLayoutParamsHeight == ViewGroup.LayoutParams.MATCH_PARENT)
					{
						layoutParams.height = mParent.getHeight();
					}
					// The LayoutParams object of the root view is applied to the animator, so both
					// share the changed height.
					mViewAnimator.setLayoutParams(layoutParams);
				}
			}
		}
	}

	/**
	 * Sets the listener of the reset button, if the button exists.
	 *
	 * @param pOnClickReset listener for reset {@link Button}.
	 */
	public void setOnClickReset(final View.OnClickListener pOnClickReset)
	{
		if (mButtonReset != null)
		{
			mButtonReset.setOnClickListener(pOnClickReset);
		}
	}

	private void runNetworkCheck()
	{
		// Posting on the view runs the check on the UI thread.
		mViewAnimator.postDelayed(mNetworkCheck, NETWORK_CHECK_DELAY);
	}

	private void cancelNetworkCheck()
	{
		mViewAnimator.removeCallbacks(mNetworkCheck);
	}

	private void startRunNetworkCheck()
	{
		mTimeStartLoading = System.currentTimeMillis();
		mTimeLoading = 0L;
		runNetworkCheck();
	}

	/**
	 * Show loading data animation.
	 */
	public void showViewLoading()
	{
		// Calling this while already loading does not restart the 10 s window.
		if (mViewAnimator != null && (mViewAnimator.getDisplayedChild() != VIEW_LOADING || mTimeStartLoading == 0L))
		{
			cancelNetworkCheck();
			mViewAnimator.setDisplayedChild(VIEW_LOADING);
			// The old check is cancelled first, so only one check is pending at a time.
			startRunNetworkCheck();
		}
	}

	/**
	 * Show reset loading data view and is possible to set listener reset button.
	 */
	public void showViewReset()
	{
		if (mViewAnimator != null && mViewAnimator.getDisplayedChild() != VIEW_RESET)
		{
			// Leaving the loading state stops the pending check. No further checks run until
			// showViewLoading is called.
			cancelNetworkCheck();
			mViewAnimator.setDisplayedChild(VIEW_RESET);
		}
	}

	/**
	 * Show downloaded data.
	 */
	public void showViewData()
	{
		if (mViewAnimator != null && mViewAnimator.getDisplayedChild() != VIEW_DATA)
		{
			cancelNetworkCheck();
			mViewAnimator.setDisplayedChild(VIEW_DATA);
		}
	}

	private static boolean getIfIsNetworkingOn(final Context pContext)
	{
		if (pContext != null)
		{
			final Context context = pContext.getApplicationContext();
			if (context != null)
			{
				final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				// A connecting network also counts as on.
				final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
				if (networkInfo != null && networkInfo.isConnectedOrConnecting())
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Static and weakly bound, so a pending check does not keep a discarded manager alive.
	 */
	private static class CRunnableNetworkCheck extends CRunnable<CViewAnimatorManager>
	{
		public CRunnableNetworkCheck(final CViewAnimatorManager pObject)
		{
			super(pObject);
		}

		@Override
		public void run(@NonNull final CViewAnimatorManager pCViewAnimatorManager)
		{
			if (pCViewAnimatorManager.mViewAnimator != null)
			{
				if (getIfIsNetworkingOn(pCViewAnimatorManager.mViewAnimator.getContext()))
				{
					// Example: a check at 10,500 ms after start gives 10,500 > 10,000, and the
					// data view is shown. Checks run about every 500 ms, so the switch comes
					// between 10 and about 10.5 s.
					pCViewAnimatorManager.mTimeLoading = System.currentTimeMillis() - pCViewAnimatorManager.mTimeStartLoading;
					if (pCViewAnimatorManager.mTimeLoading > LOADING_TIMEOUT)
					{
						pCViewAnimatorManager.showViewData();
					}
					else
					{
						pCViewAnimatorManager.runNetworkCheck();
					}
				}
				else
				{
					// Losing the network at any check switches to the reset view at once and ends
					// checking.
					pCViewAnimatorManager.showViewReset();
				}
			}
		}
	}

	/**
	 * Configuration placement of view for {@link #CViewAnimatorManager(View, View.OnClickListener, ViewGroup, CConfigLayout)}
	 * and {@link #onAttachView(View, View.OnClickListener, CConfigLayout)}.
	 */
	public static final class CConfigLayout
	{
		public int mLayout_progressbar_id = R.layout.item_progressbar;

		public int mLayout_error_id = R.layout.item_error;

		public int mLayout_no_data_id = R.layout.item_no_data;
	}

	/**
	 * Configuration Strings for {@link #setConfig(CConfig)}.
	 */
	public static final class CConfig
	{
		/**
		 * Marker meaning leave unchanged. -3 differs from MATCH_PARENT (-1) and WRAP_CONTENT (-2),
		 * so both stay usable as heights.
		 */
		public static final int DO_NOT_SET = -3;

		public static final String EMPTY_STRING = "";

		public int mStringResNoData = DO_NOT_SET;

		public int mStringResReset = DO_NOT_SET;

		public int mStringResResetBtn = DO_NOT_SET;

		public int mLayoutParamsHeight = DO_NOT_SET;

		public String mStringNoData = EMPTY_STRING;

		public String mStringReset = EMPTY_STRING;

		public String mStringResetBtn = EMPTY_STRING;
	}


}
