package com.zenvinia.upgkhindi.callbacks;

import com.zenvinia.upgkhindi.models.ModelQuestionHindi;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the questions of a Hindi quiz category. The list is named categories, as the server
 * sends it. count_total is the number of questions over all pages. A status of "0" means success.
 */
public class CallbackQuestionsHindi {

    public String status = "";
    public int count_total;
    public List<ModelQuestionHindi> categories = new ArrayList<>();

}
