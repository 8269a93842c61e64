/*
 * Callback for taps in category lists, split into top-level categories and subcategories.
 */
package com.telravio.omshree.interfaces;

import com.telravio.omshree.model.modelCategory;
import com.telravio.omshree.model.modelSubCategory;

public interface onClickCategory {

    void onCategoryClick(modelCategory.Category category);

    void onSubCategoryClick(modelSubCategory.SubCategory subCategory);
}
