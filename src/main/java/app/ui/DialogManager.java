/*
 * Static helpers that build and show modal dialogs from custom layouts: an age notice, an answer
 * hint, a native feed ad with a delayed close button, a privacy consent prompt, a success screen
 * and a confirm/cancel tip. Each method inflates its layout, wraps it in an AlertDialog, wires
 * click listeners, and shows the dialog. Most listeners dismiss the dialog and then report to a
 * callback, Navigator or the activity. Three methods return early when the activity is already
 * destroyed. The only shared state is lastClickTime, which times the feed-ad close delay.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.blankj.utilcode.util.ToastUtils;
import com.lposkq.aqkosksq.R;

import lib.base.core.ads.AdManager;
import lib.base.core.tools.PrivacyCallback;

/**
 * 对话框管理器
 */

public class DialogManager {
    /**
     * Time the current feed-ad dialog was built; it is static, so opening another feed dialog
     * restarts the delay for any one still open.
     */
    private  static long lastClickTime = System.currentTimeMillis();

    /**
     * 年龄提醒对话框
     * @param activity
     * @return 对话框实例
     */
    public static AlertDialog showAgeTip(Activity activity) {
        // Both buttons only dismiss, and the dialog is not cancellable, so a button tap is the
        // only way to close it.
        View view = LayoutInflater.from(activity).inflate(R.layout.age_tip_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setView(view).setCancelable(false)
                .create();
        TextView messageView = view.findViewById(com.kwad.sdk.R.id.message);
        view.findViewById(R.id.negative_button).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.positive_button).setOnClickListener(v -> dialog.dismiss());
        // The app name is read from the resources at call time and spliced into the fixed notice
        // text.
        messageView.setText("(1)" +activity.getResources().getString(com.qq.e.R.string.app_name)+"是一款益智类休闲小游戏.适用于\n" +
                "年满8周岁及以上用户，建议未成年人在家长监护\n" +
                "下使用本游戏产品。\n" +
                "（2）本游戏通过选对汉字组成成语\n" +
                "来获得通关资格，从而获取通关奖励。\n" +
                "(3)本游戏有用户实名认证系统，认证为未成年人的用\n" +
                "户将接受以下管理：\n" +
                "未成年人仅限周五、周六、周日\n" +
                "和法定节假日每日20时至21时后向未成年人提供1小时网络游戏服务其他时间均不以任何形式向未成年人提供网络游戏。\n" +
                "(4)本游戏采用目前市场上比较受欢迎的通关模式，让玩家在游戏中通过一\n" +
                "定的思考。从而达到提高玩家\n" +
                "思考能力和动手能力的目的");
        dialog.show();
        return dialog;
    }

    /**
     * 答题提示
     * @param activity
     * @param tip
     * @return 对话框实例
     */
    public static AlertDialog showAnswerTip(Activity activity,String tip) {
        // Returns null for a destroyed activity, so callers must handle a null dialog.
        if(activity.isDestroyed()){
            return null;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.answer_tip_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity,R.style.DialogTheme).setView(view)
                .setCancelable(false)
                .create();
        view.findViewById(R.id.ivKnow).setOnClickListener(v -> dialog.dismiss());
        TextView tvTipAnswer = view.findViewById(R.id.tvTipAnswer);
        tvTipAnswer.setText(tip);
        dialog.setCancelable(false);
        // Hides the status and navigation bars before showing; the dismiss listener applies the
        // same flags again, so the activity stays immersive after the dialog closes.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN //hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        dialog.setOnDismissListener(dialog1 -> activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN //hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
        dialog.show();
        return dialog;
    }

    /**
     * 信息流广告
     * @param callback
     * @param posId
     */
    public static void showFeedAd(Activity activity, ConfirmCallback callback,String posId) {
        // Returns without showing anything or calling the callback when the activity is destroyed.
        if (activity.isDestroyed()) {
            return;
        }

        View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_feed_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity,
                R.style.DialogTheme).setView(view)
                .setCancelable(false)
                .create();
        // Starts the close delay at the moment this dialog is built.
        lastClickTime =System.currentTimeMillis();
        view.findViewById(R.id.ivClose).setOnClickListener
                (v -> {
                    long nowClickTime = System.currentTimeMillis();
                    // Integer division truncates: a tap 2.7 s after showing gives second = 2, so
                    // the toast reads 3 seconds and the dialog stays open; any tap at 5 s or later
                    // passes.
                    int second = (int) ((nowClickTime-lastClickTime)/1000);
                    if(second < 5){
                        ToastUtils.showLong("关闭倒计时："+(5-second)+"秒");
                        return;
                    }
                    // On a successful close the timer moves to now, and onConfirm runs before the
                    // dismiss; this dialog never calls onCancel.
                    lastClickTime =nowClickTime;
                    if(callback!=null){
                        callback.onConfirm();
                    }
                    dialog.dismiss();
                });
        ATNativeAdView feedView = view.findViewById(R.id.feedView);
        // The native ad for the given placement id is loaded into the feed view before the dialog
        // is shown.
        AdManager.getInstance().showNativeAd(feedView,posId);
        dialog.show();
    }

    /**
     * 隐私政策请求
     * @param activity
     * @param callback
     * @return   对话框实例
     */
    public static AlertDialog showPrivacyDialog(Activity activity, PrivacyCallback callback) {
        // Unlike the other dialogs, this one uses the default theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_show, null);
        builder.setView(view);
        builder.setCancelable(false);
        builder.create();
        // builder.show() creates and shows the dialog that the listeners below control and that is
        // returned.
        AlertDialog dialog = builder.show();
        // Clearing the window's decor background leaves only the inflated layout visible, without
        // the default dialog frame.
        dialog.getWindow().getDecorView().setBackground(null);
        TextView tvContent = view.findViewById(com.kwad.sdk.R.id.text);
        tvContent.setText("欢迎您使用"+activity.getResources().getString(com.qq.e.R.string.app_name)+"游戏，根据《个人信息安全规范》的要求，尊重并保护用户个人隐私安全，请您在使用前仔细阅读下方的《用户协议》和《隐私政策》条款，同意后开启我们的服务。");
        TextView text_ok = view.findViewById(R.id.but_ok);
        TextView text_return = view.findViewById(R.id.but_return);
        TextView tvProtocol = view.findViewById(R.id.YongHu);
        // setFlags replaces all paint flags with the underline flag, so anti-aliasing has to be
        // switched back on right after.
        tvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvProtocol.getPaint().setAntiAlias(true);//抗锯齿
        TextView tvPrivacy = view.findViewById(R.id.YinSi);
        tvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPrivacy.getPaint().setAntiAlias(true);//抗锯齿
        // callback is used without a null check, so it must be non-null. Agree and exit dismiss
        // first, while the two link texts leave the dialog open and only notify the callback.
        text_ok.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAgree();
        });
        text_return.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onExit();
        });
        tvProtocol.setOnClickListener(v -> callback.onProtocolClick());
        tvPrivacy.setOnClickListener(v -> callback.privacyClick());
        return dialog;
    }

    /**
     * 成功对话框
     * @param activity
     */
    public static void showSuccessTip(Activity activity) {
        // Returns early for a destroyed activity.
        if(activity.isDestroyed()){
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.success_tip_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity,R.style.DialogTheme)
                .setView(view).setCancelable(false)
                .create();
        view.findViewById(R.id.ivBackHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog before finishing, so its window does not leak.
                dialog.dismiss();
                activity.finish();
            }
        });
        // This later call overrides the builder's setCancelable(false), so the back key can
        // dismiss the dialog without finishing the activity.
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * 显示提示对话框
     * @param activity 活动上下文
     * @param tipContent 提示内容
     * @param callback 确认回调
     */
    public static void showTipDialog(Activity activity,String tipContent,ConfirmCallback callback) {
        // The dialog is not cancellable, so only the two buttons close it, and only they reach
        // Navigator.onDialogDismissed.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tip_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity,R.style.DialogTheme)
                .setView(view).setCancelable(false)
                .create();
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText(tipContent);
        // Both buttons notify Navigator after dismissing. Each runs the optional callback (OK
        // onConfirm, cancel onCancel) before that notification.
        view.findViewById(R.id.but_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if(callback!=null){
                callback.onCancel();
            }
            Navigator.onDialogDismissed(activity);
        });
        view.findViewById(R.id.but_ok).setOnClickListener(v -> {
            dialog.dismiss();
            if(callback!=null){
                callback.onConfirm();
            }
            Navigator.onDialogDismissed(activity);
        });
        dialog.show();
    }
}
