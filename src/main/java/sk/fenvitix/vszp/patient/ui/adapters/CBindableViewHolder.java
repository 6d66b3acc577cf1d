package sk.fenvitix.vszp.patient.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that shows one item of type T.
 */
public abstract class CBindableViewHolder<T> extends RecyclerView.ViewHolder
{
	public CBindableViewHolder(@NonNull View itemView)
	{
		super(itemView);
	}

	public abstract void bind(T item);
}
