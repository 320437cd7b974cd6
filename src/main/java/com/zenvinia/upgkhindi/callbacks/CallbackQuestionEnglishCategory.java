package com.zenvinia.upgkhindi.callbacks;

import com.zenvinia.upgkhindi.models.ModelCategoryEnglish;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getAllCategoriesQuestion: the English topics. A status of "0" means success.
 */
public class CallbackQuestionEnglishCategory {

    public String status = "";
    public List<ModelCategoryEnglish> categories = new ArrayList<>();

}
