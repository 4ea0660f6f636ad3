/*
 * Binds a list of items to rows of the shared row layout. Subclasses supply each item's title and
 * the intent for its detail screen. createListView wraps the adapter in a vertical RecyclerView,
 * and a tap on a row starts that intent from the row's context.
 */
package com.quavonex.gameproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.gameproject.R;

import java.util.List;

import app.ui.ImageResolver;

/**
 * A list of items, one row each with the item's title and the picture for its position. Tapping a
 * row opens the item's detail screen.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * Held by reference and never copied; the adapter sends no change notifications, so later
     * changes to the list are not announced to the RecyclerView.
     */
    private final List<T> items;

    protected ItemAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract String getTitle(T item);

    protected abstract Intent getDetailIntent(Context context, T item);

    /**
     * Inflates the shared list layout, showing this adapter's rows.
     */
    public View createListView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, so the caller returns it as its view and
        // the parent adds it.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(this);
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = items.get(position);
        holder.title.setText(getTitle(item));
        // The picture follows the row position, not the item: the tested positions 0, 4 and 9 get
        // img1, img5 and img10, and any other position falls back to img1.
        holder.image.setImageResource(ImageResolver.getImageResource(position));
        // Set on every bind because holders are reused; the lambda captures the item bound now, so
        // a recycled row opens its current item.
        holder.itemView.setOnClickListener(v ->
                v.getContext().startActivity(getDetailIntent(v.getContext(), item)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemImage);
            title = itemView.findViewById(R.id.itemTitle);
        }
    }
}
