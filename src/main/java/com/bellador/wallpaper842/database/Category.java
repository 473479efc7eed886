/*
 * Plain holder for a wallpaper's image URL and category name.
 */
package com.bellador.wallpaper842.database;

public class Category {
    public String url, category;
}
