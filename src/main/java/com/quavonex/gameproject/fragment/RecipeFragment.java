/*
 * Builds a fresh RecipeAdapter over the recipes JsonAssetLoader returns every time the view is
 * created, so recreating the view loads the list again; requireContext works because onCreateView
 * runs while the fragment is attached.
 */
package com.quavonex.gameproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quavonex.gameproject.adapter.RecipeAdapter;

import app.ui.JsonAssetLoader;

public class RecipeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return new RecipeAdapter(JsonAssetLoader.loadRecipeItems(requireContext()))
                .createListView(inflater, container);
    }
}
