package com.selrelio.gameLogic.ui.components;

/**
 * 展开收起的监听: the button asks to open or close, and the animation reports its two ends.
 */
public interface RunListener {
    /** 打开或关闭 */
    void onAndOff();

    /** 打开动画结束 */
    void startOver();

    /** 关闭动画结束 */
    void endOver();
}
