/*
 * Detail page for a kitchen safety entry: it reads title, content and imageUrl extras from the
 * launching Intent, shows the two texts, loads the image with Glide and closes on the back button.
 */
package com.quavonex.gameproject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.quavonex.gameproject.R;

import lib.screen.util.ScreenHelper;
import app.ui.Navigator;

public class KitchenSafetyDetailActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenHelper.setupScreen(this);
        Navigator.setupWindow(this);
        setContentView(R.layout.activity_kitchen_safety_detail);

        // 获取传递的数据
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String imageUrl = getIntent().getStringExtra("imageUrl");

        // 初始化视图
        TextView tvTitle = findViewById(R.id.titleText);
        TextView tvContent = findViewById(R.id.contentText);
        ImageView ivImage = findViewById(R.id.imageView);

        // 设置数据
        tvTitle.setText(title);
        tvContent.setText(content);
        
        // 使用Glide加载图片
        Glide.with(this)
             .load(imageUrl)
             .into(ivImage);

        // 设置返回按钮点击事件
        findViewById(R.id.backButton).setOnClickListener(v -> onBackClick(v));
    }

    /**
     * finish returns to whichever screen started this one.
     */
    private void onBackClick(View v) {
        finish();
    }
}
