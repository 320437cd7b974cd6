package com.zenvinia.upgkhindi.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.models.ModelQuestionHindi;

import java.util.List;

/**
 * Paged list of Hindi questions. Their text is plain, as on the answer screen.
 */
public class AdapterQuestionsHindi extends AdapterQuestions<ModelQuestionHindi> {

    public AdapterQuestionsHindi(RecyclerView recyclerView, List<ModelQuestionHindi> items) {
        super(recyclerView, items);
    }

    @Override
    CharSequence questionText(ModelQuestionHindi model) {
        return model.question;
    }
}
