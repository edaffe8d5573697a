/*
 * Plain holder for an API reply: an integer status code, an error message, a result string and a
 * text string, each read and written through a getter and setter that do no checking.
 */
package app.api;

public class ApiResponse {
    private int statusCode;
    private String errorMessage;
    /**
     * These two fields have package access, so other classes in app.api can also set them directly
     * without the setters.
     */
    String result;
    String text;

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getResult() {
        return this.result;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getText() {
        return this.text;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setText(String text) {
        this.text = text;
    }
}
