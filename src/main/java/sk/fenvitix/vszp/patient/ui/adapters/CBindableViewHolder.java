package sk.fenvitix.vszp.patient.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * View holder that shows one item of type T.
 */
public abstract class CBindableViewHolder<T> extends RecyclerView.ViewHolder
{
	public CBindableViewHolder(@NonNull View itemView)
	{
		super(itemView);
		// Binds the subclass's annotated views before bind is called.
		ButterKnife.bind(this, itemView);
	}

	public abstract void bind(T item);
}
