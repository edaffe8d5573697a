/*
 * Plain data holder for a server reply: a return code and message that the callback layer checks,
 * plus optional fields for a count, a finish id, a zip path and a file size, each exposed through
 * a getter and setter pair.
 */
package com.uf.commonlibrary.http.Bean;

public class BaseResponse {

    /**
     * HttpCallBack compares this against "051" to detect an expired login and sends returnmsg to
     * the login screen.
     */
    private String returncode;
    private String returnmsg;
    private String code;
    private int total_number;
    private String finish_id;
    private String zip_path;
    private double filesize;


    public String getCode() {
        return code;
    }

    public double getFilesize() {
        return filesize;
    }

    public String getFinish_id() {
        return finish_id;
    }

    public String getReturncode() {
        return returncode;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public int getTotal_number() {
        return total_number;
    }

    public String getZip_path() {
        return zip_path;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFilesize(double filesize) {
        this.filesize = filesize;
    }

    public void setFinish_id(String finish_id) {
        this.finish_id = finish_id;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public void setZip_path(String zip_path) {
        this.zip_path = zip_path;
    }
}
