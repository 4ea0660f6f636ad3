package app.ui;

/**
 * 确定回调
 */
public interface ConfirmCallback {
    /**
     * 确定回调
     */
    void onConfirm();
    /**
     * 取消回调
     */
    void onCancel();
}
