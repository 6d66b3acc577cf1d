/*
 * Adds a fixed left gap to each photo except the first one, so the gaps sit only between photos.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the photos of a horizontal list.
 */
public class CPhotosItemDivider extends RecyclerView.ItemDecoration
{
	private final int mSpace;

	public CPhotosItemDivider(int space)
	{
		mSpace = space;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
	{
		// With space 8 and three photos, positions 1 and 2 get 8 px on the left and position 0
		// gets none.
		if (parent.getChildAdapterPosition(view) > 0)
		{
			outRect.left = mSpace;
		}
	}
}
