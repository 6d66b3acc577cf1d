/*
 * Item decoration that reserves a gap under each row and paints the drawable into it.
 * getItemOffsets and onDraw both use isLast, so space and drawing match: rows refusing a divider,
 * and the last item of the adapter, get neither. A null drawable turns both off.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider under every item of a vertical list except the last one and the rows that
 * refuse it (CDividerItemDecorationH.IDiverItem, e.g. the loading and empty rows).
 */
public class CDividerItemDecoration extends RecyclerView.ItemDecoration
{
	private final Drawable mDivider;

	public CDividerItemDecoration(Drawable divider)
	{
		mDivider = divider;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
	{
		if (mDivider != null && !isLast(view, parent, state))
		{
			// Reserving the drawable's intrinsic height leaves exactly the room that onDraw
			// paints.
			outRect.bottom = mDivider.getIntrinsicHeight();
		}
	}

	@Override
	public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
	{
		if (mDivider == null)
		{
			return;
		}
		final int left = parent.getPaddingLeft();
		// Dividers span the list width inside its horizontal padding, not the full child width.
		final int right = parent.getWidth() - parent.getPaddingRight();
		for (int i = 0; i < parent.getChildCount(); i++)
		{
			final View child = parent.getChildAt(i);
			if (isLast(child, parent, state))
			{
				continue;
			}
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// Drawn below the child's bottom margin so it falls into the gap getItemOffsets
			// reserved.
			final int top = child.getBottom() + params.bottomMargin;
			mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
			mDivider.draw(canvas);
		}
	}

	private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state)
	{
		final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
		// A holder that refuses the divider is treated like the last row.
		if (holder instanceof CDividerItemDecorationH.IDiverItem && !((CDividerItemDecorationH.IDiverItem) holder).canDrawDivider())
		{
			return true;
		}
		// Example: with 5 items, position 4 equals 5 - 1 and gets no divider, while positions 0 to
		// 3 do.
		return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
	}
}
