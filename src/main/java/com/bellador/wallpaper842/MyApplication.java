/*
 * Keeps the grid/list layout choice as an int in the private "settings" preferences, reading 0
 * when unset.
 */
package com.bellador.wallpaper842;

import android.app.Application;

public class MyApplication extends Application {

    public int getLayout() {
        return getSharedPreferences("settings", MODE_PRIVATE).getInt("layout", 0);
    }

    public void setLayout(int layout) {
        getSharedPreferences("settings", MODE_PRIVATE).edit().putInt("layout", layout).apply();
    }
}
