/*
 * Gson fills this from the category-list reply: a status flag and one Category per entry of the
 * "data" array, each with an id and categoryName.
 */
package com.telravio.omshree.model;

import java.util.List;

/**
 * Reply of gk_categorylist.php: the status and the categories of one type.
 */
public class modelCategory {

    private boolean status;
    private List<Category> data;

    /**
     * A missing "status" reads as false and a missing "data" as null, so callers have to check
     * both.
     */
    public boolean getStatus() {
        return status;
    }

    public List<Category> getData() {
        return data;
    }

    public static class Category {
        private String id;
        private String categoryName;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
