/*
 * Loads images downscaled to a requested size, corrects EXIF rotation, writes JPEG copies to
 * external storage and shrinks bitmaps by scaling or re-encoding. The file, byte-array and
 * resource overloads of compressBitmap share a two-pass pattern: they decode only the bounds,
 * derive inSampleSize with caculateInSampleSize, then decode the pixels. The stream and bitmap
 * overloads first turn their input into a byte array and pass it to the byte-array overload. The
 * deprecated keepRatio overloads decode at full size and scale with a Matrix. The path-to-path
 * compressBitmap chains downscaling, getDegress, rotateBitmap and a JPEG write into the directory
 * from ensureSdcardDir.
 */
package com.velmemex.driver.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.LogUtils;
import com.velmemex.driver.app.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

public class BitmapHelper {
    /**
     * Builds Constants.PATH_SDCARD with a trailing slash and creates the directories if absent, so
     * a file name can be appended directly.
     */
    private static String ensureSdcardDir(Context context) {
        StringBuilder path = new StringBuilder();
        path.append(Constants.PATH_SDCARD).append("/");
        File dir = new File(path.toString());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path.toString();
    }
    /**
     * 计算图片采样率
     */
    public final static int caculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // outWidth and outHeight must already be filled, normally by a bounds-only decode.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // A zero target in either dimension turns downsampling off.
        if (0 == reqWidth || 0 == reqHeight) {
            return inSampleSize;
        }

        if (height > reqHeight || width > reqWidth) {
            // Each ratio is rounded to the nearest integer and the smaller one is used, so neither
            // side drops far below its target. For a 4000x3000 image and a 1000x1000 target the
            // ratios are 4 and 3, giving 3. An image already within the target keeps 1.
            int heightRadio = Math.round((float) height / (float) reqHeight);
            int widthRadio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRadio < widthRadio ? heightRadio : widthRadio;
        }
        return inSampleSize;
    }

    /**
     * 指定大小，压缩图片
     */
    public final static Bitmap compressBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight and allocates no pixels.
        // inJustDecodeBounds must be cleared again, or the second decode returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = caculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 指定图片路径，转化为option对象
     */
    public final static BitmapFactory.Options getBitmapOptions(String filePath) {
        // Only the dimension and type fields are filled; no pixels are decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options;
    }

    /**
     * 获取图片的旋转角度
     */
    public static int  getDegress(String filePath){
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are mapped. Mirrored orientations, a missing tag or an
            // unreadable file leave the angle at 0.
            switch (orientation){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 指定旋转角度，旋转图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees){
        Bitmap resultBitmap = null;
        if(null != bitmap){
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Produces a new filtered bitmap and leaves the input as it is. A null input returns
            // null.
            resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return resultBitmap;
    }


    /**
     * 向系统相册存入图片
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        // 首先保存图片
        String appDir = "JBaoBao";

        // The mount state is only logged; the method continues either way.
        String state = Environment.getExternalStorageState();

        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            LogUtils.d("SD卡不存在");
        }else{
            LogUtils.d("SD卡 存在");
        }

        File dir = new File(Environment.getExternalStorageDirectory(), appDir);
        if (!dir.exists()) {
            // mkdir creates only this one level under the external storage root.
            dir.mkdir();
        }
        // The current time in milliseconds keeps file names distinct between calls made in
        // different milliseconds.
        String fileName = "j-bao-bao-" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // An IOException is only printed; the media scan still runs and the path is still
            // returned.
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        MediaScannerConnection.scanFile(context, new String[]{Environment.getExternalStorageDirectory()+File.separator+appDir+File.separator + fileName}, null, null);
        // The same path as the file written above, rebuilt from its parts.
        return Environment.getExternalStorageDirectory()+File.separator+appDir+File.separator + fileName;
    }

    /**
     * 指定路径转换，获取bitmap，判断是否转换
     */
    public final static String compressBitmap(Context context, String filePath, int reqWidth, int reqHeight, boolean isDelete) {
        // The image is downsampled before it is rotated, so the rotation works on the smaller
        // bitmap.
        Bitmap bitmap = compressBitmap(filePath, reqWidth, reqHeight);
        File file = new File(filePath);
        // The copy keeps the source file name but is placed in the ensureSdcardDir directory.
        String destPath = ensureSdcardDir(context) + file.getName();
        int degree = getDegress(filePath);
        try{
            if (0 != degree){
                bitmap = rotateBitmap(bitmap, degree);
            }
            file = new File(destPath);
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            if (isDelete) {
                file = new File(filePath);
                // deleteOnExit removes the source only when the virtual machine ends, not
                // immediately.
                file.deleteOnExit();
            }
        } catch (Exception ignored) {
        }
        // Exceptions above are swallowed, so destPath is returned even if nothing was written.
        return destPath;
    }

    /**
     * 指定流，压缩图片
     */
    @Deprecated
    public final static Bitmap compressBitmap(InputStream inputStream, int reqWidth, int reqHeight, boolean keepRatio) {
        // Decodes the whole stream at full size, then scales it through the deprecated Bitmap
        // overload.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        return compressBitmap(bitmap, reqWidth, reqHeight, keepRatio);
    }

    /**
     * 指定流，压缩图片
     */
    public final static Bitmap compressBitmap(InputStream inputStream, int reqWidth, int reqHeight) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ReadableByteChannel channel = Channels.newChannel(inputStream);
            ByteBuffer byteBuffer = ByteBuffer.allocate(1024);
            // The stream is copied into memory because the byte-array overload decodes twice, once
            // for bounds and once for pixels, and a stream can be read only once. flip switches
            // the buffer to reading what was just filled, and clear readies it for the next read.
            while(channel.read(byteBuffer) != -1){
                byteBuffer.flip();
                while (byteBuffer.hasRemaining()){
                    bos.write(byteBuffer.get());
                }
                byteBuffer.clear();
            }
            byte[] byteArray = bos.toByteArray();
            Bitmap bitmap = compressBitmap(byteArray, reqWidth, reqHeight);
            // The streams are closed only on success. On any exception the method prints it and
            // returns null.
            inputStream.close();
            channel.close();
            bos.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 指定数组，压缩图片
     */
    public final static Bitmap compressBitmap(byte[] bytes, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Uses the same two-pass decode as the file-path overload, over the whole array.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = caculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * 指定图片，压缩图片
     */
    @Deprecated
    public final static Bitmap compressBitmap(Bitmap bitmap, int reqWidth, int reqHeight, boolean keepRatio) {
        // A null bitmap or a zero target returns the input unchanged. A bitmap already within both
        // limits is also returned unchanged.
        if (null != bitmap && 0 != reqWidth && 0 != reqHeight) {
            if (bitmap.getWidth() > reqWidth || bitmap.getHeight() > reqHeight) {
                BigDecimal bigDecimalWidth = new BigDecimal(reqWidth);
                BigDecimal bigDecimalBitmapWidth = new BigDecimal(bitmap.getWidth());
                // Each ratio is target size over actual size, cut to four decimals rounding down.
                // A 2000x1000 bitmap with a 500x500 target gives 0.25 and 0.5.
                float ratioWidth = bigDecimalWidth.divide(bigDecimalBitmapWidth, 4, RoundingMode.DOWN).floatValue();
                BigDecimal bigDecimalHeight = new BigDecimal(reqHeight);
                BigDecimal bigDecimalBitmapHeight = new BigDecimal(bitmap.getHeight());
                float ratioHeight = bigDecimalHeight.divide(bigDecimalBitmapHeight, 4, RoundingMode.DOWN).floatValue();
                // keepRatio applies the smaller ratio to both axes, so the example above becomes
                // 500x250. Without keepRatio the result is a stretched 500x500.
                if (keepRatio) {
                    if (ratioWidth < ratioHeight) {
                        ratioHeight = ratioWidth;
                    } else {
                        ratioWidth = ratioHeight;
                    }
                }
                Matrix matrix = new Matrix();
                matrix.postScale(ratioWidth, ratioHeight);
                Bitmap matrixBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                return matrixBitmap;
            }
            return bitmap;
        } else {
            return bitmap;
        }
    }

    /**
     * 指定图片，压缩图片
     */
    public final static Bitmap compressBitmap(Bitmap bitmap, int reqWidth, int reqHeight) {
        try{
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Re-encodes to lossless PNG so that the byte-array overload can sample-decode it.
            // Because the sample size is a whole number, the output can still be larger than the
            // target.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] bytes = bos.toByteArray();
            Bitmap compressed = compressBitmap(bytes, reqWidth, reqHeight);
            bos.close();
            return compressed;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On IOException the original bitmap is returned unchanged.
        return bitmap;
    }

    /**
     * 指定工程res资源，压缩资源图片
     */
    @Deprecated
    public final static Bitmap compressBitmap(Resources resources, int id, int reqWidth, int reqHeight, boolean keep) {
        // Decodes the resource at full size, then applies the deprecated Matrix scaling.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
        return compressBitmap(bitmap, reqWidth, reqHeight, keep);
    }

    /**
     * 指定工程res资源，压缩资源图片
     */
    public final static Bitmap compressBitmap(Resources resources, int id, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Uses the same two-pass decode as the file-path overload, reading the resource twice.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, id, options);
        options.inSampleSize = caculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, id, options);
    }

    /**
     * limit is a byte count compared with the encoded PNG size. PNG ignores the quality, so the
     * loop ends after quality 0 even when the bytes are still over the limit. The result is
     * decoded from the last encoded bytes, and null is returned on IOException.
     */
    public final static Bitmap compressBitmap(Bitmap bitmap, long limit) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            // The first encode at quality 100 is already in bos, so retries start at 90 and step
            // down by 10. This makes at most ten more encodes, at 90 through 0.
            int options = 90;
            while (bos.toByteArray().length > limit && options >= 0) {
                bos.reset();
                bitmap.compress(Bitmap.CompressFormat.PNG, options, bos);
                options -= 10;
            }
            byte[] bytes = bos.toByteArray();
            // The result is decoded from the compressed bytes, so it is a new bitmap and not the
            // argument.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            bos.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
