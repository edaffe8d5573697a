/*
 * Holds a shadow's colour, blur radius, x and y offset and the sides it is drawn on. Each setter
 * returns the same object, so calls can be chained, and getShadowOffset derives how far the shadow
 * reaches from these values.
 */
package com.uf.commonlibrary.widget.shadow;

import java.io.Serializable;

/**
 * 阴影的参数：颜色、模糊半径、横纵偏移、画在哪几边（LEFT|TOP|RIGHT|BOTTOM 的组合，ALL 为四边）
 */
public class ShadowProperty implements Serializable {
    /**
     * Each side flag uses its own hex digit, so OR-ing them never collides; ALL comes out as
     * 0x1111.
     */
    public static final int LEFT = 0x0001;
    public static final int TOP = 0x0010;
    public static final int RIGHT = 0x0100;
    public static final int BOTTOM = 0x1000;
    public static final int ALL = LEFT | TOP | RIGHT | BOTTOM;

    private int shadowColor;
    private int shadowRadius;
    private int shadowDx;
    private int shadowDy;
    private int shadowSide = ALL;

    public int getShadowColor() {
        return shadowColor;
    }

    public ShadowProperty setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public ShadowProperty setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public ShadowProperty setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
        return this;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public ShadowProperty setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
        return this;
    }

    public int getShadowSide() {
        return shadowSide;
    }

    public ShadowProperty setShadowSide(int shadowSide) {
        this.shadowSide = shadowSide;
        return this;
    }

    /**
     * 阴影向外占的宽度
     */
    public int getShadowOffset() {
        // The radius plus the larger offset in either direction: radius 10, dx 3, dy -5 gives 10 +
        // 5 = 15.
        return shadowRadius + Math.max(Math.abs(shadowDx), Math.abs(shadowDy));
    }
}
