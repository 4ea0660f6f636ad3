/*
 * Shows ingredient strings unchanged, one per row, because the default format is kept; a null
 * array gives an empty list.
 */
package com.quavonex.gameproject.adapter;

import android.content.Context;

/**
 * A recipe's ingredients, one row each.
 */
public class IngredientAdapter extends TextListAdapter {

    public IngredientAdapter(Context context) {
        super(context);
    }

    public void setIngredients(String[] ingredients) {
        setItems(ingredients);
    }
}
