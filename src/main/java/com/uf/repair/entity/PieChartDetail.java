/*
 * Holds four public text values set by the constructor. Passing null replaces the empty-string
 * default with null.
 */
package com.uf.repair.entity;

public class PieChartDetail {
    public String name = "";
    public String an = "";
    public String mom = "";
    public String num="";
    public PieChartDetail(String name, String an, String mom, String num) {
        this.name = name;
        this.an = an;
        this.mom = mom;
        this.num=num;
    }
}
