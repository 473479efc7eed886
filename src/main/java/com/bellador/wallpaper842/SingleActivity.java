/*
 * Shows one wallpaper by reading the RecyclerItem passed as the "item" extra and letting Picasso
 * load its URL into a full-screen ImageView.
 */
package com.bellador.wallpaper842;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bellador.wallpaper842.ui.RecyclerItem;
import com.squareup.picasso.Picasso;

public class SingleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        // A missing extra gives null here, and getUrl then throws.
        RecyclerItem item = (RecyclerItem) getIntent().getSerializableExtra("item");
        Picasso.get().load(item.getUrl()).into(image);
    }
}
