// Stand-in for lwkandroid ImagePicker: a builder that opens ImagePickerActivity, which lets the system's picker (or camera) choose the picture.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

public class ImagePicker {

    /** Key of the ArrayList<ImageBean> in the result Intent. */
    public static final String INTENT_RESULT_DATA = "ImageBeans";

    static final String EXTRA_PICK_TYPE = "imagepicker.pickType";
    static final String EXTRA_CACHE_PATH = "imagepicker.cachePath";
    static final String EXTRA_CROP = "imagepicker.crop";

    private ImagePickType pickType = ImagePickType.SINGLE;
    private int maxNum = 1;
    private boolean needCamera;
    private String cachePath;
    private int[] crop;
    private IImagePickerDisplayer displayer;

    public ImagePicker pickType(ImagePickType pickType) {
        this.pickType = pickType;
        return this;
    }

    /** Recorded; the system picker returns one picture. */
    public ImagePicker maxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    /** Recorded; the system picker decides whether it offers the camera. */
    public ImagePicker needCamera(boolean needCamera) {
        this.needCamera = needCamera;
        return this;
    }

    /** Folder the picked picture is copied into (default: the app's cache dir). */
    public ImagePicker cachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    /** Recorded; the system picker shows its own thumbnails. */
    public ImagePicker displayer(IImagePickerDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    /** Centre-crops the picture to aspectX:aspectY and scales it to outputX x outputY. */
    public ImagePicker doCrop(int aspectX, int aspectY, int outputX, int outputY) {
        this.crop = new int[]{aspectX, aspectY, outputX, outputY};
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    }

    private Intent intent(Context context) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra(EXTRA_PICK_TYPE, pickType.name());
        intent.putExtra(EXTRA_CACHE_PATH, cachePath);
        intent.putExtra(EXTRA_CROP, crop);
        return intent;
    }
}
