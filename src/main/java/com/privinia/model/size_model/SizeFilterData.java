/*
 * Plain holder for one size filter option: its name, an int icon value, and a selection flag that
 * starts false and changes only through setSelectedSize.
 */
package com.privinia.model.size_model;

public class SizeFilterData {

    private String sizeName;
    private int icon;

    private boolean isSelectedSize = false;

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isSelectedSize() {
        return isSelectedSize;
    }

    public void setSelectedSize(boolean selectedSize) {
        isSelectedSize = selectedSize;
    }
}
