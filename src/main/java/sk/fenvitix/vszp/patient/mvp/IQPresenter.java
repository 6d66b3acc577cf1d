package sk.fenvitix.vszp.patient.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Presenter contract driven by the AQView base classes. Instances are cached in CPresenterProvider
 * and may outlive their views.
 */
public interface IQPresenter<V extends IQView>
{

    
    /**
     * Binds the view to the presenter. Presenters usually call {@link #getView()}
     * and check whether the view is not <code>null</code>.
     * 
     * @param pView the view to bind
     */
    
    public void bindView(V pView);

    /**
     * Called from the views' onPause and when they are destroyed.
     */
    public void unbindView();

    public V getView();

    public void setApplicationContext(Context pApplicationContext);

    public Context getApplicationContext();

    public String getUniqueIdentifier();

    public void setUniqueIdentifier(final String pUniqueIdentifier);

    public boolean getIsNewlyCreated();

    public void setIsNewlyCreated(final boolean pIsNewlyCreated);

    /**
     * Called only when the presenter was newly created. The arguments are the intent extras or the
     * fragment arguments.
     */
    public void onCreate( Bundle pArguments,
                           Bundle pSavedInstanceState);

    public void onDestroy();
    
	/**
	 * This method is called when from Activity onSaveInstanceState. Register
	 * the property which should be stored while device is rotated.
	 * 
	 * @param pOutSavedInstanceState
	 *            savedInstanceState
	 * @see android.app.Activity#onSaveInstanceState
	 */
	public void onSaveInstanceState(Bundle pOutSavedInstanceState);

	public void onActivityResult(int pRequestCode, int pResultCode, Intent pIntent);
}
