/*
 * Detail page for a seasoning: it reads name, description, imageUrl, usage and storage extras from
 * the launching Intent, puts the four texts into their views, loads the image with Glide and
 * closes on the back button.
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

public class SeasoningDetailActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenHelper.setupScreen(this);
        Navigator.setupWindow(this);
        setContentView(R.layout.activity_seasoning_detail);

        // 获取传递的数据
        String name = getIntent().getStringExtra("name");
        String description = getIntent().getStringExtra("description");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        String usage = getIntent().getStringExtra("usage");
        String storage = getIntent().getStringExtra("storage");

        // 初始化视图
        TextView tvName = findViewById(R.id.nameText);
        TextView tvDescription = findViewById(R.id.descriptionText);
        TextView tvUsage = findViewById(R.id.usageText);
        TextView tvStorage = findViewById(R.id.storageText);
        ImageView ivImage = findViewById(R.id.imageView);

        // 设置数据
        tvName.setText(name);
        tvDescription.setText(description);
        tvUsage.setText(usage);
        tvStorage.setText(storage);
        
        // 使用Glide加载图片
        Glide.with(this)
             .load(imageUrl)
             .into(ivImage);

        // 设置返回按钮点击事件
        findViewById(R.id.backButton).setOnClickListener(v -> onBackClick(v));
    }

    /**
     * finish pops this screen and returns to the one that opened it.
     */
    private void onBackClick(View v) {
        finish();
    }
}
