package com.telleza.ce.vszp.patient.presentation.ui.sos

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RemoteViews

/**
 * Layout is just a holder for RemoteViews, always laid out vertically.
 */
@RemoteViews.RemoteView
class SosRemoteTableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Reports VERTICAL to any caller, whatever orientation was set in XML or through
     * setOrientation.
     */
    override fun getOrientation(): Int {
        return VERTICAL
    }
}
