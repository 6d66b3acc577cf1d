/*
 * Spinner that calls its item listener again when setSelection is given the position already
 * selected. Each overload compares the position before delegating. On a match it calls the
 * listener itself with the same arguments a normal change would get.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that reports a selection also when the user picks the item that is already selected.
 */
public class CCustomSpinner extends AppCompatSpinner
{
	public CCustomSpinner(Context context)
	{
		super(context);
	}

	public CCustomSpinner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CCustomSpinner(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setSelection(int position, boolean animate)
	{
		// Compared before the super call, because after it the position always equals the
		// selection.
		final boolean sameSelected = position == getSelectedItemPosition();
		super.setSelection(position, animate);
		// Without a listener there is no one to call, so a repeated selection stays silent as in
		// the base class.
		if (sameSelected && getOnItemSelectedListener() != null)
		{
			// getSelectedView may be null when the spinner has not been laid out yet.
			getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
		}
	}

	@Override
	public void setSelection(int position)
	{
		final boolean sameSelected = position == getSelectedItemPosition();
		super.setSelection(position);
		if (sameSelected && getOnItemSelectedListener() != null)
		{
			getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
		}
	}
}
