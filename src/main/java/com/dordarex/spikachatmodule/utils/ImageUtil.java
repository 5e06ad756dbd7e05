/*
 * Turns a picture from a content Uri or a camera Bitmap into JPEG bytes smaller than
 * MAX_IMAGE_SIZE. The Uri path reads the stream twice. The first read gets only the dimensions, to
 * pick a power-of-two sample size that keeps both sides at or under 1600 pixels. The second read
 * decodes the downsampled bitmap, which can then be turned upright from its EXIF orientation tag.
 * Both paths end in compressImage, which lowers JPEG quality in steps of 5 until the output fits.
 */
package com.dordarex.spikachatmodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("WeakerAccess")
public class ImageUtil {

    /**
     * This is the byte cap for the JPEG output; compressImage keeps lowering quality while its
     * output is this many bytes or more.
     */
    private static final int MAX_IMAGE_SIZE = 2048000;

    /**
     * These bound the decoded size on the Uri path. The camera path instead scales to exactly this
     * width and height.
     */
    private static final int MAX_WIDTH = 1600;
    private static final int MAX_HEIGHT = 1600;

    /**
     * Returns an empty array when the image cannot be decoded, because compressImage writes
     * nothing for a null bitmap. shouldBeRotated is unboxed, so passing null throws, and only
     * IOException is caught here.
     */
    public static byte[] resizeAndCompressImageFromUri(Context context, Uri uri,  Boolean shouldBeRotated) {
        Bitmap resizedBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            //Only decode the size
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and
            // returns no pixels, so this first stream is read just for the size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) {
                inputStream.close();
            }

            // For example, a 4000x3000 image gets inSampleSize 4 and decodes at about 1000x750.
            options.inSampleSize = calculateInSampleSize(options);
            // This flag must be cleared before the second decode; otherwise decodeStream would
            // again return no bitmap.
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            //Actually decode the image
            inputStream = context.getContentResolver().openInputStream(uri);
            // A fresh stream is needed here because the bounds pass consumed and closed the first
            // one.
            resizedBitmap = BitmapFactory.decodeStream(new BufferedInputStream(inputStream), null, options);
            if (inputStream != null) {
                inputStream.close();
            }

            // Rotation runs after downsampling, so the matrix transform works on the smaller
            // bitmap. It opens the Uri a third time to read the EXIF data.
            if (shouldBeRotated) {
                resizedBitmap = getRotatedBitmapImage(context, resizedBitmap, uri);
            }
            return compressImage(context, resizedBitmap);

        } catch (IOException e) {
            // After an IOException, resizedBitmap may be null or an unrotated decode, and the
            // return below compresses whatever it holds.
            Log.d("ImageUtil#resizeAndCompressImageFromUri", "Throw Exception: " + e.getMessage());
        }
        return compressImage(context, resizedBitmap);
    }

    /**
     * Scales to exactly 1600x1600 whatever the source size or aspect ratio, so non-square images
     * are stretched and small ones enlarged. The bitmap must be non-null.
     */
    public static byte[] resizeAndCompressImageFromCamera(Context context, Bitmap bitmap) {
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, MAX_WIDTH, MAX_HEIGHT, true);
        return compressImage(context, resizedBitmap);
    }

    /**
     * Quality starts at 100 and drops by 5 on each pass. The loop ends on the first pass whose
     * output is under MAX_IMAGE_SIZE. A null bitmap yields zero bytes and ends the loop at once.
     */
    private static byte[] compressImage(Context context, Bitmap resizedBitmap) {
        int quality = 100;
        int streamLength;
        do {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Log.d("compressBitmap", "★Quality: " + quality);
            if (resizedBitmap != null) {
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            }
            byte[] bmpPicByteArray = byteArrayOutputStream.toByteArray();
            streamLength = bmpPicByteArray.length;
            quality -= 5;
            Log.d("compressBitmap", "★Size: " + streamLength / 1024 + " kb");
        } while (streamLength >= MAX_IMAGE_SIZE);
        // Undoes the last decrement, which happened before the size test. For example, if 100 and
        // 95 are too big and 90 fits, the loop leaves quality at 85 and this restores 90.
        quality += 5;
        // The bitmap is encoded a second time at the quality that passed, instead of keeping the
        // bytes from the loop.
        ByteArrayOutputStream bmpStream = new ByteArrayOutputStream();
        try {
            Log.d("compressBitmap", "★cacheDir: " + context.getCacheDir());
            if (resizedBitmap != null) {
                Log.d("compressBitmap", "★start");
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bmpStream);
            }
            Log.d("compressBitmap", "★length: " + bmpStream.toByteArray().length);
        } catch (Exception e) {
            Log.e("compressBitmap", "★Error on compressing file");
            e.printStackTrace();
        }
        return bmpStream.toByteArray();
    }

    private static int calculateInSampleSize(BitmapFactory.Options options) {
        // These come from the bounds-only decode. If that decode failed they are -1, and the loop
        // below returns 1.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        Log.d("Info", "★image height: " + height + "---image width: " + width);

        // Doubles the sample size from 1 until integer division brings both sides to 1600 or less.
        // An image already within bounds gets 1.
        while (true) {
            if ((height / inSampleSize) > MAX_HEIGHT || (width / inSampleSize) > MAX_WIDTH) {
                inSampleSize *= 2;
                Log.d("Info", "★inSampleSize(calculating):" + inSampleSize);
                continue;
            }
            break;
        }
        Log.d("Info", "★inSampleSize: " + inSampleSize);
        Log.d("Info", "★resized height: " + height / inSampleSize + "---resized width: " + width / inSampleSize);
        return inSampleSize;
    }

    /**
     * Returns null when either input is null. It returns the input bitmap when the stream cannot
     * be opened, when the orientation needs no rotation, or when reading EXIF or rotating throws.
     * Otherwise it returns a new bitmap rotated by 90, 180 or 270 degrees.
     */
    private static Bitmap getRotatedBitmapImage(Context context, Bitmap resizedBitmap, Uri uri) throws IOException {
        if (resizedBitmap == null || uri == null) {
            return null;
        }
        Bitmap rotatedBitmap = resizedBitmap;

        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return rotatedBitmap;
            }

            // ExifInterface reads its tags from this stream, which is closed right after; the
            // finally block closes it again on every path.
            ExifInterface ei = new ExifInterface(inputStream);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            inputStream.close();

            Matrix matrix = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
                // Normal, undefined and the two flip orientations come back unchanged. Transpose
                // and transverse, which combine a rotation with a flip, also reach default.
                case ExifInterface.ORIENTATION_NORMAL:
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                default:
                    return rotatedBitmap;
            }
            // Rotates the whole bitmap with filtering; 90 and 270 swap width and height in the
            // result.
            rotatedBitmap = Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            Log.d("ImageUtil#rotateImageIfRequired", "Throw Exception: " + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return rotatedBitmap;
    }
}
