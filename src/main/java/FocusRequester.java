/*
 * A Runnable that asks the held text field for keyboard focus when it is run.
 */
import javax.swing.JTextField;

class FocusRequester implements Runnable {
    private final AppMain owner;
    private final JTextField field;

    FocusRequester(AppMain owner,JTextField field)
    {
        this.owner = owner;
        this.field = field;
    }

    public void run() {
        field.requestFocus();
    }
}
