// Stand-in for rotate-layout's RotateLayout (com.github.rongi:rotate-layout is not served): a ViewGroup that shows its
// single child turned by an angle in degrees (attribute "angle" or setAngle), taking the turned child's bounding box as
// its size; touches reach the child through the view rotation.
package com.github.rongi.rotate_layout.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RotateLayout extends ViewGroup {
	private int angle;

	public RotateLayout(Context context) {
		this(context, null);
	}

	public RotateLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null)
			for (int i = 0; i < attrs.getAttributeCount(); i++)
				if ("angle".equals(attrs.getAttributeName(i))) angle = attrs.getAttributeIntValue(i, 0);
	}

	public int getAngle() {
		return angle;
	}

	public void setAngle(int angle) {
		this.angle = angle;
		requestLayout();
		invalidate();
	}

	private View child() {
		return getChildCount() > 0 ? getChildAt(0) : null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View child = child();
		if (child == null) {
			setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
			return;
		}
		boolean sideways = Math.abs(angle) % 180 == 90;
		measureChild(child, sideways ? heightMeasureSpec : widthMeasureSpec, sideways ? widthMeasureSpec : heightMeasureSpec);
		double rad = Math.toRadians(angle), cos = Math.abs(Math.cos(rad)), sin = Math.abs(Math.sin(rad));
		int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
		setMeasuredDimension(resolveSize((int) Math.ceil(w * cos + h * sin), widthMeasureSpec),
				resolveSize((int) Math.ceil(w * sin + h * cos), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		View child = child();
		if (child == null) return;
		int w = child.getMeasuredWidth(), h = child.getMeasuredHeight(), cx = (r - l) / 2, cy = (b - t) / 2;
		child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
		child.setRotation(angle);
	}
}
