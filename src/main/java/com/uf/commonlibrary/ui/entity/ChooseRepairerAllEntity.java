/*
 * Pairs an int position with a selected flag that the only constructor sets together; setPosition
 * and setmSelected can change either one later, and position is never range-checked.
 */
package com.uf.commonlibrary.ui.entity;

public class ChooseRepairerAllEntity {
    private int position;
    private boolean mSelected;

    public ChooseRepairerAllEntity(int position, boolean mSelected) {
        this.position = position;
        this.mSelected = mSelected;
    }

    public int getPosition() {
        return position;
    }

    public boolean ismSelected() {
        return mSelected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setmSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }
}
