/*
 * Gson fills this from the sub-category reply: a status flag and one SubCategory per entry, each
 * with its own HTML page.
 */
package com.telravio.omshree.model;

import java.util.List;

/**
 * Reply of gk_sub_category.php: the status and the sub-categories of one category.
 */
public class modelSubCategory {

    private boolean status;
    private List<SubCategory> data;

    public boolean getStatus() {
        return status;
    }

    public List<SubCategory> getData() {
        return data;
    }

    public static class SubCategory {
        private String id;
        private String subCategoryName;
        /**
         * Holds HTML, the kind of page CategoryDetailActivity renders.
         */
        private String subCategoryDetails;

        public String getId() {
            return id;
        }

        public String getSubCategoryName() {
            return subCategoryName;
        }

        public String getSubCategoryDetails() {
            return subCategoryDetails;
        }
    }
}
