/*
 * Shows an array of strings as single-line rows, passing each one through format so subclasses can
 * change the text without touching the binding.
 */
package com.quavonex.gameproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of plain text rows. Null items show no rows.
 */
public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 and nothing binds before the first setItems.
     */
    private String[] items = new String[0];

    protected TextListAdapter(Context context) {
        this.context = context;
    }

    protected void setItems(String[] items) {
        // The array is kept, not copied, and every row is redrawn after the swap.
        this.items = items == null ? new String[0] : items;
        notifyDataSetChanged();
    }

    /**
     * The text shown for the item at position.
     */
    protected String format(int position, String item) {
        return item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the root of
        // simple_list_item_1 is a TextView, which the cast in onBindViewHolder relies on.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(format(position, items[position]));
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
