/*
 * Plain holder for one tile, read and written only through its getters and setters.
 */
package com.telravio.omshree.model;

/**
 * One home tile: its id, title, icon (a drawable id, which Picasso loads) and whether it shows the
 * "new" badge. A tile starts as new.
 */
public class modelHome {

    private String id;
    private String name;
    private int imageUrl;
    private boolean isNew = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * The field stays at its true default until this is called with false.
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
