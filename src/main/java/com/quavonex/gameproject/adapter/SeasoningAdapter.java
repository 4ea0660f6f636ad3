/*
 * Lists seasonings by name; a tap opens SeasoningDetailActivity with the seasoning's five string
 * fields as extras.
 */
package com.quavonex.gameproject.adapter;

import android.content.Context;
import android.content.Intent;

import com.quavonex.gameproject.activity.SeasoningDetailActivity;
import com.quavonex.gameproject.bean.SeasoningItem;

import java.util.List;

public class SeasoningAdapter extends ItemAdapter<SeasoningItem> {

    public SeasoningAdapter(List<SeasoningItem> items) {
        super(items);
    }

    @Override
    protected String getTitle(SeasoningItem item) {
        return item.getName();
    }

    @Override
    protected Intent getDetailIntent(Context context, SeasoningItem item) {
        // The key strings must match those the detail screen reads; usage and storage go along
        // with the name, description and image URL, and null fields pass through as null.
        return new Intent(context, SeasoningDetailActivity.class)
                .putExtra("name", item.getName())
                .putExtra("description", item.getDescription())
                .putExtra("imageUrl", item.getImageUrl())
                .putExtra("usage", item.getUsage())
                .putExtra("storage", item.getStorage());
    }
}
