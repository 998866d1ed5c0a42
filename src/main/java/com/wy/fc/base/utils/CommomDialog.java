/*
 * Builds a confirm/cancel dialog, either from a caller's layout or from one assembled in code, and
 * routes both button taps to one DialogListener. The constructor sets up the window first (no
 * title bar, transparent background, 85% of the screen width, no closing on outside taps). It then
 * fills the optional texts and wires whichever title, submit and cancel views exist. onClick
 * leaves closing to the listener, so a listener that never calls dismiss keeps the dialog open.
 */
package com.wy.fc.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wy.fc.base.R;
import com.wy.fc.base.interfaces.DialogListener;

/**
 * 通用提示对话框。内容取自 layoutId 对应的布局（为 0 时使用内置的"标题 + 取消/确定"布局）。
 * 布局中 id 为 title 的 TextView 显示标题，submit 为确定按钮，cancel 为取消按钮；
 * 传入的文字不为空时覆盖布局里的文字。按钮点击回调 listener.complete(dialog, true/false)，
 * 是否关闭对话框由回调决定。
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    /**
     * May be null; in that case either button just dismisses the dialog.
     */
    private final DialogListener listener;

    public CommomDialog(Context context, int layoutId, String title, String ok, String cancel, DialogListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content;
        if (layoutId != 0) {
            setContentView(layoutId);
            // For a resource layout the decor view is searched, because it holds the inflated
            // layout once setContentView has run.
            content = getWindow().getDecorView();
        } else {
            content = defaultContent(context);
            setContentView(content);
        }
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Example: a screen 1080 pixels wide gives a dialog 918 pixels wide; the height follows
        // the content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A custom layout may lack any of these ids, so each lookup can return null; setText and
        // the null checks below skip such views.
        setText(content.findViewById(R.id.title), title);
        setText(content.findViewById(R.id.submit), ok);
        setText(content.findViewById(R.id.cancel), cancel);
        View submitView = content.findViewById(R.id.submit);
        if (submitView != null) {
            submitView.setOnClickListener(this);
        }
        View cancelView = content.findViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(this);
        }
    }

    private static void setText(View view, String text) {
        // Null or empty text keeps the layout's own text, such as the built-in 取消 and 确定 labels.
        if (view instanceof TextView && text != null && !text.isEmpty()) {
            ((TextView) view).setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            dismiss();
            return;
        }
        // Only views with these two ids get this listener. Submit passes true, cancel passes
        // false, and the listener must dismiss the dialog itself.
        if (v.getId() == R.id.submit) {
            listener.complete(this, true);
        } else if (v.getId() == R.id.cancel) {
            listener.complete(this, false);
        }
    }

    //内置布局：标题 + 取消/确定
    private static View defaultContent(Context context) {
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, dp(context, 16));

        TextView title = new TextView(context);
        title.setId(R.id.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF181818);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = pad;
        root.addView(buttons, rowParams);

        // Cancel is added first, so it sits on the left; submit keeps a 12dp gap from it.
        buttons.addView(button(context, R.id.cancel, "取消", 0xFF666666, 0xFFF5F5F5), buttonParams(context, 0));
        buttons.addView(button(context, R.id.submit, "确定", Color.WHITE, 0xFF437DFF), buttonParams(context, dp(context, 12)));
        return root;
    }

    private static TextView button(Context context, int id, String text, int textColor, int bgColor) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setBackgroundColor(bgColor);
        return button;
    }

    private static LinearLayout.LayoutParams buttonParams(Context context, int leftMargin) {
        // A width of 0 with weight 1 gives each button an equal share of the row's width, at a
        // fixed height of 40dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(context, 40), 1);
        params.leftMargin = leftMargin;
        return params;
    }

    private static int dp(Context context, int dp) {
        // Adding 0.5 rounds to the nearest pixel: 20dp at density 2.625 is 52.5, which becomes 53
        // instead of being truncated to 52.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
