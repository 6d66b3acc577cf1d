package sk.fenvitix.vszp.patient.integration.synchronization;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * A base async task class to be inherited by any async task needs context reference. In general, it
 * should be used when an async task is declared as inner class of activity/fragment. Weak reference
 * is used for context management for that activity/fragment can be recycled by android system.
 * 
 * Example:
 * 
 * new CAsyncTaskBaseContextReference<...>(context){...}.execute();
 */
public abstract class CAsyncTaskBaseContextReference<T, Params, Progress, Result> extends AsyncTask<Params, Progress, Result>
{
	public static final String TAG = CAsyncTaskBaseContextReference.class.getSimpleName();

	/**
	 * Held weakly so that a pending task does not keep the activity or fragment reachable. Each
	 * callback skips its hook once the referent is collected.
	 */
	private WeakReference<T> contextReference;

	/**
	 * T need not be an Android Context. Any object the hooks need is held only weakly.
	 */
	public CAsyncTaskBaseContextReference(T context)
	{
		contextReference = new WeakReference<>(context);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected Result doInBackground(Params... params)
	{
		// A collected referent makes the task result null without calling doSomething.
		if(contextReference != null)
		{
			T context = contextReference.get();

			if(context != null)
			{
				return doSomething(context, params);
			}
		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@Override
	protected void onPostExecute(Result result)
	{
		// Runs on the main thread. The UI hook is skipped when the referent is gone, even if
		// doSomething produced a result.
		if(contextReference != null)
		{
			T context = contextReference.get();

			if(context != null)
			{
				doSomethingInUI(context, result);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.AsyncTask#onPreExecute()
	 */
	@Override
	protected void onPreExecute()
	{
		// A weak reference stays cleared once cleared. If the referent is gone here, the later
		// callbacks also find it gone.
		if(contextReference != null)
		{
			T context = contextReference.get();
			if(context != null)
			{
				doSomethingBeforeInUI(context);
			}
		}
	}

	/**
	 * Do something in the background using the context. It is not main UI thread. It is called each
	 * time when <code>execute</code> is called. It is inspired by the method named
	 * <code>doInBackground()</code> in the <code>AsyncTask.java</code> class.
	 * 
	 * It can be overridden by any subclasses.
	 * 
	 * Calling time: after <code>doSomethingBeforeInUI</code> and before <code>doSomethingInUI</code>.
	 * 
	 * @param context
	 *            the context for some use
	 * @param params
	 *            the parameters of the task
	 * @return a result, defined by the subclass, of the computation.
	 */
	protected Result doSomething(T context, Params... params)
	{
		// The default produces null, which onPostExecute passes to doSomethingInUI.
		return null;
	}

	/**
	 * It is called each time when <code>execute</code> is called. It is inspired by the method named
	 * <code>onPreExecute()</code> in the <code>AsyncTask.java</code> class.
	 * 
	 * It can be overridden by any subclasses.
	 * 
	 * Use case: to load data or set initial values for widgets in an Activity or Fragment
	 * 
	 * Calling time: before <code>doSomething</code> in <code>doInBackground</code>.
	 * 
	 * @param context
	 *            the context for some use
	 */
	protected void doSomethingBeforeInUI(T context)
	{
	}

	/**
	 * It is called each time when <code>execute</code> is called. It is inspired by the method named
	 * <code>onPostExecute()</code> in the <code>AsyncTask.java</code> class.
	 * 
	 * It can be overridden by any subclasses.
	 * 
	 * Calling time: after <code>doSomething</code> in <code>doInBackground</code>.
	 * 
	 * @param context
	 *            the context for some use
	 * @param result
	 *            the result comes from the <code>doSomething</code> method.
	 */
	protected void doSomethingInUI(T context, Result result)
	{
	}
}
