/*
 * Drives program 1 through its main window in the same JVM. Each test sets a known kWh price,
 * starts AppMain and takes the AppBase window it holds, then acts on named components through Gui
 * and checks the fields, tables, files and dialogs that result. A dialog opened by a click is
 * answered by a Gui.answer registered before that click, and await returns the texts it saw, so
 * the order answer, click, await matters. Paths that end in System.exit run in a child JVM through
 * Gui.child and ChildRun, and are judged by what that child prints.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Program 1, AppMain: one test for each of its jobs, run on the window that AppMain builds. */
class AppMainTest {
    /**
     * The AppMain returned by Gui.start; it stays hidden while its window field holds the AppBase
     * that the tests drive.
     */
    AppMain app;
    AppBase base;
    /**
     * Start time pulled back two seconds, so a catalogue whose timestamp is stored at a coarser
     * resolution than the clock still counts as written during this run.
     */
    long started;

    /**
     * Holds saved projects and the copy with a spaced path; JUnit gives each test a new folder and
     * deletes it afterwards.
     */
    @TempDir
    File dir;

    @BeforeEach
    void start() {
        // Sets the kWh price to 0.5 EUR before the window is built; every money figure checked
        // below follows from 0.5.
        Gui.install("0.5", "EUR");
        started = System.currentTimeMillis() - 2000;
        app = Gui.start();
        base = app.window;
    }

    @AfterEach
    void stop() {
        // Closes what Gui.start opened, so each test gets its own window.
        Gui.close(app);
    }

    /**
     * An ImageIcon built from a file name keeps that name as its description, so tests compare the
     * end of the picture's path.
     */
    static String icon(JLabel l) {
        return ((ImageIcon) l.getIcon()).getDescription();
    }

    /** Fills tab 2 and the duty table: power, drive price, then hours at 100, 90 ... 10 %. */
    void installation(String power, String drivePrice, String... hours) {
        // Enter on the power field fires its action, which picks the drive and fills the motor
        // data; the price and hours are set after it.
        Gui.text(base, "jTextPuissance", power);
        JTextField p = Gui.get(base, "jTextPuissance");
        Gui.edt(p::postActionEvent);
        Gui.text(base, "jTextPrixVar", drivePrice);
        JTable t = Gui.get(base, "jTableFct");
        // Table writes run on the event thread; rows not given are set to 0, so hours from an
        // earlier call don't carry over.
        Gui.edt(() -> {
            for (int i = 0; i < 10; i++) t.setValueAt(i < hours.length ? hours[i] : "0", i, 1);
        });
    }

    /**
     * 1000 hours in the sixth row, the 50 % step of the 100 ... 10 % duty table, and none in the
     * other rows.
     */
    static final String[] HALF_FLOW = {"0", "0", "0", "0", "0", "1000"};

    /**
     * A saved project is a serialized Vector whose first element is a Projet.
     */
    Vector<?> read(File f) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return (Vector<?>) in.readObject();
        }
    }

    /**
     * Without eco8.ini the program treats the start as a first run and ends with System.exit, so
     * it runs in a child JVM.
     */
    @Test
    void firstRunAsksForTheLanguageInstallsItAndExits() throws Exception {
        File ini = new File(Gui.HOME, "dat/eco8.ini");
        File[] installed = {new File(Gui.HOME, "dat/resultat.rtf"), new File(Gui.HOME, "dat/consolidation.rtf"),
            new File(Gui.HOME, "dat/installation.rtf"), new File(Gui.HOME, "docs/index.html")};
        // Deleting the ini and the files copied on first run makes the child redo the whole
        // install; the length checks prove it wrote them again.
        ini.delete();
        for (File f : installed) f.delete();
        String out = Gui.child(0, "first-run");
        assertTrue(out.contains("Please select your language"), out);
        assertTrue(out.contains("languages 1 English"), out);
        assertTrue(ini.exists());
        for (File f : installed) assertTrue(f.length() > 0, f.getPath());
        // The installed language file is the English one, as its Cancel key shows.
        assertTrue(Files.readString(new File(Gui.HOME, "dat/language.properties").toPath()).contains("Cancel=Cancel"));

        // A copy under a folder name containing a space, to check that the program still finds its
        // own folder from such a path.
        File spaced = new File(dir, "my programs/eco8");
        // Only the parent is made: the walk's first entry is the root itself, and Files.copy of it
        // creates spaced, which would fail if spaced already existed.
        spaced.getParentFile().mkdirs();
        try (java.util.stream.Stream<java.nio.file.Path> all = Files.walk(Gui.HOME.toPath())) {
            // Files.walk visits each folder before its contents, so a folder is created empty
            // before its files are copied into it; eco8.ini is left out so the copy also starts as
            // a first run.
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) all::iterator) {
                if (!p.endsWith("eco8.ini")) Files.copy(p, spaced.toPath().resolve(Gui.HOME.toPath().relativize(p)));
            }
        }
        // The copy goes first on the class path, so its classes and folder are the ones found; the
        // new ini must then appear inside the copy.
        out = Gui.child(spaced.getPath() + File.pathSeparator + System.getProperty("java.class.path"), 0, "first-run");
        assertTrue(out.contains("languages 1 English"), out);
        assertTrue(new File(spaced, "dat/eco8.ini").exists(), out);
    }

    @Test
    void startShowsTheMainWindowWithItsTabsAndWritesTheCatalogues() {
        // AppMain stays hidden; the visible frame is AppBase, as wide as the screen.
        assertFalse(app.isShowing());
        assertTrue(base.isShowing());
        assertEquals(Toolkit.getDefaultToolkit().getScreenSize().width, base.getWidth());
        JTabbedPane tp = Gui.get(base, "jTabbedPane1");
        String[] titles = {"Project information", "Type of installation", "Installation characteristics",
            "Cyclic duty", "Results", "Consolidation"};
        for (int i = 0; i < 6; i++) assertEquals(titles[i], tp.getTitleAt(i));
        // The Consolidation tab stays disabled while the project has one installation.
        assertFalse(tp.isEnabledAt(5));
        JMenuBar mb = base.getJMenuBar();
        assertEquals("File Edit View Calculate Project Help", mb.getMenu(0).getText() + " " + mb.getMenu(1).getText()
                + " " + mb.getMenu(2).getText() + " " + mb.getMenu(3).getText() + " " + mb.getMenu(4).getText()
                + " " + mb.getMenu(5).getText());
        assertTrue(((ImageIcon) ((javax.swing.JButton) Gui.get(base, "jButtonNew")).getIcon()).getDescription()
                .endsWith("icons//new.gif"));
        // Each voltage of AppInit.Tensions must have both its st and its eq catalogue rewritten at
        // start.
        for (String v : new String[] {"208", "220", "230", "380", "400", "415", "460", "500", "600", "690"}) {
            assertTrue(new File(Gui.HOME, "dat/st" + v).lastModified() >= started, v);
            assertTrue(new File(Gui.HOME, "dat/eq" + v).lastModified() >= started, v);
        }
    }

    @Test
    void projectInformationFieldsAndTheTitle() {
        JTextField nom = Gui.get(base, "jTextNom");
        Gui.text(base, "jTextNom", "Water plant");
        // The title follows the project name only once the field loses focus.
        Gui.focusLost(nom);
        assertEquals("Eco8 - Water plant", base.getTitle());
        Gui.edt(nom::requestFocusInWindow);
        // Enter in the name field moves focus on to the installation name; focus changes arrive
        // later, so the loop polls for up to three seconds before the check.
        Gui.edt(nom::postActionEvent);
        long end = System.currentTimeMillis() + 3000;
        JTextField next = Gui.get(base, "jTextNomInstall");
        while (KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != next
                && System.currentTimeMillis() < end) Gui.sleep(20);
        assertEquals(next, KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
    }

    @Test
    void eachRegulationShowsItsTextAndPicture() {
        JTextArea expl = Gui.get(base, "jTextExpl");
        JLabel img = Gui.get(base, "jLabelImgV");
        // Outlet dampers show ventil.jpg and disable jRadioHm05; bypass shows pompe.jpg, and vane
        // control enables jRadioHm085.
        Gui.click(base, "jCheckVaval");
        assertTrue(expl.getText().startsWith("Regulation of the flow by outlet dampers"));
        assertTrue(icon(img).endsWith("dat//ventil.jpg"));
        assertFalse(((javax.swing.JRadioButton) Gui.get(base, "jRadioHm05")).isEnabled());
        Gui.click(base, "jCheckVamont");
        assertTrue(expl.getText().startsWith("Regulation of the flow by inlet dampers"));
        Gui.click(base, "jCheckRecircul");
        assertTrue(expl.getText().startsWith("Regulation of the flow by bypass"));
        assertTrue(icon(img).endsWith("dat//pompe.jpg"));
        Gui.click(base, "jCheckVanne");
        assertTrue(expl.getText().startsWith("Vane control"));
        assertTrue(((javax.swing.JRadioButton) Gui.get(base, "jRadioHm085")).isEnabled());
    }

    @Test
    void motorPowerFillsTheMotorDataAndTheDrive() {
        // jRadioEquip selects the complete drive, whose catalogue entries are named "Complete
        // drive".
        Gui.click(base, "jRadioEquip");
        // 5 kW is not a rating, so the next one up, 5.5 kW, is taken: AppInit's current for it at
        // 400 V is 5500 / (√3 × 400 × 0.84 × 0.86) ≈ 10.99, rounded to 11.0, with cos phi and
        // efficiency from the same row.
        installation("5", "0");
        assertEquals("11.0", Gui.text(base, "jTextCourant"));
        assertEquals("0.84", Gui.text(base, "jTextCos"));
        assertEquals("0.86", Gui.text(base, "jTextRend"));
        assertEquals("Complete drive 5.5 kW", Gui.text(base, "jTextRef"));
        // The reference field must be laid out wide enough to show the drive name.
        assertTrue(((JTextField) Gui.get(base, "jTextRef")).getWidth() > 50);
        assertTrue(icon(Gui.get(base, "jVarImg")).endsWith("dat//drive.jpg"));
    }

    @Test
    void errorsOnPowerEfficiencyAndCosPhi() {
        // The largest catalogue rating is 90 kW, so 100 kW finds no drive and the power field is
        // reset to 0.
        Gui.Answers a = Gui.answer(Gui.is(MessageBox.class), Gui.press("OK"));
        installation("100", "0");
        assertTrue(a.await().seen.get(0).contains("There is no drive for the motor power entered"));
        assertEquals("0", Gui.text(base, "jTextPuissance"));

        a = Gui.answer(Gui.is(MessageBox.class), Gui.press("OK"));
        // DDocumentNumber lets a second '.' through; the number check then rejects 1.2.5.
        installation("1.2.5", "0");
        assertTrue(a.await().seen.get(0).contains("Number Format"));

        // Efficiency and cos phi are checked when their field loses focus, each capped at 1.
        for (String[] f : new String[][] {{"jTextRend", "Max : 1 !"}, {"jTextCos", "Cos max :1 !"}}) {
            JTextField field = Gui.get(base, f[0]);
            Gui.text(base, f[0], "1.5");
            a = Gui.answer(Gui.is(MessageBox.class), Gui.press("OK"));
            Gui.focusLost(field);
            assertTrue(a.await().seen.get(0).contains(f[1]));
        }
    }

    @Test
    void dutyHoursPerPeriodAndTheirCap() {
        JTable t = Gui.get(base, "jTableFct");
        // Counting per week shows its field holding 52 by default; counting per day shows its own
        // field.
        Gui.click(base, "jCheckSemaine");
        assertTrue(((JTextField) Gui.get(base, "jTextSemaine")).isVisible());
        assertEquals("52", Gui.text(base, "jTextSemaine"));
        Gui.click(base, "jCheckJour");
        assertTrue(((JTextField) Gui.get(base, "jTextJour")).isVisible());
        // 20 hours a day in the first row fits, and calling the key handler directly leaves the
        // daily mode selected.
        Gui.edt(() -> t.setValueAt("20", 0, 1));
        Gui.edt(() -> base.jTableFctKeyReleased(null));
        assertTrue(((javax.swing.JCheckBox) Gui.get(base, "jCheckJour")).isSelected());

        Gui.Answers a = Gui.answer(Gui.is(MessageBox.class), Gui.press("OK"));
        // Adding 4.5 in the next row makes 24.5 hours a day, over the 24 cap: the warning shows,
        // jCheckAn becomes selected and the cell keeps 4.5.
        Gui.edt(() -> t.setValueAt("4.5", 1, 1));
        Gui.keyReleased(t);
        assertTrue(a.await().seen.get(0).contains("Max 24 !"));
        assertTrue(((javax.swing.JCheckBox) Gui.get(base, "jCheckAn")).isSelected());
        assertEquals("4.5", t.getValueAt(1, 1));
        Gui.paint(t);
    }

    @Test
    void resultsOfAnInstallation() {
        // A 5.5 kW drive costing 2000 EUR, running 1000 h at half flow.
        installation("5.5", "2000", HALF_FLOW);
        Gui.click(base, "jMenuResult");
        JTable r = Gui.get(base, "jTableResult");
        // Saving is the first row's difference times the price, (4797 − 2146) × 0.5 = 1325.5,
        // shown as 1325 EUR; payback is 2000 / 1325 × 12 ≈ 18.1 months, rounded up to 19; 3098 is
        // the figure also shown in kvarh.
        assertEquals("4797", r.getValueAt(0, 0));
        assertEquals("2146", r.getValueAt(0, 1));
        assertEquals("3098", r.getValueAt(1, 0));
        assertEquals("3098 kvarh/year", ((JLabel) Gui.get(base, "jLabelEco")).getText());
        assertEquals("1325 EUR/year", Gui.text(base, "jTextEco"));
        assertEquals("19 months", ((JLabel) Gui.get(base, "jLabelAmort")).getText());
        assertEquals(2, ((Projet) base.vProj.get(0)).getIndex());
        Gui.paint(r);
    }

    @Test
    void decimalHoursAndTheMessagesOfTheCalculation() {
        // 2.5 h at half flow scales the 1000 h result, 4797 × 2.5 / 1000 ≈ 12, so decimal hours
        // are accepted.
        installation("5.5", "2000", "0", "0", "0", "0", "0", "2.5");
        Gui.click(base, "jMenuResult");
        assertEquals("12", ((JTable) Gui.get(base, "jTableResult")).getValueAt(0, 0));

        // An empty price counts as missing data, while 1.2.3 fails the number check.
        String[][] cases = {
            {"", "Cannot calculate: please add the missing data"},
            {"1.2.3", "Impossible to calculate: number format"}};
        for (String[] c : cases) {
            Gui.text(base, "jTextPrixVar", c[0]);
            Gui.Answers a = Gui.answer(Gui.is(MessageBox.class), Gui.press("OK"));
            Gui.click(base, "jMenuResult");
            assertTrue(a.await().seen.get(0).contains(c[1]), c[0]);
        }
        // No hours at all also counts as missing data.
        installation("5.5", "2000");
        Gui.Answers a = Gui.answer(Gui.is(MessageBox.class), Gui.press("OK"));
        Gui.click(base, "jMenuResult");
        assertTrue(a.await().seen.get(0).contains("please add the missing data"));
        // With 1000 h at full flow only, the calculation reports the drive as unprofitable and the
        // saving shows 0.
        installation("5.5", "2000", "1000");
        a = Gui.answer(Gui.is(MessageBox.class), Gui.press("OK"));
        Gui.click(base, "jMenuResult");
        assertTrue(a.await().seen.get(0).contains("will not be profitable"));
        assertEquals("0 EUR/year", Gui.text(base, "jTextEco"));
    }

    @Test
    void severalInstallations() {
        // The project name is shared: a new installation copies it and disables its field, while
        // the installation name stays per installation.
        Gui.text(base, "jTextNom", "Water plant");
        Gui.text(base, "jTextNomInstall", "Pump 1");
        Gui.click(base, "jMenuAjout");
        assertEquals(2, base.vProj.size());
        assertEquals("Installation 2", Gui.text(base, "jTextNumInstall"));
        assertEquals("Water plant", Gui.text(base, "jTextNom"));
        assertFalse(((JTextField) Gui.get(base, "jTextNom")).isEnabled());
        assertTrue(((JTabbedPane) Gui.get(base, "jTabbedPane1")).isEnabledAt(5));
        Gui.text(base, "jTextNomInstall", "Fan 2");
        Gui.click(base, "jPrevious");
        assertEquals("Pump 1", Gui.text(base, "jTextNomInstall"));
        Gui.click(base, "jNext");
        assertEquals("Fan 2", Gui.text(base, "jTextNomInstall"));
        // The check item chb1 switches back to the first installation.
        JCheckBoxMenuItem first = Gui.get(base, "chb1");
        Gui.edt(first::doClick);
        assertEquals("Pump 1", Gui.text(base, "jTextNomInstall"));
        // Deleting shows the remaining installation and disables Consolidation again.
        Gui.click(base, "jMenuDel");
        assertEquals(1, base.vProj.size());
        assertEquals("Fan 2", Gui.text(base, "jTextNomInstall"));
        assertFalse(((JTabbedPane) Gui.get(base, "jTabbedPane1")).isEnabledAt(5));
    }

    @Test
    void consolidationTotalsTheCalculatedInstallations() {
        // Installation 1 matches the results test; installation 2 runs 2000 h at the same half
        // flow, so its figures are about twice as large (9593).
        installation("5.5", "2000", HALF_FLOW);
        Gui.click(base, "jMenuResult");
        Gui.click(base, "jMenuAjout");
        installation("5.5", "2000", "0", "0", "0", "0", "0", "2000");
        Gui.click(base, "jMenuResult");
        Gui.pressTab(base, 5);
        JTable c = Gui.get(base, "jTableResultC");
        // Totals are sums over installations, 4797 + 9593 = 14390, and the saving is (14390 −
        // 6438) × 0.5 = 3976 EUR.
        assertEquals("14390", c.getValueAt(0, 0));
        assertEquals("6438", c.getValueAt(0, 1));
        assertEquals("9294", c.getValueAt(1, 0));
        assertEquals("3976 EUR/year", Gui.text(base, "jTextEcoC"));
        // 4000 for both drives over 3976 a year: 12.1 months, not 18.1 + 9.1 nor their mean.
        assertEquals("13 months", ((JLabel) Gui.get(base, "jLabelAmortC")).getText());
        Gui.paint(c);
    }

    @Test
    void saveAsSaveAndToolbarSave() throws Exception {
        // Save As given "plant" writes plant.atv, so the extension is added.
        File f = new File(dir, "plant.atv");
        Gui.text(base, "jTextNom", "First");
        Gui.Answers a = Gui.answer(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(new File(dir, "plant")));
        Gui.click(base, "jMenuSaveAs");
        a.await();
        assertEquals("First", ((Projet) read(f).get(0)).getName());

        Gui.text(base, "jTextNom", "Second");
        // The File menu is pressed open first, as a user would, then Save writes to the same file
        // without a chooser.
        JMenu file = Gui.get(base, "jFile");
        Gui.edt(() -> file.dispatchEvent(new MouseEvent(file, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
        Gui.click(base, "jMenuSave");
        assertEquals("Second", ((Projet) read(f).get(0)).getName());

        Gui.text(base, "jTextNom", "Third");
        // The toolbar Save writes to that same file.
        Gui.click(base, "jButtonSave");
        assertEquals("Third", ((Projet) read(f).get(0)).getName());

        Gui.text(base, "jTextNom", "Fourth");
        // Choosing the existing file in Save As brings up a question answered Yes, after which the
        // file holds the new name.
        a = Gui.answer(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(f))
               .then(Gui.showingText("Do you want to save it first?"), Gui.press("Yes"));
        Gui.click(base, "jMenuSaveAs");
        a.await();
        assertEquals("Fourth", ((Projet) read(f).get(0)).getName());
    }

    @Test
    void openAProjectAndRefuseAnotherClass() throws Exception {
        File f = new File(dir, "saved.atv");
        Gui.text(base, "jTextNom", "Saved plant");
        Gui.Answers a = Gui.answer(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(f));
        Gui.click(base, "jMenuSaveAs");
        a.await();
        Gui.text(base, "jTextNom", "Changed");

        // Open first offers to save the changed project; No discards the change and the chooser
        // then loads the saved one.
        a = Gui.answer(Gui.showingText("Do you want to save it first?"), Gui.press("No"))
               .then(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(f));
        Gui.click(base, "jButtonOpen");
        a.await();
        assertEquals("Saved plant", Gui.text(base, "jTextNom"));

        // A file holding a Vector of Date rather than Projet is refused: the project stays as it
        // was, with one installation.
        File other = new File(dir, "other.atv");
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(new java.io.FileOutputStream(other))) {
            Vector<Object> v = new Vector<>();
            v.add(new java.util.Date());
            out.writeObject(v);
        }
        a = Gui.answer(Gui.showingText("Do you want to save it first?"), Gui.press("No"))
               .then(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(other));
        Gui.click(base, "jMenuOpen");
        a.await();
        for (Object o : base.vProj) assertTrue(o instanceof Projet);
        assertEquals(1, base.vProj.size());
        assertEquals("Saved plant", Gui.text(base, "jTextNom"));

        // Opening while on the first of two installations replaces both with the file's single
        // one, and Next and Delete turn off.
        Gui.click(base, "jMenuAjout");
        Gui.click(base, "jPrevious");
        a = Gui.answer(Gui.showingText("Do you want to save it first?"), Gui.press("No"))
               .then(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(f));
        Gui.click(base, "jMenuOpen");
        a.await();
        assertEquals(1, base.vProj.size());
        assertFalse(((javax.swing.JButton) Gui.get(base, "jNext")).isEnabled());
        assertFalse(((javax.swing.JMenuItem) Gui.get(base, "jMenuDel")).isEnabled());
    }

    @Test
    void newProjectWithYesNoAndCancel() throws Exception {
        Gui.text(base, "jTextNom", "Kept");
        // Cancel on New keeps the project; No clears it and retitles the window.
        Gui.Answers a = Gui.answer(Gui.showingText("Do you want to save it first?"), Gui.press("Cancel"));
        Gui.click(base, "jMenuNew");
        a.await();
        assertEquals("Kept", Gui.text(base, "jTextNom"));

        a = Gui.answer(Gui.showingText("Do you want to save it first?"), Gui.press("No"));
        Gui.click(base, "jMenuNew");
        a.await();
        assertEquals("", Gui.text(base, "jTextNom"));
        assertEquals("Eco8 - New project", base.getTitle());

        Gui.text(base, "jTextNom", "To keep");
        File f = new File(dir, "kept.atv");
        // Yes saves through the chooser before clearing, leaving a single empty installation.
        a = Gui.answer(Gui.showingText("Do you want to save it first?"), Gui.press("Yes"))
               .then(Gui.holding(javax.swing.JFileChooser.class), Gui.choose(f));
        Gui.click(base, "jButtonNew");
        a.await();
        assertEquals("To keep", ((Projet) read(f).get(0)).getName());
        assertEquals("", Gui.text(base, "jTextNom"));
        assertEquals(1, base.vProj.size());

        // With three installations, New leaves the Project menu with four items, the last
        // disabled.
        Gui.click(base, "jMenuAjout");
        Gui.click(base, "jMenuAjout");
        a = Gui.answer(Gui.showingText("Do you want to save it first?"), Gui.press("No"));
        Gui.click(base, "jMenuNew");
        a.await();
        JMenu proj = Gui.get(base, "jProj");
        assertEquals(4, proj.getItemCount());
        assertFalse(proj.getItem(3).isEnabled());
    }

    @Test
    void exitAndClosingTheWindow() throws Exception {
        // Exit calls System.exit, so it runs in a child: Cancel leaves the window showing, and the
        // dialog's texts joined by '|' list Yes, No and Cancel.
        String out = Gui.child(0, "exit");
        assertTrue(out.contains("after cancel showing true"), out);
        assertTrue(out.contains("answered javax.swing.JDialog: Do you want to save it first?|Yes|No|Cancel"), out);
        // Closing the window asks the same question; only the start of its texts is matched.
        out = Gui.child(0, "close");
        assertTrue(out.contains("answered javax.swing.JDialog: Do you want to save it first?|Yes|No|"), out);
    }

    @Test
    void cutCopyPasteAndClearOnTextFields() throws Exception {
        JTextField site = Gui.get(base, "jTextSite");
        // Trace: "North plant", copy "North", cut gives " plant", paste at the end gives "
        // plantNorth", clear of the first character gives "plantNorth".
        Gui.text(base, "jTextSite", "North plant");
        Gui.focusLost(site);
        Gui.edt(() -> site.select(0, 5));
        Gui.click(base, "jMenuCopy");
        assertEquals("North", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        Gui.click(base, "jMenuCut");
        assertEquals(" plant", site.getText());
        Gui.edt(() -> site.setCaretPosition(6));
        Gui.click(base, "jMenuPaste");
        assertEquals(" plantNorth", site.getText());
        Gui.edt(() -> site.select(0, 1));
        Gui.click(base, "jMenuClear");
        assertEquals("plantNorth", site.getText());

        // Toolbar: cutting "plant" leaves "North" and puts "plant" on the clipboard; paste, copy
        // and delete of "plant" return the field to "North" with "plant" still on the clipboard.
        Gui.edt(() -> site.select(0, 5));
        Gui.click(base, "jButtonCut");
        assertEquals("North", site.getText());
        Gui.click(base, "jButtonPaste");
        Gui.edt(() -> site.select(0, 5));
        Gui.click(base, "jButtonCopy");
        Gui.click(base, "jButtonDel");
        assertEquals("North", site.getText());
        assertEquals("plant", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }

    @Test
    void customiseSetsTheUnitOfThePrices() throws Exception {
        // The settings dialog is filled and confirmed from the answer; the price labels then carry
        // the new unit, and a new dialog reads back 0.25.
        Gui.Answers a = Gui.answer(Gui.is(jDialogPerso.class), w -> {
            ((JTextField) Gui.get(w, "jTextPrix")).setText("0.25");
            ((JTextField) Gui.get(w, "jTextUnite")).setText("USD");
            Gui.press("OK").accept(w);
        });
        Gui.click(base, "jMenuPers");
        a.await();
        assertEquals("Price per kWh (USD)", ((JLabel) Gui.get(base, "jLabelPrix")).getText());
        assertEquals("Price of the drive installation (USD)", ((JLabel) Gui.get(base, "jLabelPrixVar")).getText());
        assertEquals("0.25", new jDialogPerso(base, false).getPersonnalier().getPrix());

        // An ini that does not hold valid settings makes the dialog fall back to a price of 0.3.
        File ini = new File(Gui.HOME, "dat/eco8.ini");
        try {
            Files.writeString(ini.toPath(), "not settings");
            Gui.edt(() -> assertEquals("0.3", Gui.text(new jDialogPerso(base, false), "jTextPrix")));
        } finally {
            // The ini is rebuilt with 0.5 EUR, so the broken file does not remain for later tests.
            ini.delete();
            Gui.install("0.5", "EUR");
        }
    }

    @Test
    void configurePrinterShowsThePrintDialog() {
        // Cancelling the print dialog only checks that the menu item shows it.
        Gui.Answers a = Gui.printDialog("Cancel");
        Gui.click(base, "jMenuConf");
        a.await();
    }

    @Test
    void helpContentsOpensTheHelpPage() throws Exception {
        // Opening the help page writes the opened path to target/explorer.log; the log is polled
        // for up to ten seconds because it appears after the click returns.
        File log = new File("target/explorer.log");
        log.delete();
        Gui.click(base, "jMenuCont");
        long end = System.currentTimeMillis() + 10000;
        while (!log.exists() && System.currentTimeMillis() < end) Gui.sleep(50);
        assertEquals("opened " + new File(Gui.HOME, "docs/index.html").getAbsolutePath(),
                Files.readString(log.toPath()).trim());
    }

    @Test
    void aboutBox() {
        Gui.click(base, "jMenuPropos");
        AboutEco ab = null;
        // AboutEco takes the main window as owner, so it is looked up among that window's owned
        // windows.
        for (java.awt.Window w : base.getOwnedWindows()) if (w instanceof AboutEco && w.isShowing()) ab = (AboutEco) w;
        assertTrue(Gui.texts(ab).contains("Eco8 - copyright 2005 Example Industries"));
        Gui.press("OK").accept(ab);
        // The wait and the empty event-thread task let the OK handler's dispose finish before the
        // check.
        Gui.sleep(200);
        Gui.edt(() -> { });
        assertFalse(ab.isShowing());
    }
}
