/*
 * Runs Baidu's high-accuracy text recognition on a local image and hands the caller a parsed
 * BaiduOcrBean instead of raw JSON. Each callback from the SDK reaches the caller's listener once,
 * either as the parsed bean or as an OCRError raised by the SDK or by the parsing step.
 */
package com.wy.fc.base.utils;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.wy.fc.base.bean.BaiduOcrBean;

/**
 * 百度文字识别
 */
public class BaiduOcrUtil {

    /**
     * 通用文字识别（高精度版，含位置）：识别本地图片，结果JSON解析为 BaiduOcrBean
     */
    public static void getAccurateOcrLocal(Context context, String imagePath, final OnResultListener<BaiduOcrBean> listener) {
        OCR.getInstance(context).recognizeAccurateBasic(imagePath, new OnResultListener<String>() {
            @Override
            public void onResult(String result) {
                BaiduOcrBean bean;
                try {
                    // Gson returns null for a null or empty result string. That case is reported
                    // as an error below rather than passed on, and malformed JSON is reported
                    // through the catch.
                    bean = new Gson().fromJson(result, BaiduOcrBean.class);
                } catch (JsonParseException e) {
                    listener.onError(new OCRError(OCRError.ErrorCode.SERVICE_DATA_ERROR, "识别结果解析失败", e));
                    return;
                }
                if (bean == null) {
                    listener.onError(new OCRError(OCRError.ErrorCode.SERVICE_DATA_ERROR, "识别结果为空"));
                    return;
                }
                listener.onResult(bean);
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error);
            }
        });
    }
}
