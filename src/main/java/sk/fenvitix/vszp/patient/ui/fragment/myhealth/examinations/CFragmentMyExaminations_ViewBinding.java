/*
 * Binds the fragment's recycler view field from the inflated layout and clears it again on unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentMyExaminations_ViewBinding implements Unbinder
{
	private CFragmentMyExaminations target;

	public CFragmentMyExaminations_ViewBinding(CFragmentMyExaminations target, View source)
	{
		this.target = target;

		// Throws if the layout lacks this id or the view found is not a RecyclerView.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_examinations_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind()
	{
		CFragmentMyExaminations target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mRecyclerView = null;
	}
}
