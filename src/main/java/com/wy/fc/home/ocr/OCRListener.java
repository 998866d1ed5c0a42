/*
 * Callback pair for recognised text or the recognition error.
 */
package com.wy.fc.home.ocr;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * 文字识别结果回调
 */
public interface OCRListener {
    void onResult(String result);

    void onError(OCRError e);
}
