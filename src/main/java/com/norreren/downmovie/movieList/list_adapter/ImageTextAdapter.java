/*
 * Feeds a RecyclerView from one list of items, inflating the subclass's layout for every row and
 * filling it through the three abstract hooks. updateItems swaps the whole list and redraws every
 * row. onBindViewHolder asks the subclass for the name and the image URL, hands the URL to Glide
 * for loading into the row's image, and wires the row's click to onItemClick. Subclasses decide
 * only what text, what picture and what tap action an item gets.
 */
package com.norreren.downmovie.movieList.list_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norreren.downmovie.R;

import java.util.ArrayList;

/**
 * Shared body of the list adapters: one row per item showing its image and its name; a tap on a
 * row hands its item to onItemClick.
 */
public abstract class ImageTextAdapter<T> extends RecyclerView.Adapter<ImageTextAdapter.Holder> {
    /**
     * Subclasses append the item's own path straight after this base, with no separator added
     * between them.
     */
    static final String IMAGE_URL = "http://image.tmdb.org/t/p/w342";
    final Context context;
    private final int layout;
    /**
     * Starts empty, so the list shows no rows until updateItems is first called.
     */
    private ArrayList<T> items = new ArrayList<>();

    ImageTextAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    abstract String imageUrl(T item);

    abstract String name(T item);

    abstract void onItemClick(T item);

    /**
     * The passed list is kept by reference, not copied, so later changes to it show on the next
     * redraw. The full-set notification rebinds every visible row.
     */
    public void updateItems(ArrayList<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final T item = items.get(position);
        holder.name.setText(name(item));
        Glide.with(context).load(imageUrl(item)).into(holder.image);
        // A listener is set on every bind because row views are recycled. The new one captures
        // this position's item and replaces the one left from the row's earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View view) {
            super(view);
            // The inflated layout must hold views with these two ids, looked up once per row view
            // rather than on every bind.
            image = view.findViewById(R.id.itemImage);
            name = view.findViewById(R.id.itemName);
        }
    }
}
