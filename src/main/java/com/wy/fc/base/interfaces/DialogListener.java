package com.wy.fc.base.interfaces;

import android.app.Dialog;

/**
 * 对话框按钮回调：isConfirm 为 true 表示确定（同意），false 表示取消（不同意）。
 */
public interface DialogListener {
    void complete(Dialog dialog, boolean isConfirm);
}
