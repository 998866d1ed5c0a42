// Stand-in for lwkandroid ImagePicker: how a picture is chosen (from the gallery, or a new camera shot).
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    SINGLE,
    ONLY_CAMERA
}
