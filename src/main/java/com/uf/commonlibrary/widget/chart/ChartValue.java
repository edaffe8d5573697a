/*
 * Holds one chart entry: an x-axis label with a left and a right number, plus an optional start
 * time string. All values are fixed at construction and only read back.
 */
package com.uf.commonlibrary.widget.chart;

public class ChartValue {
    private String xLabel;
    private float leftNum;
    private float rightNum;
    private String startTime;
    /**
     * Leaves startTime null, so getStartTime returns null for entries built here.
     */
    public ChartValue(String xLabel,float leftNum, float rightNum){
        this.xLabel = xLabel;
        this.leftNum = leftNum;
        this.rightNum = rightNum;
    }

    public ChartValue(String xLabel,String startTime,float leftNum, float rightNum){
        this.xLabel = xLabel;
        this.leftNum = leftNum;
        this.rightNum = rightNum;
        this.startTime = startTime;
    }

    public float getLeftNum() {
        return leftNum;
    }

    public float getRightNum() {
        return rightNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getxLabel() {
        return xLabel;
    }
}
