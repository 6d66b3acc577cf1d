/*
 * Sets AActivityDefault.mToolbar from the inflated view and clears it again on unbind. A subclass
 * binding chains to these two steps through its constructor and its own unbind.
 */
package sk.fenvitix.vszp.patient.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

/**
 * Binds the toolbar of AActivityDefault; subclasses bind their own views on top.
 */
public class AActivityDefault_ViewBinding implements Unbinder
{
	private AActivityDefault target;

	public AActivityDefault_ViewBinding(AActivityDefault target, View source)
	{
		this.target = target;

		// The optional lookup leaves mToolbar null on a layout without R.id.toolbar instead of
		// throwing.
		target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		AActivityDefault target = this.target;
		if (target == null)
		{
			// Because target is cleared on the first unbind, a second call lands here and throws.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mToolbar = null;
	}
}
