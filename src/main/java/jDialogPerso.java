/*
 * A modal Swing dialog for four saved settings (person responsible, company, price per kWh and
 * unit) and the choice of a language folder. The constructor builds a fixed-position form, fills
 * the fields through initdefault and offers each subfolder of lang as a language. OK deletes the
 * four active files under dat, serializes the settings into dat//eco8.ini, then copies the chosen
 * language's properties and rtf files into dat, using the shared copies in the lang root where the
 * language has none, and copies its docs files. Every path is built on getPath, the folder that
 * holds AppInit.class.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.net.URL;
import java.util.StringTokenizer;

/**
 *
 * Personnalise Eco 8
 */
public class jDialogPerso extends javax.swing.JDialog {

    /** Creates new form jDialogPerso */
    public jDialogPerso(java.awt.Frame parent, boolean modal) {
        // The modal flag goes straight to JDialog, so a modal dialog blocks its parent frame while
        // shown.
        super(parent, modal);
        // The components must exist before the next two lines, which set the document of jTextPrix
        // and then fill all four fields.
        initComponents();

        // The document is replaced before initdefault writes the saved price, so that text goes
        // into the new document; setDocument swaps the whole model, so text set earlier would be
        // lost.
        jTextPrix.setDocument(new DDocumentNumber());
        initdefault();

        //center dialog
        this.setSize(360, 260);
        // setSize after pack fixes the final size. On a 1920x1080 screen the location below works
        // out to (960-180, 540-130) = (780, 410).
        this.setResizable(false);
        java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation((int) dim.getWidth() / 2 - this.getWidth() / 2, (int) dim.getHeight() / 2 - this.getHeight() / 2);
         // Only subfolders of lang are offered, and each item is the bare folder name, which the
         // OK handler splices back into paths. With no lang folder the list stays empty.
         File rep = new File(getPath()+"lang//");
        if (rep.exists()) {
            String[] files = rep.list();
            for (int i = 0; i < files.length; i++) {

                File rep2 = new File(getPath()+"lang//" + files[i]);
                if (rep2.isDirectory()) {

                    jLanguage.addItem(files[i]);
                }
            }
        }

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTextResp = new javax.swing.JTextField();
        jTextSociete = new javax.swing.JTextField();
        jTextPrix = new javax.swing.JTextField();
        jTextUnite = new javax.swing.JTextField();
        jButtonOK = new javax.swing.JButton();
        jButtonAnnuler = new javax.swing.JButton();
        jLanguage = new javax.swing.JComboBox();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // With no layout manager, each setBounds call below gives a fixed pixel position and size.
        getContentPane().setLayout(null);

        // The bundle base name dat/language matches the dat//language.properties file that OK
        // replaces. ResourceBundle caches loaded bundles, so the new texts appear only after a
        // restart, as jLabel7 says.
        setTitle(java.util.ResourceBundle.getBundle("dat/language").getString("Customise"));
        // Closing the window goes through closeDialog, which does the same as Cancel.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jLabel1.setText(java.util.ResourceBundle.getBundle("dat/language").getString("Originator"));
        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 50, 110, 30);

        jLabel2.setText(java.util.ResourceBundle.getBundle("dat/language").getString("Person_responsible"));
        jLabel2.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        getContentPane().add(jLabel2);
        jLabel2.setBounds(110, 60, 120, 14);

        jLabel3.setText(java.util.ResourceBundle.getBundle("dat/language").getString("Compagny"));
        jLabel3.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        getContentPane().add(jLabel3);
        jLabel3.setBounds(110, 90, 90, 14);

        jLabel4.setText(java.util.ResourceBundle.getBundle("dat/language").getString("Price_in_KWh"));
        jLabel4.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        getContentPane().add(jLabel4);
        jLabel4.setBounds(110, 120, 100, 14);

        jLabel5.setText(java.util.ResourceBundle.getBundle("dat/language").getString("Unity"));
        jLabel5.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        getContentPane().add(jLabel5);
        jLabel5.setBounds(110, 150, 110, 14);

        // The four text fields share x = 230 and sit on the rows of labels 2 to 5 (y = 60, 90,
        // 120, 150).
        getContentPane().add(jTextResp);
        jTextResp.setBounds(230, 60, 100, 20);

        getContentPane().add(jTextSociete);
        jTextSociete.setBounds(230, 90, 100, 20);

        getContentPane().add(jTextPrix);
        jTextPrix.setBounds(230, 120, 100, 20);

        getContentPane().add(jTextUnite);
        jTextUnite.setBounds(230, 150, 100, 20);

        jButtonOK.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        jButtonOK.setText("OK");
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        getContentPane().add(jButtonOK);
        jButtonOK.setBounds(130, 190, 48, 24);

        jButtonAnnuler.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        jButtonAnnuler.setText(java.util.ResourceBundle.getBundle("dat/language").getString("Cancel"));
        jButtonAnnuler.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAnnulerActionPerformed(evt);
            }
        });

        getContentPane().add(jButtonAnnuler);
        jButtonAnnuler.setBounds(230, 190, 90, 24);

        getContentPane().add(jLanguage);
        jLanguage.setBounds(220, 20, 120, 25);

        // These two labels are fixed English text, not read from the bundle.
        jLabel6.setText("Language");
        jLabel6.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        getContentPane().add(jLabel6);
        jLabel6.setBounds(10, 20, 60, 20);

        jLabel7.setText("(Restart Eco 8 is necessary)");
        jLabel7.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        getContentPane().add(jLabel7);
        jLabel7.setBounds(70, 20, 140, 20);

        pack();
    }//GEN-END:initComponents

    /**
     * Cancel writes nothing: the edited fields are discarded with the dialog.
     */
    private void jButtonAnnulerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonAnnulerActionPerformed
        this.setVisible(false);
        this.dispose();
    }//GEN-LAST:event_jButtonAnnulerActionPerformed
    /**
     * Copies any file byte for byte, creating or truncating the destination. A missing source
     * throws before the destination is opened, so the destination is then left untouched.
     */
    public static void copy(String source_name, String dest_name) throws IOException {
        File source_file = new File(source_name);
        File destination_file = new File(dest_name);
        FileInputStream source = null;
        FileOutputStream destination = null;
        try {
            source = new FileInputStream(source_file);
            destination = new FileOutputStream(destination_file);
            // read may return fewer than 1024 bytes, and only bytes_read of them are written. A
            // 2500-byte file goes as 1024, 1024 and 452, then -1 ends the loop.
            byte[] buffer = new byte[1024];
            while (true) {
                int bytes_read = source.read(buffer);
                if (bytes_read == -1) {
                    break;
                }

                destination.write(buffer, 0, bytes_read);
            }

        } finally {
            // A failed read or write is thrown to the caller once both streams are closed. Each
            // stream is closed separately, so a failing close on one does not skip the other.
            if (source != null) {
                try {
                    source.close();

                } catch (IOException e) {
                }
            }
            if (destination != null) {
                try {
                    destination.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Gives the folder holding f. A name with no parent part resolves to the root for an absolute
     * path, or to the working directory for a relative one, so "a.txt" gives user.dir.
     */
    private static File parent(File f) {
        String dirname = f.getParent();

        if (dirname == null) {
            if (f.isAbsolute()) {
                return new File(File.separator);
            } else {
                return new File(System.getProperty("user.dir"));
            }
        }

        return new File(dirname);
    }

    /**
     * The steps run in order: read the fields, delete the active dat files, save the settings,
     * then copy the chosen language's files into dat and docs.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed

        // The texts are saved as they stand, with no trimming or checks.
        String resp = jTextResp.getText();
        String societe = jTextSociete.getText();
        String prix = jTextPrix.getText();
        String monnaie = jTextUnite.getText();

        File defo = new File(getPath()+"dat//language.properties");
        File conso = new File(getPath()+"dat//consolidation.rtf");
        File install = new File(getPath()+"dat//installation.rtf");
        File result = new File(getPath()+"dat//resultat.rtf");
        // The delete results are ignored, so a file that is already absent is no problem.
        defo.delete();
        conso.delete();
        install.delete();
        result.delete();

        // The settings are written before any language file is copied, so they are kept even when
        // the copying below fails.
        Personnaliser pers = new Personnaliser(resp, societe, prix, monnaie);
        setPersonnalier(pers);
        // dispose hides the dialog, but the handler keeps running, and the message box below is a
        // dialog of its own.
        this.dispose();


        try {
            // With an empty language list getSelectedItem is null, and the resulting exception
            // ends up in the catch below, which shows the message.
            File rep = new File(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//");
            String[] files = rep.list();
            for (int i = 0; i < files.length; i++) {
                File rep2 = new File(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//" + files[i]);
                if (rep2.isFile()) {
                    // The first dot-separated token becomes name and the last becomes chaine. For
                    // "fr.lang.properties", name is "fr" and chaine is "properties". A name with
                    // no dot leaves chaine empty, so the file is skipped.
                    StringTokenizer tokeniz = new StringTokenizer(files[i], ".");
                    int j = tokeniz.countTokens();
                    String chaine = "";
                    String name = "";
                    for (int k = 0; k < j; k++) {
                        if (k == 0) {

                            name = tokeniz.nextToken();
                        } else {
                            chaine = tokeniz.nextToken();
                        }

                    }
                    // The whole block runs once for each .properties file in the folder, so with
                    // several of them the dat files are rewritten each time and the last one
                    // listed wins. A folder with no .properties file copies nothing into dat.
                    if (chaine.equalsIgnoreCase("properties")) {

                        // Only a name with a single dot rebuilds to its own file. For
                        // "fr.lang.properties" the test looks for fr.properties, and if that is
                        // absent the shared lang//language.properties is used.
                        File test = new File(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//" + name + ".properties");
                        if (test.exists()) {
                            copy(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//" + name + ".properties", getPath()+"dat//language.properties");

                        } else {
                            copy(getPath()+"lang//language.properties", getPath()+"dat//language.properties");

                        }

                        // Each rtf file is taken from the language folder when present, otherwise
                        // from the lang root. The same rule is repeated for resultat.rtf and
                        // installation.rtf.
                        File testconso = new File(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//consolidation.rtf");
                        if (testconso.exists()) {
                            copy(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//consolidation.rtf", getPath()+"dat//consolidation.rtf");

                        } else {
                            copy(getPath()+"lang//consolidation.rtf", getPath()+"dat//consolidation.rtf");

                        }

                         File testresult = new File(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//resultat.rtf");
                        if (testresult.exists()) {
                            copy(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//resultat.rtf", getPath()+"dat//resultat.rtf");

                        } else {
                            copy(getPath()+"lang//resultat.rtf", getPath()+"dat//resultat.rtf");

                        }

                       File testinstall = new File(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//installation.rtf");
                        if (testinstall.exists()) {
                            copy(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//installation.rtf", getPath()+"dat//installation.rtf");

                        } else {
                            copy(getPath()+"lang//installation.rtf", getPath()+"dat//installation.rtf");

                        }

                        // Only plain files directly inside docs are copied into the root docs
                        // folder. Subfolders are skipped. A language without a docs folder fails
                        // here, after the dat files have already been replaced.
                        File dd = new File(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//docs//");
                        String[] all = dd.list();
                        for (int k = 0; k < all.length; k++) {
                             File rep3 = new File(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//docs//"+all[k]);

                             if (rep3.isFile()){
                                 // Same-named files in the root docs folder are overwritten. Files
                                 // there that the language does not provide stay as they were.
                                 copy(getPath()+"lang//" + jLanguage.getSelectedItem().toString() + "//docs//"+all[k], getPath()+"docs//"+all[k]);
                             }


                        }

                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops the copying where it is. Files already copied remain, and the
            // settings saved above are kept.
            System.out.println("imposible create file");
            // The user is told that the language is not installed in full.
            MessageBox msg = new MessageBox(new javax.swing.JDialog(), true, "Impossible to create the language files", "Eco8", 100, 330);
            msg.show();
        }

         // A second dispose of an already disposed dialog only releases resources again.
         this.dispose();
    }//GEN-LAST:event_jButtonOKActionPerformed

    /** Closes the dialog */
    final void closeDialog(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_closeDialog
        this.setVisible(false);
        this.dispose();
    }//GEN-LAST:event_closeDialog

    /**
     * The path is rebuilt with "//" between segments and ends in "//", so callers can append names
     * like "dat//eco8.ini" directly. For file:/home/u/app/AppInit.class the result is
     * "//home//u//app//".
     */
    public String getPath() {
        // The name is resolved relative to this class's package. Since the class is in the default
        // package, AppInit.class is looked up at the root of where this class is loaded from.
        URL url = this.getClass().getResource("AppInit.class");
        // Decoded, so a folder name with a space or an accent names the real folder.
        String text = URI.create(url.toString()).getPath();

        StringTokenizer tokenizer = new StringTokenizer(text, "/");
        int j = tokenizer.countTokens();
        String tmp = null;
        String concat = "";
        // Stopping at j - 1 drops the last token, the class file name, leaving only its folder.
        for (int i = 0; i < j - 1; i++) {

            tmp = tokenizer.nextToken();
            concat = concat + "//" + tmp;
        }
        String path = concat + "//";

        return path;

    }

    public Personnaliser getPersonnalier() {
        Personnaliser pers = null;

        try {
            // eco8.ini holds one serialized Personnaliser, not text. The built-in defaults are
            // returned when the file is missing, unreadable, or was written by an incompatible
            // form of the class.
            FileInputStream fis = new FileInputStream(getPath() +"dat//eco8.ini");
            try {
                // The file is closed in the finally block whether or not the read succeeds.
                pers = (Personnaliser) new ObjectInputStream(fis).readObject();
            } finally {
                fis.close();
            }


        } catch (IOException e) {
            // Errors are only printed. A null pers then falls through to the defaults below.
            System.out.println("Erreur getPersonnaliser:" + e);

        } catch (ClassNotFoundException e) {
            System.out.println("Erreur getPersonnaliser:" + e);
        }
        // These defaults match the ones initdefault puts in the fields when eco8.ini is missing.
        if (pers == null) pers = new Personnaliser("", "", "0.3", "€");
        return pers;
    }

    /**
     * Replaces eco8.ini with one serialized Personnaliser. Opening the stream truncates the file,
     * so a write that fails midway leaves a file that getPersonnalier cannot read, and it then
     * returns the defaults. Errors are only printed.
     */
    public void setPersonnalier(Personnaliser pers) {
        try {
            FileOutputStream fos = new FileOutputStream(getPath()+"dat//eco8.ini");
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            try {
                oos.writeObject(pers);
            } finally {
                // closing flushes the buffered object data to the file
                oos.close();
            }

        } catch (IOException e) {
            System.out.println("erreur SetPersonnaliser" + e);
        }
    }

    /**
     * Called from the constructor after jTextPrix has its document, so the loaded price goes into
     * that document.
     */
    public void initdefault() {
        File f = new File(getPath()+"dat//eco8.ini");
        // The built-in defaults apply when no settings file exists; getPersonnalier gives them too
        // when the file cannot be read.
        if (f.exists() == false) {

            jTextResp.setText("");
            jTextSociete.setText("");
            jTextPrix.setText("0.3");
            jTextUnite.setText("€");

        } else {
            // When the file exists but cannot be read, getPersonnalier still returns defaults, so
            // the getters below always get an object.
            Personnaliser pers = getPersonnalier();
            String resp = pers.getResponsable();
            jTextResp.setText(resp);
            String societe = pers.getSociete();
            jTextSociete.setText(societe);
            String prix = pers.getPrix();
            jTextPrix.setText(prix);
            String monnaie = pers.getUnite();
            jTextUnite.setText(monnaie);


        }

    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonAnnuler;
    private javax.swing.JButton jButtonOK;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * Items are folder names under lang, added only by the constructor.
     */
    private javax.swing.JComboBox jLanguage;
    /**
     * Holds the price as text, and it is saved as a String in Personnaliser.
     */
    private javax.swing.JTextField jTextPrix;
    private javax.swing.JTextField jTextResp;
    private javax.swing.JTextField jTextSociete;
    private javax.swing.JTextField jTextUnite;
    // End of variables declaration//GEN-END:variables
}
