/*
 * Serializable holder for one entry of an item's detail list: an image address, body text, a cpa
 * title and url pair, and a flag saying whether a native ad slot goes with it. Being Serializable
 * lets a whole list of them travel as one Intent extra.
 */
package com.zenvefen.zedfde.Models;

import java.io.Serializable;

public class DetailItem implements Serializable {
    private String image, text, cpaTitle, cpaUrl;
    private boolean nativeOn;

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getCpaTitle() {
        return cpaTitle;
    }

    public String getCpaUrl() {
        return cpaUrl;
    }

    public boolean isNativeOn() {
        return nativeOn;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCpaTitle(String cpaTitle) {
        this.cpaTitle = cpaTitle;
    }

    public void setCpaUrl(String cpaUrl) {
        this.cpaUrl = cpaUrl;
    }

    public void setNativeOn(boolean nativeOn) {
        this.nativeOn = nativeOn;
    }
}
