/*
 * Drives the result reports and the report editor through the GUI. Before each test,
 * calculatedInstallation customises the program with a price of 0.5 EUR, starts it, sets a power
 * of 5.5, a drive price of 2000 and 1000 in row 5 of the duty table, then opens the results; stop
 * closes the windows after each test. Every modal dialog (file chooser, print dialog, option pane,
 * colour chooser) is answered by a Gui.Answers that is set up before the click that opens it and
 * awaited after that click. Editor actions need edit() first, so that the text pane owns the
 * focus.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The reports of tabs 4 and 5 and the report editor. */
class ReportTest {
    AppMain app;
    AppBase base;
    /**
     * Read from the static AppBase.ste when the test instance is made, before
     * calculatedInstallation starts the program.
     */
    SimpleTextEditor ste = AppBase.ste;

    @TempDir
    File dir;

    @BeforeEach
    void calculatedInstallation() {
        Gui.install("0.5", "EUR");
        app = Gui.start();
        base = app.window;
        Gui.text(base, "jTextPuissance", "5.5");
        // setText alone fires no action listeners; postActionEvent runs them as Enter in the field
        // would, so the power is taken into account.
        Gui.edt(((javax.swing.JTextField) Gui.get(base, "jTextPuissance"))::postActionEvent);
        Gui.text(base, "jTextPrixVar", "2000");
        JTable t = Gui.get(base, "jTableFct");
        // Row 5, column 1 of the duty table; the report checks below look for "1000h".
        Gui.edt(() -> t.setValueAt("1000", 5, 1));
        Gui.click(base, "jMenuResult");
    }

    @AfterEach
    void stop() {
        Gui.close(app);
    }

    String shown() throws Exception {
        // The whole document text, from offset 0 for its full length.
        return ste.textpane.getDocument().getText(0, ste.textpane.getDocument().getLength());
    }

    /** The jobs that the print service has completed, as CUPS lists them. */
    static int completedJobs() throws Exception {
        // Lists the completed print jobs one per line; a machine without this command makes start
        // throw.
        Process p = new ProcessBuilder("lpstat", "-W", "completed", "-o").start();
        // With limit -1 the trailing empty string is kept, so the count is the number of newlines:
        // "a\nb\n" splits into 3 parts and gives 2, and empty output gives 1 part and 0.
        int n = new String(p.getInputStream().readAllBytes()).split("\n", -1).length - 1;
        // Called after the output has been read in full, so the process cannot stall on a full
        // output pipe.
        p.waitFor();
        return n;
    }

    /** The editor's actions work on the text component that has the focus, as after a click in it. */
    void edit() {
        Gui.click(base, "jButtonEdit");
        // requestFocusInWindow only asks for the focus, so the loop polls for up to 3 s until the
        // pane owns it.
        Gui.edt(ste.textpane::requestFocusInWindow);
        long end = System.currentTimeMillis() + 3000;
        while (!ste.textpane.isFocusOwner() && System.currentTimeMillis() < end) Gui.sleep(20);
        assertTrue(ste.textpane.isFocusOwner());
    }

    /** Clicks the item of the editor's menu that shows the text, or that runs the action. */
    void click(String menu, Object textOrAction) {
        for (int m = 0; m < ste.getJMenuBar().getMenuCount(); m++) {
            JMenu jm = ste.getJMenuBar().getMenu(m);
            // Testing the menu's text in the loop condition gives zero iterations for every other
            // menu.
            for (int i = 0; jm.getText().equals(menu) && i < jm.getItemCount(); i++) {
                JMenuItem it = jm.getItem(i);
                // getItem returns null at a separator. An Action is matched by identity, which
                // finds items such as undo and redo whatever their text reads at the time.
                if (it != null && (textOrAction.equals(it.getText()) || textOrAction == it.getAction())) {
                    Gui.edt(it::doClick);
                    return;
                }
            }
        }
        throw new AssertionError("no item " + menu + " > " + textOrAction);
    }

    @Test
    void reportsOfTheInstallationAndOfAllInstallations() throws Exception {
        Gui.click(base, "jButtonEdit");
        assertTrue(ste.isShowing());
        String report = shown();
        for (String v : new String[] {"4797", "2146", "3098", "1325EUR", "19 months", "Basic drive 5.5 kW",
            "ST400-5.5", "Vane control", "Pump", "11.0 A", "400 V", "1000h", "Hours per year"}) {
            assertTrue(report.contains(v), v + " in " + report);
        }
        // No "{" may be left, so every placeholder of the template has been filled.
        assertFalse(report.contains("{"), report);

        // A folder name that contains a dot, and a chosen name without extension, check that
        // ".rtf" is still added to "report".
        File folder = new File(dir, "v1.2");
        folder.mkdirs();
        File rtf = new File(folder, "report.rtf");
        Gui.Answers a = Gui.answer(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(new File(folder, "report")));
        Gui.click(base, "jButtonrtf");
        a.await();
        String saved = Files.readString(rtf.toPath());
        // Besides the figure, no escaped brace may remain in the saved RTF.
        assertTrue(saved.contains("4797") && !saved.contains("\\{"), saved);

        a = Gui.printDialog("Cancel");
        Gui.click(base, "jButtonPrint");
        a.await();

        // Adds a second installation and names it; the press on tab 5 then runs AppBase's tab
        // handler, which gives the report of all installations.
        Gui.click(base, "jMenuAjout");
        Gui.text(base, "jTextNomInstall", "Second");
        Gui.pressTab(base, 5);
        Gui.click(base, "jButtonEdit");
        report = shown();
        assertTrue(report.contains("Number of installations: 2"), report);
        assertTrue(report.contains("Installation Second: 0 kW"), report);
        assertFalse(report.contains("18 months"), report);
        assertFalse(report.contains("{"), report);
        // Undo must be off once the new report has been loaded into the editor.
        assertFalse(ste.undoAction.isEnabled());

        a = Gui.printDialog("Cancel");
        Gui.click(base, "jButtonPrint");
        a.await();
        // Waits, then checks that no second print dialog has opened after the first one was
        // cancelled.
        Gui.sleep(1500);
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            assertFalse(w.isShowing() && w.getClass().getName().equals("sun.print.ServiceDialog"), "a second print dialog");
        }
    }

    @Test
    void editTheReportUndoSaveAndCloseAsks() throws Exception {
        edit();
        Gui.edt(() -> {
            ste.textpane.setCaretPosition(0);
            // Typing at the start must make undo available.
            ste.textpane.replaceSelection("Checked. ");
        });
        assertTrue(ste.undoAction.isEnabled());
        Gui.edt(() -> ste.textpane.select(0, 7));
        // Bold is read on character 2, inside the selection of 0 to 7, before and after the click,
        // so the check holds whether that text started bold or not.
        boolean bold = StyleConstants.isBold(ste.textpane.getStyledDocument().getCharacterElement(2).getAttributes());
        click("Style", "Bold");
        assertEquals(!bold, StyleConstants.isBold(ste.textpane.getStyledDocument().getCharacterElement(2).getAttributes()));
        Gui.Answers a = Gui.answer(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(new File(dir, "report.rtf")));
        Gui.click(base, "jButtonrtf");
        a.await();

        click("File", "Save");
        // File > Save writes dat/resultat2.rtf under HOME, not the file chosen just before.
        File saved = new File(Gui.HOME, "dat/resultat2.rtf");
        assertTrue(Files.readString(saved.toPath()).contains("Checked"));

        Gui.edt(() -> ste.textpane.replaceSelection("Unsaved"));
        a = Gui.answer(Gui.holding(javax.swing.JOptionPane.class), Gui.press("No"));
        // A window-closing event takes the same path as the window's close box; the unsaved text
        // makes the editor ask, and "No" closes it without saving.
        Gui.edt(() -> ste.dispatchEvent(new WindowEvent(ste, WindowEvent.WINDOW_CLOSING)));
        assertTrue(a.await().seen.get(0).contains("The document has not been saved."));
        assertFalse(ste.isShowing());
    }

    @Test
    void editorMenusStyleFormatInsertAndEdit() throws Exception {
        edit();
        Gui.edt(() -> ste.textpane.select(0, 4));
        click("Style", "Italic");
        click("Style", "Underline");
        click("Style", "18");
        click("Style", "Red");
        // Character 1 lies inside the selection of 0 to 4 that was styled.
        AttributeSet at = ste.textpane.getStyledDocument().getCharacterElement(1).getAttributes();
        assertTrue(StyleConstants.isItalic(at) && StyleConstants.isUnderline(at));
        assertEquals(18, StyleConstants.getFontSize(at));
        assertEquals(new Color(255, 0, 0), StyleConstants.getForeground(at));
        // The act sets blue in the chooser first; press then queues the OK click to run after the
        // Timer's turn.
        Gui.Answers a = Gui.answer(Gui.holding(javax.swing.JColorChooser.class), w -> {
            Gui.find(w, javax.swing.JColorChooser.class, x -> true).setColor(Color.BLUE);
            Gui.press("OK").accept(w);
        });
        click("Style", "More colours");
        a.await();
        assertEquals(Color.BLUE, StyleConstants.getForeground(
                ste.textpane.getStyledDocument().getCharacterElement(1).getAttributes()));
        click("Format", "Centre");
        assertEquals(StyleConstants.ALIGN_CENTER,
                StyleConstants.getAlignment(ste.textpane.getStyledDocument().getParagraphElement(1).getAttributes()));

        Gui.edt(() -> ste.textpane.setCaretPosition(0));
        click("Insert", "Date");
        java.util.Calendar c = java.util.Calendar.getInstance();
        // With the caret at 0, the inserted date comes first; its text starts with the day of the
        // month followed by "/".
        assertTrue(shown().startsWith(c.get(java.util.Calendar.DATE) + "/"), shown());
        a = Gui.answer(Gui.holding(javax.swing.JFileChooser.class),
                Gui.choose(new File(Gui.HOME, "icons/about.jpg").getAbsoluteFile()));
        click("Insert", "Image...");
        a.await();
        // The image is held as an icon attribute on the character just before the caret.
        assertTrue(StyleConstants.getIcon(ste.textpane.getStyledDocument().getCharacterElement(
                ste.textpane.getCaretPosition() - 1).getAttributes()) != null);

        String before = shown();
        click("Edit", ste.undoAction);
        click("Edit", ste.redoAction);
        // Undo followed by redo must give back the same text.
        assertEquals(before, shown());
        click("Edit", "Select all");
        assertEquals(before.length(), ste.textpane.getSelectedText().length());
        Gui.edt(() -> ste.textpane.select(0, 3));
        click("Edit", "Copy");
        click("Edit", "Cut");
        click("Edit", "Paste");
        click("Edit", "Paste");
        // Copy and cut take 3 characters each, the cut removes 3 and two pastes add 6, so the text
        // ends 3 characters longer.
        assertEquals(before.length() + 3, shown().length());

        Gui.edt(() -> ste.textpane.dispatchEvent(new MouseEvent(ste.textpane, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), 0, 20, 20, 1, true, MouseEvent.BUTTON3)));
        assertTrue(ste.popup.isVisible());
        Gui.edt(() -> ste.popup.setVisible(false));
    }

    @Test
    void editorSaveAsRtfAndTextPrintAndExitQuestion() throws Exception {
        edit();
        File rtf = new File(dir, "copy.rtf");
        Gui.Answers a = Gui.answer(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(rtf));
        click("File", "Save as...");
        a.await();
        // A name ending in .rtf is written as RTF.
        assertTrue(Files.readString(rtf.toPath()).startsWith("{\\rtf1"));
        File ab = new File(dir, "ab");
        a = Gui.answer(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(ab));
        click("File", "Save as...");
        a.await();
        // A name without extension, like the .txt one below, gives a file that holds the report's
        // text.
        assertTrue(Files.readString(ab.toPath()).contains("Annual saving: 1325EUR"));
        File txt = new File(dir, "copy.txt");
        a = Gui.answer(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(txt));
        click("File", "Save as...");
        a.await();
        assertTrue(Files.readString(txt.toPath()).contains("Annual saving: 1325EUR"));

        // Counts the completed jobs first; after the real print, the loop polls for up to 5 s for
        // one more.
        int printed = completedJobs();
        a = Gui.printDialog("Print");
        click("File", "Print");
        a.await();
        long end = System.currentTimeMillis() + 5000;
        while (completedJobs() <= printed && System.currentTimeMillis() < end) Gui.sleep(200);
        assertEquals(printed + 1, completedJobs());
        JTextPanePrintable pane = new JTextPanePrintable(new javax.swing.text.DefaultStyledDocument());
        java.awt.print.PageFormat pf = new java.awt.print.PageFormat();
        // The pane is sized at twice the imageable width and height of a default page format.
        pane.setSize((int) (2 * pf.getImageableWidth()), (int) (2 * pf.getImageableHeight()));
        java.awt.Graphics g = new java.awt.image.BufferedImage(10, 10, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
        assertEquals(java.awt.print.Printable.PAGE_EXISTS, pane.print(g, pf, 0));
        // Even so, with an empty document page 0 exists and page 1 does not.
        assertEquals(java.awt.print.Printable.NO_SUCH_PAGE, pane.print(g, pf, 1));

        Gui.edt(() -> {
            ste.textpane.setCaretPosition(0);
            ste.textpane.replaceSelection("x");
        });
        // Exit with unsaved text asks first: Cancel keeps the editor open, while Yes saves and
        // closes it.
        a = Gui.answer(Gui.holding(javax.swing.JOptionPane.class), Gui.press("Cancel"));
        click("File", "Exit");
        a.await();
        assertTrue(ste.isShowing());
        a = Gui.answer(Gui.holding(javax.swing.JOptionPane.class), Gui.press("Yes"));
        click("File", "Exit");
        a.await();
        assertFalse(ste.isShowing());
        // Yes saved into the last file chosen, copy.txt, which now starts with the typed "x".
        assertTrue(Files.readString(txt.toPath()).startsWith("x"));

        edit();
        Gui.edt(() -> ste.textpane.replaceSelection("y"));
        click("File", "Save");
        // Save after a new edit writes RTF to dat/resultat2.rtf.
        assertTrue(Files.readString(new File(Gui.HOME, "dat/resultat2.rtf").toPath()).startsWith("{\\rtf1"));
        Gui.edt(() -> ste.textpane.replaceSelection("z"));
        // The temp folder itself is chosen as the target of Save as.
        a = Gui.answer(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(dir));
        click("File", "Save as...");
        a.await();
        // After that Exit shows two option panes in turn, answered Yes and then No, and the editor
        // is closed afterwards.
        a = Gui.answer(Gui.holding(javax.swing.JOptionPane.class), Gui.press("Yes"))
               .then(Gui.holding(javax.swing.JOptionPane.class), Gui.press("No"));
        click("File", "Exit");
        a.await();
        assertFalse(ste.isShowing());
    }
}
