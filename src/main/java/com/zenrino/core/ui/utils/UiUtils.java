package com.zenrino.core.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Small Android view helpers.
 */
public class UiUtils {

	public static int toDroidGravity(BaseGravity gravity) {
		if (gravity == null) {
			return Gravity.CENTER;
		}
		switch (gravity) {
			case LEFT:
				return Gravity.LEFT | Gravity.CENTER_VERTICAL;
			case RIGHT:
				return Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			case TOP:
				return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			case BOTTOM:
				return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			default:
				return Gravity.CENTER;
		}
	}

	public static Drawable getDrawable(Context context, int resId) {
		return ContextCompat.getDrawable(context, resId);
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		int width = Math.max(1, drawable.getIntrinsicWidth());
		int height = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/** The view as drawn now, or null when it has no size yet. */
	public static Bitmap snapshotView(View view) {
		if (view.getWidth() <= 0 || view.getHeight() <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * A softened copy of the image: a box blur done by scaling down and back up.
	 */
	public static Bitmap blurImage(Bitmap image) {
		if (image == null) {
			return null;
		}
		int w = Math.max(1, image.getWidth() / 8);
		int h = Math.max(1, image.getHeight() / 8);
		Bitmap small = Bitmap.createScaledBitmap(image, w, h, true);
		return Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), true);
	}
}
