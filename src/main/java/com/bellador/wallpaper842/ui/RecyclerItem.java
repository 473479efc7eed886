/*
 * Holds one row for the recycler, either a wallpaper item or a category, and is Serializable so
 * the adapter can put it into an Intent extra. Two static factories turn database Item and
 * Category lists into these rows, keeping the source order.
 */
package com.bellador.wallpaper842.ui;

import com.bellador.wallpaper842.database.Category;
import com.bellador.wallpaper842.database.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecyclerItem implements Serializable {

    private Integer db_id;
    private String mUrl;
    private String mCategory;
    private boolean mFeatured;
    private Integer mDownloaded;

    /**
     * featured is unboxed into a primitive, so a null Boolean throws NullPointerException here.
     */
    public RecyclerItem(Integer db_id, String url, String category, Boolean featured, Integer downloaded) {
        this.db_id = db_id;
        this.mUrl = url;
        this.mCategory = category;
        this.mFeatured = featured;
        this.mDownloaded = downloaded;
    }

    public Integer getDbId() {
        return db_id;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getCategory() {
        return mCategory;
    }

    public boolean isFeatured() {
        return mFeatured;
    }



    public static ArrayList<RecyclerItem> createItemsList(List<Item> items){
        ArrayList<RecyclerItem> rItems = new ArrayList<RecyclerItem>();

        // Runs from 0 to size - 1; an empty list gives an empty result.
        for (int i = 0; i <= items.size() - 1; i++){
            rItems.add(new RecyclerItem(items.get(i).id, items.get(i).url,
                    items.get(i).category, items.get(i).featured, items.get(i).downloaded));
        }

        return rItems;
    }

    public static ArrayList<RecyclerItem> createCategoriesList(List<Category> categories){
        ArrayList<RecyclerItem> rItems = new ArrayList<RecyclerItem>();
        // The same zero fills the id and downloaded fields of every category row, and featured is
        // always false, so only url and category carry data.
        Integer notUsed = 0;

        for (int i = 0; i <= categories.size() - 1; i++){
            rItems.add(new RecyclerItem(notUsed, categories.get(i).url,
                    categories.get(i).category, false, notUsed));
        }

        return rItems;
    }
}
