package com.zenvinia.upgkhindi.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.models.ModelLang;

import java.util.ArrayList;

/**
 * Language list with at most one selected row. The selected row is drawn with a checked box on
 * the active background; a tap only reports the row, and the listener decides whether to select it.
 */
@SuppressLint("NotifyDataSetChanged")
public class AdapterLang extends RecyclerView.Adapter<AdapterLang.ViewHolder> {

    private final ArrayList<ModelLang> items;
    /**
     * -1 while no row is selected.
     */
    private int selectedPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public AdapterLang(ArrayList<ModelLang> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Redraws every row, so the previous selection is cleared along with the new one being drawn.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelLang model = items.get(position);
        boolean selected = position == selectedPosition;

        holder.name.setText(model.name);
        holder.check.setChecked(selected);
        holder.background.setBackgroundResource(selected ? R.drawable.shape_dialog_active : R.drawable.shape_dialog_inactive);

        holder.background.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the views of item_language_list once per holder: rl_background takes the click and
     * the selection background, tv_language shows the name and cb_check the selection.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final View background;
        final TextView name;
        final CheckBox check;

        ViewHolder(View v) {
            super(v);
            background = v.findViewById(R.id.rl_background);
            name = v.findViewById(R.id.tv_language);
            check = v.findViewById(R.id.cb_check);
        }
    }
}
