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
	 * A softened copy of the image: a box blur done by scaling down and back up. The drawable is
	 * drawn into a bitmap first, so any drawable with a size works.
	 */
	public static Drawable blurImage(Drawable image) {
		if (image == null) {
			return null;
		}
		int width = Math.max(1, image.getIntrinsicWidth());
		int height = Math.max(1, image.getIntrinsicHeight());
		Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(source);
		image.setBounds(0, 0, width, height);
		image.draw(canvas);
		Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / 8), Math.max(1, height / 8), true);
		return new BitmapDrawable(null, Bitmap.createScaledBitmap(small, width, height, true));
	}
}
