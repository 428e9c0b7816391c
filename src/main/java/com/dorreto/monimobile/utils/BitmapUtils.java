package com.dorreto.monimobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.InputStream;

public final class BitmapUtils {
    /** The longest side a photo is sent with. */
    private static final int MAX_SIDE = 1280;

    private BitmapUtils() { }

    /** Receives a bitmap read; an error hands on null unless the handler takes errors itself. */
    public interface BitmapCallbackHandler {
        void onSuccess(Bitmap bitmap);

        default void onError(Throwable t) {
            onSuccess(null);
        }
    }

    /** Reads the image at uri, scaled down to MAX_SIDE on its longest side, and hands it to the callback. */
    public static void resizeBitmapFromUri(Context context, Uri uri, BitmapCallbackHandler callback) {
        Bitmap bitmap;
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        if (bitmap == null) {
            callback.onError(new IllegalArgumentException("Not an image: " + uri));
            return;
        }
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        callback.onSuccess(scale >= 1 ? bitmap
            : Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true));
    }

    /** The largest bitmap a canvas draws, in bytes (RecordingCanvas refuses more). */
    private static final int MAX_BITMAP_BYTES = 100 * 1024 * 1024;

    public static boolean isTooBigToDraw(Bitmap bitmap) {
        return bitmap.getByteCount() > MAX_BITMAP_BYTES;
    }

    /** The bitmap scaled down to MAX_SIDE on its longest side; a smaller one is returned as is. */
    public static Bitmap resizeBitmap(Bitmap bitmap) {
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return scale >= 1 ? bitmap
            : Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
    }
}
