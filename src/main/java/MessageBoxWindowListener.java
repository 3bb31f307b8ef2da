/*
 * Sends the close box of a MessageBox to closeDialog, which hides and disposes it without ending
 * the process.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MessageBoxWindowListener extends WindowAdapter
{
    private final MessageBox dialog;

    MessageBoxWindowListener(MessageBox dialog)
    {
        this.dialog = dialog;
    }

    public void windowClosing( WindowEvent evt )
    {
        dialog.closeDialog(evt);
    }
}
