// Stand-in for lwkandroid ImagePicker: the image loader an app hands to ImagePicker.displayer(...).
package com.lwkandroid.imagepicker.utils;

import android.content.Context;
import android.widget.ImageView;

public interface IImagePickerDisplayer {
    /** Loads the picture at url (a local path) into imageView, at most maxWidth x maxHeight pixels. */
    void display(Context context, String url, ImageView imageView, int maxWidth, int maxHeight);
}
