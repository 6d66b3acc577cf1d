package sk.fenvitix.vszp.patient.ui.base.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import sk.fenvitix.vszp.patient.mvp.CPresenterProvider;
import sk.fenvitix.vszp.patient.mvp.IQPresenter;
import sk.fenvitix.vszp.patient.mvp.IQView;

/**
 * <p>
 * Base Dialog support which manages Presenter and its View state receiving.
 * </p>
 */
public abstract class AQViewDialogSupport<V extends IQView, P extends IQPresenter<V>> extends DialogFragment implements IQView
{
	private P mPresenter;

	private static final String KEY_IDENTIFIER = "key.identifier";

	private String mUniqueIdentifier;

	private boolean mOnSaveInstanceCalled;

	private boolean mPresenterRemoved;

	public AQViewDialogSupport()
	{
		// Placeholder key until onCreate assigns the real one; a presenter looked up before that
		// would be registered under "-1".
		mUniqueIdentifier = "-1";
	}

	public abstract CPresenterProvider getPresenterProvider();

	public abstract Class getPresenterClass();

	/**
	 * Returns instance of initialized or re-created presenter for this view.
	 *
	 * @return presenter
	 */
	protected P getPresenter()
	{
		// The presenter is cached on first lookup, so later changes to mUniqueIdentifier do not
		// switch the presenter; the key must be final before this first call.
		if (mPresenter == null)
		{
			mPresenter = getPresenterProvider().getPresenter(mUniqueIdentifier, getPresenterClass());
		}

		return mPresenter;
	}

	@Override
	public Context getContext()
	{
		return getActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// restore the U.I. key to recover a presenter
		if ((savedInstanceState != null) && (savedInstanceState.getString(KEY_IDENTIFIER) != null))
		{
			// Reusing the saved key makes the provider look up the presenter registered before
			// recreation.
			mUniqueIdentifier = savedInstanceState.getString(KEY_IDENTIFIER);
		}
		else
		{
			mUniqueIdentifier = CPresenterProvider.generateUniqueId();
		}

		// trigger presenter again only if it was replaced after activity configuration change
		if (getPresenter().getIsNewlyCreated())
		{
			getPresenter().onCreate(getArguments(), savedInstanceState);
		}

	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Cleared here so onDestroy can tell a plain removal from one that follows a state save.
		mOnSaveInstanceCalled = false;

		// bind view to presenter
		getPresenter().bindView((V) this);
	}

	@Override
	public void onPause()
	{
		super.onPause();

		// detach view from presenter and disable callbacks, in case view still might ask for data during screen transition phase
		unbindView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// saves the U.I. key to recover a presenter
		outState.putString(KEY_IDENTIFIER, mUniqueIdentifier);

		getPresenter().onSaveInstanceState(outState);

		mOnSaveInstanceCalled = true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		getPresenter().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		unbindView();

		if (getActivity() != null && getActivity()
				.isFinishing())
		{
			removePresenter();
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// The presenter is dropped when the activity finishes, or when the dialog is removed
		// without saved state to restore it; otherwise it stays under its key for the next
		// instance.
		if (getActivity()
				.isFinishing())
		{
			removePresenter();
		}
		else if (isRemoving() && !mOnSaveInstanceCalled)
		{
			removePresenter();
		}
	}

	private void unbindView()
	{
		if (getPresenter()
				.getView() != null)
		{
			getPresenter().unbindView();
		}
	}

	private void removePresenter()
	{
		if (mPresenterRemoved)
		{
			return;
		}
		mPresenterRemoved = true;

		// The presenter is told to destroy itself before its entry is removed from the provider.
		getPresenter().onDestroy();
		getPresenterProvider().remove(mUniqueIdentifier);
	}
}
