/*
 * Lists recipes by name; a tap opens RecipeDetailActivity carrying every recipe field as an extra.
 */
package com.quavonex.gameproject.adapter;

import android.content.Context;
import android.content.Intent;

import com.quavonex.gameproject.activity.RecipeDetailActivity;
import com.quavonex.gameproject.bean.RecipeItem;

import java.util.List;

public class RecipeAdapter extends ItemAdapter<RecipeItem> {

    public RecipeAdapter(List<RecipeItem> items) {
        super(items);
    }

    @Override
    protected String getTitle(RecipeItem item) {
        return item.getName();
    }

    @Override
    protected Intent getDetailIntent(Context context, RecipeItem item) {
        // ingredients and steps travel as String arrays and the rest as strings; a reader must use
        // the same key strings, and a null field is passed on as null.
        return new Intent(context, RecipeDetailActivity.class)
                .putExtra("name", item.getName())
                .putExtra("description", item.getDescription())
                .putExtra("imageUrl", item.getImageUrl())
                .putExtra("ingredients", item.getIngredients())
                .putExtra("steps", item.getSteps())
                .putExtra("cookingTime", item.getCookingTime())
                .putExtra("difficulty", item.getDifficulty());
    }
}
