package sk.fenvitix.vszp.patient.util;

import java.lang.ref.WeakReference;

/**
 * Runnable with WeakReference.
 *
 * @param <T> generic type of weak reference class.
 */
public abstract class CRunnable<T> implements Runnable
{
	/**
	 * The target is held weakly, so a posted runnable does not keep it from being collected.
	 */
	private final WeakReference<T> mReference;

	/**
	 * Constructor.
	 *
	 * @param pObject weak referenced object.
	 */
	public CRunnable(final T pObject)
	{
		mReference = new WeakReference<>(pObject);
	}

	@Override
	public final void run()
	{
		final T reference = mReference.get();
		// Once the target has been collected, the run is skipped without notice.
		if (reference != null)
		{
			run(reference);
		}
	}

	/**
	 * Called with the referenced object if it was not collected yet.
	 *
	 * @param pReference weak optional object.
	 */
	public abstract void run(final T pReference);
}
