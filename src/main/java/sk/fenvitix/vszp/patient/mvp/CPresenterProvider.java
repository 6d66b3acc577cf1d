package sk.fenvitix.vszp.patient.mvp;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

import timber.log.Timber;

/**
 * Keeps presenters by identifier so they outlive activity and fragment recreation. Entries stay
 * until remove is called.
 */
public class CPresenterProvider
{
	private final HashMap<String, IQPresenter<? extends IQView>> mPresenterCache;
	private Context mContext;

	public CPresenterProvider(Context pContext)
	{
		mPresenterCache = new HashMap<String, IQPresenter<? extends IQView>>();
		mContext = pContext;
	}

	/**
	 * @param pIdentifier   Unique identifier of the presenter
	 * @param pPresenterClass class of the presenter to instantiate when none is cached
	 * @param <V>           The view the is bound to the presenter
	 * @param <P>           The type of the presenter
	 * @return the cached or newly created presenter
	 */
	public synchronized <V extends IQView, P extends IQPresenter<V>> P getPresenter(String pIdentifier, Class pPresenterClass)
	{
		try
		{
			// HashMap accepts a null identifier as a key.
			IQPresenter<V> presenter = (IQPresenter<V>) mPresenterCache.get(pIdentifier);
			//Is it the first creation of the presemter?
			if (presenter != null)
			{
				// A cache hit marks the presenter as not new, so views skip presenter onCreate.
				presenter.setIsNewlyCreated(false);
				return (P) presenter;
			} else
			{
				// Requires a public no-argument constructor. The cast is unchecked, so a class not
				// implementing IQPresenter fails here with ClassCastException.
				presenter = (IQPresenter<V>) pPresenterClass.newInstance();
				presenter.setUniqueIdentifier(pIdentifier);
				presenter.setApplicationContext(mContext);
				// store the presenter for future usage
				mPresenterCache.put(pIdentifier, presenter);
				presenter.setIsNewlyCreated(true);
				return (P) presenter;
			}
		} catch (ClassCastException pException)
		{
			throw new IllegalStateException("Presenter class must implement IQPresenter.");
		} catch (Exception pException)
		{
			Timber.e(pException, "Are you sure that presenter constructor is public?");
			// Instantiation failures, such as a missing or inaccessible constructor, are rethrown
			// unchecked.
			throw new RuntimeException(pException);
		}
	}

	/**
	 * Removes the presenter from the cache
	 *
	 * @param pIdentifier identifier of the presenter to remove
	 */
	public synchronized void remove(String pIdentifier)
	{
		mPresenterCache.remove(pIdentifier);
	}

	/**
	 * Returns the presenter from cache
	 *
	 * @param pIdentifier  Unique identifier of the presenter
	 * @param <V> The view the is bound to the presenter
	 * @param <P> The type of the presenter
	 * @return presenter associated with pIdentifier or null if such presenter does not exist.
	 */
	public synchronized <V extends IQView, P extends IQPresenter<V>> P getPresenterFromCache(String pIdentifier)
	{
		// Unlike getPresenter, this never creates a presenter and leaves the newly-created flag
		// unchanged.
		IQPresenter<V> presenter = (IQPresenter<V>) mPresenterCache.get(pIdentifier);
		if (presenter != null)
		{
			return (P) presenter;
		}
		return null;
	}

	/**
	 * Generates a random unique identifier
	 *
	 * @return a string representing unique identifier
	 */
	public static String generateUniqueId()
	{
		// Random UUID rendered as a 36-character string.
		UUID uuid = UUID.randomUUID();
		return uuid.toString();
	}

}
