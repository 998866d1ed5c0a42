/*
 * Converts local images and bitmaps to Base64 and back, loads bitmaps from HTTP(S) URLs or file
 * paths, writes JPEGs to external storage, the disk cache or the system gallery, and shrinks
 * photos on a worker thread. File reads go through readFile and readAll. Plain JPEG file writes go
 * through writeBitmap, and gallery saves go through insertToGallery, which uses a pending
 * MediaStore insert on Android Q and later and a write-then-register path below it. Streams are
 * closed in finally blocks through close. Errors are mostly logged and returned as null or false;
 * compress lets IOException reach compressBitmapToFilePath2, which catches it.
 */
package com.wy.fc.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wy.fc.base.interfaces.FileListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 图片工具：Base64转换、下载、压缩、缓存与保存到相册
 */
public class ImageUtil {

    //相册与本地保存使用的目录名
    private static final String DIR_NAME = "tpqsy";
    //压缩后的目标大小（压缩阈值为3M，压到2M以内）
    private static final long COMPRESS_MAX_BYTES = 2L * 1024 * 1024;
    //压缩时图片最长边
    private static final int COMPRESS_MAX_SIDE = 2560;

    /**
     * 本地图片转Base64（不换行）
     */
    public static String ImageToBase64(String path) {
        // readFile gives null for a null or empty path, for a path that is not a regular file, or
        // on a read error, and that null is passed straight back.
        byte[] data = readFile(path);
        if (data == null) {
            return null;
        }
        // NO_WRAP puts the whole encoding on one line, with no line breaks inserted.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 本地图片转 data:image/...;base64, 形式，供网页直接使用
     */
    public static String ImageToBase64Data(String path) {
        byte[] data = readFile(path);
        if (data == null) {
            return null;
        }
        // A bounds-only decode reads just the image header to get the MIME type, without
        // allocating pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Unrecognised bytes leave outMimeType null, so image/jpeg is assumed. A PNG file gives
        // "data:image/png;base64,...".
        String mime = options.outMimeType == null ? "image/jpeg" : options.outMimeType;
        return "data:" + mime + ";base64," + Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Bitmap转Base64（JPEG，不换行）
     */
    public static String BitampToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so any transparency in the bitmap is not kept.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Base64写入文件，可带 data:...;base64, 前缀，父目录不存在时创建
     */
    public static boolean base64ToFile(String base64, String filePath) {
        if (base64 == null || base64.length() == 0 || filePath == null) {
            return false;
        }
        String str = base64;
        // The prefix is stripped only when the string both starts with "data:" and contains
        // "base64,". For example, "data:image/png;base64,iVBO..." becomes "iVBO...", and a bare
        // Base64 string passes through unchanged.
        int comma = str.indexOf("base64,");
        if (str.startsWith("data:") && comma != -1) {
            str = str.substring(comma + "base64,".length());
        }
        byte[] data;
        try {
            // DEFAULT mode accepts line breaks in the input. Malformed Base64 throws
            // IllegalArgumentException, which is turned into false.
            data = Base64.decode(str, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            KLog.e(e.getMessage());
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // If the parent directory cannot be created, the method returns false before any stream is
        // opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            // An existing file at filePath is overwritten.
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            return true;
        } catch (IOException e) {
            KLog.e(e.getMessage());
            return false;
        } finally {
            close(fos);
        }
    }

    /**
     * 缓存目录：外部存储可用时用外部缓存，否则用内部缓存
     */
    public static String getDiskCachePath(Context context) {
        // saveImageCa and compress put their "share" and "compress" subfolders under this path.
        return AppUtils.getDiskCachePath(context);
    }

    /**
     * 文件或文件夹大小
     *
     * @param sizeType 1:B 2:KB 3:MB 4:GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // fileSize returns 0 for a path that does not exist, so a missing path reports 0.0 in
        // every unit.
        long size = fileSize(new File(filePath));
        double value;
        // Any sizeType other than 1 to 4 falls back to bytes.
        switch (sizeType) {
            case 1:
                value = size;
                break;
            case 2:
                value = size / 1024d;
                break;
            case 3:
                value = size / (1024d * 1024d);
                break;
            case 4:
                value = size / (1024d * 1024d * 1024d);
                break;
            default:
                value = size;
                break;
        }
        // Rounds to two decimals. For example, 1,000,000 bytes with sizeType 2 is 976.5625, which
        // becomes 97656.25 after multiplying by 100, rounds to 97656 and ends as 976.56.
        return Math.round(value * 100d) / 100d;
    }

    /**
     * Adds up the lengths of regular files recursively. A directory whose listFiles returns null
     * contributes 0, and directory entries add nothing themselves.
     */
    private static long fileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += fileSize(f);
            }
        }
        return size;
    }

    /**
     * 下载网络图片（本地路径直接读取），失败返回null。需在子线程调用
     */
    public static Bitmap getBitmap(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return openImage(url);
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoInput(true);
            conn.connect();
            // Any status other than 200 counts as failure, including 206 and redirects the
            // connection did not follow.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                KLog.e("图片下载失败：" + conn.getResponseCode());
                return null;
            }
            is = conn.getInputStream();
            // The whole body is buffered in memory before decoding. decodeByteArray returns null
            // for bytes it cannot decode, and that null is returned as is.
            byte[] data = readAll(is);
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            KLog.e(e.getMessage());
            return null;
        } finally {
            // The finally block runs on every exit, including the non-200 return, so the stream is
            // closed and the connection disconnected each time.
            close(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 打开本地图片，失败返回null
     */
    public static Bitmap openImage(String path) {
        if (path == null || path.length() == 0 || !new File(path).exists()) {
            return null;
        }
        // decodeFile can still return null for a file that exists but is not a decodable image.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 保存到本地 tpqsy/img 目录，返回文件路径，失败返回null
     */
    public static String saveImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The file goes under external storage root/tpqsy/img and is named from the current time
        // in milliseconds. writeBitmap creates the folder if needed and writes JPEG at quality
        // 100.
        File dir = new File(Environment.getExternalStorageDirectory(), DIR_NAME + File.separator + "img");
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        return writeBitmap(bitmap, file) ? file.getAbsolutePath() : null;
    }

    /**
     * 保存到缓存目录（供分享等使用），返回文件路径，失败返回null
     */
    public static String saveImageCa(Bitmap bitmap, Context context) {
        if (bitmap == null || context == null) {
            return null;
        }
        // Same naming as saveImage, but placed in the "share" subfolder of the cache path.
        File dir = new File(getDiskCachePath(context), "share");
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        return writeBitmap(bitmap, file) ? file.getAbsolutePath() : null;
    }

    /**
     * 保存到系统相册
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        // Returns true whenever insertToGallery returns any Uri. Below Q, that includes the file
        // Uri returned when the MediaStore insert itself gave null.
        return insertToGallery(context, bitmap) != null;
    }

    /**
     * 申请存储权限后保存到系统相册
     */
    public static void saveImageToGallery(RxPermissions rxPermissions, final Activity activity, final Bitmap bitmap) {
        // Requesting several permissions at once makes RxPermissions emit one Boolean, which is
        // true only if all of them are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (!granted) {
                            ToastUtils.show("请授予应用权限，否则此功能无法正常使用！");
                            return;
                        }
                        if (bitmap == null) {
                            ToastUtils.show("图片获取失败，请重试");
                            return;
                        }
                        if (insertToGallery(activity, bitmap) != null) {
                            ToastUtils.show("已成功保存至相册");
                        } else {
                            ToastUtils.show("保存失败");
                        }
                    }
                });
    }

    /**
     * 申请存储权限后批量保存到系统相册
     */
    public static void saveImageToGalleryAll(RxPermissions rxPermissions, final Activity activity, final List<Bitmap> bitmaps) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (!granted) {
                            ToastUtils.show("请授予应用权限，否则此功能无法正常使用！");
                            return;
                        }
                        // ok counts the bitmaps that were saved. The success toast needs at least
                        // one save, so three bitmaps with one saved still show success, while a
                        // null or empty list leaves ok at 0 and shows the failure toast.
                        int ok = 0;
                        if (bitmaps != null) {
                            for (Bitmap bitmap : bitmaps) {
                                if (bitmap != null && insertToGallery(activity, bitmap) != null) {
                                    ok++;
                                }
                            }
                        }
                        if (ok > 0) {
                            ToastUtils.show("已成功保存至相册");
                        } else {
                            ToastUtils.show("保存失败");
                        }
                    }
                });
    }

    /**
     * 压缩图片：按最长边缩小后以JPEG质量递减压缩到2M以内，在子线程执行，主线程回调结果路径
     */
    public static void compressBitmapToFilePath2(final Context context, final String path, final FileListener listener) {
        // The Handler is bound to the main looper, so listener.complete always runs on the UI
        // thread, whatever thread called this method.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String out = null;
                try {
                    // Catching Throwable also covers OutOfMemoryError from decoding a large image.
                    // Any failure leaves the result null.
                    out = compress(context, path);
                } catch (Throwable e) {
                    KLog.e(e.getMessage());
                }
                final String result = out;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // listener must be non-null. The flag is true exactly when a path was
                        // produced.
                        listener.complete(result, result != null);
                    }
                });
            }
        }).start();
    }

    /**
     * Runs the full pipeline in order: read bounds, pick a sample size, decode, fix EXIF rotation,
     * lower JPEG quality step by step, then write into the cache "compress" folder.
     */
    private static String compress(Context context, String path) throws IOException {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // When the header cannot be decoded, outWidth and outHeight are -1, so unreadable or
        // non-image files return null here.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample size until the longest side divided by it is at most 2560. For
        // 6000x4000: 6000/1 and 6000/2 (3000) are still too big, so sample becomes 4 and the
        // decoded size is 1500x1000.
        while (Math.max(options.outWidth, options.outHeight) / sample > COMPRESS_MAX_SIDE) {
            sample *= 2;
        }
        // A fresh Options object is needed because the first one still has inJustDecodeBounds set,
        // which would make decodeFile return no bitmap.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Bitmap.compress writes no EXIF, so the orientation has to be applied to the pixels
        // before encoding. It is done after sampling so the rotation works on the smaller bitmap.
        bitmap = rotateByExif(path, bitmap);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        // Quality drops in steps of 10 from 90 down to 10. The loop stops at the first size within
        // 2 MB, or at quality 10 even if the output is still larger. For example, 3.1 MB at 90 and
        // 1.9 MB at 70 gives a file at quality 70.
        while (bos.size() > COMPRESS_MAX_BYTES && quality > 10) {
            quality -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        File dir = new File(getDiskCachePath(context), "compress");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // The stream is opened outside the try block, so if opening fails the IOException goes
        // straight to the caller.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bos.writeTo(fos);
            fos.flush();
        } finally {
            close(fos);
        }
        return file.getAbsolutePath();
    }

    /**
     * Only the 90, 180 and 270 orientation tags cause rotation. Mirrored or other tags, and EXIF
     * that cannot be read, leave the bitmap unchanged.
     */
    private static Bitmap rotateByExif(String path, Bitmap bitmap) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (IOException e) {
            KLog.e(e.getMessage());
        }
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Builds a new rotated bitmap, with width and height swapped for 90 and 270 degrees.
        // filter=true smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 加载视频某一帧作为封面
     *
     * @param frameTimeMicros 取帧时间（微秒）
     */
    public static void loadVideoScreenshot(Context context, String uri, ImageView imageView, long frameTimeMicros) {
        if (context == null || imageView == null || uri == null) {
            return;
        }
        // Glide.with throws for a destroyed Activity, so such calls are dropped here.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        // frameOf picks the time to grab a frame from. OPTION_CLOSEST asks for the frame nearest
        // that exact time rather than the nearest sync frame.
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        Glide.with(context).setDefaultRequestOptions(requestOptions).load(uri).into(imageView);
    }

    //写入相册：Android Q 及以上通过 MediaStore 写入，以下先写文件再登记
    private static Uri insertToGallery(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.TITLE, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is stored in seconds, hence the division by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
        values.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH puts the file in Pictures/tpqsy. IS_PENDING=1 keeps the entry
                // hidden from other apps until the bytes are written.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + DIR_NAME);
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                OutputStream os = resolver.openOutputStream(uri);
                if (os == null) {
                    // Removes the empty row so no broken gallery entry is left behind when no
                    // stream can be opened.
                    resolver.delete(uri, null, null);
                    return null;
                }
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                } finally {
                    close(os);
                }
                ContentValues done = new ContentValues();
                // Clearing IS_PENDING publishes the finished image.
                done.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
                return uri;
            } else {
                // Below Q the JPEG is written straight into the public Pictures/tpqsy folder
                // first, and then registered.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), DIR_NAME);
                File file = new File(dir, name);
                if (!writeBitmap(bitmap, file)) {
                    return null;
                }
                // The DATA column tells MediaStore the absolute path of the file already written.
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // The scan broadcast asks the media scanner to index the new file so it shows up
                // in the gallery.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                // The file already exists on disk at this point, so a null insert still returns
                // its file Uri.
                return uri == null ? Uri.fromFile(file) : uri;
            }
        } catch (Exception e) {
            KLog.e(e.getMessage());
            return null;
        }
    }

    /**
     * Creates the parent folder if needed and writes JPEG at quality 100. Returns false only when
     * the folder cannot be created or the stream raises an IOException.
     */
    private static boolean writeBitmap(Bitmap bitmap, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return true;
        } catch (IOException e) {
            KLog.e(e.getMessage());
            return false;
        } finally {
            close(fos);
        }
    }

    private static byte[] readFile(String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            return readAll(is);
        } catch (IOException e) {
            KLog.e(e.getMessage());
            return null;
        } finally {
            close(is);
        }
    }

    /**
     * Reads in 8 KB chunks until end of stream. The caller stays responsible for closing the
     * stream.
     */
    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }

    /**
     * Accepts null so finally blocks can call it whether or not the stream was ever opened.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                //关闭失败不影响已写入的数据
            }
        }
    }
}
