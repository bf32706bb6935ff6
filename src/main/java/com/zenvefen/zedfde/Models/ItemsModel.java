/*
 * Plain holder for one list item: a title, an image, a title size and the DetailItem list shown
 * when the item is opened. Every field is set in the constructor, and only titleSize can be
 * changed afterwards.
 */
package com.zenvefen.zedfde.Models;

import java.util.List;

public class ItemsModel {
    private String title, image;
    private int titleSize;
    private List<DetailItem> detailItem;

    public ItemsModel(String title, String image, int titleSize, List<DetailItem> detailItem) {
        this.title = title;
        this.image = image;
        this.titleSize = titleSize;
        this.detailItem = detailItem;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<DetailItem> getDetailItem() {
        return detailItem;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }
}
