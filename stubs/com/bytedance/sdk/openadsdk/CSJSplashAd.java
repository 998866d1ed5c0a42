// Stand-in for the CSJ (Pangle) ad SDK: a splash ad that is a coloured panel reading "广告"; it closes itself after a short delay.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike a CSJ splash ad, which shows a served creative, this is a local panel. Tapping it reports
 * a click but opens nothing. It closes itself with type 2 SHOW_MILLIS after showSplashView, or
 * with type 1 when skip is tapped. Close is reported at most once.
 */
public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType 1 = skip tapped, 2 = countdown over. */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** How long the splash stays before it closes itself. */
    public static final long SHOW_MILLIS = 2000;

    private final FrameLayout splashView;
    private SplashAdListener listener;
    private boolean closed;

    private final Runnable countdownOver = new Runnable() {
        @Override
        public void run() {
            close(2);
        }
    };

    CSJSplashAd(Context context) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.parseColor("#FFB74D"));
        TextView word = new TextView(context);
        word.setText("广告");
        word.setTextSize(32);
        word.setTextColor(Color.WHITE);
        splashView.addView(word, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setPadding(24, 12, 24, 12);
        skip.setBackgroundColor(Color.parseColor("#66000000"));
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, 48, 32, 0);
        splashView.addView(skip, skipParams);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(1);
            }
        });
        splashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !closed) {
                    listener.onSplashAdClick(CSJSplashAd.this);
                }
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /** Puts the panel into the container, reports the show, and starts the countdown. */
    public void showSplashView(ViewGroup container) {
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        container.addView(splashView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TTAdNative.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !closed) {
                    listener.onSplashAdShow(CSJSplashAd.this);
                }
            }
        });
        TTAdNative.MAIN.postDelayed(countdownOver, SHOW_MILLIS);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        TTAdNative.MAIN.removeCallbacks(countdownOver);
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
