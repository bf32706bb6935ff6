package com.zenvefen.zedfde.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvefen.zedfde.R;

/**
 * View Holder for a post row: its title, its image, and the whole row as the tap target.
 */
public class HolderList extends RecyclerView.ViewHolder {
    public TextView name;
    public ImageView imageView;
    public View cardView;

    /**
     * Passing false leaves the attaching to RecyclerView, which adds the row to the list itself.
     */
    public HolderList(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.holder_list, parent, false));
        name = itemView.findViewById(R.id.name);
        imageView = itemView.findViewById(R.id.imageView);
        cardView = itemView.findViewById(R.id.cardView);
    }
}
