package com.zenvinia.upgkhindi.callbacks;

import com.zenvinia.upgkhindi.models.ModelQuizCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getQuizCategory: the quiz categories, which are also the Hindi question categories. A
 * status of "0" means success.
 */
public class CallbackQuizCategory {

    public String status = "";
    public List<ModelQuizCategory> quiz = new ArrayList<>();

}
