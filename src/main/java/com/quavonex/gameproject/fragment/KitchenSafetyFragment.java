/*
 * Builds a fresh KitchenSafetyAdapter over the entries JsonAssetLoader returns every time the view
 * is created, so recreating the view loads the list again; requireContext works because
 * onCreateView runs while the fragment is attached.
 */
package com.quavonex.gameproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quavonex.gameproject.adapter.KitchenSafetyAdapter;

import app.ui.JsonAssetLoader;

public class KitchenSafetyFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return new KitchenSafetyAdapter(JsonAssetLoader.loadKitchenSafetyItems(requireContext()))
                .createListView(inflater, container);
    }
}
