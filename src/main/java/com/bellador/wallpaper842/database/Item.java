/*
 * Adds a position id, download count and featured flag to Category.
 */
package com.bellador.wallpaper842.database;

public class Item extends Category {
    public Integer id, downloaded;
    public Boolean featured;
}
