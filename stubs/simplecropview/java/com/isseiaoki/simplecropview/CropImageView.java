// Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview is not served): an ImageView that shows its
// image fitted, dims what lies outside a crop frame the user can move and resize by its corners (square in SQUARE
// mode), crops the full-size image read from a Uri to that frame (optionally scaled down to a maximum size) and saves a
// bitmap to a Uri in the chosen format and quality. Crop and save run off the main thread; callbacks come on it.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {
	/**
	 * This stub has only FREE and SQUARE, unlike SimpleCropView, whose CropMode also offers
	 * FIT_IMAGE, fixed ratios such as RATIO_4_3 and RATIO_16_9, CUSTOM, CIRCLE and CIRCLE_SQUARE.
	 */
	public enum CropMode { FREE, SQUARE }

	private static final ExecutorService worker = Executors.newSingleThreadExecutor();
	private static final int NONE = -2, MOVE = -1;
	private final Handler main = new Handler(Looper.getMainLooper());
	private final Paint overlay = new Paint(), stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF imageRect = new RectF(), frame = new RectF();
	private final float dp;
	private CropMode cropMode = CropMode.FREE;
	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
	private int compressQuality = 100;
	private int grab = NONE;
	private float lastX, lastY;

	public CropImageView(Context context) {
		this(context, null);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * No scv_ attributes are read here, unlike SimpleCropView, where XML can set the crop mode,
	 * overlay, frame and handle colors and sizes; in this stub those stay at the values set below
	 * and in the fields.
	 */
	public CropImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		dp = context.getResources().getDisplayMetrics().density;
		setScaleType(ScaleType.FIT_CENTER);
		overlay.setColor(0xAA000000);
		stroke.setColor(Color.WHITE);
		stroke.setStyle(Paint.Style.STROKE);
		stroke.setStrokeWidth(2 * dp);
	}

	public void setCropMode(CropMode mode) {
		cropMode = mode;
		resetFrame();
		invalidate();
	}

	public void setCompressFormat(Bitmap.CompressFormat format) {
		compressFormat = format;
	}

	public void setCompressQuality(int quality) {
		compressQuality = quality;
	}

	public CropRequest crop(Uri source) {
		return new CropRequest(source);
	}

	public SaveRequest save(Bitmap bitmap) {
		return new SaveRequest(bitmap);
	}

	// ---- frame
	private boolean updateImageRect() {
		Drawable d = getDrawable();
		if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			imageRect.setEmpty();
			return false;
		}
		RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		getImageMatrix().mapRect(r);
		r.offset(getPaddingLeft(), getPaddingTop());
		if (!r.equals(imageRect)) {
			imageRect.set(r);
			resetFrame();
		}
		return true;
	}

	private void resetFrame() {
		if (imageRect.isEmpty()) return;
		if (cropMode == CropMode.SQUARE) {
			float half = Math.min(imageRect.width(), imageRect.height()) / 2;
			frame.set(imageRect.centerX() - half, imageRect.centerY() - half, imageRect.centerX() + half, imageRect.centerY() + half);
		} else {
			frame.set(imageRect);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!updateImageRect()) return;
		canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, overlay);
		canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, overlay);
		canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, overlay);
		canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, overlay);
		canvas.drawRect(frame, stroke);
		for (int corner = 0; corner < 4; corner++) canvas.drawCircle(cornerX(corner), cornerY(corner), 6 * dp, stroke);
	}

	private float cornerX(int corner) { return corner == 0 || corner == 3 ? frame.left : frame.right; }
	private float cornerY(int corner) { return corner < 2 ? frame.top : frame.bottom; }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				grab = NONE;
				if (imageRect.isEmpty()) return false;
				for (int corner = 0; corner < 4; corner++)
					if (Math.hypot(x - cornerX(corner), y - cornerY(corner)) < 24 * dp) grab = corner;
				if (grab == NONE && frame.contains(x, y)) grab = MOVE;
				if (grab == NONE) return false;
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				if (grab == MOVE) {
					float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, x - lastX));
					float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, y - lastY));
					frame.offset(dx, dy);
				} else if (grab >= 0) {
					dragCorner(grab, x, y);
				}
				invalidate();
				break;
			default:
				grab = NONE;
		}
		lastX = x;
		lastY = y;
		return true;
	}

	/** Moves one corner, the opposite one staying put; at least 48 dp a side, inside the image, square in SQUARE mode. */
	private void dragCorner(int corner, float x, float y) {
		float fixedX = cornerX((corner + 2) % 4), fixedY = cornerY((corner + 2) % 4);
		float signX = Math.signum(cornerX(corner) - fixedX), signY = Math.signum(cornerY(corner) - fixedY);
		float min = 48 * dp;
		float maxW = signX > 0 ? imageRect.right - fixedX : fixedX - imageRect.left;
		float maxH = signY > 0 ? imageRect.bottom - fixedY : fixedY - imageRect.top;
		float w = Math.max(min, Math.min(maxW, (x - fixedX) * signX));
		float h = Math.max(min, Math.min(maxH, (y - fixedY) * signY));
		if (cropMode == CropMode.SQUARE) w = h = Math.min(Math.max(w, h), Math.min(maxW, maxH));
		frame.set(Math.min(fixedX, fixedX + signX * w), Math.min(fixedY, fixedY + signY * h),
				Math.max(fixedX, fixedX + signX * w), Math.max(fixedY, fixedY + signY * h));
	}

	// ---- crop and save
	public class CropRequest {
		private final Uri source;
		/**
		 * Only maximum output sizes exist in this stub; SimpleCropView's CropRequest also has
		 * outputWidth and outputHeight, which ask for an exact output width or height rather than
		 * a cap.
		 */
		private int maxWidth, maxHeight;

		CropRequest(Uri source) {
			this.source = source;
		}

		public CropRequest outputMaxWidth(int width) {
			maxWidth = width;
			return this;
		}

		public CropRequest outputMaxHeight(int height) {
			maxHeight = height;
			return this;
		}

		public void execute(CropCallback callback) {
			updateImageRect();
			if (imageRect.isEmpty()) {
				callback.onError(new IllegalStateException("No image to crop"));
				return;
			}
			RectF part = new RectF((frame.left - imageRect.left) / imageRect.width(), (frame.top - imageRect.top) / imageRect.height(),
					(frame.right - imageRect.left) / imageRect.width(), (frame.bottom - imageRect.top) / imageRect.height());
			worker.execute(() -> {
				try {
					Bitmap cropped = crop(part);
					main.post(() -> callback.onSuccess(cropped));
				} catch (Exception e) {
					main.post(() -> callback.onError(e));
				}
			});
		}

		private Bitmap crop(RectF part) throws IOException {
			Bitmap image;
			try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
				image = BitmapFactory.decodeStream(in);
			}
			if (image == null) throw new IOException("Cannot decode " + source);
			int left = Math.round(part.left * image.getWidth()), top = Math.round(part.top * image.getHeight());
			int width = Math.max(1, Math.min(image.getWidth() - left, Math.round(part.width() * image.getWidth())));
			int height = Math.max(1, Math.min(image.getHeight() - top, Math.round(part.height() * image.getHeight())));
			Bitmap cropped = Bitmap.createBitmap(image, left, top, width, height);
			float scale = 1f;
			if (maxWidth > 0) scale = Math.min(scale, (float) maxWidth / width);
			if (maxHeight > 0) scale = Math.min(scale, (float) maxHeight / height);
			if (scale < 1f) cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
			return cropped;
		}
	}

	public class SaveRequest {
		private final Bitmap bitmap;

		SaveRequest(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public void execute(Uri target, SaveCallback callback) {
			Bitmap.CompressFormat format = compressFormat;
			int quality = compressQuality;
			worker.execute(() -> {
				try (OutputStream out = getContext().getContentResolver().openOutputStream(target)) {
					if (out == null || !bitmap.compress(format, quality, out)) throw new IOException("Cannot write " + target);
					main.post(() -> callback.onSuccess(target));
				} catch (Exception e) {
					main.post(() -> callback.onError(e));
				}
			});
		}
	}
}
