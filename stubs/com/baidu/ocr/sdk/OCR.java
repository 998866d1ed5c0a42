// Stand-in for Baidu OCR SDK: "accurate" text recognition of a local picture, done on a background thread by Tesseract (tess4j, chi_sim+eng) and answered on the main looper as Baidu's JSON.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.imageio.ImageIO;

public class OCR {

    /** Tesseract data folder; system property "tessdata.path" overrides it. */
    public static final String TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";
    public static final String LANGUAGES = "chi_sim+eng";

    private static volatile OCR sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ocr");
            thread.setDaemon(true);
            return thread;
        }
    });

    private OCR() {
    }

    public static OCR getInstance(Context context) {
        if (sInstance == null) {
            synchronized (OCR.class) {
                if (sInstance == null) {
                    sInstance = new OCR();
                }
            }
        }
        return sInstance;
    }

    /**
     * Recognizes the text lines of the picture at imagePath. The result is Baidu's "accurate"
     * JSON: {"words_result_num":n,"words_result":[{"words":"...","location":{"top":t,"left":l,
     * "width":w,"height":h}}]}, one entry per text line, top to bottom, in image pixels;
     * "words_result" is left out when n is 0.
     */
    public void recognizeAccurateBasic(final String imagePath, final OnResultListener<String> listener) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                String json = null;
                OCRError error = null;
                try {
                    json = recognize(imagePath);
                } catch (OCRError e) {
                    error = e;
                } catch (Throwable t) {
                    // e.g. no Tesseract library on this platform
                    error = new OCRError(OCRError.ErrorCode.ENGINE_ERROR, "识别失败: " + t, t);
                }
                final String result = json;
                final OCRError failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            listener.onError(failure);
                        } else {
                            listener.onResult(result);
                        }
                    }
                });
            }
        });
    }

    private static String recognize(String imagePath) throws Exception {
        BufferedImage image;
        try {
            image = imagePath == null ? null : ImageIO.read(new File(imagePath));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            throw new OCRError(OCRError.ErrorCode.IMAGE_UNREADABLE, "图片无法读取: " + imagePath);
        }
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(System.getProperty("tessdata.path", TESSDATA));
        tesseract.setLanguage(LANGUAGES);
        List<Word> lines = tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE);
        JSONArray words = new JSONArray();
        for (Word line : lines) {
            String text = tidy(line.getText());
            Rectangle box = line.getBoundingBox();
            if (text.isEmpty() || box.width <= 0 || box.height <= 0) {
                continue;
            }
            words.put(new JSONObject()
                    .put("words", text)
                    .put("location", new JSONObject()
                            .put("top", box.y)
                            .put("left", box.x)
                            .put("width", box.width)
                            .put("height", box.height)));
        }
        JSONObject result = new JSONObject().put("words_result_num", words.length());
        if (words.length() > 0) {
            // Left out when nothing was recognised, so callers see no lines rather than an empty text.
            result.put("words_result", words);
        }
        return result.toString();
    }

    /** Trims the line and drops the spaces Tesseract puts between Chinese characters. */
    private static String tidy(String text) {
        if (text == null) {
            return "";
        }
        String s = text.trim();
        return s.replaceAll("(?<=[\\u3000-\\u9fff\\uff00-\\uffef])\\s+(?=[\\u3000-\\u9fff\\uff00-\\uffef])", "");
    }
}
