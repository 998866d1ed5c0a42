// Stand-in for lwkandroid ImagePicker: a window-less activity that starts the system's picker (or camera), copies the picture into the cache folder, and returns RESULT_OK with ArrayList<ImageBean> under "ImageBeans".
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Hands the choice to whichever system app answers ACTION_GET_CONTENT or ACTION_IMAGE_CAPTURE
 * instead of a picker screen of its own, so at most one picture returns whatever maxNum says; any
 * failure to save finishes with RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the system picker is already open
        }
        Intent pick;
        if (ImagePickType.ONLY_CAMERA.name().equals(getIntent().getStringExtra(ImagePicker.EXTRA_PICK_TYPE))) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            Log.e("ImagePicker", "no app can pick a picture", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK && data != null) {
            try {
                path = save(data);
            } catch (IOException | RuntimeException e) {
                Log.e("ImagePicker", "could not copy the picked picture", e);
            }
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<ImageBean> beans = new ArrayList<ImageBean>();
            beans.add(new ImageBean(path));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, beans));
        }
        finish();
    }

    /** Writes the picked picture to a new file in the cache folder and returns its path (null if none). */
    private String save(Intent data) throws IOException {
        String folder = getIntent().getStringExtra(ImagePicker.EXTRA_CACHE_PATH);
        File dir = folder != null && !folder.isEmpty() ? new File(folder) : new File(getCacheDir(), "imagepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        int[] crop = getIntent().getIntArrayExtra(ImagePicker.EXTRA_CROP);
        Uri uri = data.getData();
        String extension = "jpg";
        if (crop == null && uri != null) {
            String type = getContentResolver().getType(uri);
            String known = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (known != null) {
                extension = known;
            }
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "." + extension);
        // A capture started without EXTRA_OUTPUT returns only a small thumbnail Bitmap under
        // "data", so camera pictures are thumbnail-sized.
        Bitmap shot = data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap
                ? (Bitmap) data.getExtras().get("data") : null;
        if (uri == null && shot == null) {
            return null;
        }
        if (crop == null && uri != null) {
            // Copied byte for byte, so the file keeps the picture's own format and size.
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return file.getAbsolutePath();
        }
        Bitmap bitmap = shot;
        if (bitmap == null) {
            InputStream in = getContentResolver().openInputStream(uri);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        }
        if (bitmap == null) {
            return null;
        }
        if (crop != null) {
            bitmap = centreCrop(bitmap, crop[0], crop[1], crop[2], crop[3]);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    /**
     * Crops with no crop screen: the largest centred aspectX:aspectY region, e.g. 4000x3000 at 1:1
     * keeps 3000x3000 from x 500, then scales when both outputs are positive.
     */
    private static Bitmap centreCrop(Bitmap src, int aspectX, int aspectY, int outX, int outY) {
        int w = src.getWidth();
        int h = src.getHeight();
        int cw = w;
        int ch = h;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) {
                cw = (int) ((long) h * aspectX / aspectY);
            } else {
                ch = (int) ((long) w * aspectY / aspectX);
            }
        }
        Bitmap cut = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        return outX > 0 && outY > 0 ? Bitmap.createScaledBitmap(cut, outX, outY, true) : cut;
    }
}
