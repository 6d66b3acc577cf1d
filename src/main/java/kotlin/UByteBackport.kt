/*
 * Gives Java callers static, one-line pass-throughs to the accessibility node's content-change
 * interval and to character-sequence streams, keeping no state of its own.
 */
package kotlin

import android.view.accessibility.AccessibilityNodeInfo
import java.time.Duration
import java.util.stream.IntStream

/** Static wrappers around platform methods of AccessibilityNodeInfo and CharSequence. */
public object UByteBackport {
	@JvmStatic
	public fun getMinContentChangeDuration(info: AccessibilityNodeInfo):Duration =
		info.getMinDurationBetweenContentChanges()
	@JvmStatic
	public fun chars(sequence: CharSequence):IntStream =
		sequence.chars()
	@JvmStatic
	public fun setMinContentChangeDuration(info: AccessibilityNodeInfo, duration: Duration):Unit =
		info.setMinDurationBetweenContentChanges(duration)
	/**
	 * Unlike chars, this stream joins each valid surrogate pair into one code point.
	 */
	@JvmStatic
	public fun codePoints(sequence: CharSequence):IntStream =
		sequence.codePoints()
}
