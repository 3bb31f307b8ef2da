/*
 * Checks the rules the calculations rest on, and the input handling, against one program started
 * once for the whole class with a price of 0.5 EUR. Some tests call the curve and power classes
 * directly. Others go through the main window's fields and buttons or its package methods, with
 * messages answered by Gui.Answers. The last test installs a test language into the program's data
 * folder and reinstalls English when it ends, so the dat files are English again for the other
 * tests. Tests change the window's selections, so each one sets the state it checks.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules that the jobs rest on: curves, formulas, catalogue, rounding, input checks, files. */
class RulesTest {
    static AppMain app;
    static AppBase base;

    @BeforeAll
    static void start() {
        Gui.install("0.5", "EUR");
        app = Gui.start();
        base = app.window;
    }

    @AfterAll
    static void stop() {
        Gui.close(app);
    }

    @Test
    void curvesGiveTheFactorOfAnExactFlowAndZeroElsewhere() {
        CourbesRef c = new CourbesRef();
        // Each flow is one held in a curve, which gives its exact factor; 35 and 0 are not held
        // and give 0.0.
        assertEquals(0.9, c.PompeRecircul(40));
        assertEquals(0.89, c.PompeVanne(70));
        assertEquals(0.76, c.VentilAmont(90));
        assertEquals(0.36, c.VentilAval(20));
        assertEquals(0.10, c.AvecVar(30));
        assertEquals(0.93, c.RendMoteur(50));
        assertEquals(0.216, c.Hmanonull(60));
        assertEquals(0.66, c.Hmano05(80));
        assertEquals(0.35, c.Hmano085(10));
        assertEquals(1.0, c.PompeVanne(100));
        assertEquals(0.0, c.PompeVanne(35));
        assertEquals(0.0, c.Hmano05(0));
    }

    @Test
    void powersWithoutAndWithTheDriveAndTheReactivePower() {
        Resultat r = new Resultat();
        // 10 kW / 0.9 x (8 A / 10 A) x factor
        assertEquals(8.0, r.PuissanceActSansVar(10, 0.9, 8, 10, 40, false, true), 1e-9);   // bypass 0.9
        assertEquals(6.6667, r.PuissanceActSansVar(10, 0.9, 8, 10, 50, false, false), 1e-4); // vane 0.75
        assertEquals(3.7333, r.PuissanceActSansVar(10, 0.9, 8, 10, 40, true, true), 1e-4);   // inlet 0.42
        assertEquals(6.3111, r.PuissanceActSansVar(10, 0.9, 8, 10, 40, true, false), 1e-4);  // outlet 0.71
        // 10 / 0.9 x factor / 0.97 x motor efficiency at that flow
        assertEquals(5.5395, r.PuissanceActAvecVar(10, 0.9, 10, 10, 50, false, false, 0.85), 1e-4);
        assertEquals(1.3316, r.PuissanceActAvecVar(10, 0.9, 10, 10, 50, false, false, 0.0), 1e-4);
        // The last argument changes the result: 0.85, 0.0 and 0.5 give three values, and 0.3 gives
        // 0.0.
        assertEquals(3.7285, r.PuissanceActAvecVar(10, 0.9, 10, 10, 50, false, false, 0.5), 1e-4);
        // Setting either of the two flags with 0.5 gives the same 1.8962.
        assertEquals(1.8962, r.PuissanceActAvecVar(10, 0.9, 10, 10, 50, true, false, 0.5), 1e-4);
        assertEquals(1.8962, r.PuissanceActAvecVar(10, 0.9, 10, 10, 50, false, true, 0.5), 1e-4);
        assertEquals(0.0, r.PuissanceActAvecVar(10, 0.9, 10, 10, 50, false, false, 0.3));
        // 10 kW at a power factor of 0.8: tan = sqrt(1 - 0.64) / 0.8 = 0.75, so 7.5.
        assertEquals(7.5, r.PuissanceReactSansVar(10, 0.8), 1e-9);
    }

    @Test
    void catalogueGivesTheFirstRatingThatCoversThePowerOrTheNoDriveMarker() {
        // A power between two ratings gives the next one up, 1.0 giving 1.1; an exact rating gives
        // itself.
        assertEquals(1.1, base.getProduit(false, 400, 1.0).getPuissance());
        assertEquals(1.1, base.getProduit(false, 400, 1.1).getPuissance());
        assertEquals(90, base.getProduit(false, 400, 90).getPuissance());
        // 90.5 is above the 90 kW rating, so the product returned is the marker with a voltage of
        // 0.
        assertEquals(0, base.getProduit(false, 400, 90.5).getTension());
        // A power of 0 gives the first rating at 230 V, 0.37 kW, whose current equals its nominal
        // current.
        Produit first = base.getProduit(true, 230, 0);
        assertEquals(0.37, first.getPuissance());
        assertEquals(230, first.getTension());
        assertEquals(1.8, first.getIntensiteNom());           // 370 / (1.732 x 230 x 0.72 x 0.70)
        assertEquals(first.getIntensiteNom(), first.getIntensite());
        assertEquals("Complete drive 0.37 kW", first.getType());
        Produit big = base.getProduit(false, 690, 90);
        assertEquals(91.0, big.getIntensiteNom());            // 90000 / (1.732 x 690 x 0.88 x 0.94)
        // sin phi follows from cos phi 0.88, and the apparent power is the power over cos phi
        // times efficiency.
        assertEquals(Math.sqrt(1 - 0.88 * 0.88), big.getSinfi(), 1e-12);
        assertEquals(90 / (0.88 * 0.94), big.getPuissanceApp(), 1e-12);
    }

    @Test
    void roundingOfEnergiesAndOfThePayback() {
        // AppBase and the editor must round the same way.
        for (Object o : new Object[] {base, AppBase.ste}) {
            String[] r = o == base
                ? new String[] {base.arrondi(1234.6), base.arrondi(1234.4), base.arrondi(-2.5), base.arrondi(12345678.4),
                    base.arrondiAmorti(14.23), base.arrondiAmorti(14.04), base.arrondiAmorti(14.96)}
                : new String[] {AppBase.ste.arrondi(1234.6), AppBase.ste.arrondi(1234.4), AppBase.ste.arrondi(-2.5),
                    AppBase.ste.arrondi(12345678.4),
                    AppBase.ste.arrondiAmorti(14.23), AppBase.ste.arrondiAmorti(14.04), AppBase.ste.arrondiAmorti(14.96)};
            // 1234.6 gives 1235 and -2.5 gives -2, halves going upward; for the payback, 14.23
            // gives 15, 14.04 gives 14 and 14.96 gives 15.
            assertEquals("1235 1234 -2 12345678 15 14 15", String.join(" ", r));
        }
    }

    @Test
    void numbersTakeDigitsAndOnePoint() throws Exception {
        assertTrue(base.IsNumberFormat("12.5"));
        assertTrue(base.IsNumberFormat("0"));
        assertFalse(base.IsNumberFormat("1.2.5"));
        assertFalse(base.IsNumberFormat("12a"));
        // A minus sign is refused, as are letters and a second point.
        assertFalse(base.IsNumberFormat("-1"));
        DDocumentNumber d = new DDocumentNumber();
        d.insertString(0, "1a2.3,4 b.", null);
        // The document keeps only digits and points as they are typed, so "1a2.3,4 b." becomes
        // "12.34."; both points stay, though IsNumberFormat refuses two.
        assertEquals("12.34.", d.getText(0, d.getLength()));
    }

    @Test
    void dutyHoursAreCappedByTheirPeriod() {
        JTable t = Gui.get(base, "jTableFct");
        // Each case holds the period box, an hour count one above its cap (168, 744, 8760) and the
        // message expected.
        String[][] cases = {{"jCheckSemaine", "169", "Max 168 !"}, {"jCheckMois", "745", "Max 744 !"},
            {"jCheckAn", "8761", "Max 8760 !"}};
        for (String[] c : cases) {
            Gui.click(base, c[0]);
            Gui.edt(() -> t.setValueAt(c[1], 2, 1));
            Gui.Answers a = Gui.answer(Gui.is(MessageBox.class), Gui.press("OK"));
            // The check runs on key release, not when the cell is set, so the event is sent after
            // the Answers is ready.
            Gui.keyReleased(t);
            assertTrue(a.await().seen.get(0).contains(c[2]), c[2]);
            // After each message the year box is the one selected.
            assertTrue(((AbstractButton) Gui.get(base, "jCheckAn")).isSelected());
        }
        // The refused value is replaced by 0.
        assertEquals("0", t.getValueAt(2, 1));
    }

    @Test
    void savedInstallationComesBackWithItsRegulationHeightPeriodAndDrive() {
        // Each case holds a regulation box, a height radio or null, a period box, a period field
        // and its value, or null for both, and a drive radio; index 4 is the value, never clicked.
        String[][] cases = {
            {"jCheckVanne", "jRadioHm0", "jCheckJour", "jTextJour", "300", "jRadioEquip"},
            {"jCheckVanne", "jRadioHm085", "jCheckSemaine", "jTextSemaine", "50", "jRadioProd"},
            {"jCheckRecircul", null, "jCheckMois", "jTextMois", "11", "jRadioEquip"},
            {"jCheckVamont", null, "jCheckAn", null, null, "jRadioProd"},
            {"jCheckVaval", null, "jCheckJour", "jTextJour", "200", "jRadioEquip"}};
        for (String[] c : cases) {
            for (int i = 0; i < c.length; i++) {
                if (i == 3 && c[3] != null) Gui.text(base, c[3], c[4]);
                else if (c[i] != null && i != 4) Gui.click(base, c[i]);
            }
            Gui.edt(() -> {
                // Saves the current installation, resets the controls, then shows it again, so the
                // checks below read what was restored.
                base.SaveInstall(base.index);
                base.DefaultSelected();
                base.ViewInstall(base.index);
            });
            for (int i = 0; i < c.length; i++) {
                if (i == 3 && c[3] != null) assertEquals(c[4], Gui.text(base, c[3]));
                else if (c[i] != null && i != 4) assertTrue(((AbstractButton) Gui.get(base, c[i])).isSelected(), c[i]);
            }
        }
    }

    @Test
    void rtfReaderDecodesHexEscapes() throws Exception {
        File f = File.createTempFile("escape", ".rtf");
        // The hex escape \'41 is read as the character 'A' and \'42 as 'B'; the rest passes
        // through.
        Files.writeString(f.toPath(), "{x\\'41y\\'42z}");
        RTFReader r = new RTFReader(f.getPath(), "Cp1251");
        char[] buf = new char[32];
        assertEquals("{xAyBz}", new String(buf, 0, r.read(buf)));
        r.close();
        // Byte e9 is decoded through the code page given, Cp1251, which gives U+0439.
        Files.writeString(f.toPath(), "{x\\'e9yz}");
        r = new RTFReader(f.getPath(), "Cp1251");
        assertEquals("{x\u0439yz}", new String(buf, 0, r.read(buf)));
        r.close();
    }

    @Test
    void languageWithoutItsOwnTemplatesTakesTheSharedOnes() throws Exception {
        File lang = new File(Gui.HOME, "lang");
        File test = new File(lang, "Test");
        new File(test, "docs").mkdirs();
        // The test language's properties are the English ones plus a marker line, so the copy in
        // dat can be told apart.
        Files.writeString(new File(test, "test.properties").toPath(),
                Files.readString(new File(lang, "English/language.properties").toPath()) + "# Test\n");
        String[] shared = {"resultat.rtf", "consolidation.rtf", "installation.rtf"};
        // The shared templates sit in lang itself, for a language folder that has none of its own.
        for (String s : shared) Files.writeString(new File(lang, s).toPath(), "{\\rtf1 shared " + s + "}");
        try {
            Gui.edt(() -> {
                jDialogPerso d = new jDialogPerso(new JFrame(), false);
                ((JComboBox<?>) Gui.get(d, "jLanguage")).setSelectedItem("Test");
                ((JTextField) Gui.get(d, "jTextUnite")).setText("EUR");
                ((AbstractButton) Gui.get(d, "jButtonOK")).doClick();
            });
            // OK with the Test language copies its properties to dat/language.properties and the
            // shared templates into dat.
            assertTrue(Files.readString(new File(Gui.HOME, "dat/language.properties").toPath()).endsWith("# Test\n"));
            for (String s : shared) {
                assertEquals("{\\rtf1 shared " + s + "}", Files.readString(new File(Gui.HOME, "dat/" + s).toPath()));
            }

            // With the shared templates gone, the same install must fail with a message.
            for (String s : shared) new File(lang, s).delete();
            Gui.Answers a = Gui.answer(Gui.is(MessageBox.class), Gui.press("OK"));
            Gui.edt(() -> {
                jDialogPerso d = new jDialogPerso(new JFrame(), false);
                ((JComboBox<?>) Gui.get(d, "jLanguage")).setSelectedItem("Test");
                ((AbstractButton) Gui.get(d, "jButtonOK")).doClick();
            });
            assertTrue(a.await().seen.get(0).contains("Impossible to create the language files"));
        } finally {
            // Removes the test language and templates, then reinstalls English, whether or not the
            // checks passed.
            for (String s : shared) new File(lang, s).delete();
            new File(test, "test.properties").delete();
            new File(test, "docs").delete();
            test.delete();
            Gui.install("0.5", "EUR");
        }
        // resultat.rtf is English again, with its escaped placeholder braces.
        assertTrue(Files.readString(new File(Gui.HOME, "dat/resultat.rtf").toPath()).contains("\\{economie\\}"));
    }
}
