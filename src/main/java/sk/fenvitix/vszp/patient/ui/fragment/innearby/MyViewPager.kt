/*
 * A ViewPager that never reacts to touch, so pages change only when code selects them.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MyViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning false means the pager never takes gestures from its child views, so they keep
     * getting their own touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = false

    /**
     *  Simply prevent user from swiping viewPager!
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
