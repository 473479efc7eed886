/*
 * Shows the wallpapers from WallpaperList in one RecyclerView whose adapter is built once in
 * onCreate and then refilled. The options menu either swaps the adapter's contents between all
 * items and one entry per category, or flips the stored layout flag and reapplies the layout
 * manager. show_category_items narrows the items to a single category.
 */
package com.bellador.wallpaper842;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.*;

import com.bellador.wallpaper842.database.*;
import com.bellador.wallpaper842.ui.*;

import java.util.ArrayList;

public class MainActivity extends Activity {

    private MyApplication appInstance;
    private WallpaperList wallpapers;
    private RecyclerView recyclerView;
    private RecyclerItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appInstance = (MyApplication) getApplication();
        try {
            // A failure to read or parse the asset is rethrown unchecked, so the activity fails to
            // start instead of showing an empty list.
            wallpapers = new WallpaperList(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        adapter = new RecyclerItemAdapter(appInstance, RecyclerItem.createItemsList(wallpapers.items));
        recyclerView = new RecyclerView(this);
        // showLayout uses both recyclerView and adapter, so it must run after both are built.
        showLayout();
        setContentView(recyclerView);
    }

    private void showLayout() {
        // Layout 0, which is also the value when nothing is stored, gives a two-column grid; any
        // other value gives a single-column list.
        recyclerView.setLayoutManager(appInstance.getLayout() == 0 ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 0, 1 and 2 are matched in onOptionsItemSelected; any id other than 0 or 1 falls
        // through to the layout toggle.
        menu.add(0, 0, 0, "Wallpapers");
        menu.add(0, 1, 0, "Categories");
        menu.add(0, 2, 0, "Grid / List");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 0)
            adapter.updateData(RecyclerItem.createItemsList(wallpapers.items), false);
        else if (menuItem.getItemId() == 1)
            adapter.updateData(RecyclerItem.createCategoriesList(wallpapers.categories), true);
        else {
            // Only flips between 0 and 1; the saved value is read back by showLayout now and again
            // on the next onCreate.
            appInstance.setLayout(appInstance.getLayout() == 0 ? 1 : 0);
            showLayout();
        }
        return true;
    }

    public void show_category_items(String category) {
        ArrayList<Item> items = new ArrayList<Item>();
        // Matching uses equals on each item's category, so none may be null; matches keep their
        // order from wallpapers.items.
        for (Item item : wallpapers.items)
            if (item.category.equals(category))
                items.add(item);
        adapter.updateData(RecyclerItem.createItemsList(items), false);
    }
}
