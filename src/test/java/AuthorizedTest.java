/*
 * Checks program 2: the password dialog refuses a wrong password and opens AppInit on the right
 * one, while the paths that end the program run in a child JVM through ChildRun.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Program 2: the password dialog, then AppInit. */
class AuthorizedTest {

    @Test
    void wrongPasswordIsRefusedAndTheRightOneOpensAppInit() {
        Authorized[] d = new Authorized[1];
        // The dialog is modal, so it is built on the event thread and shown with invokeLater,
        // letting the test go on while it blocks there.
        Gui.edt(() -> d[0] = new Authorized(new JFrame(), true));
        SwingUtilities.invokeLater(() -> d[0].setVisible(true));
        while (!d[0].isShowing()) Gui.sleep(20);
        JPasswordField pw = Gui.get(d[0], "jPassword");

        Gui.edt(() -> pw.setText("guess"));
        Gui.Answers msg = Gui.answer(Gui.is(MessageBox.class), Gui.press("OK"));
        Gui.click(d[0], "jButtonOK");
        assertTrue(msg.await().seen.get(0).contains("Incorrect password"));
        // A wrong password empties the field and keeps the dialog open.
        assertEquals(0, pw.getPassword().length);
        assertTrue(d[0].isShowing());

        // VVD disposes the dialog and shows AppInit with a laid-out size.
        Gui.edt(() -> pw.setText("VVD"));
        Gui.click(d[0], "jButtonOK");
        assertFalse(d[0].isDisplayable());
        AppInit init = null;
        for (Frame f : Frame.getFrames()) if (f instanceof AppInit && f.isShowing()) init = (AppInit) f;
        assertTrue(init != null && init.getWidth() > 0);
        AppInit shown = init;
        Gui.edt(shown::dispose);
    }

    @Test
    void cancelOrClosingEndsTheProgram() throws Exception {
        // Cancel and the close button both end the program; each child must print the answer it
        // gave the dialog.
        assertTrue(Gui.child(0, "cancel").contains("answered Authorized"));
        assertTrue(Gui.child(0, "close-password").contains("answered Authorized"));
    }

    @Test
    void appInitWritesTheCataloguesConfirmsAndClosingEnds() throws Exception {
        File st208 = new File(Gui.HOME, "dat/st208");
        st208.delete();
        // Lowercase vvd also reaches AppInit in the child; after confirming, st208 exists again
        // and closing ends the run.
        String out = Gui.child(0, "init", "vvd");
        assertTrue(out.contains("The data files are initialised"), out);
        assertTrue(out.contains("closing"), out);
        assertTrue(st208.length() > 0);
    }
}
