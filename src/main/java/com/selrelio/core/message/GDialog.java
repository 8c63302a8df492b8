package com.selrelio.core.message;

/**
 * A native dialog for the platform to show (GMessageInterface.showDialog).
 */
public class GDialog {
    private final String title;
    private final String message;

    public GDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
