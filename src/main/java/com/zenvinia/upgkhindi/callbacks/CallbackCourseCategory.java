package com.zenvinia.upgkhindi.callbacks;

import com.zenvinia.upgkhindi.models.ModelCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getAllCategories. A status of "0" means success.
 */
public class CallbackCourseCategory {

    public String status = "";
    public List<ModelCategory> categories = new ArrayList<>();

}
