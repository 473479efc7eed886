/*
 * Binds RecyclerItem rows to grid or list cards and loads each image with Picasso. updateData
 * replaces the list and a mode flag together. In category mode each card shows its label, and a
 * tap asks MainActivity to show that category's items. Otherwise the label is hidden, and a tap
 * opens SingleActivity with the row as an extra. The context is captured in onCreateViewHolder and
 * later used by the click handlers.
 */
package com.bellador.wallpaper842.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellador.wallpaper842.MainActivity;
import com.bellador.wallpaper842.MyApplication;
import com.bellador.wallpaper842.R;
import com.bellador.wallpaper842.SingleActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerItemAdapter extends RecyclerView.Adapter<RecyclerItemAdapter.ViewHolder> {

    private List<RecyclerItem> mRecyclerItems;
    private Context context;
    private MyApplication appInstance;
    /**
     * Stays false until updateData runs, so the constructor's list shows hidden labels and its
     * taps open SingleActivity.
     */
    private Boolean showCategories = false;

    public RecyclerItemAdapter(MyApplication myApplication, List<RecyclerItem> recyclerItems) {
        mRecyclerItems = recyclerItems;
        appInstance = myApplication;
    }

    /**
     * Both the flag and the list change before notifyDataSetChanged, so every visible card rebinds
     * in the new mode; a null newData makes getItemCount throw.
     */
    public void updateData(List<RecyclerItem> newData, Boolean showCategories) {
        this.showCategories = showCategories;
        this.mRecyclerItems = newData;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click handlers use this stored context. RecyclerView creates a holder before binding
        // it, so the context is set before any click.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView;

        // Layout value 0 picks the grid card and any other value the list card; existing holders
        // keep their layout until they are recreated.
        if (appInstance.getLayout() == 0)
            itemView = inflater.inflate(R.layout.recyclerview_item_grid, parent, false);
        else
            itemView = inflater.inflate(R.layout.recyclerview_item_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerItemAdapter.ViewHolder viewHolder, int position) {
        // Final so the anonymous listener can capture the row bound at this position.
        final RecyclerItem item = mRecyclerItems.get(position);

        ImageView itemImage = viewHolder.itemImage;
        CardView cardView = viewHolder.cardView;
        TextView itemCategory = viewHolder.itemCategory;

        itemCategory.setText(item.getCategory());

        if (showCategories)
            itemCategory.setVisibility(View.VISIBLE);
        else
            itemCategory.setVisibility(View.GONE);

        Picasso.get().load(Uri.parse(item.getUrl())).into(itemImage);

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read when the click happens, not when the card is bound.
                if (showCategories) {
                    // If the context is not a MainActivity, a category tap does nothing.
                    if (context instanceof MainActivity)
                        ((MainActivity) context).show_category_items(item.getCategory());
                }
                else
                    context.startActivity(new Intent(context, SingleActivity.class).putExtra("item", item));

            }
        });
    }

    @Override
    public int getItemCount() {
        return mRecyclerItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView itemImage;
        public CardView cardView;
        public TextView itemCategory;

        public ViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder, so rebinding reuses these references.
            itemImage = itemView.findViewById(R.id.item_image);
            itemCategory = itemView.findViewById(R.id.item_category);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }
}
