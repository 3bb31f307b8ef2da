/*
 * Runs a rich-text editor window whose menus all act on one shared DefaultStyledDocument held in
 * doc, and fills RTF report templates from Projet data. The constructor builds the file choosers,
 * the document with its change and undo listeners, the text pane, the shared Action objects and
 * then the menus that reuse them. exit() and newDoc() read the edited flag that the document
 * listener sets to false, and save() picks the RTF kit or the plain kit from filetype. writeRtf
 * and writeRtfC copy a template into doc one placeholder at a time through replaceText or
 * replaceTextC, write it to a file, then either open it or start a thread that waits for layout
 * and prints.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.rtf.RTFEditorKit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * Cette classe gere les documents au format RTF
 */
public class SimpleTextEditor extends JFrame implements Runnable{
    /**
     * The pane the user edits and the one print() hands to PrinterJob as its Printable; the Style,
     * Format and Edit actions change its text and attributes.
     */
    JTextPanePrintable textpane;

    /**
     * Holds the File, Edit, Format, Style and Insert menus in that order once the constructor has
     * filled it.
     */
    private JMenuBar mb;
    private JFileChooser chooser;
    private JFileChooser picChooser;

    /**
     * Maps the NAME value of each action the text pane offers to that action, so getActionByName
     * can fetch cut, copy, paste and select-all by their DefaultEditorKit names.
     */
    private Hashtable actions;
    /**
     * The right-click menu: a second Edit menu with Style and Format menus appended, all built on
     * the same Action objects as the menu bar, so enabled state and labels match in both places.
     */
    JPopupMenu popup;

    private JMenuItem exit;
    private JMenuItem newDoc;
    private JMenuItem save;
    private JMenuItem open;
    private JMenuItem saveAs;
    private JMenuItem print1;

    /**
     * Replaced by a new dialog on each About click.
     */
    private AboutEco ab;

    //Chemin d'application
    public static AppInit appinit;

    //Types d'editeur
    private StyledEditorKit edkit;
    /**
     * Reads and writes RTF: save() uses it for .rtf and .doc names, open() reads with it first,
     * and the template fill uses it for reading and writing.
     */
    private RTFEditorKit rtfkit;

    /**
     * A new thread is made for each print request from writeRtf or writeRtfC; it runs run() on
     * this editor.
     */
    private Thread t;

    //Le document, ecouteurs...
    private DefaultStyledDocument doc;
    /**
     * Kept as a field so initDoc can attach the same listener to each new document; it marks the
     * text as edited.
     */
    private MyDocumentListener doclistener;
    /**
     * Also kept so initDoc can reattach it; it feeds every edit into the shared UndoManager.
     */
    private MyUndoableEditListener undolistener;

    //Utiliser pour la sauvegarde
    private String filename = "Untitled1.rtf";
    /**
     * Extension that save() compares with ".rtf" and ".doc" to choose the writer; setFiletype
     * derives it from filename.
     */
    private String filetype = ".rtf";
    /**
     * Target of save(); saveas() and open() set it, and save() only writes to it while
     * DocumentIsSaved is true.
     */
    private File thisfile;

    //Types de fichiers reconnus par l'application en lecture
    protected String[] FileFormats, FileDescriptions;
    /**
     * As with FileFormats, each extension pairs by index with its description, and index 0 of each
     * pair of arrays becomes the chooser's selected filter.
     */
    protected String[] PicFileFormats, PicFileDescriptions;

    //detecte si le document a ete modifie, sauvegarde...
    protected boolean DocumentIsUnedited = true;
    /**
     * True once thisfile names a target, so save() writes at once instead of opening saveas();
     * DocumentIsUnedited next to it goes false on any change and back to true after a write or an
     * open.
     */
    protected boolean DocumentIsSaved = false;

    /**
     * These three values index InsertBulletAction's image names in order: 0 square, 1 triangle, 2
     * circle.
     */
    public static int SQUARE = 0;
    public static int TRIANGLE = 1;
    public static int CIRCLE = 2;
    public String newline = "\n";
    /**
     * One history shared by the Undo and Redo actions; it is cleared each time initDoc replaces
     * the document and again after open() loads a file.
     */
    protected UndoManager undo;
    protected UndoAction undoAction;
    protected RedoAction redoAction;
    /**
     * Built once in createToolbarActions and added to menus by reference, so every menu item made
     * from one of these shares its enabled state and label.
     */
    protected Action  bold, italic, underline, alignleft, alignright, aligncentre, alignjustify, more, cut, copy, paste;

    /**
     * Groups the editing and formatting actions in one array; it can only be built after all of
     * them exist.
     */
    protected Action[] tools;

    /**
     * Constucteur de la classe
     * Creation de toute l'interface de l'application (composants, ecouteurs, JTextPane...)
     */
    public SimpleTextEditor() {
        // Every label goes through the dat/language bundle and CountryFont.getString; a missing
        // key makes ResourceBundle throw MissingResourceException here, so each new label needs an
        // entry in that bundle.
        super("Eco 8 - "+CountryFont.getString(
                        ResourceBundle.getBundle("dat/language")
                        .getString("Reduced_model")));
        //Position de la fenetre
        setLocation(0,0);

        //Parametre des tailles
        appinit = new AppInit();

        getContentPane().setLayout(new BorderLayout());

        //Creation de l'undo
        undo = new UndoManager();

        //Initialisation des fichiers reconnus
        FileFormats = new String[]{".rtf", ".txt", ".java", ".bat"};
        FileDescriptions = new String[]{"Rich Text Format Files",
                "Text Files", "Java Source Files", "DOS Batch Files"};
        PicFileFormats = new String[]{".gif", ".bmp", ".jpg"};
        PicFileDescriptions = new String[]{"Gif Images", "Bitmap Images", "JPEG Images"};

        //Creation des JFileChooser (ouvrir, sauvegarder, inserer image...)
        chooser = new JFileChooser();
        picChooser = new JFileChooser();
        // The preview registers itself as a property listener on picChooser, so picking a file in
        // that dialog updates its thumbnail.
        picChooser.setAccessory(new ImagePreview(this,picChooser));

        // A filter exists for each format: index 0 becomes the selected filter below and the loops
        // add the rest, starting at index 1, as further choices.
        FileFilter defaultFilter = new SimpleFilter(this, FileFormats[0],FileDescriptions[0]);
        FileFilter defaultPicFilter = new SimpleFilter(this, PicFileFormats[0], PicFileDescriptions[0]);

        for (int i = 1; i < FileFormats.length; i++) {
            chooser.addChoosableFileFilter(new SimpleFilter(this, FileFormats[i], FileDescriptions[i]));
        }
        for (int i = 1; i < PicFileFormats.length; i++) {
            picChooser.addChoosableFileFilter(new SimpleFilter(this, PicFileFormats[i], PicFileDescriptions[i]));
        }

        chooser.setFileFilter(defaultFilter);
        picChooser.setFileFilter(defaultPicFilter);

        //Creation d'un fichier afin de demarrer le chooser au bon endroit
        File working = new File("C:/Documents");
        // Tries the candidate folders in order and falls back to the root of drive C; when none of
        // them exists, as on a system without that drive, both choosers keep their default start
        // folder.
        if (!working.exists()) {
            working = new File("C:/MyDocuments");
            if (!working.exists()) {
                working = new File("C:/");
            }
        }
        if (working.exists()) {
            chooser.setCurrentDirectory(working);
            picChooser.setCurrentDirectory(working);
        }

        //Creation des objets principaux (documents, contenu texte...)
        doc = new DefaultStyledDocument();
        edkit = new StyledEditorKit();
        rtfkit = new RTFEditorKit();
        doclistener = new MyDocumentListener();
        undolistener = new MyUndoableEditListener();
        doc.addDocumentListener(doclistener);
        // The listeners are attached before the pane gets the document, so edits count from the
        // start; no edit may reach undolistener before undoAction and redoAction exist, since it
        // calls both of them.
        doc.addUndoableEditListener(undolistener);
        //Creation du JTextPane
        textpane = new JTextPanePrintable(doc);
        // The pane and its scroller ask for 400 by 400 pixels, which sets the starting window size
        // once the frame is packed or sized.
        textpane.setPreferredSize(new Dimension(400,400));
        textpane.setMinimumSize(new Dimension(400,400));
        JScrollPane scroller = new JScrollPane(textpane);
        scroller.setPreferredSize(new Dimension(400,400));
        mb = new JMenuBar();
        JMenu File = new JMenu(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("File")));
        File.setFont(new Font("Tahoma",Font.PLAIN,11));

        // Order matters: the action table must exist before createToolbarActions looks up cut,
        // copy and paste by name, and those actions must exist before the menus that add them.
        createActionTable(textpane);
        createToolbarActions();

        //Initialisation des menus et actions (edition...)
        JMenu Style = createStyleMenu();
        // Created before createEditMenu, which adds them to the menu, and before the first edit,
        // since the undo listener updates both.
        undoAction = new UndoAction(this);
        redoAction = new RedoAction(this);
        JMenu Edit = createEditMenu();
        JMenu Format = createFormatMenu();
        JMenu Insert = createInsertMenu();

        //Ecouteurs des differentes actions
        newDoc = new JMenuItem(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("New")));
        newDoc.setFont(new Font("Tahoma",Font.PLAIN,11));
        newDoc.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                newDoc();
            }
        });
        exit = new JMenuItem(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Exit")));
        exit.setFont(new Font("Tahoma",Font.PLAIN,11));
        exit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                exit();
            }
        });
        save = new JMenuItem(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Save")));
        save.setFont(new Font("Tahoma",Font.PLAIN,11));
        save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });
        saveAs = new JMenuItem(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Save_As...")));
        saveAs.setFont(new Font("Tahoma",Font.PLAIN,11));
        saveAs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                saveas();
            }
        });
        print1 = new JMenuItem(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Print")));
        print1.setFont(new Font("Tahoma",Font.PLAIN,11));
        print1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                print();
            }
        });
        open = new JMenuItem(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Open")));
        open.setFont(new Font("Tahoma",Font.PLAIN,11));
        open.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                open(null);
            }
        });
        JMenuItem about = new JMenuItem(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("About")));
        about.setFont(new Font("Tahoma",Font.PLAIN,11));
        about.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                ab = new AboutEco(SimpleTextEditor.this);
                ab.show();
                ab.setLocation(400,300);
            }
        });

        //Creation du menu popup (clic droit)
        popup = createEditMenu().getPopupMenu();
        popup.addSeparator();
        popup.add(createStyleMenu());
        popup.add(createFormatMenu());

        textpane.add(popup);
        //Creation des differents menus
        File.add(save);
        File.add(saveAs);
        File.addSeparator();
        File.add(print1);
        File.add(exit);

        mb.add(File);
        mb.add(Edit);
        mb.add(Format);
        mb.add(Style);
        mb.add(Insert);

        setJMenuBar(mb);
        getContentPane().add(BorderLayout.CENTER, scroller);
        //Affiche le menu popup au clic droit
        textpane.addMouseListener(new PopupMouseAdapter(this));
        // Closing goes through exit(), which asks first when the text is not saved.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new CloseWindowAdapter(this));

    }

    /**
     * verifie si le document a ete modifie avant de souhaiter quitter l'editeur
     * sinon, demander si on veut le sauvegarder
     */
    public void exit() {
        // With nothing unsaved the window closes. Otherwise YES saves and calls exit() again: if
        // save() failed or its dialog was cancelled, DocumentIsUnedited is still false and the
        // question comes back; NO forces the flag true so the second call closes.
        if (DocumentIsUnedited) {
            dispose();
            setVisible(false);
        } else {
            // Closing the dialog gives JOptionPane.CLOSED_OPTION and, like cancel, does nothing.
            switch (showNotSavedDialog(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Exit")))) {
                case JOptionPane.YES_OPTION:
                    save();
                    exit();
                    break;
                case JOptionPane.NO_OPTION:
                    DocumentIsUnedited = true; //override it
                    exit();
                    break;
                case JOptionPane.CANCEL_OPTION:
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * verifie si le document a ete modifie avant de creer un nouveau document
     * sinon, demander si on veut le sauvegarder
     */
    public void newDoc() {
        // Follows the pattern of exit(): a clean document is replaced at once, while a changed one
        // goes through the three-way question and re-enters newDoc() after saving or after forcing
        // the flag.
        if (DocumentIsUnedited) {
            initDoc();
            // The empty text is named untitled.txt, so its filetype is plain text until Save As
            // gives it another name.
            filename = "untitled.txt";
            filetype = ".txt";
            // The new text has no file yet, so Save asks for one rather than overwrite the last.
            DocumentIsSaved = false;
            resetTitle();
        } else {
            switch (showNotSavedDialog(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("New_Document")))) {
                case JOptionPane.YES_OPTION:
                    save();
                    newDoc();
                    break;
                case JOptionPane.NO_OPTION:
                    DocumentIsUnedited = true; //override it
                    newDoc();
                    break;
                case JOptionPane.CANCEL_OPTION:
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * initialise le document
     * principe utilise pour initialiser l'editeur apres un newDoc
     */
    private void initDoc() {
        // The new document comes from the StyledEditorKit and replaces the doc field, so save(),
        // replaceText and MoreColorsAction act on it. The edit-tracking listener is attached so
        // exit() and newDoc() can see changes. Undo starts a new history on it.
        doc = (DefaultStyledDocument)edkit.createDefaultDocument();
        doc.addDocumentListener(doclistener);
        textpane.setStyledDocument(doc);
        undo.discardAllEdits();
        undoAction.updateUndoState();
        redoAction.updateRedoState();
        doc.addUndoableEditListener(undolistener);
    }

    /**
     * Sauvergarde le document
     * utilise le chooser pour choisir le nom de fichier, puis appel la methode save
     */
    public void saveas() {
        // Picks the target, derives filetype from the chosen name, and sets DocumentIsSaved before
        // calling save(), which would otherwise come straight back here. Choosing report.rtf, for
        // example, makes save() write RTF. Cancelling leaves the name, target and title as they
        // were and only repaints.
        int n = chooser.showSaveDialog(this);
        if (n == JFileChooser.APPROVE_OPTION) {
            filename = chooser.getSelectedFile().getName();
            setFiletype();
            // The target is rebuilt from the chooser's current folder and the chosen name.
            thisfile = new File(chooser.getCurrentDirectory(), filename);
            DocumentIsSaved = true;
            save();
            resetTitle();
        }
        this.repaint();
    }

    /**
     * Sauvergarde le document
     * utilise la variable "thisfile" pour proceder a la sauvegarde
     */
    public void save() {
        // With a known target, names ending in .rtf or .doc are written as RTF and every other
        // type goes through the StyledEditorKit, which writes the characters as plain text; the
        // whole range from 0 to getLength() is written. Without a target it hands over to
        // saveas(), which returns here once a file is chosen.
        if (DocumentIsSaved) {
            try (FileOutputStream out = new FileOutputStream(thisfile)) {
                if (filetype.equals(".rtf") || filetype.equals(".doc")) {
                    rtfkit.write(out, doc, 0, doc.getLength());
                } else {
                    edkit.write(out, doc, 0, doc.getLength());
                }
                // Only a written file counts as saved; after a failure exit() still asks.
                DocumentIsUnedited = true;
            } catch (Exception e) {
                System.out.println(""+e.getMessage()+"");
            }
        } else {
            saveas();
        }

    }
    /**
     * principe utilise:
     * pour les consolidations ou quand on veut mettre a jour automatiquement le fichier
     * on utilise les memes fichiers, dont les informations utiles sont remplacees
     * on enregistre le fichier
     * on lance un thread, qui verifie que le texte a ete charge dans le textpane
     * puis appel la methode print() => il lance l'impression du doc qu'on vient d'enregistrer
     */


    /**
     * Remplace les "\" du chemin par "//" et ajoute l'extension .rtf
     */
    public String setPath(String path){
        String concat = "";
        StringTokenizer tokenizer = new StringTokenizer(path, "\\");
        // The piece count is taken first so the loop can call nextToken exactly that many times.
        int j = tokenizer.countTokens();
        String tmp=null;
        for (int i = 0 ; i<j ; i++){
            tmp = tokenizer.nextToken();
            concat = concat + "//"+tmp;
        }
        String test = concat;
        if(!test.toLowerCase().endsWith(".rtf"))
            test+=".rtf";

        return test;
    }


    /**
     * Builds one consolidated report from every Projet in v. With save true a chooser limited to
     * RTF picks the output and setPath normalizes it, and cancelling returns before anything is
     * written; otherwise the output is consolidation2.rtf under the application path. Each project
     * adds its own installation block and the first also fills the summary; every replacement
     * rewrites the whole output file. With an empty v nothing is filled, and with save false
     * whatever file is already at that path is opened.
     */
    public void writeRtfC(Vector v, boolean save, boolean print){
        String filepath=null;
        if(save){
            JFileChooser ch = new JFileChooser();

            ch.setApproveButtonText(
                CountryFont.getString(
                    ResourceBundle.getBundle("dat/language")
                    .getString("Save")));

            ch.setDialogTitle(
                CountryFont.getString(
                    ResourceBundle.getBundle("dat/language")
                    .getString("Eco_8_-_Save_AS")));

            FileFilter filtre = new FileFilter() {
                public boolean accept(File f) {
                    return f.isDirectory() || f.getName().toLowerCase().endsWith(".rtf");
                }

                public String getDescription() {
                    return "Rich Text Format Files";
                }
            };
            ch.addChoosableFileFilter(filtre);

            ch.setFileFilter(filtre);
            // An open dialog is used, relabelled as a save through the approve text and title set
            // above.
            if(ch.showOpenDialog(null)==JFileChooser.APPROVE_OPTION )
                filepath = setPath(ch.getSelectedFile().getAbsolutePath());
            else
                return;

        } else {
            filepath = appinit.getPath()+"dat//consolidation2.rtf";
        }

        for(int i=0 ; i<v.size() ; i++){
        Projet proj = (Projet)v.get(i);

          //consolidation
          String date = proj.getDate();
          String rsociete = proj.getRSociete();
          String nomInstall = proj.getNominstall();
          String rresp = proj.getRRespon();
          String dsociete = proj.getDSociete();
          String dresp = proj.getDRespon();
          String nom = proj.getName();

          //résultat
          String site = proj.getSite();
          boolean type = proj.getType();
          String intensite = proj.getCourant();
          String puissance = proj.getPuissance();
          String cos = proj.getCos();
          String rend = proj.getRend();
          String tension = proj.getTension();
          String prix = proj.getPrix();
          int temps = proj.getIntervalle();
          String[] fct = proj.getFct();
          String variateur = proj.getProduit().getType();
          String marque = proj.getProduit().getMarque();
          String ref = proj.getProduit().getRef();
          double[] res = proj.getResultat();
          boolean ventil = proj.getVentil();

          String typeAppli=null;
          String regulMeca=null;
          String tps=null;

          // Maps the interval code 0, 1, 2 or 3 to the per day, week, month or year label; any
          // other value leaves tps null, and a null insert adds nothing, so {temps} is only
          // removed.
          if(temps==0)
            tps = CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Information_on_flow_per_day"));
          else if(temps==1)
            tps = CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Information_on_flow_per_week"));
          else if(temps==2)
            tps = CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Information_on_flow_per_month"));
          else if(temps==3)
            tps = CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Information_on_flow_per_year"));

          // ventil chooses pump or fan wording, and type then chooses which of that kind's two
          // control methods is named.
          if(!ventil){
            typeAppli= CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Pump"));
            if(type)
              regulMeca= CountryFont.getString(
                  ResourceBundle.getBundle("dat/language")
                  .getString("Vane_control"));
            else
              regulMeca= CountryFont.getString(
                  ResourceBundle.getBundle("dat/language")
                  .getString("Bypass"));
          }
          else{
            typeAppli= CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Fan"));
            if(type)
              regulMeca= CountryFont.getString(
                  ResourceBundle.getBundle("dat/language")
                  .getString("Fan_inlet_damper"));
            else
              regulMeca= CountryFont.getString(
                  ResourceBundle.getBundle("dat/language")
                  .getString("Fan_outlet_damper"));
          }

          // A jDialogPerso is made for each project only to read its Personnaliser, whose unit is
          // appended to prices and savings below.
          jDialogPerso dpers = new jDialogPerso(this,true);
          Personnaliser pers = dpers.getPersonnalier();

          // Only the first project starts the document: read true loads consolidation.rtf fresh
          // into doc, then the header placeholders and the project count are filled; with three
          // projects {nombre} becomes 3.
          if(i==0){
              replaceTextC(true, false,"{societe1}", rsociete, filepath);
              replaceTextC(false, false,"{resp1}", rresp, filepath);
              replaceTextC(false, false,"{societe2}", dsociete, filepath);
              replaceTextC(false, false,"{resp2}", dresp, filepath);
              replaceTextC(false, false,"{date}", date, filepath);
              replaceTextC(false, false,"{nom}", nom, filepath);
              replaceTextC(false, false,"{nombre}", Integer.toString(v.size()), filepath);

              Vector v2 = new Vector();

              // Only projects whose getIndex() returns 2 enter the summary totals; every project
              // still gets its own installation block further down.
              for(int j=0; j<v.size(); j++){
                    Projet proj2 = (Projet)v.get(j);
                    if(proj2.getIndex()==2){
                        double[] tab = proj2.getResultat();
                        v2.addElement(tab);

                    }
              }

                double resASV=0;
                double resAAV=0;
                double resRSV=0;
                double ecoAnu=0;
                double amo=0;
                String ecoAnu2="";
                String amorti="";
                // The five result slots map in order to {energiea1}, {energiea2}, {energier1},
                // {economie} and {amorti}. For example, tab[3] values of 1200.4 and 800.3 sum to
                // 2000.7, which is printed as "2001". The payback is that of the summed drive
                // prices over the summed saving: each payback weighed by its saving.
                for(int h=0; h<v2.size(); h++){
                    double[] tab = (double[])v2.get(h);
                    resASV += tab[0];
                    resAAV += tab[1];
                    resRSV += tab[2];
                    ecoAnu += tab[3];
                    amo += tab[4]*tab[3];

                }
                // For paybacks of 12 and 20 months with savings of 1000 and 3000 this gives (12000
                // + 60000) / 4000 = 18 months. With no project of index 2 it is 0/0, which is NaN,
                // and arrondiAmorti turns NaN into 0.
                amo = amo/ecoAnu;
                // The yearly saving is printed as the rounded total, a space, the unit from
                // Personnaliser and the per-year label.
                ecoAnu2 = arrondi(ecoAnu)+" "+pers.getUnite()+
                                CountryFont.getString(
                                    ResourceBundle.getBundle("dat/language")
                                    .getString("/year"));
                amorti = arrondiAmorti(amo)+
                            CountryFont.getString(
                                    ResourceBundle.getBundle("dat/language")
                                    .getString("_month"));

                replaceTextC(false, false, "{energiea1}", arrondi(resASV), filepath);
                replaceTextC(false, false, "{energiea2}", arrondi(resAAV), filepath);
                replaceTextC(false, false, "{energier1}",arrondi( resRSV), filepath);
                replaceTextC(false, false, "{economie}", ecoAnu2, filepath);
                replaceTextC(false, false, "{amorti}", amorti, filepath);
          }

          // consolidation true reads installation.rtf into doc for this project before the first
          // {puissance} is replaced; because each call replaces only the first match from the
          // start of the text, a block must be fully filled before the next one is read, which
          // this loop body does.
          replaceTextC(false, true, "{puissance}", puissance, filepath);
          replaceTextC(false, false,"{nominstall}", nomInstall, filepath);
          replaceTextC(false, false,"{date}", date, filepath);
          replaceTextC(false, false,"{site}", site, filepath);
          replaceTextC(false, false,"{type}", typeAppli, filepath);
          replaceTextC(false, false,"{int}",intensite+" A", filepath);
          replaceTextC(false, false,"{regul}", regulMeca, filepath);
          // A second {puissance} in the installation block is filled here, each call taking one
          // occurrence.
          replaceTextC(false, false,"{puissance}", puissance, filepath);
          replaceTextC(false, false,"{cos}", cos, filepath);
          replaceTextC(false, false,"{rendement}", rend, filepath);
          replaceTextC(false, false,"{tension}", tension+" V", filepath);
          replaceTextC(false, false, "{prix}", prix+pers.getUnite(), filepath);

          replaceTextC(false, false, "{temps}", tps, filepath);
          // fct must hold at least ten values; entries 0 to 9 fill the hour columns {100} down to
          // {10} in steps of ten.
          replaceTextC(false, false, "{100}", fct[0]+" h", filepath);
          replaceTextC(false, false, "{90}", fct[1]+" h", filepath);
          replaceTextC(false, false, "{80}", fct[2]+" h", filepath);
          replaceTextC(false, false, "{70}", fct[3]+" h", filepath);
          replaceTextC(false, false, "{60}", fct[4]+" h", filepath);
          replaceTextC(false, false, "{50}", fct[5]+" h", filepath);
          replaceTextC(false, false, "{40}", fct[6]+" h", filepath);
          replaceTextC(false, false, "{30}", fct[7]+" h", filepath);
          replaceTextC(false, false, "{20}", fct[8]+" h", filepath);
          replaceTextC(false, false, "{10}", fct[9]+" h", filepath);

          replaceTextC(false, false,"{variateur}", variateur, filepath);
          replaceTextC(false, false,"{marque}", marque, filepath);
          replaceTextC(false, false,"{reference}", ref, filepath);
          // These per-project figures come straight from getResultat, unlike the summed figures
          // filled only for the first project.
          replaceTextC(false, false,"{energiea1}", arrondi(res[0]), filepath);
          replaceTextC(false, false,"{energiea2}", arrondi(res[1]), filepath);
          replaceTextC(false, false,"{energier1}", arrondi(res[2]), filepath);
          replaceTextC(false, false, "{economie}", arrondi(res[3])+pers.getUnite(), filepath);
          String tmp = arrondiAmorti(res[4])+
                            CountryFont.getString(
                                    ResourceBundle.getBundle("dat/language")
                                    .getString("_month"));
          replaceTextC(false, false, "{amorti}", tmp, filepath);
        }

          // Once every project is in: with save false the file is opened, and with print true
          // one print thread is started.
          if(!save)
            open(filepath);
          else
            doc = (DefaultStyledDocument) textpane.getStyledDocument();

    //imprimer
         if(print) {
            // The thread runs run(), which waits until the pane is valid before printing; with
            // save true the pane was not reloaded, so the print covers the text already shown.
            t = new Thread(this);
            t.start();
        }
    }

//-----------------------------------------------------------------------
    /**
     * Permet de remplacer du contenu du document par autre chose
     */
    public void replaceTextC(boolean read, boolean consolidation, String str1, String str2, String filepath){
        // Applies one placeholder replacement to doc and rewrites the output file. read true first
        // replaces doc with a new document loaded from consolidation.rtf in Cp1251, and
        // consolidation true reads installation.rtf into the current doc. This doc is not the
        // pane's document and has no listeners, so the editor's edited flag and undo history are
        // untouched.
        try {
            if (read) {
                doc = new DefaultStyledDocument();
                RTFReader RTFenc =  new RTFReader(appinit.getPath()+"dat//consolidation.rtf", "Cp1251");
                rtfkit.read(RTFenc, doc, 0);
                RTFenc.close();
            }

            if (consolidation) {
                RTFReader RTFenc =  new RTFReader(appinit.getPath()+"dat//installation.rtf", "Cp1251");
                rtfkit.read(RTFenc, doc, 0);
                RTFenc.close();
            }

            Element e = doc.getDefaultRootElement();
            // Inserted text takes a copy of the root element's attributes, not those of the
            // placeholder it replaces.
            AttributeSet attr = e.getAttributes().copyAttributes();
            String chaine = null;

            // Compares a window of str1's length at each start offset from 0 up to length minus 4,
            // ignoring case. On a match the placeholder is removed, str2 goes in at the same
            // offset, and i jumps to the end, so only the first match is replaced per call; "Site:
            // {site}." with {site} and A1 becomes "Site: A1.".
            for (int i = 0; i < doc.getLength() - 3; i++) {
                chaine = doc.getText(i, str1.length());
                if (chaine.equalsIgnoreCase(str1)) {
                    doc.remove(i, str1.length());
                    doc.insertString(i, str2, attr);
                    i = doc.getLength() - 3;
                }
            }

            // A BadLocationException or a read failure jumps past this write, so the file then
            // lacks this call's change; the error is only printed.
            FileOutputStream out = new FileOutputStream(filepath);
            rtfkit.write(out, doc, 0, 1);
            out.close();
        } catch (BadLocationException e) {
            System.out.println("bad replacetext");
        } catch (Exception e) {
            System.out.println("Erreur :"+e);
        }
    }


//-----------------------------------------------------------------------
   /**
    * remplit le document avec les informations pertinentes contenu dans le parametre proj
    * cree une nouvelle fenetre de classe jDialogPerso => toutes les informations liees a la personnalisation des resultats
    *
    */
  public void writeRtf(Projet proj, boolean save, boolean print){
    //consolidation
    String date = proj.getDate();
    // Fills resultat.rtf for a single project in the same way as writeRtfC, with the output chosen
    // through an RTF-only chooser or set to resultat2.rtf under the application path.
    String rsociete = proj.getRSociete();
    String rresp = proj.getRRespon();
    String dsociete = proj.getDSociete();
    String dresp = proj.getDRespon();
    String nom = proj.getName();

    //résultat
    String site = proj.getSite();
    boolean type = proj.getType();
    String intensite = proj.getCourant();
    String puissance = proj.getPuissance();
    String cos = proj.getCos();
    String rend = proj.getRend();
    String tension = proj.getTension();
    String prix = proj.getPrix();
    int temps = proj.getIntervalle();
    String[] fct = proj.getFct();
    String variateur = proj.getProduit().getType();
    String marque = proj.getProduit().getMarque();
    String ref = proj.getProduit().getRef();
    double[] res = proj.getResultat();
    boolean ventil = proj.getVentil();

    String typeAppli=null;
    String regulMeca=null;
    String tps=null;

    // Only its Personnaliser is used, for the unit appended to the price and the saving; it is
    // made before the chooser, so it exists even when the save is cancelled.
    jDialogPerso dpers = new jDialogPerso(this,true);
    Personnaliser pers = dpers.getPersonnalier();


    // Interval code 0 to 3 picks the per day, week, month or year label; any other value leaves
    // {temps} removed with nothing in its place.
    if(temps==0)
      tps = CountryFont.getString(
          ResourceBundle.getBundle("dat/language")
          .getString("Information_on_flow_per_day"));
    else if(temps==1)
      tps = CountryFont.getString(
          ResourceBundle.getBundle("dat/language")
          .getString("Information_on_flow_per_week"));
    else if(temps==2)
      tps = CountryFont.getString(
          ResourceBundle.getBundle("dat/language")
          .getString("Information_on_flow_per_month"));
    else if(temps==3)
      tps = CountryFont.getString(
          ResourceBundle.getBundle("dat/language")
          .getString("Information_on_flow_per_year"));

    if(!ventil){
      typeAppli= CountryFont.getString(
          ResourceBundle.getBundle("dat/language")
          .getString("Pump"));
      if(type)
        regulMeca= CountryFont.getString(
            ResourceBundle.getBundle("dat/language")
            .getString("Vane_control"));
      else
        regulMeca= CountryFont.getString(
            ResourceBundle.getBundle("dat/language")
            .getString("Bypass"));
    }
    else{
      typeAppli= CountryFont.getString(
          ResourceBundle.getBundle("dat/language")
          .getString("Fan"));
      if(type)
        regulMeca= CountryFont.getString(
            ResourceBundle.getBundle("dat/language")
            .getString("Fan_inlet_damper"));
      else
        regulMeca= CountryFont.getString(
            ResourceBundle.getBundle("dat/language")
            .getString("Fan_outlet_damper"));
    }


    String filepath=null;
    //sauvegarde du fichier
    if(save){
        JFileChooser ch = new JFileChooser();

        ch.setApproveButtonText(CountryFont.getString(
                                        ResourceBundle.getBundle("dat/language")
                                        .getString("Save")
                                        ));
        ch.setDialogTitle(CountryFont.getString(
                            ResourceBundle.getBundle("dat/language")
                            .getString("Eco_8_-_Save_AS")));


        FileFilter filtre = new FileFilter() {
            public boolean accept(File f) {
                return f.isDirectory() || f.getName().toLowerCase().endsWith(".rtf");
            }

            public String getDescription() {
                return "Rich Text Format Files";
            }
        };
        ch.addChoosableFileFilter(filtre);

        ch.setFileFilter(filtre);
        if(ch.showOpenDialog(null)==JFileChooser.APPROVE_OPTION )
            filepath = setPath(ch.getSelectedFile().getAbsolutePath());
        else
            return;

    } else {
        // Without a chosen file the report goes to a fixed file that open() shows afterwards.
        filepath = appinit.getPath()+"dat//resultat2.rtf";
    }

//REMPLACEMENT DES CHAINES PAR LEUR VALEURS

    replaceText(true, "{societe1}", rsociete, filepath);
    // The first call loaded resultat.rtf; every later call edits that same doc. {nom} is replaced
    // twice below, each call taking one occurrence, so the template can hold it in two places.
    replaceText(false, "{resp1}", rresp, filepath);
    replaceText(false, "{societe2}", dsociete, filepath);
    replaceText(false, "{resp2}", dresp, filepath);

    replaceText(false, "{date}", date, filepath);
    replaceText(false, "{nom}", nom, filepath);
    replaceText(false, "{site}", site, filepath);
    replaceText(false, "{nom}", nom, filepath);

    replaceText(false, "{int}",intensite+" A", filepath);
    replaceText(false, "{puissance}", puissance, filepath);
    replaceText(false, "{cos}", cos, filepath);
    replaceText(false, "{rendement}", rend, filepath);
    replaceText(false, "{tension}", tension+" V", filepath);
    replaceText(false, "{prix}", prix+pers.getUnite(), filepath);

    replaceText(false, "{variateur}", variateur, filepath);
    replaceText(false, "{marque}", marque, filepath);
    replaceText(false, "{reference}", ref, filepath);

    // The hour values here get "h" with no space, unlike the consolidated report's " h".
    replaceText(false, "{100}", fct[0]+"h", filepath);
    replaceText(false, "{90}", fct[1]+"h", filepath);
    replaceText(false, "{80}", fct[2]+"h", filepath);
    replaceText(false, "{70}", fct[3]+"h", filepath);
    replaceText(false, "{60}", fct[4]+"h", filepath);
    replaceText(false, "{50}", fct[5]+"h", filepath);
    replaceText(false, "{40}", fct[6]+"h", filepath);
    replaceText(false, "{30}", fct[7]+"h", filepath);
    replaceText(false, "{20}", fct[8]+"h", filepath);
    replaceText(false, "{10}", fct[9]+"h", filepath);

    replaceText(false, "{temps}", tps, filepath);

    replaceText(false, "{type}", typeAppli, filepath);
    replaceText(false, "{regul}", regulMeca, filepath);
    replaceText(false, "{energiea1}", arrondi(res[0]), filepath);
    replaceText(false, "{energiea2}", arrondi(res[1]), filepath);
    replaceText(false, "{energier1}", arrondi(res[2]), filepath);
    replaceText(false, "{economie}", arrondi(res[3])+pers.getUnite(), filepath);
    // Payback is shown in whole months, rounded up by arrondiAmorti, with the localized month
    // suffix.
    replaceText(false, "{amorti}", arrondiAmorti(res[4])+CountryFont.getString(
                                                                        ResourceBundle.getBundle("dat/language")
                                                                        .getString("_month")), filepath);

    // Saved, the report leaves the shown text as the document that Save writes.
    if(!save)
        open(filepath);
    else
        doc = (DefaultStyledDocument) textpane.getStyledDocument();

    //imprimer
    if(print) {
        // Printing runs on its own thread through run(), after the pane is valid.
        t = new Thread(this);
        t.start();
    }

  }


     /**
     * Permet de remplacer du contenu du document par autre chose
     */
    public void replaceText(boolean read, String str1, String str2, String filepath){
        // Works like replaceTextC, but read true loads resultat.rtf and there is no second
        // template to append.
        try {
            if (read) {
                doc = new DefaultStyledDocument();
                RTFReader RTFenc =  new RTFReader(appinit.getPath()+"dat//resultat.rtf", "Cp1251");
                rtfkit.read(RTFenc, doc, 0);
                RTFenc.close();
            }

            Element e = doc.getDefaultRootElement();
            AttributeSet attr = e.getAttributes().copyAttributes();
            String chaine = null;

            // Only the first case-insensitive match is replaced per call, and the inserted value
            // takes the root element's attributes.
            for (int i = 0; i < doc.getLength() - 3; i++) {
                chaine = doc.getText(i, str1.length());
                if (chaine.equalsIgnoreCase(str1)) {
                    doc.remove(i, str1.length());
                    doc.insertString(i, str2, attr);
                    i = doc.getLength() - 3;
                }
            }

            // The whole output file is rewritten after each replacement, so the last call leaves
            // the finished report.
            FileOutputStream out = new FileOutputStream(filepath);
            rtfkit.write(out, doc, 0, 1);
            out.close();
        } catch (BadLocationException e) {
            System.out.println("bad replacetext");
        } catch (Exception e) {
            System.out.println("Erreur :"+e);
        }
    }

    /**
     * Ouverture d'un fichier texte
     */
    public void open(String filepath) {
        // Sets the name, filetype and title, then initDoc gives a fresh document with its
        // listeners before the file is read into it. The RTF kit reads first and the plain kit
        // then reads from the same stream. A read failure is only printed, and the document is
        // still marked as saved to thisfile.
        filename = new File(filepath).getName();
        setFiletype();
        resetTitle();
        initDoc();


        try (FileInputStream in = new FileInputStream(filepath)) {
            thisfile = new File(filepath);

            rtfkit.read(in, doc, 0);
            edkit.read(in, doc, 0);
        } catch (Exception e) {
            System.out.println(""+e.getMessage()+"");
        }
        // The loading is dropped from the history initDoc started, so Undo takes back the user's
        // edits and not the loading.
        undo.discardAllEdits();
        undoAction.updateUndoState();
        redoAction.updateRedoState();

        // Loading fired insert events that set DocumentIsUnedited to false, so it is set back;
        // thisfile is now the Save target.
        DocumentIsUnedited = true;
        DocumentIsSaved = true;

        resetTitle();
        repaint();

    }

/**
 * Permet d'imprimer
 */
 public void run(){
        // Loops on the calling thread until the pane has been validated after its document
        // changed, then prints from that same thread.
        while(!textpane.isValid()){}
        print();
    }

public void print() {
          // Shows the print dialog and prints the pane only when the user confirms and the pane is
          // laid out; print errors go to the console.
          PrinterJob pjob2 = PrinterJob.getPrinterJob();

          // The wait cursor covers the dialog and the printing, and the default cursor is set back
          // afterwards.
          textpane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

          pjob2.setPrintable(textpane);

          if(pjob2.printDialog() && textpane.isValid()){
              try{
                  pjob2.print();
              }
              catch (Exception e){
                  e.printStackTrace();
              }

          }
          textpane.setCursor(Cursor.getDefaultCursor());
    }

  /**
   * Arrondi a l'entier le plus proche
   */
  public String arrondi(double nb){
         // Math.pow(10,0) is 1, so this rounds to the nearest whole number with halves going up:
         // 2000.5 gives 2001 and -2.5 gives -2. The plain string of the result ends in ".0", and
         // the text before the point is returned.
         double r = Math.round(nb*Math.pow(10,0))/Math.pow(10,0);
         // Plain digits, so ten million and more is not cut at the point of "1.0E7".
         StringTokenizer tokenizer = new StringTokenizer(
                          java.math.BigDecimal.valueOf(r).toPlainString(),".");
         String res = tokenizer.nextToken();

         return res;
  }

  /**
   * Arrondi a l'entier superieur
   */
  public String arrondiAmorti(double nb){
         // Rounds to one decimal, then rounds up any value whose tenths digit is not 0: 3.24
         // becomes 3.2 and returns 4, 3.96 becomes 4.0 and returns 4, and 3.04 becomes 3.0 and
         // returns 3.
         double r = Math.round(nb*Math.pow(10,1))/Math.pow(10,1);

         StringTokenizer tokenizer = new StringTokenizer(
                          Double.toString(r),".");
         String res = tokenizer.nextToken();
         int res2= 0;

         // The second token is the tenths digit; anything above 0 adds one to the whole part.
         if(Integer.parseInt(tokenizer.nextToken())>0){
           res2 = Integer.parseInt(res) +1;
           return Integer.toString(res2);
         }
         else
           return res;


  }

    /**
     * Extraction du type de document
     */
    private void setFiletype() {
        // Each pass over FileFormats overwrites filetype, so the last pass decides: a name ending
        // in ".bat" gets that, and any other name gets the text from its last dot, such as ".txt"
        // for notes.txt or ".rtf" for a.b.rtf. A name with no dot keeps ".txt", set on the first
        // pass.
        filetype = null;
        for (int i = 0; i < FileFormats.length; i++) {
            if (filename.toLowerCase().endsWith(FileFormats[i])) {
                filetype = FileFormats[i];
            } else {
                // The scan runs over the whole name, so a later dot replaces an earlier one.
                for (int k = 0; k < filename.length(); k++) {
                    if (filename.toLowerCase().charAt(k) == '.') {
                        filetype = filename.substring(k);
                    }
                }
            }
            if (filetype == null) {
                filetype = ".txt";
            }

        }
    }

    /**
     * Redefini le titre de la fenetre
     */
    private void resetTitle() {
        // Only the file name is shown, never its folder.
        setTitle("Eco8 - "+filename);
    }

    /**
     * Montre si les changement on ete sauvegardes
     */
    protected class MyDocumentListener implements DocumentListener {

        /**
         * Any insert, removal or attribute change marks the text as edited; save() after a write,
         * open(), and the NO answer in exit() or newDoc() set it back.
         */
        public void insertUpdate(DocumentEvent e) {
            DocumentIsUnedited = false;
        }

        public void removeUpdate(DocumentEvent e) {
            DocumentIsUnedited = false;
        }

        public void changedUpdate(DocumentEvent e) {
            DocumentIsUnedited = false;
        }
    }

    /**
     * Ecouteur undo
     */
    protected class MyUndoableEditListener implements UndoableEditListener {

        public void undoableEditHappened(UndoableEditEvent e) {
            // Each edit enters the shared UndoManager, which drops anything that could still be
            // redone; both actions then refresh so their items show the newest undo and redo
            // names.
            undo.addEdit(e.getEdit());
            undoAction.updateUndoState();
            redoAction.updateRedoState();
        }
    }

    /**
     * Action pour le filtre sur les type de fichiers
     */
    static protected class SimpleFilter extends FileFilter {

        /**
         * type is matched against the lowercased file name, so it must be given in lower case; des
         * is the text the chooser lists for this filter.
         */
        String type, des;
        private final SimpleTextEditor editor;

        public SimpleFilter(SimpleTextEditor editor, String type, String des) {
            this.editor = editor;
            this.des = des;
            this.type = type;
        }

        public boolean accept(File f) {
            // Folders always pass so the user can browse into them.
            if (f.isDirectory()) {
                return true;
            }
            if (f.getName().toLowerCase().endsWith(type)) {
                return true;
            }
            return false;
        }

        public String getDescription() {
            return des;
        }
    }

    /**
     * Creation du menu "Style"
     */
    protected JMenu createStyleMenu() {
        // Uses the shared bold, italic, underline and more actions, so createToolbarActions must
        // run first; the size and colour actions are new on each call. Each item applies to the
        // selection in the focused text pane.
        JMenu menu = new JMenu(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Style")));
        menu.add(bold).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(italic).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(underline).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.addSeparator();
        menu.add(new StyledEditorKit.FontSizeAction("12", 12)).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(new StyledEditorKit.FontSizeAction("14", 14)).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(new StyledEditorKit.FontSizeAction("18", 18)).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.addSeparator();
        Action red = new StyledEditorKit.ForegroundAction(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Red")), new Color(255, 0, 0));
        menu.add(red).setFont(new Font("Tahoma",Font.PLAIN,11));
        Action green = new StyledEditorKit.ForegroundAction(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Green")), new Color(0, 150, 0));
        menu.add(green).setFont(new Font("Tahoma",Font.PLAIN,11));
        Action blue = new StyledEditorKit.ForegroundAction(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Blue")), new Color(0, 50, 150));
        menu.add(blue).setFont(new Font("Tahoma",Font.PLAIN,11));
        Action black = new StyledEditorKit.ForegroundAction(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Black")), new Color(0, 0, 0));
        menu.add(black).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(more).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.setFont(new Font("Tahoma",Font.PLAIN,11));
        return menu;
    }

    /**
     * Creation du menu "edition"
     */
    protected JMenu createEditMenu() {
        // Needs undoAction, redoAction and the table actions to exist. Select All is relabelled on
        // the shared action at each call, so the popup and the menu bar show the same label.
        JMenu menu = new JMenu(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Edit")));
        menu.add(undoAction).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(redoAction).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.addSeparator();
        menu.add(cut).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(copy).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(paste).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.addSeparator();
        Action selectall = getActionByName(DefaultEditorKit.selectAllAction);
        selectall.putValue(Action.NAME, CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Select_All")));
        menu.add(selectall).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.setFont(new Font("Tahoma",Font.PLAIN,11));
        return menu;
    }

    /**
     * Creation du menu "Format"
     */
    protected JMenu createFormatMenu() {
        // The four alignment actions set paragraph alignment for the paragraphs in the selection.
        JMenu menu = new JMenu(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Format")));
        menu.add(alignleft).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(alignright).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(aligncentre).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.add(alignjustify).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.setFont(new Font("Tahoma",Font.PLAIN,11));
        return menu;


    }

    /**
     * Creation du menu "Insert"
     */
    protected JMenu createInsertMenu() {
        // Both arguments are this editor, so the image action's parent and editor are the same
        // object.
        JMenu menu = new JMenu(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Insert")));
        Action insertimage = new InsertImageAction(this,this);
        menu.add(insertimage).setFont(new Font("Tahoma",Font.PLAIN,11));
        Action insertdate = new InsertDateAction(this);
        menu.add(insertdate).setFont(new Font("Tahoma",Font.PLAIN,11));
        menu.setFont(new Font("Tahoma",Font.PLAIN,11));
        return menu;
    }

    /**
     * Bold, italic and underline are StyledEditorKit actions that act on the focused text pane;
     * cut, copy and paste are taken from the pane's own actions by their DefaultEditorKit names
     * and relabelled, which changes those actions' labels wherever they appear.
     */
    public void createToolbarActions() {
        bold = new StyledEditorKit.BoldAction();
        bold.putValue(Action.NAME, CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Bold")));
        italic = new StyledEditorKit.ItalicAction();
        italic.putValue(Action.NAME, CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Italic")));
        underline = new StyledEditorKit.UnderlineAction();
        underline.putValue(Action.NAME, CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Underline")));
        more = new MoreColorsAction(this);
        cut = getActionByName(DefaultEditorKit.cutAction);
        cut.putValue(Action.NAME, CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Cut")));
        copy = getActionByName(DefaultEditorKit.copyAction);
        copy.putValue(Action.NAME, CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Copy")));
        paste = getActionByName(DefaultEditorKit.pasteAction);
        paste.putValue(Action.NAME, CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Paste")));

        // Each alignment action carries its localized label and one StyleConstants alignment
        // value.
        alignleft = new StyledEditorKit.AlignmentAction(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Left_Justify")),
                StyleConstants.ALIGN_LEFT);
        alignright = new StyledEditorKit.AlignmentAction(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Right_Justify")),
                StyleConstants.ALIGN_RIGHT);
        aligncentre = new StyledEditorKit.AlignmentAction(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Align_Centre")),
                StyleConstants.ALIGN_CENTER);
        alignjustify = new StyledEditorKit.AlignmentAction(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Fully_Justify")),
                StyleConstants.ALIGN_JUSTIFIED);
        tools = new Action[]{
            cut, copy, paste, bold, italic, underline, more, alignleft,
                    alignright, aligncentre, alignjustify};
    }

    private void createActionTable(JTextComponent textComponent) {
        // Keys each action by its NAME before any relabelling, so lookups use the DefaultEditorKit
        // constants; a later action with the same name replaces an earlier one.
        actions = new Hashtable();
        Action[] actionsArray = textComponent.getActions();
        for (int i = 0; i < actionsArray.length; i++) {
            Action a = actionsArray[i];
            actions.put(a.getValue(Action.NAME), a);
        }
    }

    private Action getActionByName(String name) {
        // Returns null for a name the pane does not offer.
        return (Action) (actions.get(name));
    }

    static class InsertImageAction extends AbstractAction {
        protected SimpleTextEditor parent;
        private final SimpleTextEditor editor;

        public InsertImageAction (SimpleTextEditor editor, SimpleTextEditor parent) {
            super(CountryFont.getString(
                    ResourceBundle.getBundle("dat/language")
                    .getString("Image...")));
            this.editor = editor;
            this.parent = parent;
        }

        public void actionPerformed(ActionEvent e) {
            // Opens the picture chooser over the parent and inserts the chosen image at the caret
            // in place of any selection; a cancelled dialog only repaints.
            int n = parent.picChooser.showOpenDialog(parent);
            if (n == JFileChooser.APPROVE_OPTION) {
                String filename = editor.picChooser.getSelectedFile().getName();
                // The file is rebuilt from the chooser's current folder and the chosen name before
                // the image is loaded from its absolute path.
                File file = new File(editor.picChooser.getCurrentDirectory(), filename);
                Icon pic = new ImageIcon(file.getAbsolutePath());
                editor.textpane.insertIcon(pic);
            }
            editor.repaint();
        }
    }

    static class InsertDateAction extends AbstractAction {
        private final SimpleTextEditor editor;

        /*
        Insere la date du jour au format jj/mm/aaaa a la place de la selection
        */
        public InsertDateAction(SimpleTextEditor editor) {
            super(CountryFont.getString(
                    ResourceBundle.getBundle("dat/language")
                    .getString("Date")));
            this.editor = editor;
        }

        public void actionPerformed(ActionEvent e) {
            // Calendar.MONTH counts from 0, so it indexes months directly for a two-digit 01 to
            // 12; day and year are not padded, so day 5 is written as 5. The text replaces the
            // current selection.
            Calendar c = Calendar.getInstance();
            String[] months = new String[]{"01","02",
                            "03","04","05","06","07","08","09","10",
                            "11","12"};
           editor.textpane.replaceSelection(
                          c.get(Calendar.DATE)+"/"+
                          months[c.get(Calendar.MONTH)]+"/"+
                          c.get(Calendar.YEAR));
        }
    }

    static class InsertLineAction extends AbstractAction {
        private final SimpleTextEditor editor;

        public InsertLineAction(SimpleTextEditor editor) {
            super("Horizontal line");
            this.editor = editor;
        }
        public void actionPerformed(ActionEvent e) {
			editor.print();
        }
    }

    static class InsertBulletAction extends AbstractAction {
        protected int type;
        protected String[] filenames;
        private final SimpleTextEditor editor;

        /**
         * type must be 0, 1 or 2, matching SQUARE, TRIANGLE and CIRCLE, to index filenames; the
         * images load from the Images folder relative to the working directory.
         */
        public InsertBulletAction(SimpleTextEditor editor,int type,String name) {
            super(name);
            this.editor = editor;
            filenames = new String[] { "square.gif","triangle.gif","circle.gif" };
            this.type = type;
            putValue(SMALL_ICON, new ImageIcon("Images/"+filenames[type]));
        }
        public void actionPerformed(ActionEvent e) {
            // The icon goes in place of the selection, and a space is then typed after it.
            Icon pic = new ImageIcon("Images/"+filenames[type]);
            editor.textpane.insertIcon(pic);
            editor.textpane.replaceSelection(" ");
        }
    }

    static class MoreColorsAction extends AbstractAction {
        private final SimpleTextEditor editor;

        public MoreColorsAction(SimpleTextEditor editor) {
            super(CountryFont.getString(
                    ResourceBundle.getBundle("dat/language")
                    .getString("More_Colors")));
            this.editor = editor;
        }
        public void actionPerformed(ActionEvent e) {
            // Starts the chooser from the colour at the caret and copies the current character
            // attributes, changing only the foreground, so with replace true the other attributes
            // are kept. Cancelling returns null and changes nothing.
            AttributeSet as = editor.textpane.getCharacterAttributes();
            SimpleAttributeSet sas = new SimpleAttributeSet(as);
            Color newColor = JColorChooser.showDialog(
                                 editor,
                                 "Choose Text Color",
                                 editor.doc.getForeground(as));
            if (newColor != null) {
                StyleConstants.setForeground(sas, newColor);
                editor.textpane.setCharacterAttributes(sas,true);
            }
            editor.repaint();
        }
    }


    static class UndoAction extends AbstractAction {
        private final SimpleTextEditor editor;

        public UndoAction(SimpleTextEditor editor) {
            super(CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("Undo")));
            this.editor = editor;
            // Starts disabled; the undo listener enables it once the first edit arrives.
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent e) {
            try {
                // A failed undo is printed, and both actions refresh either way.
                editor.undo.undo();
            } catch (CannotUndoException ex) {
                System.out.println("Unable to undo: " + ex);
                ex.printStackTrace();
            }
            updateUndoState();
            editor.redoAction.updateRedoState();
        }

        protected void updateUndoState() {
            // While an edit can be undone the item is enabled and shows UndoManager's presentation
            // name; otherwise it is disabled under the plain localized label.
            if (editor.undo.canUndo()) {
                setEnabled(true);
                putValue(Action.NAME, editor.undo.getUndoPresentationName());
            }
            else {
                setEnabled(false);
                putValue(Action.NAME, CountryFont.getString(
                    ResourceBundle.getBundle("dat/language")
                    .getString("Undo")));
            }
        }
    }

    static class RedoAction extends AbstractAction {
        private final SimpleTextEditor editor;

        public RedoAction(SimpleTextEditor editor) {
            super(CountryFont.getString(
                    ResourceBundle.getBundle("dat/language")
                    .getString("Redo")));
            this.editor = editor;
            // Starts disabled, since there is nothing to redo until something has been undone.
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent e) {
            try {
                // A failed redo is printed, and both actions refresh either way.
                editor.undo.redo();
            } catch (CannotRedoException ex) {
                System.out.println("Unable to redo: " + ex);
                ex.printStackTrace();
            }
            updateRedoState();
            editor.undoAction.updateUndoState();
        }

        protected void updateRedoState() {
            // Enabled with UndoManager's redo name while an undone edit exists, else disabled
            // under the plain localized label.
            if (editor.undo.canRedo()) {
                setEnabled(true);
                putValue(Action.NAME, editor.undo.getRedoPresentationName());
            }
            else {
                setEnabled(false);
                putValue(Action.NAME, CountryFont.getString(
                    ResourceBundle.getBundle("dat/language")
                    .getString("Redo")));
            }
        }
    }

    private int showNotSavedDialog(String title) {
        // title names the action being confirmed, such as Exit or New Document; the result is
        // YES_OPTION, NO_OPTION, CANCEL_OPTION or CLOSED_OPTION.
        int n = JOptionPane.showConfirmDialog(
                this,
                CountryFont.getString(
                ResourceBundle.getBundle("dat/language")
                .getString("The_last_document_has_not_been_saved._\nDo_you_want_to_save_it_first?")),
                title,
                JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE);
        return n;
    }

    static class ImagePreview extends JComponent
            implements PropertyChangeListener {
        ImageIcon thumbnail;
        File file;
        private final SimpleTextEditor editor;

        /**
         * Registers on the chooser so selection changes reach propertyChange; the 100 by 50
         * preferred size sets the accessory area.
         */
        public ImagePreview(SimpleTextEditor editor, JFileChooser fc) {
            this.editor = editor;
            thumbnail = null;
            file = null;
            setPreferredSize(new Dimension(100, 50));
            fc.addPropertyChangeListener(this);
        }
        public void loadImage() {
            if(file == null) {
                return;
            }
            ImageIcon tmpIcon = new ImageIcon(file.getPath());
            // Images wider than 90 pixels are scaled to width 90 with height -1, which keeps the
            // aspect ratio: a 180 by 120 image becomes 90 by 60.
            if(tmpIcon.getIconWidth() > 90) {
                thumbnail = new ImageIcon(tmpIcon.getImage().
                                          getScaledInstance(90, -1,
                                                            Image.SCALE_DEFAULT));
            } else {
                thumbnail = tmpIcon;
            }
        }
        /**
         * Only a change of selected file matters; the image loads now if the preview is on screen,
         * otherwise only the file is kept and paintComponent loads it when no thumbnail exists
         * yet.
         */
        public void propertyChange(PropertyChangeEvent e) {
            String prop = e.getPropertyName();
            if(prop.equals(JFileChooser.
                           SELECTED_FILE_CHANGED_PROPERTY)) {
                file = (File) e.getNewValue();
                if(isShowing()) {
                    loadImage();
                    repaint();
                }
            }
        }
        public void paintComponent(Graphics g) {
            if(thumbnail == null) {
                loadImage();
            }
            if(thumbnail != null) {
                // Centres the thumbnail but keeps it at least 5 pixels from the left and never
                // above the top: in a 100 by 50 area a 90 by 60 thumbnail gets x = 50 - 45 = 5 and
                // y = 25 - 30 = -5, raised to 0.
                int x = getWidth()/2 - thumbnail.getIconWidth()/2;
                int y = getHeight()/2 - thumbnail.getIconHeight()/2;
                if(y < 0) {
                    y = 0;
                }
                if(x < 5) {
                    x = 5;
                }
                thumbnail.paintIcon(this, g, x, y);
            }
        }
    }
}
