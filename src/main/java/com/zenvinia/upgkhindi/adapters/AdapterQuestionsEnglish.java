package com.zenvinia.upgkhindi.adapters;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.models.ModelQuestionEnglish;

import java.util.List;

/**
 * Paged list of English questions. Their text is HTML, as on the answer screen.
 */
public class AdapterQuestionsEnglish extends AdapterQuestions<ModelQuestionEnglish> {

    public AdapterQuestionsEnglish(RecyclerView recyclerView, List<ModelQuestionEnglish> items) {
        super(recyclerView, items);
    }

    @Override
    CharSequence questionText(ModelQuestionEnglish model) {
        return HtmlCompat.fromHtml(model.question, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
