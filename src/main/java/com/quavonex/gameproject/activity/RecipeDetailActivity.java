/*
 * Detail page for a recipe. It reads name, description, imageUrl, cookingTime and difficulty
 * strings from the launching Intent, along with ingredients and steps string arrays. It fills the
 * text views and loads the image with Glide. Ingredients and steps are listed in two vertical
 * RecyclerViews through their own adapters.
 */
package com.quavonex.gameproject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavonex.gameproject.R;
import com.quavonex.gameproject.adapter.IngredientAdapter;
import com.quavonex.gameproject.adapter.StepAdapter;

import lib.screen.util.ScreenHelper;
import app.ui.Navigator;

public class RecipeDetailActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenHelper.setupScreen(this);
        Navigator.setupWindow(this);
        setContentView(R.layout.activity_recipe_detail);

        // 获取传递的数据
        String name = getIntent().getStringExtra("name");
        String description = getIntent().getStringExtra("description");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // The arrays must be stored with putExtra(String, String[]); getStringArrayExtra returns
        // null when the key is missing or holds another type.
        String[] ingredients = getIntent().getStringArrayExtra("ingredients");
        String[] steps = getIntent().getStringArrayExtra("steps");
        String cookingTime = getIntent().getStringExtra("cookingTime");
        String difficulty = getIntent().getStringExtra("difficulty");

        // 初始化视图
        TextView tvName = findViewById(R.id.nameText);
        TextView tvDescription = findViewById(R.id.descriptionText);
        TextView tvCookingTime = findViewById(R.id.cookingTimeText);
        TextView tvDifficulty = findViewById(R.id.difficultyText);
        ImageView ivImage = findViewById(R.id.imageView);
        RecyclerView ingredientsRecyclerView = findViewById(R.id.ingredientsRecyclerView);
        RecyclerView stepsRecyclerView = findViewById(R.id.stepsRecyclerView);

        // 设置数据
        tvName.setText(name);
        tvDescription.setText(description);
        // Cooking time and difficulty are shown exactly as passed, with no formatting or units
        // added here.
        tvCookingTime.setText(cookingTime);
        tvDifficulty.setText(difficulty);
        
        // 使用Glide加载图片
        Glide.with(this)
             .load(imageUrl)
             .into(ivImage);

        // 设置食材列表
        ingredientsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        IngredientAdapter ingredientAdapter = new IngredientAdapter(this);
        ingredientAdapter.setIngredients(ingredients);
        ingredientsRecyclerView.setAdapter(ingredientAdapter);

        // 设置步骤列表
        stepsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        StepAdapter stepAdapter = new StepAdapter(this);
        stepAdapter.setSteps(steps);
        stepsRecyclerView.setAdapter(stepAdapter);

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
