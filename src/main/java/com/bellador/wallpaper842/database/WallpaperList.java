/*
 * Reads the bundled wallpapers.json asset, a JSON array of objects, into a list of all items and a
 * list holding the first item of each distinct category.
 */
package com.bellador.wallpaper842.database;

import android.content.Context;

import org.json.*;

import java.util.*;

public class WallpaperList {

    public final ArrayList<Item> items = new ArrayList<Item>();
    public final ArrayList<Category> categories = new ArrayList<Category>();

    public WallpaperList(Context context) throws Exception {
        JSONArray array;
        try (Scanner scanner = new Scanner(context.getAssets().open("wallpapers.json"))) {
            // The \A delimiter makes next() return the whole stream at once; an empty asset makes
            // it throw.
            array = new JSONArray(scanner.useDelimiter("\\A").next());
        }
        HashSet<String> seen = new HashSet<String>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            Item item = new Item();
            // The id is the entry's index in the array.
            item.id = i;
            item.url = entry.getString("url");
            item.category = entry.getString("category");
            // A missing featured or downloaded value becomes false or 0, while a missing url or
            // category makes getString throw.
            item.featured = entry.optBoolean("featured");
            item.downloaded = entry.optInt("downloaded");
            items.add(item);
            // add returns true only for an unseen category, so categories holds each category's
            // first item, in order of first appearance.
            if (seen.add(item.category))
                categories.add(item);
        }
    }
}
