/*
 * Home screen that hosts three fragments in a ViewPager2 with matching tabs and opens the settings
 * and game screens from two buttons. It ties looped background music to the activity lifecycle:
 * started in onResume, paused in onPause, stopped in onDestroy.
 */
package com.quavonex.gameproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavonex.gameproject.adapter.MainPagerAdapter;
import com.quavonex.gameproject.fragment.KitchenSafetyFragment;
import com.quavonex.gameproject.fragment.RecipeFragment;
import com.quavonex.gameproject.fragment.SeasoningFragment;

import lib.screen.util.ScreenHelper;
import lib.base.core.tools.MusicPlayer;
import app.ui.Navigator;

public class MainActivity extends AppCompatActivity {

    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private MainPagerAdapter pagerAdapter;
    private ConstraintLayout llSettings;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenHelper.setupScreen(this);
        Navigator.setupWindow(this);
        setContentView(R.layout.activity_main);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        llSettings = findViewById(R.id.llSettings);


        // 初始化ViewPager2
        pagerAdapter = new MainPagerAdapter(this);
        // Tab order and titles follow the order of these addFragment calls; the mediator below
        // asks the adapter for each title by position.
        pagerAdapter.addFragment(new KitchenSafetyFragment(), "厨房安全");
        pagerAdapter.addFragment(new SeasoningFragment(), "调料认识");
        pagerAdapter.addFragment(new RecipeFragment(), "菜谱");
        
        viewPager.setAdapter(pagerAdapter);

        // 关联TabLayout和ViewPager2
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            tab.setText(pagerAdapter.getPageTitle(position));
        }).attach();

        llSettings.setOnClickListener( v -> openSettings(v));
        findViewById(R.id.llGame).setOnClickListener(v -> openGame(v));

    }


    private void openSettings(View v){
        startActivity(new Intent(this,
                SettingsActivity.class));
    }

    private void openGame(View v){
        startActivity(new Intent(this,
                GameActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MusicPlayer.getInstance(this).stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        MusicPlayer.getInstance(this).pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 播放主页背景音乐
        MusicPlayer.getInstance(this).play("main_bg.mp3", true);
    }
}
