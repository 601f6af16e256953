/*
 * Works out image orientation and display dimensions for local image files. getImageSize reads the
 * raw bounds, asks getExifRotation for the EXIF angle, and returns the bounds directly when there
 * is no rotation. For a rotated image it decodes a subsampled bitmap, turns it with rotateBitmap,
 * and reports the rotated bitmap's size. rotateBitmap recycles its input whenever it produces a
 * new bitmap.
 */
package app.chat.codec;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.util.AppContext;

public class ImageUtils {

    //获取图片真正的正方向
    public static int getExifRotation(String localPath) {
        int rotate = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(localPath);
            int result = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (result == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;
            } else if (result == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            } else if (result == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * 获取图片尺寸
     */

    public static int[] getImageSize(String localPath) {
        // Stays {0, 0} if any step below throws, since every exception is caught and this array is
        // still returned.
        int[] wh = new int[2];
        int width = 0, height = 0;// 实际的高于宽
        int rotate = 0;

        try {
            ContentResolver resolver = AppContext.getApplication().getContentResolver();
            InputStream inputStream = resolver.openInputStream(Uri.fromFile(new File(localPath)));

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true; //只读取边框
            // With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight
            // are filled.
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            width = options.outWidth;
            height = options.outHeight;

            rotate = getExifRotation(localPath);
            // The unrotated case returns the raw bounds without decoding any pixels, so it is the
            // cheap path.
            if (rotate == 0) {
                wh[0] = width;
                wh[1] = height;
                return wh;
            }

            int widthLimit = 480;
            int heightLimit = 800;

            // 角度不同，宽高要换
            if (rotate == 90 || rotate == 270) {
                widthLimit = 800;
                heightLimit = 480;
            }

            // sacle的宽高
            int sacleHeight, sacleWidth;

            // 等比例压缩,保证图片高或者宽100%输出
            if (width > height && width > widthLimit) {
                sacleWidth = widthLimit;
                sacleHeight = height * sacleWidth / width;
            } else if (width < height && height > heightLimit) {
                sacleHeight = heightLimit;
                sacleWidth = width * sacleHeight / height;
            } else {
                sacleWidth = width;
                sacleHeight = height;
            }

            // Integer division truncates, so 2000/800 gives 2, not 2.5.
            int scale = (width > height ? width / sacleWidth : height / sacleHeight);

            if (scale <= 0) scale = 1;

            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inSampleSize = scale;

            /**
             * inDither
             *  图片的抖动参数，默认值是false ，用于指示解码器是否尝试抖动解码。
             *  inDither=false ,计算的时候使用这些颜色缺省选项。
             *  inDither=true 的时候允许接近某种可能的颜色从而提高图像的质量。
             */
            options1.inDither = true;
            options1.inPreferredConfig = Bitmap.Config.ARGB_8888;

            InputStream in = AppContext.getApplication().getContentResolver().openInputStream(Uri.fromFile(new File(localPath)));

            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options1);
            in.close();

            // The size returned for rotated images is that of this subsampled, rotated bitmap, not
            // the original pixel size. A null decode makes rotateBitmap throw, and the result is
            // {0, 0}.
            bitmap = rotateBitmap(bitmap, rotate);

            wh[0] = bitmap.getWidth();
            wh[1] = bitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wh;
    }

    /**
     * Returns the input unchanged if createBitmap runs out of memory. When a different bitmap
     * comes back, the input is recycled and must not be used by the caller afterwards.
     */
    public static Bitmap rotateBitmap(Bitmap b, int rotateDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotateDegree);
        Bitmap rotaBitmap = null;
        try {
            rotaBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
                    b.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (rotaBitmap == null) {
            rotaBitmap = b;
        }

        // If createBitmap hands back the same instance, it must not be recycled, because the
        // caller still receives it.
        if (b != rotaBitmap) {
            b.recycle();
        }
        return rotaBitmap;
    }
}
