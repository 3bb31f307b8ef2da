/*
 * Routes the close box of an Authorized dialog to closeDialog, which ends the whole process.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class AuthorizedWindowListener extends WindowAdapter {
    private final Authorized dialog;

    AuthorizedWindowListener(Authorized dialog)
    {
        this.dialog = dialog;
    }

    public void windowClosing( WindowEvent evt )
    {
        dialog.closeDialog(evt);
    }
}
