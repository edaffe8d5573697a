/*
 * Mutable record for one pie slice: name, value, colour, and an optional state and id. Angle and
 * percent are set by callers through setters, because nothing here derives them from value.
 */
package com.uf.commonlibrary.widget.chart;

public class PieItem {
    private String name;
    private float value;
    private int color;
    /**
     * Stays 0 until setAngle is called; percent also defaults to 0.
     */
    private float angle = 0;
    private float percent;
    private String state;
    private String id;

    /**
     * Each constructor sets only its own arguments, so id, state or both stay null depending on
     * which one is used.
     */
    public PieItem(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public PieItem(String name, float value, int color,String state) {
        this.name = name;
        this.value = value;
        this.color = color;
        this.state = state;
    }

    /**
     * Takes a String first and then a float, which sets it apart from the state constructor; id
     * comes before name.
     */
    public PieItem(String id,String name, float value, int color) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public float getAngle() {
        return angle;
    }

    public int getColor() {
        return color;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public float getValue() {
        return value;
    }

    public float getpercent() {
        return percent;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setpercent(float percent) {
        this.percent = percent;
    }

}
