package sk.fenvitix.vszp.patient.location

import sk.fenvitix.vszp.patient.util.Cancellable
import sk.fenvitix.vszp.patient.util.post
import sk.fenvitix.vszp.patient.util.removePost

/**
 * The abstract class serves as a base for various implementations of location getters.
 * @constructor The constructor will start asking process immediately.
 * @param onFailure The callback which will be called when implementation is not available or cannot be used.
 * @param onCancel The callback which will be called when the action is cancelled or timed out.
 */
abstract class LocationProvider constructor(private val onFailure: (() -> Unit)?, private val onCancel: (() -> Unit)?): Cancellable {
	/**
	 * Stop asking for the location if it is still asking for it.
	 */
	protected open fun stop() {
		removePost(timeOutChecker)
		stopped = true
	}

	protected val timeOutChecker = Runnable { onTimeout() }
	/** true if location detection was cancelled. */
	final override var isCancelled = false
		private set
	protected var stopped = false
		private set

	init {
		// The timeout starts in the base constructor, before any subclass asks for updates. If
		// neither stop() nor a fix in continuous mode removes it within 10000 ms, onTimeout runs.
		post(10000, timeOutChecker)
	}

	/**
	 *  Called when the LocationProvider times out.
	 */
	protected open fun onTimeout() {
		// Stopping first keeps late results from reaching the callback after onFailure has been
		// called.
		stop()
		onFailure?.invoke()
	}

	/** Cancel location detection in progress. */
	override fun cancel() {
		// Cancelling reports only onCancel, never onFailure. The subclass stop() also removes its
		// location updates.
		stop()
		isCancelled = true
		onCancel?.invoke()
	}
}
