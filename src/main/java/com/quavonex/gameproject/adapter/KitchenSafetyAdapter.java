/*
 * Lists kitchen safety entries by title; a tap opens KitchenSafetyDetailActivity with the entry's
 * three fields as string extras.
 */
package com.quavonex.gameproject.adapter;

import android.content.Context;
import android.content.Intent;

import com.quavonex.gameproject.activity.KitchenSafetyDetailActivity;
import com.quavonex.gameproject.bean.KitchenSafetyItem;

import java.util.List;

public class KitchenSafetyAdapter extends ItemAdapter<KitchenSafetyItem> {

    public KitchenSafetyAdapter(List<KitchenSafetyItem> items) {
        super(items);
    }

    @Override
    protected String getTitle(KitchenSafetyItem item) {
        return item.getTitle();
    }

    @Override
    protected Intent getDetailIntent(Context context, KitchenSafetyItem item) {
        // Extras are keyed by plain strings, so whatever reads them must use exactly "title",
        // "content" and "imageUrl"; a null field goes in as a null extra.
        return new Intent(context, KitchenSafetyDetailActivity.class)
                .putExtra("title", item.getTitle())
                .putExtra("content", item.getContent())
                .putExtra("imageUrl", item.getImageUrl());
    }
}
