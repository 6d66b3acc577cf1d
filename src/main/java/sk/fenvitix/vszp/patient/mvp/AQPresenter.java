/*
 * Base presenter that holds the bound view, the application context, its cache identifier and the
 * newly-created flag. It gives empty lifecycle, state-saving and activity-result hooks for
 * subclasses to override. The hosting views bind it on resume and unbind it on pause, so getView
 * returns null whenever no view is bound.
 */
package sk.fenvitix.vszp.patient.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class AQPresenter<V extends IQView> implements IQPresenter<V>
{

	private V mView;
	private Context mApplicationContext;
	private String mUniqueIdentifier;
	/**
	 * Set by CPresenterProvider.getPresenter: true when the instance was just created, false when
	 * it came from the cache.
	 */
	private boolean mIsNewlyCreated;

	// =========== //
	// View binding
	// =========== //
	@Override
	public void bindView(V pView)
	{
		mView = pView;
	}

	@Override
	public void unbindView()
	{
		mView = null;
	}

	@Override
	public V getView()
	{
		return mView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{

	}

	// =========== //
	// lifecycle
	// =========== //

	@Override
	public void onCreate(Bundle pArguments, Bundle pSavedInstanceState)
	{
	}

	@Override
	public void onDestroy()
	{

	}

	@Override
	public void setApplicationContext(Context pApplicationContext)
	{
		// Keeps the application-wide context rather than the passed one, so a presenter that
		// outlives its screen does not hold on to an Activity.
		mApplicationContext = pApplicationContext.getApplicationContext();
	}

	/**
	 * Gets the application context.... careful if you have multi-process application
	 *
	 * @return Application Context
	 */
	@Override
	public Context getApplicationContext()
	{
		return mApplicationContext;
	}

	@Override
	public String getUniqueIdentifier()
	{
		return mUniqueIdentifier;
	}

	@Override
	public void setUniqueIdentifier(final String pUniqueIdentifier)
	{
		mUniqueIdentifier = pUniqueIdentifier;
	}

	@Override
	public boolean getIsNewlyCreated()
	{
		return mIsNewlyCreated;
	}

	@Override
	public void setIsNewlyCreated(final boolean pIsNewlyCreated)
	{
		mIsNewlyCreated = pIsNewlyCreated;
	}

	// ===============
	// Activity result
	// ===============
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{

	}
}
