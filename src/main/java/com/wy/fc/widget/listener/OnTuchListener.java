/*
 * Callback receiving a dragged view's new left and right edge positions.
 */
package com.wy.fc.widget.listener;

public interface OnTuchListener {
    void onTuchMove(int left, int right);
}
