// Stand-in for Huawei Mobile Services' maps MapView (no HMS library is served): a plain map surface without tiles that
// draws the markers, the open info window and the my-location button, pans on drag and reports taps; the map is handed
// to OnMapReadyCallbacks once the view has a size.
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.huawei.hms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws HuaweiMap's state and feeds gestures back to it. A drag pans the camera, and lifting or
 * cancelling the touch after a drag posts the single camera-idle callback.
 */
public class MapView extends FrameLayout {
	private final HuaweiMap map = new HuaweiMap(this);
	private final List<OnMapReadyCallback> pending = new ArrayList<>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float dp;
	private final GestureDetector gestures;
	private boolean dragged;
	final RectF infoWindow = new RectF(), myLocationButton = new RectF();

	public MapView(Context context) {
		super(context);
		dp = context.getResources().getDisplayMetrics().density;
		setWillNotDraw(false);
		setClickable(true);
		paint.setTextSize(14 * dp);
		// Only drags, single taps and long presses are handled, with no pinch, double-tap or fling
		// zoom as on an HMS map.
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				map.tap(e.getX(), e.getY());
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				map.longPress(e.getX(), e.getY());
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				dragged = true;
				map.panBy(dx, dy);
				return true;
			}
		});
	}

	public void getMapAsync(OnMapReadyCallback callback) {
		if (getWidth() > 0) post(() -> callback.onMapReady(map));
		else pending.add(callback);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w > 0) {
			List<OnMapReadyCallback> ready = new ArrayList<>(pending);
			pending.clear();
			for (OnMapReadyCallback callback : ready) post(() -> callback.onMapReady(map));
		}
	}

	/**
	 * These lifecycle calls do nothing here, whereas an HMS MapView needs them forwarded, onCreate
	 * first, before it shows a map.
	 */
	public void onCreate(Bundle savedInstanceState) {}
	public void onStart() {}
	public void onResume() {}
	public void onPause() {}
	public void onStop() {}

	public void onDestroy() {
		pending.clear();
		map.clear();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = gestures.onTouchEvent(event);
		if ((event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) && dragged) {
			dragged = false;
			map.cameraSettled();
		}
		return handled || super.onTouchEvent(event);
	}

	RectF markerBounds(Marker marker) {
		PointF p = map.toScreen(marker.getPosition());
		Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
		float w = icon != null ? icon.getWidth() : 16 * dp, h = icon != null ? icon.getHeight() : 16 * dp;
		float left = p.x - marker.getAnchorU() * w, top = p.y - marker.getAnchorV() * h;
		return new RectF(left, top, left + w, top + h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(0xE8, 0xEE, 0xF2));
		for (Marker marker : map.markers) {
			RectF r = markerBounds(marker);
			Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
			if (icon != null) {
				canvas.drawBitmap(icon, r.left, r.top, null);
			} else {
				paint.setColor(Color.rgb(0xC6, 0x28, 0x28));
				canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
			}
		}
		infoWindow.setEmpty();
		Marker shown = map.infoWindowMarker;
		if (shown != null && shown.getTitle() != null) {
			RectF r = markerBounds(shown);
			float w = paint.measureText(shown.getTitle()) + 16 * dp, h = 32 * dp;
			infoWindow.set(r.centerX() - w / 2, r.top - h - 4 * dp, r.centerX() + w / 2, r.top - 4 * dp);
			paint.setColor(Color.WHITE);
			canvas.drawRoundRect(infoWindow, 4 * dp, 4 * dp, paint);
			paint.setColor(Color.rgb(0x21, 0x21, 0x21));
			canvas.drawText(shown.getTitle(), infoWindow.left + 8 * dp, infoWindow.centerY() + 5 * dp, paint);
		}
		myLocationButton.setEmpty();
		if (map.isMyLocationEnabled() && map.getUiSettings().isMyLocationButtonEnabled()) {
			myLocationButton.set(getWidth() - 56 * dp, 12 * dp, getWidth() - 12 * dp, 56 * dp);
			paint.setColor(Color.WHITE);
			canvas.drawOval(myLocationButton, paint);
			paint.setColor(Color.rgb(0x15, 0x65, 0xC0));
			canvas.drawCircle(myLocationButton.centerX(), myLocationButton.centerY(), 8 * dp, paint);
		}
		super.onDraw(canvas);
	}
}
