/*
 * Runs BaiduOcrUtil's local accurate recognition on an image file and hands the result to an
 * OCRListener. A successful result is flattened into one string, while errors are passed on
 * unchanged.
 */
package com.wy.fc.home.ocr;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.OnResultListener;
import com.wy.fc.base.bean.BaiduOcrBean;
import com.wy.fc.base.utils.BaiduOcrUtil;

/**
 * 文字识别：识别本地图片中的文字，按行拼成一段文本
 */
public class OCRUtil {

    public static void recAccurateBasic(Context context, String filePath, final OCRListener listener) {
        BaiduOcrUtil.getAccurateOcrLocal(context, filePath, new OnResultListener<BaiduOcrBean>() {
            @Override
            public void onResult(BaiduOcrBean result) {
                StringBuilder sb = new StringBuilder();
                if (result.getWords_result() != null) {
                    for (BaiduOcrBean.Word word : result.getWords_result()) {
                        // A newline goes only between entries, so the entries "a", "b" and "c"
                        // give "a\nb\nc". A null word list gives an empty string instead of an
                        // error callback.
                        if (sb.length() > 0) {
                            sb.append("\n");
                        }
                        sb.append(word.getWords());
                    }
                }
                listener.onResult(sb.toString());
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error);
            }
        });
    }
}
