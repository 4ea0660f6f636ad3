/*
 * Runs a riddle-style quiz. onCreate loads DataBean items from dengmi.json and shows the first
 * item's subject. Each typed answer is checked against the current item, and the quiz moves on
 * until a success dialog appears. A hint needs an ad: the tip button asks for consent and shows a
 * reward ad. The hint text appears only when an AdLoadEvent with type value 1 arrives, and an
 * interstitial follows however that dialog closes.
 */
package com.quavonex.gameproject;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.quavonex.gameproject.bean.DataBean;
import com.quavonex.gameproject.event.AdLoadEvent;

import lib.screen.util.ScreenHelper;
import lib.base.core.ads.AdManager;
import app.ui.ConfirmCallback;
import app.ui.DialogManager;
import app.ui.DataBeanLoader;
import app.ui.Navigator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameActivity extends AppCompatActivity {

    private TextView tvContent;
    private EditText edtAns;
    private TextView tvTipBtn;
    private ImageView ivCheckAns;
    private FrameLayout flBanner;

    /**
     * Items in quiz order; dataIndex points at the item currently on screen.
     */
    private List<DataBean> datalist;
    private int dataIndex = 0;

    /**
     * Answer and hint of the item on screen, refreshed by loadData so checkAns and onAdLoadEvent
     * always use the current item.
     */
    private String correctStr;
    private String tips;

    private void loadData(DataBean item){
        tvContent.setText(item.getSubject());
        correctStr = item.getCorrectStr();
        tips = item.getTips();
    }

    private void showTip(View v){
        DialogManager.showTipDialog(GameActivity.this,
                "您需要观看一则广告，才能获得答案提示",
                new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        AdManager.getInstance().showRewardAd(GameActivity.this,
                                "game-act");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Compares the raw input with String.equals, so case, spacing and punctuation must match
     * exactly. Example with three items: a correct answer at index 2 raises dataIndex to 3, which
     * is not below size 3, so the success dialog shows and correctStr keeps the last item's
     * answer.
     */
    private void checkAns(View v){
        String ans = edtAns.getText().toString();
        if(ans.equals(correctStr)){
            ToastUtils.showLong("恭喜您，答对了");
            dataIndex += 1;
            if (dataIndex < datalist.size()) {
                loadData(datalist.get(dataIndex));
            } else {
                DialogManager.showSuccessTip(this);
            }
        }else {
            ToastUtils.showLong("很遗憾，您答错了");
        }
    }


    /**
     * Delivered on the main thread so the dialog can be built here; events with any other type
     * value are ignored, and the hint shown is whatever tips holds at delivery time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdLoadEvent(AdLoadEvent event) {
        if (event.getAdTypeValue() == 1) {
            DialogManager.showTipDialog(GameActivity.this,
                    tips,
                    new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            AdManager.getInstance().showInterstitialAd(GameActivity.this,
                                    "pos1");
                        }

                        @Override
                        public void onCancel() {
                            AdManager.getInstance().showInterstitialAd(GameActivity.this,
                                    "pos1");
                        }
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Navigator.setupWindow(this);
        ScreenHelper.setupScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deng_mi);
        // EventBus throws if the same subscriber is registered twice, hence the check;
        // registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvContent = findViewById(R.id.tvContent);
        edtAns = findViewById(R.id.edtAns);
        tvTipBtn = findViewById(R.id.tvTipBtn);
        ivCheckAns = findViewById(R.id.ivCheckAns);
        flBanner = findViewById(R.id.flBanner);
        AdManager.getInstance().loadBannerAd(this, flBanner);

        datalist = DataBeanLoader.loadDataBeans(this, "dengmi.json");
        // Requires the loaded list to hold at least one item, since index 0 is read without a
        // check.
        loadData(datalist.get(dataIndex));

        tvTipBtn.setOnClickListener(v -> showTip(v));
        ivCheckAns.setOnClickListener( v-> checkAns(v) );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
