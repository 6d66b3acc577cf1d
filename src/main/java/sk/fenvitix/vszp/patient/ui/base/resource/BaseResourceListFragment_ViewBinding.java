/*
 * Connects a BaseResourceListFragment to its inflated layout: the constructor finds the recycler
 * view by id, failing if it is absent, and loads the divider drawable, while unbind releases the
 * view reference.
 */
package sk.fenvitix.vszp.patient.ui.base.resource;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class BaseResourceListFragment_ViewBinding implements Unbinder
{
    private BaseResourceListFragment target;

    public BaseResourceListFragment_ViewBinding(BaseResourceListFragment target, View source)
    {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list, "field 'recyclerView'", RecyclerView.class);
        target.dividerDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.divider_1dp_gray);
    }

    @Override
    public void unbind()
    {
        BaseResourceListFragment target = this.target;
        if (target == null)
        {
            // A second unbind call ends here, because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view field is cleared; dividerDrawable keeps its value.
        target.recyclerView = null;
    }
}
