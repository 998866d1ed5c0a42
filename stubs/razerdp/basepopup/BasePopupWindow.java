// Stand-in for BasePopup 2.x (razerdp.basepopup): the popup's content view lives in a real android.app.Dialog.
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Unlike BasePopup, which shows its content in an android.widget.PopupWindow, this stub shows it
 * in a Dialog, so cancel, dim and touch rules follow Dialog behavior.
 */
public abstract class BasePopupWindow {

    private final Context context;
    private final Dialog dialog;
    private final View contentView;
    private boolean backPressEnable = true;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private boolean blurBackground;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = onCreateContentView();
        dialog.setContentView(contentView, contentView.getLayoutParams());
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Swallows the back key while back-press dismissal is off.
                return keyCode == KeyEvent.KEYCODE_BACK && !backPressEnable;
            }
        });
    }

    public abstract View onCreateContentView();

    /** Inflates a layout for onCreateContentView, keeping its root layout params. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return contentView;
    }

    /** The window holding the content; dismiss() on it closes the popup. */
    public Dialog getPopupWindow() {
        // BasePopup returns a PopupWindow here, while this stub returns the Dialog.
        return dialog;
    }

    public void setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
    }

    public void setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
    }

    public void setBlurBackgroundEnable(boolean blurBackground) {
        this.blurBackground = blurBackground;
    }

    public void showPopupWindow() {
        dialog.setCancelable(backPressEnable || outSideDismiss);
        dialog.setCanceledOnTouchOutside(outSideDismiss);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Background dim stands in for the blur; a touchable outside lets touches through.
            window.setDimAmount(blurBackground ? 0.6f : 0.3f);
            if (outSideTouchable) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
