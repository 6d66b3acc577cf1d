package sk.fenvitix.vszp.patient.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Shows a short hint for a view as a toast placed under it.
 */
public final class CCheatSheet
{
	private CCheatSheet()
	{
	}

	public static void showTooltip(Context context, View view, CharSequence text)
	{
		final int[] screenPos = new int[2];
		final Rect displayFrame = new Rect();
		view.getLocationOnScreen(screenPos);
		view.getWindowVisibleDisplayFrame(displayFrame);

		final Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		// Centred horizontally on the view, just below it.
		final int viewCenterX = screenPos[0] + view.getWidth() / 2;
		final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, viewCenterX - screenWidth / 2,
				screenPos[1] - displayFrame.top + view.getHeight());
		toast.show();
	}
}
