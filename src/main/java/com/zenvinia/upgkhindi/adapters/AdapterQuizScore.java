package com.zenvinia.upgkhindi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.databinding.ItemScoreBinding;
import com.zenvinia.upgkhindi.models.ModelQuizScore;
import com.zenvinia.upgkhindi.utils.Utils;

import java.util.List;

/**
 * Stored quiz scores, one card each. The caller's list is kept, not copied, so the caller refills
 * it and calls notifyDataSetChanged.
 */
public class AdapterQuizScore extends RecyclerView.Adapter<AdapterQuizScore.ViewHolder> {

    private final List<ModelQuizScore> items;

    public AdapterQuizScore(List<ModelQuizScore> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemScoreBinding itemScoreBinding = ItemScoreBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemScoreBinding);
    }

    /**
     * The value views are named after the score's fields: txtQuestion shows the question count and
     * txtScore the percentage. tvTotal and txtPercent keep their labels from the layout.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelQuizScore model = items.get(position);
        Context context = holder.itemView.getContext();
        try {
            holder.binding.txtCategory.setText(model.category);
            holder.binding.txtDate.setText(Utils.dateToString(model.date));
            holder.binding.txtQuestion.setText(String.valueOf(model.question));
            holder.binding.txtScore.setText(model.score + "%");
            // The strip's colour cycles with the position, so neighbouring cards differ.
            holder.binding.viewBackgroundList.setBackgroundColor(Utils.getItemBackgroundColor(position, context));
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemScoreBinding binding;

        public ViewHolder(ItemScoreBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
