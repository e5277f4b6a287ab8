/*
 * Holds the three strings of an ability's information dialog: title, message and button label.
 * getButton and setButton read and write the button_text field.
 */
package unnamed;

public final class AbilityInfoDialog {
    private String button_text;
    private String message;
    private String title;

    public String getButton() {
        return this.button_text;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTitle() {
        return this.title;
    }

    public void setButton(String buttonText) {
        this.button_text = buttonText;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
