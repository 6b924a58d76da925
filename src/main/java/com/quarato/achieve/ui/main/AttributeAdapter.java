package com.quarato.achieve.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarato.achieve.R;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The attributes as rows in their colours; a tap reports the attribute's id.
 */
public class AttributeAdapter extends RecyclerView.Adapter<AttributeAdapter.ViewHolder> {
    public interface OnAttributeClick {
        void onAttributeClick(int id);
    }

    private List<Attribute> attributes = new ArrayList<>();
    private final OnAttributeClick listener;

    public AttributeAdapter(OnAttributeClick listener) {
        this.listener = listener;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attribute, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Attribute a = attributes.get(position);
        holder.title.setText(a.getTitle());
        holder.title.setBackgroundColor(Utils.getCategoryColor(a.getPosition()));
        holder.title.setOnClickListener(v -> listener.onAttributeClick(a.getId()));
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
