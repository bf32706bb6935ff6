/*
 * Binds a list of ItemsModel posts to HolderList rows that show a title, a Glide-loaded image and
 * a title size set per item. A tap on a row runs an interstitial, and its finish callback opens
 * DataPostDetail. The post's title, image URL and detail item go along as extras. There is a
 * single view type, so every list element must be an ItemsModel.
 */
package com.zenvefen.zedfde.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.Models.ItemsModel;
import com.zenvefen.zedfde.UI.DataPostDetail;
import com.zenvefen.zedfde.data.AdsController;

import java.io.Serializable;
import java.util.List;

public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored by reference, so changes made to it outside must be followed by
     * a notify call for the rows to update.
     */
    List<Object> modelList;
    Activity context;

    public ItemsAdapter(List<Object> modelList,Activity context) {
        this.modelList = modelList;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // A HolderList is created for every viewType, because this adapter never overrides
        // getItemViewType.
        return new HolderList(LayoutInflater.from(viewGroup.getContext()), viewGroup);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {
        onBindData(holders, position);
    
    }
    private void onBindData(RecyclerView.ViewHolder holders,int position) {
        HolderList holder = (HolderList) holders;

        // The list is typed Object, but the cast means any element that is not an ItemsModel
        // throws a ClassCastException here.
        final ItemsModel model = (ItemsModel) modelList.get(position);
        holder.name.setText(model.getTitle());
        Glide.with(context).load(model.getImage()).into(holder.imageView);
        // The size is read as scaled pixels, so a title size of 16 gives 16sp text that follows
        // the user's font scale.
        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,model.getTitleSize());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppApplication.adsController.showInterstitial(context, true, new AdsController.adFinishedListener() {
                    @Override
                    public void onAdFinished() {
                        Intent intent=new Intent(context, DataPostDetail.class);
                        intent.putExtra("titleStr",model.getTitle());
                        intent.putExtra("imgUrl",model.getImage());
                        // The cast requires getDetailItem to return a Serializable object, since
                        // Intent extras of this kind must be serializable.
                        intent.putExtra("detail",(Serializable) model.getDetailItem());
                        // The Intent starts DataPostDetail through the activity stored as context,
                        // with FLAG_ACTIVITY_NEW_TASK set.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }
        });


    }
    @Override
    public int getItemCount() {
        return modelList.size();
    }


}
