/*
 * Runs a desktop calculator that compares energy use with and without a variable speed drive, for
 * a project made of one or more installations. Each installation is a Projet in vProj, and index
 * selects the one shown. SaveInstall copies the form into a fresh Projet at that slot and
 * ViewInstall copies a slot back into the form, so every move between installations saves first
 * and views after. Pressing the results tab runs the calculation through getProduit and Resultat,
 * stores five figures in the current Projet and flags it with 2; the consolidation tab sums the
 * stored figures of every flagged installation. Projects are written and read as one serialized
 * Vector, and buildFrame's modal dialog comes before new, open, save and exit.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * One frame owns the project, the form widgets and every handler. Handlers share state through the
 * fields below, not through parameters, so index, vProj and the widget values must agree whenever
 * a handler runs.
 */
public class AppBase extends JFrame {
	
	/**
	 * Made in the constructor. Its getPath() prefix is where product files and pictures under
	 * "dat" are read, so it must exist before DefaultSelected, getProduit or any image load.
	 * Because it is static, each new frame replaces it.
	 */
	public static AppInit appInit;
	/**
	 * Read by cut, copy, paste and clear, which act only when it holds a JTextField. Nothing in
	 * this class assigns it; it is public and stays null until something outside sets it.
	 */
	public Component lastFocused = null;
	  
    /**
     * Voltage text last passed on by jComboTensActionPerformed. It starts as "400", the default
     * selection that DefaultSelected picks.
     */
    String testTension = "400";
	/**
	 * One Projet per installation, in display order. Position 0 is installation 1; its project
	 * name, originator and recipient fields are copied, read-only, into the form for every later
	 * installation. Save writes the whole Vector.
	 */
	public Vector vProj = new Vector();
	/**
	 * Set once the efficiency-above-1 alert has been shown, so the refocus in jTextRendFocusLost
	 * raises only one alert. A key press in the field, or pressing any tab other than 2, clears
	 * it.
	 */
	boolean RendFocus = false;
	/**
	 * Same role as RendFocus, for the cos phi field and its alert.
	 */
	boolean CosFocus = false;
	/**
	 * Set when the Edit menu gains focus or through setActionEdit, and read through getActionEdit;
	 * nothing else here consults it.
	 */
	boolean testEdit;
	/**
	 * Zero-based position in vProj of the installation shown; labels and menu items show index+1.
	 * Every navigation method saves at the old value before changing it.
	 */
	int index = 0;
	/**
	 * Dialog built by the latest buildFrame call. The b1, b2 and b3 handlers dispose it, so it
	 * must be set before any of them runs.
	 */
	JDialog f;
	/**
	 * File used by Save. It is null for a new project and set by Save As or Open through setPath,
	 * so when it is not null it always ends in ".atv", ignoring case.
	 */
	String filepath = null;
	/**
	 * Keeps the installation items of the Project menu exclusive, so only the item of the shown
	 * installation is checked.
	 */
	private ButtonGroup groupInstall;
	/**
	 * Menu item for installation 1. It is built once in the constructor and put back by
	 * resetInstallMenu whenever the menu is rebuilt for a replaced project.
	 */
	private JCheckBoxMenuItem chb1;
	/**
	 * Menu items for installations 2 onward, in the order jMenuAjout created them; jMenuDel
	 * replaces it with the renumbered survivors.
	 */
	private Vector vInstall;
    /**
     * Zero results for projDefault. The five slots hold, as the calculation fills them, the two
     * active energies, the reactive energy, the yearly saving and the payback in months.
     */
    double[] dres = {0, 0, 0, 0, 0};
    /**
     * Blank duty strings for projDefault; ViewInstall reads only the first ten, one for each row
     * of the duty table.
     */
    String[] sres = {"","","","", "", "", "", "", "", "", ""};
	Produit pdefault = null ;
	/**
	 * Template installation appended at start, on New and on each Add. The same object is appended
	 * every time; SaveInstall later puts a freshly built Projet in its slot.
	 */
	Projet projDefault = new Projet (1," "," "," "," "," "," "," "," ",false, false, 1, false, " "," "," "," "," "," "," ",sres, 0, " ", dres, pdefault);
    /**
     * System clipboard shared by cut, copy and paste, read and written as plain text only.
     */
    Clipboard clipbd = getToolkit().getSystemClipboard();
    
	/**
	 * One report editor shared by the print, RTF and preview buttons; being static, it outlives
	 * any single frame.
	 */
	public static SimpleTextEditor ste = new SimpleTextEditor();
	
	/**
	 * Filter pattern for every object stream opened here. Vector, Projet, Produit and java.lang
	 * classes are accepted, and the trailing "!*" rejects any other class before it is built.
	 */
	private static final String PROJECT_CLASSES = "java.util.Vector;Projet;Produit;java.lang.*;!*";
	
	//Constructeur
	public AppBase (FocusListener fl){
	       super("Focus Event Window");
	        this.addFocusListener(fl);
			// getPathIcon gives the folder of this class file with "//" separators, so the frame
			// icon and all toolbar icons are read from an "icons" folder beside it.
			Image icone = Toolkit.getDefaultToolkit().getImage(getPathIcon()+"icons//eco8.gif");
	   		setIconImage(icone);
	   		
            
	   		// Must run first, since every later line of this constructor uses a widget created
	   		// there.
	   		initComponents();
	   		
	   		vInstall = new Vector();
	   		testEdit = false;
       		// Assigned to the static field before any call to appInit.getPath() below.
       		appInit = new AppInit();
          	// UIManager keys are global, so these translated labels apply to every JFileChooser
          	// built later, including the ones in Save As and Open.
          	UIManager.put("FileChooser.cancelButtonText",
          			CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Cancel")));
            UIManager.put("FileChooser.filesOfTypeLabelText",
            		CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("File_Type:")));
			UIManager.put("FileChooser.fileNameLabelText",
					CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Name_of_file_:")));
			UIManager.put("FileChooser.lookInLabelText",
					CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Find_in_:")));
          	groupInstall = new ButtonGroup();
          	jTextPuissance.addFocusListener(fl);
            jTextNom.addFocusListener(fl);
            jTextRSociete.addFocusListener(fl);
            jTextRResp.addFocusListener(fl);
            jTextDSociete.addFocusListener(fl);
            jTextDResp.addFocusListener(fl);
            jTextSite.addFocusListener(fl);
            jTextDateCalc.addFocusListener(fl);
            jTextNomInstall.addFocusListener(fl);
            jTextCourant.addFocusListener(fl);
            jTextCos.addFocusListener(fl);
            jTextRend.addFocusListener(fl);
            jTextPrix.addFocusListener(fl);
          	jTextPrixVar.addFocusListener(fl);
            // The interval count fields get a number document before DefaultSelected writes 365,
            // 52 and 12 into them.
            jTextJour.setDocument(new DDocumentNumber());
            jTextSemaine.setDocument(new DDocumentNumber());
            jTextMois.setDocument(new DDocumentNumber());
            // Titles by position: 0 project, 1 type, 2 characteristics, 3 duty cycle, 4 results, 5
            // consolidation. Handlers across the class select and test tabs by these numbers.
            jTabbedPane1.setTitleAt(0,
            		CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Project_information")));
            jTabbedPane1.setTitleAt(1,
            		CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Type_of_installation")));
            jTabbedPane1.setTitleAt(2,
            		CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Installation_characteristics")));
            jTabbedPane1.setTitleAt(3,
            		CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Cyclic_duty")));
            jTabbedPane1.setTitleAt(4,
            		CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Results")));
            jTabbedPane1.setTitleAt(5,
            		CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Consolidation")));
            // Consolidation stays disabled while the project has one installation. jMenuAjout
            // enables it; New, Open and removing down to one installation disable it again.
            jTabbedPane1.setEnabledAt(5, false);
            // Voltages offered. Each is parsed as an int and becomes part of a product file name
            // in getProduit, so an entry must be digits that match such a file.
            jComboTens.addItem("208");
            jComboTens.addItem("220");
            jComboTens.addItem("230");
            jComboTens.addItem("380");
            jComboTens.addItem("400");
            jComboTens.addItem("415");
            jComboTens.addItem("460");
            jComboTens.addItem("500");
            jComboTens.addItem("600");
            jComboTens.addItem("690");
           	// Resets every input. It needs the voltage items and appInit, and the lines above have
           	// supplied both.
           	DefaultSelected();
            
            // Créer les icones et les deffinir dans les boutons
            Icon img = new ImageIcon(appInit.getPath()+"dat//pompe.jpg");
            Icon New = new ImageIcon(getPathIcon()+"icons//new.gif");
            Icon Open = new ImageIcon(getPathIcon()+"icons//open.gif");
            Icon Save = new ImageIcon(getPathIcon()+"icons//save.gif");
            Icon Cut = new ImageIcon(getPathIcon()+"icons//cut.gif");
            Icon Paste = new ImageIcon(getPathIcon()+"icons//paste.gif");
            Icon Copy = new ImageIcon(getPathIcon()+"icons//copy.gif");
            Icon Del = new ImageIcon(getPathIcon()+"icons//delete.gif");
            Icon Print = new ImageIcon(getPathIcon()+"icons//imp.gif");
            Icon Edit = new ImageIcon(getPathIcon()+"icons//edit.gif");
            Icon Rtf = new ImageIcon(getPathIcon()+"icons//rtf.gif");
            jButtonNew.setIcon(New);
            jButtonNew.setToolTipText(CountryFont.getString(
             		ResourceBundle.getBundle("dat/language").getString("New_project")));
            jButtonOpen.setIcon(Open);
            jButtonOpen.setToolTipText(CountryFont.getString(
             		ResourceBundle.getBundle("dat/language").getString("Open_Project")));
            jButtonSave.setIcon(Save);
            jButtonSave.setToolTipText(CountryFont.getString(
             		ResourceBundle.getBundle("dat/language").getString("Save")));
            jButtonCut.setIcon(Cut);
            jButtonCut.setToolTipText(CountryFont.getString(
             		ResourceBundle.getBundle("dat/language").getString("Cut")));
            jButtonPaste.setIcon(Paste);
            jButtonPaste.setToolTipText(CountryFont.getString(
             		ResourceBundle.getBundle("dat/language").getString("Paste")));
            jButtonCopy.setIcon(Copy);
            jButtonCopy.setToolTipText(CountryFont.getString(
            		ResourceBundle.getBundle("dat/language").getString("Copy")));
            jLabelImgV.setIcon(img);
            jButtonEdit.setIcon(Edit); 
            jButtonEdit.setToolTipText(CountryFont.getString(
            		ResourceBundle.getBundle("dat/language").getString("Reduced_model")));
            jButtonPrint.setIcon(Print);
            jButtonPrint.setToolTipText(CountryFont.getString(
            		ResourceBundle.getBundle("dat/language").getString("Configure_printer")));
            jButtonrtf.setIcon(Rtf);
            jButtonrtf.setToolTipText(CountryFont.getString(
            		ResourceBundle.getBundle("dat/language").getString("Save"))+ " Rtf");
            jButtonDel.setIcon(Del);
            jButtonDel.setToolTipText(CountryFont.getString(
            		ResourceBundle.getBundle("dat/language").getString("Clear")));
            // Save stays disabled until jFileMousePressed finds a file path, so Ctrl+S does
            // nothing before then.
            jMenuSave.setEnabled(false);
            // Report buttons stay hidden until the results or consolidation tab is pressed.
            jButtonrtf.setVisible(false);
            jButtonEdit.setVisible(false);
            jButtonPrint.setVisible(false);
            appInit.initFichier(); 
            // vProj now holds exactly one installation, so index 0 is valid for the first
            // SaveInstall or ViewInstall.
            vProj.addElement(projDefault);
            // With one installation there is nowhere to move. jMenuAjout enables Previous, and
            // navigation updates both buttons.
            this.jNext.setEnabled (false);
            this.jPrevious.setEnabled(false);
            jMenuDel.setEnabled (false);
            jVarImg.setOpaque(false);
           	jTextNumInstall.setText(CountryFont.getString(
           			ResourceBundle.getBundle("dat/language").getString("Installation_"))+(index+1));
           	
           	// set Accelerator
           	jMenuNew.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK ));  
	       	jMenuOpen.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK ));  
	       	jMenuSave.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK ));
	       	jMenuExit.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_Q, ActionEvent.CTRL_MASK ));  
	       	jMenuCont.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_F1, ActionEvent.CTRL_MASK ));
           	       	
           	// Replaces the duty table model from initComponents, this time with translated
           	// headers. Column 0 holds the fixed flow percentages 100 down to 10, which the
           	// calculation parses as ints; column 1 holds the editable hours, one row per flow
           	// step.
           	jTableFct.setModel(new DefaultTableModel(
				new Object[][] {{"100","0"},{"90","0"},{"80","0"}, {"70","0"},{"60","0"}, {"50","0"},
								{"40","0"},{"30","0"},{"20","0"}, {"10","0"}},
                new String[] {CountryFont.getString(
                		ResourceBundle.getBundle("dat/language").getString("Flow_(%)")),
                		CountryFont.getString(
                				ResourceBundle.getBundle("dat/language").getString("Time_(H)"))})
            	{
            	// Both columns report String, so the String editor registered below is the one
            	// used for the hours.
            	Class []types = new Class [] {String.class, String.class};
            	// Only the hours column can be edited; the flow percentages stay fixed.
            	boolean [] canEdit = new boolean [] { false, true };
            	public Class getColumnClass(int columnIndex){
                	return types[columnIndex];
            	}
            	public boolean isCellEditable(int rowIndex, int columnIndex){
                	return canEdit[columnIndex];
         		}
         	});
         	// Results table: row 0 holds the active energy without and with the drive, and row 1
         	// column 0 holds the reactive energy. No cell can be edited.
         	jTableResult.setModel(new DefaultTableModel(
        	   	new Object[][]{{"0","0"},{"0","0"}},new String[]{
                		CountryFont.getString(
                				ResourceBundle.getBundle("dat/language").getString("Without_Altivar")),
                	    CountryFont.getString(
                	    		ResourceBundle.getBundle("dat/language").getString("With_Altivar"))
                		})
            	{Class []types = new Class []{String.class, String.class};
            	boolean [] canEdit = new boolean []{false, false};
            	public Class getColumnClass(int columnIndex){
                	return types [columnIndex];}
                public boolean isCellEditable(int rowIndex, int columnIndex){
                	return canEdit [columnIndex];}
            	});
         	// Same layout as jTableResult, for the sums over all calculated installations.
         	jTableResultC.setModel(new DefaultTableModel(
         	       	new Object[][]{{"0","0"},{"0","0"}},new String[]{
                    		CountryFont.getString(
                    				ResourceBundle.getBundle("dat/language").getString("Without_Altivar")),
                    	    CountryFont.getString(
                    	    		ResourceBundle.getBundle("dat/language").getString("With_Altivar"))
                    		})
                  {Class []types = new Class []{String.class, String.class};
                	boolean [] canEdit = new boolean []{false, false};
                	public Class getColumnClass(int columnIndex){
                   		return types [columnIndex];}
                    public boolean isCellEditable(int rowIndex, int columnIndex){
                    	return canEdit [columnIndex];}
                  	});
            // One number-document field backs both editor registrations, so the default String
            // editor and the hours column editor use the same component.
            JTextField text = new JTextField(new DDocumentNumber(),"texte",1);
            jTableFct.setDefaultEditor(String.class,
                   		new MyTableCellEditor(text));
            TableColumn col2 = jTableFct.getColumnModel().getColumn(1);
            // The editor is also set on column 1 itself, so the hours column uses it whatever the
            // class lookup returns.
            col2.setCellEditor(new MyTableCellEditor(text));
           	// Item for installation 1. Handlers read only the last character of an item's name as
           	// its 1-based position, so "jcheck1" selects index 0.
           	chb1 = new JCheckBoxMenuItem("Installation 1");
           	// Disabled while there is one installation; jMenuAjout enables it when the first extra
           	// installation is added from index 0.
           	chb1.setEnabled(false);
           	chb1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
           	chb1.setName("jcheck1");
           	chb1.addActionListener(new java.awt.event.ActionListener(){
          		public void actionPerformed(java.awt.event.ActionEvent evt){
              		chb1ActionPerformed(evt);}});
           	groupInstall.add(chb1);
           	// The Project menu already holds Add, Remove and a separator, so this item sits at
           	// position 3, where jMenuAjout and jMenuDel read it.
           	jProj.add(chb1);
           	this.setTitle("Eco8 - "+jTextNom.getText());
        	repaint(0);
	}

	/**
	 * Builds every widget, places most of them with fixed bounds inside null-layout panels, and
	 * wires each listener to a named handler. The six tabs get placeholder titles and the tables
	 * get placeholder models here; the constructor replaces both.
	 */
	private void initComponents(){
		buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        buttonGroup3 = new javax.swing.ButtonGroup();
        buttonGroup4 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel3 = new javax.swing.JPanel();
        jTextNom = new javax.swing.JTextField();
        jTextRSociete = new javax.swing.JTextField();
        jTextRResp = new javax.swing.JTextField();
        jTextDSociete = new javax.swing.JTextField();
        jTextDResp = new javax.swing.JTextField();
        jTextSite = new javax.swing.JTextField();
        jTextDateCalc = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextNomInstall = new javax.swing.JTextField();
        jPanel4 = new javax.swing.JPanel();
        jPanel10 = new javax.swing.JPanel();
        jCheckVanne = new javax.swing.JCheckBox();
        jRadioHm0 = new javax.swing.JRadioButton();
        jRadioHm05 = new javax.swing.JRadioButton();
        jRadioHm085 = new javax.swing.JRadioButton();
        jCheckRecircul = new javax.swing.JCheckBox();
        jCheckVamont = new javax.swing.JCheckBox();
        jCheckVaval = new javax.swing.JCheckBox();
        jLabel13 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jPanel11 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jPanel12 = new javax.swing.JPanel();
        jTextExpl = new javax.swing.JTextArea();
        jPanel13 = new javax.swing.JPanel();
        jLabelImgV = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jPanel14 = new javax.swing.JPanel();
        jLabel15 = new javax.swing.JLabel();
        jRadioEquip = new javax.swing.JRadioButton();
        jRadioProd = new javax.swing.JRadioButton();
        jLabel16 = new javax.swing.JLabel();
        jComboTens = new javax.swing.JComboBox();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jTextPuissance = new javax.swing.JTextField();
        jTextCourant = new javax.swing.JTextField();
        jTextCos = new javax.swing.JTextField();
        jTextRend = new javax.swing.JTextField();
        jLabelPrix = new javax.swing.JLabel();
        jTextPrix = new javax.swing.JTextField();
        jLabelPrixVar = new javax.swing.JLabel();
        jTextPrixVar = new javax.swing.JTextField();
        jPanel15 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        jPanel17 = new javax.swing.JPanel();
        jVarImg = new javax.swing.JLabel();
        jTextRef = new javax.swing.JTextField();
        jPanel6 = new javax.swing.JPanel();
        jPanel16 = new javax.swing.JPanel();
        jLabel25 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableFct = new javax.swing.JTable();
        jLabel26 = new javax.swing.JLabel();
        jPanel18 = new javax.swing.JPanel();
        jLabel27 = new javax.swing.JLabel();
        jCheckJour = new javax.swing.JCheckBox();
        jCheckSemaine = new javax.swing.JCheckBox();
        jCheckMois = new javax.swing.JCheckBox();
        jCheckAn = new javax.swing.JCheckBox();
        jTextSemaine = new javax.swing.JTextField();
        jTextJour = new javax.swing.JTextField();
        jTextMois = new javax.swing.JTextField();
        jTextExpFct0 = new javax.swing.JTextArea();
        jPanel7 = new javax.swing.JPanel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextEco = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTableResult = new javax.swing.JTable();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabelEco = new javax.swing.JLabel();
        jLabelAmort = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        jLabel35 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTableResultC = new javax.swing.JTable();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jTextEcoC = new javax.swing.JTextField();
        jLabel38 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jLabelEcoC = new javax.swing.JLabel();
        jLabelAmortC = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jToolBar1 = new javax.swing.JToolBar();
        jButtonNew = new javax.swing.JButton();
        jButtonOpen = new javax.swing.JButton();
        jButtonSave = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jButtonCut = new javax.swing.JButton();
        jButtonPaste = new javax.swing.JButton();
        jButtonCopy = new javax.swing.JButton();
        jButtonDel = new javax.swing.JButton();
        jToolBar2 = new javax.swing.JToolBar();
        jPrevious = new javax.swing.JButton();
        jPanel19 = new javax.swing.JPanel();
        jTextNumInstall = new javax.swing.JTextField();
        jNext = new javax.swing.JButton();
        jToolBar3 = new javax.swing.JToolBar();
        jButtonPrint = new javax.swing.JButton();
        jButtonrtf = new javax.swing.JButton();
        jButtonEdit = new javax.swing.JButton();
        jPanel9 = new javax.swing.JPanel();
        jTextFichier = new javax.swing.JTextField();
        jMenuBar1 = new javax.swing.JMenuBar();
        jFile = new javax.swing.JMenu();
        jMenuNew = new javax.swing.JMenuItem();
        jMenuOpen = new javax.swing.JMenuItem();
        jMenuSave = new javax.swing.JMenuItem();
        jMenuSaveAs = new javax.swing.JMenuItem();
        jSeparator8 = new javax.swing.JSeparator();
        jMenuPers = new javax.swing.JMenuItem();
        jMenuConf = new javax.swing.JMenuItem();
        jSeparator9 = new javax.swing.JSeparator();
        jMenuExit = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JSeparator();
        jEdit = new javax.swing.JMenu();
        jMenuCut = new javax.swing.JMenuItem();
        jMenuCopy = new javax.swing.JMenuItem();
        jMenuPaste = new javax.swing.JMenuItem();
        jMenuClear = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JSeparator();
        jView = new javax.swing.JMenu();
        jMenuDprojet = new javax.swing.JMenuItem();
        jMenuTinstall = new javax.swing.JMenuItem();
        jMenuDinstall = new javax.swing.JMenuItem();
        jMenuFct = new javax.swing.JMenuItem();
        jSeparator4 = new javax.swing.JSeparator();
        jCalc = new javax.swing.JMenu();
        jMenuResult = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JSeparator();
        jProj = new javax.swing.JMenu();
        jMenuAjout = new javax.swing.JMenuItem();
        jMenuDel = new javax.swing.JMenuItem();
        jSeparator6 = new javax.swing.JSeparator();
        jHelp = new javax.swing.JMenu();
        jMenuCont = new javax.swing.JMenuItem();  
        jMenuPropos = new javax.swing.JMenuItem();
        jSeparator7 = new javax.swing.JSeparator();
			// Closing the window goes through exitForm, which asks about saving before the program
			// ends.
			addWindowListener(new java.awt.event.WindowAdapter() {
				@Override
				public void windowClosing(java.awt.event.WindowEvent evt) {
					exitForm(evt);}});

			jPanel1.setLayout(new java.awt.BorderLayout());

			jTabbedPane1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
			// Any mouse press on the tab strip runs the calculation or consolidation logic in
			// jTabbedPane1MousePressed.
			jTabbedPane1.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mousePressed(java.awt.event.MouseEvent evt) {
					jTabbedPane1MousePressed(evt);}});
			// Null layout: each component below is placed by its own setBounds call.
			jPanel3.setLayout(null);

			jPanel3.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jTextNom.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jTextNom.setName("jTextNom");
			jTextNom.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jTextNomActionPerformed(evt);}});
			// Losing focus updates the window title from the project name; gaining focus does
			// nothing.
			jTextNom.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(java.awt.event.FocusEvent evt) {
					jTextNomFocusGained(evt);}
				@Override
				public void focusLost(java.awt.event.FocusEvent evt) {
					jTextNomFocusLost(evt);}});
			jPanel3.add(jTextNom);
			jTextNom.setBounds(210, 40, 460, 19);
			jTextRSociete.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jTextRSociete.setName("jTextRSociete");
			jTextRSociete.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jTextRSocieteActionPerformed(evt);}});
			jPanel3.add(jTextRSociete);
			jTextRSociete.setBounds(210, 140, 460, 19);
			jTextRResp.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jTextRResp.setName("jTextRResp");
			jTextRResp.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jTextRRespActionPerformed(evt);}});
			jPanel3.add(jTextRResp);
			jTextRResp.setBounds(210, 190, 460, 19);
			jTextDSociete.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jTextDSociete.setName("jTextDSociete");
			jTextDSociete.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jTextDSocieteActionPerformed(evt);}});
			jPanel3.add(jTextDSociete);
			jTextDSociete.setBounds(210, 240, 460, 19);
			jTextDResp.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jTextDResp.setName("jTextDResp");
			jTextDResp.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jTextDRespActionPerformed(evt);}});
			jPanel3.add(jTextDResp);
			jTextDResp.setBounds(210, 290, 460, 19);
			jTextSite.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jTextSite.setName("jTextSite");
			jTextSite.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jTextSiteActionPerformed(evt);}});
			jPanel3.add(jTextSite);
			jTextSite.setBounds(210, 340, 460, 19);
			jTextDateCalc.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jTextDateCalc.setName("jTextDateCalc");
			jTextDateCalc.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jTextDateCalcActionPerformed(evt);}});
			jPanel3.add(jTextDateCalc);
			jTextDateCalc.setBounds(210, 390, 170, 19);
			jLabel9.setText(ResourceBundle.getBundle("dat/language").getString("Person_responsible"));
			jLabel9.setFont (new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel3.add(jLabel9);
			jLabel9.setBounds(100, 290, 110, 14);
			jLabel8.setText(ResourceBundle.getBundle("dat/language").getString("Compagny"));
			jLabel8.setFont (new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel3.add(jLabel8);
			jLabel8.setBounds(110, 240, 80, 14);
			jLabel6.setText(ResourceBundle.getBundle("dat/language").getString("Person_responsible"));
			jLabel6.setFont (new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel3.add(jLabel6);
			jLabel6.setBounds(100, 190, 110, 14);
			jLabel3.setFont (new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jLabel3.setText(ResourceBundle.getBundle("dat/language").getString("Compagny"));
			jPanel3.add(jLabel3);
			jLabel3.setBounds( 110, 140, 80, 14);
			jLabel2.setText(ResourceBundle.getBundle("dat/language").getString("Originator"));
			jLabel2.setForeground(new java.awt.Color(102, 102, 154));
			jLabel2.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
			jPanel3.add(jLabel2);
			jLabel2.setBounds( 30, 140, 80, 14);
			jLabel5.setFont (new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jLabel5.setText(ResourceBundle.getBundle("dat/language").getString("Name_of_installation"));
			jPanel3.add(jLabel5);
			jLabel5.setBounds( 30, 90, 120, 14);
			jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLabel1.setText(CountryFont.getString(
		    		ResourceBundle.getBundle("dat/language").getString("Project_name_")));
			jPanel3.add(jLabel1);
			jLabel1.setBounds( 30, 40, 90, 16);
			jLabel4.setText(ResourceBundle.getBundle("dat/language").getString("Project"));
			jLabel4.setForeground(new java.awt.Color(102, 102, 154));
			jLabel4.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
			jPanel3.add(jLabel4);
			jLabel4.setBounds( 30, 240, 80, 14);
			jLabel7.setText(ResourceBundle.getBundle("dat/language").getString("Installation_site"));
			jLabel7.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel3.add(jLabel7);
			jLabel7.setBounds( 30, 340, 130, 14);
			jLabel10.setText(ResourceBundle.getBundle("dat/language").getString("Date_of_the_calculations"));
			jLabel10.setFont (new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel3.add(jLabel10);
			jLabel10.setBounds( 30, 390, 180, 14);
			jTextNomInstall.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jTextNomInstall.setName("jTextNomInstall");
			jTextNomInstall.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jTextNomInstallActionPerformed(evt);}});
			jPanel3.add(jTextNomInstall);
			jTextNomInstall.setBounds( 210, 90, 460, 19);
			// Placeholder title; the constructor sets the translated one for index 0.
			jTabbedPane1.addTab("tab2", jPanel3);
			jPanel4.setLayout(new java.awt.BorderLayout());
			jPanel10.setLayout(null);
			jCheckVanne.setFont (new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jCheckVanne.setText(ResourceBundle.getBundle("dat/language").getString("Vane_control"));
			// The four regulation check boxes share one group, so exactly one regulation method is
			// selected at a time. SaveInstall and the calculation rely on that.
			buttonGroup2.add(jCheckVanne);
			jCheckVanne.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jCheckVanneActionPerformed(evt);}});
			jPanel10.add(jCheckVanne);
			jCheckVanne.setBounds(40 , 60 , 170 , 22);
			jRadioHm0.setFont (new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jRadioHm0.setText(ResourceBundle.getBundle("dat/language").getString("Manometer_height_low_(Z/HMT=0)"));
			// Head ratio choices, used only with vane control. The calculation reads them as 0,
			// 0.5 and 0.85, while SaveInstall stores them as 0, 5 and 85.
			buttonGroup1.add(jRadioHm0);
			jPanel10.add(jRadioHm0);
			jRadioHm0.setBounds(100 , 80 , 310 , 22);
			jRadioHm05.setFont (new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jRadioHm05.setText(ResourceBundle.getBundle("dat/language").getString("Manometer_height_middle_(Z/HMT=0,5)"));
			buttonGroup1.add(jRadioHm05);
			jPanel10.add(jRadioHm05);
			jRadioHm05.setBounds(100 , 100 , 340 , 22);
			jRadioHm085.setFont(new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jRadioHm085.setText(ResourceBundle.getBundle("dat/language").getString("Manometer_height_hight_(Z/HMT=0,85)"));
			buttonGroup1.add(jRadioHm085);
			jPanel10.add(jRadioHm085);
			jRadioHm085.setBounds(100 , 120 , 350 , 22);
			jCheckRecircul.setFont(new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jCheckRecircul.setText(ResourceBundle.getBundle("dat/language").getString("Bypass"));
			buttonGroup2.add(jCheckRecircul);
			jCheckRecircul.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jCheckRecirculActionPerformed(evt);}});
			jPanel10.add(jCheckRecircul);
			jCheckRecircul.setBounds(40 , 140 , 200 , 22);
			jCheckVamont.setFont(new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jCheckVamont.setText(ResourceBundle.getBundle("dat/language").getString("Van_inlet_damper"));
			buttonGroup2.add(jCheckVamont);
			jCheckVamont.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jCheckVamontActionPerformed(evt);}});
			jPanel10.add(jCheckVamont);
			jCheckVamont.setBounds(40 , 210 , 220 , 22);
			jCheckVaval.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jCheckVaval.setText(ResourceBundle.getBundle("dat/language").getString("Van_outlet_damper"));
			buttonGroup2.add(jCheckVaval);
			jCheckVaval.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jCheckVavalActionPerformed(evt);}});
			jPanel10.add(jCheckVaval);
			jCheckVaval.setBounds(40 , 230 , 240 , 22);
			jLabel13.setText(ResourceBundle.getBundle("dat/language").getString("PUMPING"));
			jLabel13.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
			jPanel10.add(jLabel13);
			jLabel13.setBounds(40 , 30 , 80 , 14);
			jLabel12.setText(ResourceBundle.getBundle("dat/language").getString("Fan"));
			jLabel12.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
			jPanel10.add(jLabel12);
			jLabel12.setBounds(40 , 180 , 100 , 14);
			jPanel4.add(jPanel10, java.awt.BorderLayout.CENTER);
			jLabel11.setText(ResourceBundle.getBundle("dat/language").getString("Method_of_regulation_and_flow_to_be_replaced"));
			jLabel11.setForeground(new java.awt.Color(102, 102, 154));
			jLabel11.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
			jPanel11.add(jLabel11);
			jPanel4.add(jPanel11, java.awt.BorderLayout.NORTH);
			jPanel12.setPreferredSize(new java.awt.Dimension (50, 100));
			jPanel12.setMinimumSize (new java.awt.Dimension(0, 0));
			jTextExpl.setBackground(Color.lightGray);
			jTextExpl.setText(ResourceBundle.getBundle("dat/language").getString("Inlet_guide_vane_control_\\n\nThe_flow_is_regulated_manually_or_automatically_by_a_vane_on_the_inlet_of_the_pump_which_allows\nincreasing_or_decreasing_of_the_area_in_which_the_water_can_flow.\n"));
			jTextExpl.setBorder(new EtchedBorder());
			jPanel12.add(jTextExpl);
			jPanel4.add(jPanel12, java.awt.BorderLayout.SOUTH);
			jPanel13.setLayout(new java.awt.BorderLayout());
			jPanel13.setPreferredSize(new java.awt.Dimension (250, 100));
			jLabelImgV.setMinimumSize(new java.awt.Dimension(20, 20));
			jLabelImgV.setMaximumSize(new java.awt.Dimension(5000, 5000));
			jPanel13.add(jLabelImgV, java.awt.BorderLayout.CENTER);
			jPanel4.add(jPanel13, java.awt.BorderLayout.EAST);
			jTabbedPane1.addTab("tab3", jPanel4);
			jPanel5.setLayout(new java.awt.BorderLayout());
			jPanel14.setLayout(null);
			jLabel15.setText(ResourceBundle.getBundle("dat/language").getString("Varible_speed_drive_type"));
			jLabel15.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel14.add(jLabel15);
			jLabel15.setBounds(40 , 30 , 140 , 14);
			jRadioEquip.setFont(new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jRadioEquip.setText(ResourceBundle.getBundle("dat/language").getString("Products_complet"));
			// Product range choice: jRadioEquip selects the "eq" product files in getProduit, and
			// jRadioProd selects the "st" ones.
			buttonGroup3.add(jRadioEquip);
			jRadioEquip.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jRadioEquipActionPerformed(evt);}});
			jPanel14.add(jRadioEquip);
			jRadioEquip.setBounds(190 , 50 , 110 , 22);
			jRadioProd.setFont(new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 11));
			jRadioProd.setText(ResourceBundle.getBundle("dat/language").getString("Products_Basic"));
			buttonGroup3.add(jRadioProd);
			jRadioProd.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jRadioProdActionPerformed(evt);}});
			jPanel14.add(jRadioProd);
			jRadioProd.setBounds(190 , 30 , 120 , 22);
			jLabel16.setText(ResourceBundle.getBundle("dat/language").getString("Three_phase_supply_voltage_(50/60Hz)"));
			jLabel16.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel14.add(jLabel16);
			jLabel16.setBounds(40 , 110 , 250 , 30);
			jComboTens.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jComboTens.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jComboTensActionPerformed(evt);}});
			jPanel14.add(jComboTens);
			jComboTens.setBounds(290 , 110 , 100 , 24);
			jLabel17.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jLabel17.setText(ResourceBundle.getBundle("dat/language").getString("Nominal_power_of_the_motor_(kW)"));
			jPanel14.add(jLabel17);
			jLabel17.setBounds(40 , 150 , 210 , 14);
			jLabel18.setText(ResourceBundle.getBundle("dat/language").getString("Nominal_current_(A)_consumed_by_the_pump"+
					"or_fan"));
			jLabel18.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel14.add(jLabel18);
			jLabel18.setBounds(40 , 180 , 260 , 14);
			jLabel19.setText(ResourceBundle.getBundle("dat/language").getString("at_100%_load"));
			jLabel19.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel14.add(jLabel19);
			jLabel19.setBounds(40 , 200 , 140 , 14);
			jLabel20.setText(ResourceBundle.getBundle("dat/language").getString("Cos_phi_motor_nominal"));
			jLabel20.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel14.add(jLabel20);
			jLabel20.setBounds(40 , 230 , 150 , 14);
			jLabel21.setText(ResourceBundle.getBundle("dat/language").getString("Motor_nominal_efficiency"));
			jLabel21.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel14.add(jLabel21);
			jLabel21.setBounds( 40, 270, 180, 14);
			// The power, current, cos phi and efficiency fields each get the number document
			// before their listeners are attached.
			jTextPuissance.setDocument(new DDocumentNumber());
			jTextPuissance.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jTextPuissance.setName("jTextPuissance");
			jTextPuissance.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jTextPuissanceActionPerformed(evt);}});
			// Leaving the power field refreshes the current, cos phi, efficiency and product
			// picture through putDataPuissance.
			jTextPuissance.addFocusListener(new java.awt.event.FocusAdapter() {

				@Override
				public void focusLost(java.awt.event.FocusEvent evt) {
					jTextPuissanceFocusLost(evt);}});
			jPanel14.add(jTextPuissance);
			jTextPuissance.setBounds( 290, 150, 100, 19);
			jTextCourant.setDocument(new DDocumentNumber());
        	jTextCourant.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
        	jTextCourant.setName("jTextCourant");
        	jTextCourant.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jTextCourantActionPerformed(evt);}});
			jPanel14.add(jTextCourant);
			jTextCourant.setBounds( 290, 190, 100, 19);
			jTextCos.setDocument(new DDocumentNumber());
        	jTextCos.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
        	jTextCos.setName("jTextCos");
			jTextCos.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jTextCosActionPerformed(evt);}});
			// Leaving the cos phi field checks that it is not above 1; a key press in the field
			// re-arms that check's alert.
			jTextCos.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent evt) {
        	        jTextCosFocusLost(evt);}});
			jTextCos.addKeyListener(new java.awt.event.KeyAdapter() {
				@Override
				public void keyPressed(java.awt.event.KeyEvent evt) {
					jTextCosKeyPressed(evt);}});
			jPanel14.add(jTextCos);
			jTextCos.setBounds( 290, 230, 100, 19);
			jTextRend.setDocument(new DDocumentNumber());
        	jTextRend.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
        	jTextRend.setName("jTextRend");
        	jTextRend.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jTextRendActionPerformed(evt);}});
        	// Efficiency gets the same above-1 check and re-arm as cos phi; its mouse click
        	// handler is empty.
        	jTextRend.addFocusListener(new java.awt.event.FocusAdapter() {
        		@Override
				public void focusLost(java.awt.event.FocusEvent evt) {
        	        jTextRendFocusLost(evt);}});
        	jTextRend.addKeyListener(new java.awt.event.KeyAdapter() {
        		@Override
				public void keyPressed(java.awt.event.KeyEvent evt) {
        	        jTextRendKeyPressed(evt);}});
        	jTextRend.addMouseListener(new java.awt.event.MouseAdapter() {
        		@Override
				public void mouseClicked(java.awt.event.MouseEvent evt) {
        	        jTextRendMouseClicked(evt);}});
			jPanel14.add(jTextRend);
			jTextRend.setBounds( 290, 270, 100, 19);
			jLabelPrix.setText(ResourceBundle.getBundle("dat/language").getString("Price_in_KWh"));
			jLabelPrix.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jPanel14.add(jLabelPrix);
			jLabelPrix.setBounds(40 , 310 , 190 , 14);
			jTextPrix.setDocument(new DDocumentNumber());
			jTextPrix.setName("jTextPrix");
			jTextPrix.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jTextPrixActionPerformed(evt);}});
			jPanel14.add(jTextPrix);
		    jTextPrix.setBounds(290 , 310 , 100 , 20);
		    jLabelPrixVar.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
		    jLabelPrixVar.setText(ResourceBundle.getBundle("dat/language").getString("Price_of_the_drive_installtion"));
        	jPanel14.add(jLabelPrixVar);
        	jLabelPrixVar.setBounds(40 , 350 , 200 , 14);
        	jTextPrixVar.setDocument(new DDocumentNumber());
        	jTextPrixVar.setName("jTextPrixVar");
        	jTextPrixVar.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jTextPrixVarActionPerformed(evt);}});
        	jPanel14.add(jTextPrixVar);
        	jTextPrixVar.setBounds( 290, 350, 100, 20);
			jPanel5.add(jPanel14, java.awt.BorderLayout.CENTER);
        	jLabel14.setText(ResourceBundle.getBundle("dat/language").getString("Motor_information"));
        	jLabel14.setForeground(new java.awt.Color(102, 102, 154));
        	jLabel14.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        	jPanel15.add(jLabel14);
			jPanel5.add(jPanel15, java.awt.BorderLayout.NORTH);
			jPanel17.setLayout(new java.awt.BorderLayout());
			jVarImg.setIcon(new javax.swing.ImageIcon(""));
			jPanel17.add(jVarImg, java.awt.BorderLayout.CENTER);
			jTextRef.setEditable(false);
			jTextRef.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jPanel17.add(jTextRef, java.awt.BorderLayout.NORTH);
			jPanel5.add(jPanel17, java.awt.BorderLayout.EAST);
			jTabbedPane1.addTab("tab4", jPanel5);
			jPanel6.setLayout(new java.awt.GridLayout(1, 0));
			jPanel16.setLayout(null);
        	jLabel25.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        	jLabel25.setForeground(new java.awt.Color(102, 102, 154));
        	jLabel25.setText(ResourceBundle.getBundle("dat/language").getString("Cyclic_time_for_differents_duties."));
			jPanel16.add(jLabel25);
        	jLabel25.setBounds(50 , 10 , 210 , 20);
			jScrollPane1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 13));
			// Placeholder model with English headers; the constructor replaces it with translated
			// headers and the same rows.
			jTableFct.setModel(new DefaultTableModel(
				   	new Object[][]{{"100","0"},{"90","0"},{"80","0"}, {"70","0"},{"60","0"}, {"50","0"},
				   	{"40","0"},{"30","0"},{"20","0"}, {"10","0"}},
    					new String[]{"Flow (%)", "Time (h)"})
    				{
    				Class []types = new Class []{String.class, String.class};
    				boolean [] canEdit = new boolean [] { false, true };
    				public Class getColumnClass(int columnIndex) {
    					return types[columnIndex];}
    				public boolean isCellEditable(int rowIndex, int columnIndex){
    					return canEdit[columnIndex];}
    				});
        	jTableFct.setName("jTableFct");
        	// Releasing a key or clicking in the table reruns the hour-total check against the
        	// chosen interval.
        	jTableFct.addKeyListener(new java.awt.event.KeyAdapter() {
        		@Override
				public void keyReleased(java.awt.event.KeyEvent evt) {
					jTableFctKeyReleased(evt);}});
        	jTableFct.addMouseListener(new java.awt.event.MouseAdapter() {
        		@Override
				public void mouseClicked(java.awt.event.MouseEvent evt) {
					jTableFctMouseClicked(evt);}});
			jScrollPane1.setViewportView(jTableFct);
			jPanel16.add(jScrollPane1);
			jScrollPane1.setBounds(30 , 100 , 250 , 190);
        	jLabel26.setText(ResourceBundle.getBundle("dat/language").getString("Cyclic_time_for_differents_duties2."));
        	jLabel26.setForeground(new java.awt.Color(102, 102, 154));
        	jLabel26.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
			jPanel16.add(jLabel26);
        	jLabel26.setBounds(50 , 30 , 210 , 20);
			jPanel6.add(jPanel16);
			jPanel18.setLayout(null);
        	jLabel27.setText(ResourceBundle.getBundle("dat/language").getString("Time_interval"));
        	jLabel27.setForeground(new java.awt.Color(102, 102, 154));
        	jLabel27.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
			jPanel18.add(jLabel27);
        	jLabel27.setBounds(90 , 10 , 150 , 15);
        	jCheckJour.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jCheckJour.setText(ResourceBundle.getBundle("dat/language").getString("Information_on_flow_per_day"));
        	// Day, week, month and year are exclusive. Each choice shows only its own count field
        	// and rechecks the hour total under the new limit.
        	buttonGroup4.add(jCheckJour);
        	jCheckJour.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {					
        	        jCheckJourActionPerformed(evt);}});
			jPanel18.add(jCheckJour);
        	jCheckJour.setBounds(20 , 90 , 170 , 22);
        	jCheckSemaine.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jCheckSemaine.setText(ResourceBundle.getBundle("dat/language").getString("Information_on_flow_per_week"));
        	buttonGroup4.add(jCheckSemaine);
        	jCheckSemaine.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jCheckSemaineActionPerformed(evt);}});
			jPanel18.add(jCheckSemaine);
        	jCheckSemaine.setBounds(20 , 120 , 200 , 22);
        	jCheckMois.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jCheckMois.setText(ResourceBundle.getBundle("dat/language").getString("Information_on_flow_per_month"));
        	buttonGroup4.add(jCheckMois);
        	jCheckMois.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jCheckMoisActionPerformed(evt);}});
			jPanel18.add(jCheckMois);
        	jCheckMois.setBounds(20 , 150 , 180 , 22);
        	jCheckAn.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jCheckAn.setText(ResourceBundle.getBundle("dat/language").getString("Information_on_flow_per_year"));
        	buttonGroup4.add(jCheckAn);
        	jCheckAn.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jCheckAnActionPerformed(evt);}});
			jPanel18.add(jCheckAn);
        	jCheckAn.setBounds(20 , 180 , 170 , 22);
			// The three count fields have no listeners; the calculation reads a field only when
			// its box is checked.
			jPanel18.add(jTextSemaine);
        	jTextSemaine.setBounds(240 , 120 , 60 , 20);
			jPanel18.add(jTextJour);
        	jTextJour.setBounds(240 , 90 , 60 , 20);
			jPanel18.add(jTextMois);
        	jTextMois.setBounds(240 , 150 , 60 , 20);
			jTextExpFct0.setEditable(false);
        	jTextExpFct0.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jTextExpFct0.setText(ResourceBundle.getBundle("dat/language").getString("In_the_case_where_of_flow_is_not\n"+
        			"necessary,_the_use_of_an_ALTISTART_46_allows_\n"+
        			"the_elimination_of_currrent_peaks_on_starting_as_well\n"+
        			"as_reducing_water_hammer_during_stopping\n"));
			jTextExpFct0.setBackground(Color.lightGray);
			jTextExpFct0.setBorder(new EtchedBorder());
			jTextExpFct0.setMargin(new java.awt.Insets(2, 2, 2, 2));
			jPanel18.add(jTextExpFct0);
        	jTextExpFct0.setBounds(20 , 250 , 290 , 90);
			jPanel6.add(jPanel18);
			jTabbedPane1.addTab("tab6", jPanel6);
			jPanel7.setLayout(null);
			// Entering the results panel calls an empty handler.
			jPanel7.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					jPanel7MouseEntered(evt);}});
        	jLabel28.setText(ResourceBundle.getBundle("dat/language").getString("Active_power"));
        	jLabel28.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jPanel7.add(jLabel28);
        	jLabel28.setBounds(40 , 70 , 110 , 14);
        	jLabel29.setText(ResourceBundle.getBundle("dat/language").getString("Reactive_power"));
        	jLabel29.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jPanel7.add(jLabel29);
        	jLabel29.setBounds(40 , 90 , 110 , 14);
        	jLabel30.setText(ResourceBundle.getBundle("dat/language").getString("Annual_power"));
        	jLabel30.setForeground(new java.awt.Color(102, 102, 154));
        	jLabel30.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        	jPanel7.add(jLabel30);
        	jLabel30.setBounds( 40, 160, 120, 14);
			jTextEco.setEditable(false);
        	jTextEco.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        	jTextEco.setText("0");
        	jTextEco.setMargin(new java.awt.Insets(0, 20, 0, 0));
        	jTextEco.setOpaque(false);
			jPanel7.add(jTextEco);
        	jTextEco.setBounds(210 , 150 , 200 , 30);
			jScrollPane2.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 13));
			// Placeholder results model; the constructor replaces it with a read-only one.
			jTableResult.setModel(new DefaultTableModel(
        			new Object[][]{{"0","0"},{"0","0"}}, new String[]
        			{"Without Altivar","With Altivar"}
        			));
			jScrollPane2.setViewportView(jTableResult);
			jPanel7.add(jScrollPane2);
        	jScrollPane2.setBounds(210 , 50 , 200 , 60);
        	jLabel31.setText(ResourceBundle.getBundle("dat/language").getString("Reactive_energy_saving"));
        	jLabel31.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jPanel7.add(jLabel31);
        	jLabel31.setBounds(40 , 220 , 160 , 14);
        	jLabel32.setText(ResourceBundle.getBundle("dat/language").getString("Paybak"));
        	jLabel32.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        	jPanel7.add(jLabel32);
        	jLabel32.setBounds( 40, 280, 100, 14);
        	jLabelEco.setText("0");
        	jLabelEco.setFont(new java.awt.Font ("Tahoma", java.awt.Font.PLAIN, 12));
        	jPanel7.add(jLabelEco);
        	jLabelEco.setBounds( 210, 220, 200, 15);
        	jLabelAmort.setText("0");
        	jLabelAmort.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jPanel7.add(jLabelAmort);
        	jLabelAmort.setBounds( 210, 280, 210, 15);
			jLabel24.setText(ResourceBundle.getBundle("dat/language").getString("Results"));
			jLabel24.setForeground(new java.awt.Color(102, 102, 154));
			jLabel24.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
			jPanel7.add(jLabel24);
        	jLabel24.setBounds(240 , 10 , 70 , 15);
        	jLabel33.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jLabel33.setText(ResourceBundle.getBundle("dat/language").getString("KW.h/years"));
			jPanel7.add(jLabel33);
			jLabel33.setBounds(420 , 60 , 60 , 30);
			jLabel34.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jLabel34.setText(ResourceBundle.getBundle("dat/language").getString("KVar/years"));
			jPanel7.add(jLabel34);
			jLabel34.setBounds(420 , 80 , 60 , 20);
			jTabbedPane1.addTab("tab6", jPanel7);
			jPanel8.setLayout(null);
        	jLabel35.setText(ResourceBundle.getBundle("dat/language").getString("Consolidation_of_all_applications"));
        	jLabel35.setForeground(new java.awt.Color(102, 102, 154));
        	jLabel35.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        	jPanel8.add(jLabel35);
        	jLabel35.setBounds(140 , 10 , 390 , 15);
        	jScrollPane3.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jTableResultC.setModel(new DefaultTableModel(
        			new Object[][]{{"0","0"},{"0","0"}}, new String[]
        			{"Without Altivar","With Altivar"}
        			));
			jScrollPane3.setViewportView(jTableResultC);
			jPanel8.add(jScrollPane3);
        	jScrollPane3.setBounds(210 , 50 , 200 , 60);
			jLabel36.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jLabel36.setText(ResourceBundle.getBundle("dat/language").getString("KW.h/years"));
			jPanel8.add(jLabel36);
			jLabel36.setBounds(420 , 60 , 60 , 30);
			jLabel37.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jLabel37.setText(ResourceBundle.getBundle("dat/language").getString("KVar/years"));
			jPanel8.add(jLabel37);
			jLabel37.setBounds(420 , 80 , 60 , 20);
			jTextEcoC.setEditable(false);
        	jTextEcoC.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        	jTextEcoC.setText("0");
        	jTextEcoC.setMargin(new java.awt.Insets(0, 20, 0, 0));
        	jTextEcoC.setOpaque(false);
			jPanel8.add(jTextEcoC);
        	jTextEcoC.setBounds(210 , 150 , 200 , 30);
        	jLabel38.setText(ResourceBundle.getBundle("dat/language").getString("Annual_power"));
        	jLabel38.setForeground(new java.awt.Color(102, 102, 154));
        	jLabel38.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        	jPanel8.add(jLabel38);
        	jLabel38.setBounds(40 , 160 , 120 , 14);
        	jLabel39.setText(ResourceBundle.getBundle("dat/language").getString("Reactive_power"));
        	jLabel39.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jPanel8.add(jLabel39);
        	jLabel39.setBounds(40 , 90 , 110 , 14);
        	jLabel40.setText(ResourceBundle.getBundle("dat/language").getString("Active_power"));
        	jLabel40.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jPanel8.add(jLabel40);
        	jLabel40.setBounds(40 , 70 , 110 , 14);
        	jLabel41.setText(ResourceBundle.getBundle("dat/language").getString("Reactive_energy_saving"));
        	jLabel41.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jPanel8.add(jLabel41);
        	jLabel41.setBounds(40 , 220 , 160 , 14);
        	jLabelEcoC.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
        	jLabelEcoC.setText("0");
        	jPanel8.add(jLabelEcoC);
        	jLabelEcoC.setBounds(210 , 220 , 210 , 15);
			jLabelAmortC.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			jLabelAmortC.setText("0");
			jPanel8.add(jLabelAmortC);
			jLabelAmortC.setBounds(210 , 280 , 210 , 15);
			jLabel42.setText(ResourceBundle.getBundle("dat/language").getString("Paybak"));
			jLabel42.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
			jPanel8.add(jLabel42);
			jLabel42.setBounds(40 , 280 , 100 , 14);
			jTabbedPane1.addTab("tab6", jPanel8);
			jPanel1.add(jTabbedPane1, java.awt.BorderLayout.CENTER);
			getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);
			// Three toolbars side by side: file and edit buttons, installation navigation, and
			// report buttons.
			jPanel2.setLayout(new java.awt.GridLayout(1, 0));
			jButtonNew.setPreferredSize(new java.awt.Dimension(25, 25));
			jButtonNew.setBorder(new CompoundBorder());
			jButtonNew.setMaximumSize(new java.awt.Dimension(25, 25));
			jButtonNew.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jButtonNew.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jButtonNewActionPerformed(evt);}});
			jButtonNew.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					jButtonNewMouseEntered(evt);}
				@Override
				public void mouseExited(java.awt.event.MouseEvent evt) {
					jButtonNewMouseExited(evt);}});
			jToolBar1.add(jButtonNew);
			jButtonOpen.setPreferredSize(new java.awt.Dimension(25, 25));
			jButtonOpen.setBorder(new CompoundBorder());
			jButtonOpen.setMaximumSize(new java.awt.Dimension(25, 25));
			jButtonOpen.setMargin(new java.awt.Insets(5, 5, 5, 5));
			jButtonOpen.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jButtonOpenActionPerformed(evt);}});
			jButtonOpen.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					jButtonOpenMouseEntered(evt);}
				@Override
				public void mouseExited(java.awt.event.MouseEvent evt) {
					jButtonOpenMouseExited(evt);}});
			jToolBar1.add(jButtonOpen);
			jButtonSave.setPreferredSize(new java.awt.Dimension(27, 25));
			jButtonSave.setBorder(new CompoundBorder());
			jButtonSave.setMaximumSize(new java.awt.Dimension(27, 25));
			jButtonSave.setMargin(new java.awt.Insets(5, 5, 5, 5));
			jButtonSave.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jButtonSaveActionPerformed(evt);}});
			jButtonSave.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					jButtonSaveMouseEntered(evt);}
				@Override
				public void mouseExited(java.awt.event.MouseEvent evt) {
					jButtonSaveMouseExited(evt);}});
			jToolBar1.add(jButtonSave);
			jSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
			jSeparator1.setPreferredSize(new java.awt.Dimension(0, 0));
			jSeparator1.setMaximumSize(new java.awt.Dimension(5, 50));
			jToolBar1.add(jSeparator1);
			jButtonCut.setPreferredSize(new java.awt.Dimension(25, 25));
			jButtonCut.setBorder(new CompoundBorder());
			jButtonCut.setMaximumSize(new java.awt.Dimension(25, 25));
			jButtonCut.setMargin(new java.awt.Insets(1, 1, 1, 1));
			jButtonCut.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jButtonCutActionPerformed(evt);}

			});
			jButtonCut.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					jButtonCutMouseEntered(evt);}
				@Override
				public void mouseExited(java.awt.event.MouseEvent evt) {
					jButtonCutMouseExited(evt);}});
			jToolBar1.add(jButtonCut);
			jButtonPaste.setPreferredSize(new java.awt.Dimension(25, 25));
			jButtonPaste.setBorder(new CompoundBorder());
			jButtonPaste.setMaximumSize(new java.awt.Dimension(25, 25));
			jButtonPaste.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jButtonPaste.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jButtonPasteActionPerformed(evt);}});
			jButtonPaste.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					jButtonPasteMouseEntered(evt);}
				@Override
				public void mouseExited(java.awt.event.MouseEvent evt) {
					jButtonPasteMouseExited(evt);}});
			jToolBar1.add(jButtonPaste);
			jButtonCopy.setPreferredSize(new java.awt.Dimension(25, 25));
			jButtonCopy.setBorder(new CompoundBorder());
			jButtonCopy.setMaximumSize(new java.awt.Dimension(25, 25));
			jButtonCopy.setMargin(new java.awt.Insets(1, 1, 1, 1));
			jButtonCopy.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jButtonCopyActionPerformed(evt);}});
			jButtonCopy.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					jButtonCopyMouseEntered(evt);}
				@Override
				public void mouseExited(java.awt.event.MouseEvent evt) {
					jButtonCopyMouseExited(evt);}});
			jToolBar1.add(jButtonCopy);
			jButtonDel.setIcon(new ImageIcon(""));
			jButtonDel.setPreferredSize(new Dimension(25,25));
			jButtonDel.setBorder(new javax.swing.border.CompoundBorder());
			jButtonDel.setMaximumSize(new Dimension(25,25));
			jButtonDel.addActionListener(new java.awt.event.ActionListener(){
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt){
					jButtonDelActionPerformed(evt);}});
			jButtonDel.addMouseListener(new java.awt.event.MouseAdapter(){
				@Override
				public void mouseEntered(java.awt.event.MouseEvent evt){
                	jButtonDelMouseEntered(evt);}
            	public void mouseExited(java.awt.event.MouseEvent evt){
                	jButtonDelMouseExited(evt);}});
			jToolBar1.add(jButtonDel);
			jPanel2.add(jToolBar1);

			// Previous and Next move through vProj one installation at a time; the field between
			// them shows the number of the one shown.
			jPrevious.setText("<<");
			jPrevious.setBorder(new javax.swing.border.BevelBorder (javax.swing.border.BevelBorder.RAISED));
			jPrevious.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jPreviousActionPerformed(evt);}});
			jToolBar2.add(jPrevious);
			jTextNumInstall.setEditable(false);
			jTextNumInstall.setMargin(new java.awt.Insets(1, 10, 1, 10));
			jPanel19.add(jTextNumInstall);
			jToolBar2.add(jPanel19);
			jNext.setText(">>");
			jNext.setBorder(new javax.swing.border.BevelBorder (
				javax.swing.border.BevelBorder.RAISED));
			jNext.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jNextActionPerformed(evt);}});
			jToolBar2.add(jNext);
			jPanel2.add(jToolBar2);
			jButtonPrint.setPreferredSize(new java.awt.Dimension(25, 25));
			jButtonPrint.setBorder(new CompoundBorder());
			jButtonPrint.setMaximumSize(new java.awt.Dimension(25, 25));
			jButtonPrint.setMinimumSize(new java.awt.Dimension(15, 17));
			// Print, RTF and preview start disabled; a finished calculation or consolidation
			// enables them.
			jButtonPrint.setEnabled(false);
			jButtonPrint.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jButtonPrintActionPerformed(evt);}});
			jButtonPrint.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					jButtonPrintMouseEntered(evt);}
				@Override
				public void mouseExited(java.awt.event.MouseEvent evt) {
					jButtonPrintMouseExited(evt);}});
			jToolBar3.add(jButtonPrint);
			jButtonrtf.setPreferredSize(new java.awt.Dimension(25, 25));
			jButtonrtf.setBorder(new CompoundBorder());
			jButtonrtf.setMaximumSize(new java.awt.Dimension(25, 25));
			jButtonrtf.setMinimumSize(new java.awt.Dimension(15, 17));
			jButtonrtf.setEnabled(false);
			jButtonrtf.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jButtonrtfActionPerformed(evt);}});
			jButtonrtf.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					jButtonrtfMouseEntered(evt);}
				@Override
				public void mouseExited(java.awt.event.MouseEvent evt) {
					jButtonrtfMouseExited(evt);}});
			jToolBar3.add(jButtonrtf);
			jButtonEdit.setPreferredSize(new java.awt.Dimension(25, 25));
			jButtonEdit.setBorder(new CompoundBorder());
			jButtonEdit.setMaximumSize(new java.awt.Dimension(25, 25));
			jButtonEdit.setMinimumSize(new java.awt.Dimension(15, 17));
			jButtonEdit.setEnabled(false);
			jButtonEdit.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jButtonEditActionPerformed(evt);}});
			jButtonEdit.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseEntered(java.awt.event.MouseEvent evt) {
					jButtonEditMouseEntered(evt);}
				public void mouseExited(java.awt.event.MouseEvent evt) {
					jButtonEditMouseExited(evt);}});
			jToolBar3.add(jButtonEdit);
			jPanel2.add(jToolBar3);
			getContentPane().add(jPanel2, java.awt.BorderLayout.NORTH);
			jPanel9.setLayout(new java.awt.BorderLayout());
			jTextFichier.setEditable(false);
			jPanel9.add(jTextFichier, java.awt.BorderLayout.EAST);
			getContentPane().add(jPanel9, java.awt.BorderLayout.SOUTH);
			jFile.setText(CountryFont.getString(
					ResourceBundle.getBundle("dat/language").getString("File")));
			jFile.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			// Opening the File menu enables Save once a file path is known.
			jFile.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mousePressed(java.awt.event.MouseEvent evt) {
					jFileMousePressed(evt);}});
        	jMenuNew.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jMenuNew.setText(ResourceBundle.getBundle("dat/language").getString("New_project"));
        	jMenuNew.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jMenuNewActionPerformed(evt);}});
			jFile.add(jMenuNew);
        	jMenuOpen.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jMenuOpen.setText(ResourceBundle.getBundle("dat/language").getString("Open_Project"));
        	jMenuOpen.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jMenuOpenActionPerformed(evt);}});
			jFile.add(jMenuOpen);
			jMenuSave.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuSave.setText(ResourceBundle.getBundle("dat/language").getString("Save"));
			jMenuSave.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuSaveActionPerformed(evt);}});
			jFile.add(jMenuSave);
			jMenuSaveAs.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuSaveAs.setText(ResourceBundle.getBundle("dat/language").getString("Save_As..."));
			jMenuSaveAs.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuSaveAsActionPerformed(evt);}});
			jFile.add(jMenuSaveAs);
			jFile.add(jSeparator8);
        	jMenuPers.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jMenuPers.setText(ResourceBundle.getBundle("dat/language").getString("Customise"));
        	jMenuPers.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jMenuPersActionPerformed(evt);}});
			jFile.add(jMenuPers);
        	jMenuConf.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jMenuConf.setText(ResourceBundle.getBundle("dat/language").getString("Configure_printer"));
        	jMenuConf.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jMenuConfActionPerformed(evt);}});
			jFile.add(jMenuConf);
			jFile.add(jSeparator9);
        	jMenuExit.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
        	jMenuExit.setText(ResourceBundle.getBundle("dat/language").getString("Exit"));
        	jMenuExit.addActionListener(new java.awt.event.ActionListener() {
        		@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
        	        jMenuExitActionPerformed(evt);}});
			jFile.add(jMenuExit);
			jFile.add(jSeparator2);
			jMenuBar1.add(jFile);
			jEdit.setText(ResourceBundle.getBundle("dat/language").getString("Edit"));
			jEdit.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			// Focus on the Edit menu sets testEdit.
			jEdit.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(java.awt.event.FocusEvent evt) {
					jEditFocusGained(evt);}});
			jMenuCut.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuCut.setText(ResourceBundle.getBundle("dat/language").getString("Cut"));
			jMenuCut.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuCutActionPerformed(evt);}});
			jEdit.add(jMenuCut);
			jMenuCopy.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuCopy.setText(ResourceBundle.getBundle("dat/language").getString("Copy"));
			jMenuCopy.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuCopyActionPerformed(evt);}});
			jEdit.add(jMenuCopy);
			jMenuPaste.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuPaste.setText(ResourceBundle.getBundle("dat/language").getString("Paste"));
			jMenuPaste.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuPasteActionPerformed(evt);}});
			jEdit.add(jMenuPaste);
			jMenuClear.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuClear.setText(ResourceBundle.getBundle("dat/language").getString("Clear"));
			jMenuClear.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuClearActionPerformed(evt);}});
			jEdit.add(jMenuClear);
			jEdit.add(jSeparator3);
			jMenuBar1.add(jEdit);
			jView.setText(ResourceBundle.getBundle("dat/language").getString("View"));
			jView.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuDprojet.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuDprojet.setText(ResourceBundle.getBundle("dat/language").getString("Project_information"));
			jMenuDprojet.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuDprojetActionPerformed(evt);}});
			jView.add(jMenuDprojet);
			jMenuTinstall.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuTinstall.setText(ResourceBundle.getBundle("dat/language").getString("Type_of_installation"));
			jMenuTinstall.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuTinstallActionPerformed(evt);}});
			jView.add(jMenuTinstall);
			jMenuDinstall.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuDinstall.setText(ResourceBundle.getBundle("dat/language").getString("Installation_characteristics"));
			jMenuDinstall.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuDinstallActionPerformed(evt);}});
			jView.add(jMenuDinstall);
			jMenuFct.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuFct.setText(ResourceBundle.getBundle("dat/language").getString("Cyclic_duty"));
			jMenuFct.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuFctActionPerformed(evt);}});
			jView.add(jMenuFct);
			jView.add(jSeparator4);
			jMenuBar1.add(jView);
			jCalc.setText(ResourceBundle.getBundle("dat/language").getString("Calculate"));
			jCalc.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuResult.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuResult.setText(ResourceBundle.getBundle("dat/language").getString("Results"));
			jMenuResult.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuResultActionPerformed(evt);}});
			jCalc.add(jMenuResult);
			jCalc.add(jSeparator5);
			jMenuBar1.add(jCalc);
			jProj.setText(ResourceBundle.getBundle("dat/language").getString("Project"));
			jProj.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuAjout.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuAjout.setText(ResourceBundle.getBundle("dat/language").getString("Add_an_installation"));
			jMenuAjout.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuAjoutActionPerformed(evt);}});
			jProj.add(jMenuAjout);
			jMenuDel.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuDel.setText(ResourceBundle.getBundle("dat/language").getString("Remove_an_installation"));
			jMenuDel.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuDelActionPerformed(evt);}});
			jProj.add(jMenuDel);
			jProj.add(jSeparator6);
			jMenuBar1.add(jProj);
			jHelp.setText(ResourceBundle.getBundle("dat/language").getString("Help"));
			jHelp.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuCont.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuCont.setText(ResourceBundle.getBundle("dat/language").getString("Contents"));
			jMenuCont.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuContActionPerformed(evt);}});
			jHelp.add(jMenuCont);
			jMenuPropos.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jMenuPropos.setText(ResourceBundle.getBundle("dat/language").getString("About"));
			jMenuPropos.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jMenuProposActionPerformed(evt);}});
			jHelp.add(jMenuPropos);
			jHelp.add(jSeparator7);
			jMenuBar1.add(jHelp);

			setJMenuBar(jMenuBar1);
			// pack sizes the frame from the preferred sizes set above.
			pack();
		}
	  
		/**
		 * Keeps the title as a fixed prefix followed by the project name.
		 */
		final void jTextNomFocusLost(java.awt.event.FocusEvent evt){
			this.setTitle("Eco8 - "+jTextNom.getText());
		}
		
		final void jEditFocusGained(java.awt.event.FocusEvent evt){
			testEdit = true;
		}
		
		/**
		 * Sums the hours column and compares it with the hours in the chosen interval: 24 per day,
		 * 168 per week, 744 per month of 31 days, otherwise 8760 per year. Several places call it
		 * with a null event. Over the limit it moves to tab 3 and warns. Example: per day, 20 and
		 * 10 hours total 30, which is above 24, so the interval becomes a year and the 30 hours
		 * stay.
		 */
		final void jTableFctKeyReleased(java.awt.event.KeyEvent evt){
			double val=0;
			double limiter = 8760;
			if (jCheckJour.isSelected()){
				limiter = 24;
			}
			if (jCheckSemaine.isSelected()){
				limiter = 168;
			}
			if (jCheckMois.isSelected()){
				limiter = 744;
			}
			
			for(int j=0;j<10;j++){
				// An empty cell is written back as "0" first, so the parse below cannot fail on
				// it.
				if (jTableFct.getValueAt(j, 1).equals("")){jTableFct.setValueAt("0", j, 1);}
				val = val + Double.parseDouble(jTableFct.getValueAt(j, 1).toString());
			}
			// Only one interval box can be checked, so at most one limit above replaced 8760 and
			// exactly one branch below sets msg.
			if (val > limiter){
				jTabbedPane1.setSelectedIndex(3);
				MessageBox msg = null;
				
				// A longer interval cannot absorb a yearly total that is already too high, so the
				// hours themselves are reset.
				if (limiter==8760){
					msg = new MessageBox(new JDialog(), true,"Max 8760 !", "Eco8",100, 180);
					for(int j=0;j<10;j++){ jTableFct.setValueAt("0", j, 1);}
				}
				if (limiter==24){
					msg = new MessageBox(new JDialog(), true,"Max 24 !", "Eco8",100, 180);
					// Switching to a year hides all count fields, as jCheckAnActionPerformed does.
					jCheckAn.setSelected(true);
					jTextSemaine.setVisible(false);
					jTextMois.setVisible(false);
					jTextJour.setVisible(false);
				}
				if (limiter==168){
					msg = new MessageBox(new JDialog(), true,"Max 168 !", "Eco8",100, 180);
					jCheckAn.setSelected(true);
					jTextSemaine.setVisible(false);
					jTextMois.setVisible(false);
					jTextJour.setVisible(false);
				}
				if (limiter==744){
					msg = new MessageBox(new JDialog(), true,"Max 744 !", "Eco8",100, 180);
					jCheckAn.setSelected(true);
					jTextSemaine.setVisible(false);
					jTextMois.setVisible(false);
					jTextJour.setVisible(false);
				}
				msg.show();
			}
		}
		/**
		 * Leaving the power field refreshes the product-derived fields.
		 */
		final void jTextPuissanceFocusLost(java.awt.event.FocusEvent evt){
			this.putDataPuissance();
		}
			/**
			 * Enter in the date field sends focus back to the project name, closing the Enter
			 * cycle of the project tab.
			 */
			private void jTextDateCalcActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jTextDateCalcActionPerformed
				jTextNom.requestFocus();
			}//_GEN-LAST:event_jTextDateCalcActionPerformed

			private void jTextSiteActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jTextSiteActionPerformed
			    jTextSite.nextFocus();
			}//_GEN-LAST:event_jTextSiteActionPerformed

			private void jTextDRespActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jTextDRespActionPerformed
			    jTextDResp.nextFocus();
			}//_GEN-LAST:event_jTextDRespActionPerformed

			private void jTextDSocieteActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jTextDSocieteActionPerformed
			    jTextDSociete.nextFocus();
			}//_GEN-LAST:event_jTextDSocieteActionPerformed

			private void jTextRSocieteActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jTextRSocieteActionPerformed
			    jTextRSociete.nextFocus();
			}//_GEN-LAST:event_jTextRSocieteActionPerformed

			/**
			 * Enter in the installation name skips ahead to the originator company field.
			 */
			private void jTextNomInstallActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jTextNomInstallActionPerformed
			    jTextRSociete.requestFocus();
			}

			/**
			 * Enter in the project name moves to the installation name.
			 */
			private void jTextNomActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jTextNomActionPerformed
			    jTextNomInstall.requestFocus();
			}//_GEN-LAST:event_jTextNomActionPerformed

			/**
			 * Enter in the drive price field sends focus back to the power field at the top of the
			 * characteristics tab.
			 */
			private void jTextPrixVarActionPerformed(java.awt.event.ActionEvent evt){
				jTextPuissance.requestFocus();
			}

			/**
			 * Enter in these fields just moves focus to the next component.
			 */
			private void jTextPrixActionPerformed(java.awt.event.ActionEvent evt){
				jTextPrix.nextFocus();
			}

			private void jTextRendActionPerformed(java.awt.event.ActionEvent evt){
				 jTextRend.nextFocus();
			}
			
			 private void jTextCosActionPerformed(java.awt.event.ActionEvent evt){
				 jTextCos.nextFocus();
			 }
			 private void jTextCourantActionPerformed(java.awt.event.ActionEvent evt){
				 jTextCourant.nextFocus();
			 }

			/**
			 * Typing in the efficiency field re-arms its above-1 alert.
			 */
			final void jTextRendKeyPressed(java.awt.event.KeyEvent evt){
				RendFocus= false;
			}

			final void jTextRendMouseClicked(java.awt.event.MouseEvent evt){//GEN-FIRST:event_jTextRendMouseClicked
			           
			}
			
			/**
			 * Typing in the cos phi field re-arms its above-1 alert.
			 */
			final void jTextCosKeyPressed(java.awt.event.KeyEvent evt){
				CosFocus= false;
			}

			 private void jTextRRespActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jTextRRespActionPerformed
				 jTextRResp.nextFocus();
			}

			final void jTextNomFocusGained(java.awt.event.FocusEvent evt){//_GEN-FIRST:event_jTextNomFocusGained
			            
			}//_GEN-LAST:event_jTextNomFocusGained

			/**
			 * An empty field becomes "0"; any value above 1 then sends the user back to tab 2 with
			 * focus on the field. The alert shows only while RendFocus is clear, so the refocus
			 * does not raise it again until the field is typed in or another tab is pressed.
			 */
			final void jTextRendFocusLost(java.awt.event.FocusEvent evt){//_GEN-FIRST:event_jTextRendFocusLost
				if (jTextRend.getText().equals(""))jTextRend.setText("0");
				if (Double.parseDouble(jTextRend.getText())>1){
					jTabbedPane1.setSelectedIndex(2);
					jTextRend.requestFocus();
					if (!RendFocus){
						RendFocus=true;
						MessageBox msg = new MessageBox(new JDialog(), true,"Max : 1 !", "Alert",100, 180);
						msg.setModal(true);
						msg.show();
					}
				}
			}//_GEN-LAST:event_jTextRendFocusLost

			/**
			 * Same check as jTextRendFocusLost, for cos phi, guarded by CosFocus.
			 */
			final void jTextCosFocusLost(java.awt.event.FocusEvent evt){//_GEN-FIRST:event_jTextCosFocusLost
				if (jTextCos.getText().equals(""))jTextCos.setText("0");
				if (Double.parseDouble(jTextCos.getText())>1){
					jTabbedPane1.setSelectedIndex(2);
					jTextCos.requestFocus();
					if (!CosFocus){
						CosFocus= true;
						MessageBox msg = new MessageBox(new JDialog(), true,"Cos max :1 !", "Alert",100, 180);
						msg.setModal(true);
						msg.show();
					}
				}
			}//_GEN-LAST:event_jTextCosFocusLost
			
				
				/**
				 * A click in the duty table reruns the hour-total check.
				 */
				final void jTableFctMouseClicked(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jTableFctMouseClicked
				    jTableFctKeyReleased(null);
				}//_GEN-LAST:event_jTableFctMouseClicked

				/**
				 * Opens docs\index.html next to AppInit.class with explorer.exe. The URL path
				 * tokens are joined with backslashes and the file name is dropped, so
				 * "/C:/app/AppInit.class" gives "C:\app\docs\index.html". Failures are printed and
				 * otherwise ignored.
				 */
				private void jMenuContActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jMenuContActionPerformed
					try{
						// getResource gives the URL of the class file itself; the loop below cuts
						// its path back to the folder.
						URL url = this.getClass().getResource("AppInit.class");
						String text = URI.create(url.toString()).getPath();
						StringTokenizer tokenizer = new StringTokenizer(text,"/");
						int j = tokenizer.countTokens();
						String tmp = null;
						String concat = "";
						// Stopping one token early drops the class file name.
						for (int i = 0; i < j - 1; i++) {
							tmp = tokenizer.nextToken();
							if (i != 0 )
								concat = concat + "\\"+tmp;
							else
								concat = tmp;
						}
						String help = concat+"\\"+"docs\\index.html";
						// An argument list, so a folder name with a space stays one argument.
						Runtime.getRuntime().exec(new String[] {"explorer.exe", help});
					}catch(Exception e){
						// Any failure is printed and the menu action simply returns.
						System.out.println("erreru:"+e);
						return;
					}
				}//_GEN-LAST:event_jMenuContActionPerformed

				/**
				 * Each toolbar button shows an etched border while the mouse is over it and none
				 * otherwise; the hover handlers below all follow this pattern.
				 */
				final void jButtonDelMouseExited(java.awt.event.MouseEvent evt){
					jButtonDel.setBorder(null);
				}

				final void jButtonDelMouseEntered(java.awt.event.MouseEvent evt){
					jButtonDel.setBorder(new EtchedBorder());
        		}

				/**
				 * On the results tab, preview shows the editor and writes the shown installation;
				 * on consolidation it writes all of vProj. The print and RTF handlers differ only
				 * in the two flags passed to the writer.
				 */
				private void jButtonEditActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jButtonEditActionPerformed
					if (jTabbedPane1.getSelectedIndex()==4){
						AfficherEditeur();
						ste.writeRtf((Projet)(vProj.get(index)),false,false);
					}
			        if (jTabbedPane1.getSelectedIndex()==5){
			        	AfficherEditeur();
			        	ste.writeRtfC(vProj,false,false);
			        }
				}//_GEN-LAST:event_jButtonEditActionPerformed

				/**
				 * RTF output writes without showing the editor first.
				 */
				private void jButtonrtfActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jButtonrtfActionPerformed
					if (jTabbedPane1.getSelectedIndex()==4){
					   ste.writeRtf((Projet)(vProj.get(index)),true,false);
					}
					if (jTabbedPane1.getSelectedIndex()==5){
					   ste.writeRtfC(vProj,true,false);
					}
				}//_GEN-LAST:event_jButtonrtfActionPerformed

				/**
				 * Print shows the editor and passes true as the last flag.
				 */
				private void jButtonPrintActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jButtonPrintActionPerformed
					if (jTabbedPane1.getSelectedIndex()==4){
						AfficherEditeur();
						ste.writeRtf((Projet)(vProj.get(index)),false,true);
					}
				    if (jTabbedPane1.getSelectedIndex()==5){
				       AfficherEditeur();
				       ste.writeRtfC(vProj,false,true);
				    }
				}//_GEN-LAST:event_jButtonPrintActionPerformed

				final void jButtonEditMouseExited(java.awt.event.MouseEvent evt){
					jButtonEdit.setBorder(null);
				}

				final void jButtonrtfMouseExited(java.awt.event.MouseEvent evt){
					jButtonrtf.setBorder(null);
				}

			final void jButtonPrintMouseExited(java.awt.event.MouseEvent evt){//GEN-FIRST:event_jButtonPrintMouseExited
				jButtonPrint.setBorder(null);
			}//GEN-LAST:event_jButtonPrintMouseExited

			final void jButtonEditMouseEntered(java.awt.event.MouseEvent evt){//GEN-FIRST:event_jButtonEditMouseEntered
				jButtonEdit.setBorder(new EtchedBorder());
			}//GEN-LAST:event_jButtonEditMouseEntered

			final void jButtonrtfMouseEntered(java.awt.event.MouseEvent evt){
				jButtonrtf.setBorder(new EtchedBorder());
			}

			final void jButtonPrintMouseEntered(java.awt.event.MouseEvent evt){
				jButtonPrint.setBorder(new EtchedBorder());
			}
			/**
			 * Runs on every tab press, and from jMenuResult with a null event. Tab 5 sums the
			 * stored results of calculated installations, tab 4 validates the inputs and
			 * calculates the shown installation, and any other tab hides the report buttons. Each
			 * failed check moves to the tab whose input must be corrected and shows a message.
			 */
			final void jTabbedPane1MousePressed(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jTabbedPane1MousePressed
				double resASV;
				double resAAV;
				double resRSV;
				double ecoAnu;
				double amo;
			    // Commits an hours edit that is still open: editCellAt first stops the current
			    // editor, then declines because column 0 is read-only.
			    jTableFct.editCellAt(0, 0);
			    // Enforces the hour limit before either branch reads the table.
			    jTableFctKeyReleased(null);
			    // Leaving the characteristics tab re-arms the cos phi and efficiency alerts.
			    if (jTabbedPane1.getSelectedIndex()!= 2){
			    	RendFocus=false;
			        CosFocus=false;
			        jTabbedPane1.requestFocus();
			    }
			    if (jTabbedPane1.getSelectedIndex()==5){
			        jButtonPrint.setVisible(true);
			        jButtonEdit.setVisible(true);
			        jButtonrtf.setVisible(true);
			        Vector v = new Vector();
			        for (int i=0;i<vProj.size();i++){
			        	Projet proj = (Projet)vProj.get(i);
			        	// A successful calculation sets flag 2, so only installations already
			        	// calculated are summed.
			        	if (proj.getIndex()==2){
			        		double[] tab = proj.getResultat();
			        		v.addElement(tab);
			        	}
			        }
			        resASV = 0;
			        resAAV = 0;
			        resRSV = 0;
			        ecoAnu = 0;
			        amo = 0;
					// Slots of each stored array: 0 and 1 are the active energy in the two cases,
					// 2 the reactive energy, 3 the yearly saving and 4 the payback in months.
					for (int j=0;j<v.size();j++){
						double[] tab = (double[])v.get(j);
						resASV = resASV + tab[0];
						resAAV = resAAV + tab[1];
						resRSV = resRSV + tab[2];
						ecoAnu = ecoAnu + tab[3];
				        // Payback of the summed drive prices over the summed saving: each
				        // payback weighed by its saving.
				        amo = amo + tab[4]*tab[3];
					}
					// Example: savings of 100 and 300 with paybacks of 12 and 4 give (12×100 +
					// 4×300) / 400 = 6 months. With no calculated installation both sums are 0,
					// amo becomes NaN, and arrondiAmorti shows "0" because Math.round of NaN is 0.
					amo = amo/ecoAnu;
					
					// The dialog is built only to read the stored settings and is not shown here;
					// its currency unit is appended to the saving.
					jDialogPerso dpers = new jDialogPerso(this,true);
					Personnaliser pers = dpers.getPersonnalier();
					jTextEcoC.setText(arrondi(ecoAnu)+" "+pers.getUnite()+
							CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("/years")));
					// Only three cells are filled: active energy without and with the drive, and
					// reactive energy without it.
					jTableResultC.setValueAt(arrondi(resASV), 0, 0);
					jTableResultC.setValueAt(arrondi(resAAV), 0, 1);
					jTableResultC.setValueAt(arrondi(resRSV), 1, 0);
					jLabelEcoC.setText(arrondi(resRSV)+
							CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("_KVar/years")));
					jLabelAmortC.setText(arrondiAmorti(amo)+
							CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("_month")));
					jButtonPrint.setEnabled(true);
					jButtonEdit.setEnabled(true);
					jButtonrtf.setEnabled(true);
					// Saves the shown form back to its slot after summing.
					SaveInstall(index);
				}else if (jTabbedPane1.getSelectedIndex()==4){
				    // Same commit as above; empty hour cells then become "0" so every row parses.
				    jTableFct.editCellAt(0, 0);
				    for (int j=0;j<10;j++){
				        if (jTableFct.getValueAt(j, 1).toString().equalsIgnoreCase("")){
				        	jTableFct.setValueAt("0", j, 1);
				        }
				    }
					// Checks first that a product exists for this power; a comma decimal separator
					// is accepted here by turning it into a point.
					String puissancetest = jTextPuissance.getText().replace(',', '.');
				    boolean typetest = false ;
				    if (jRadioEquip.isSelected()) typetest = true;
					// Voltage items are digits only, so the selection parses directly as an int.
					int tensiontest = Integer.parseInt(jComboTens.getSelectedItem().toString());
					Produit ptest = getProduit(typetest,tensiontest,Double.parseDouble(puissancetest));
					
				    // getProduit returns a product with voltage 0 when no product is large enough.
				    // The power is then reset to 0 and the user is sent to tab 2.
				    if (ptest.getTension()==0){
				    	jTabbedPane1.setSelectedIndex(2);
				    	jTextPuissance.setText("0");
				    	Icon img = new ImageIcon(appInit.getPath()+"dat//default.jpg");
				 	    jVarImg.setIcon(img);
				 	    jTabbedPane1.setSelectedIndex(2);
				 	    MessageBox msg = new MessageBox(new JDialog(), true,
				 	    		CountryFont.getString(ResourceBundle.getBundle("dat/language").
				 	    				getString("There_is_not_an_Altivar_available_for_the_motor_power_entered")), "Eco8",100, 330);
				 	    msg.show();
				    }
				    this.jTableFctKeyReleased(null);
				    boolean EmptyTable = true;
				    boolean numb = true;
				    // EmptyTable stays true only when every hour value is 0; numb turns false when
				    // any hour value is not plain digits with at most one point.
				    for(int j=0;j<10;j++){
				        if (Double.parseDouble(jTableFct.getValueAt(j, 1).toString())!=0){
				        	EmptyTable=false;
				        }
				        if (!IsNumberFormat(jTableFct.getValueAt(j, 1).toString().
				        		replace(',', '.'))) numb=false;
				    }
				    // All six motor and price fields must be filled. After that, in order, empty
				    // hours, malformed hours, malformed fields and zero fields each stop the
				    // calculation with a message.
				    if ((!jTextPrix.getText().equalsIgnoreCase(""))&& 
				        (!jTextPrixVar.getText().equalsIgnoreCase(""))&& 
				        (!jTextRend.getText().equalsIgnoreCase(""))&&
				        (!jTextCos.getText().equalsIgnoreCase(""))&&
				        (!jTextCourant.getText().equalsIgnoreCase(""))&&
				        (!jTextPuissance.getText().equalsIgnoreCase(""))){
				        if (EmptyTable){
				        	jTabbedPane1.setSelectedIndex(3);
				        	MessageBox msg = new MessageBox(new JDialog(), true,
				        			CountryFont.getString(ResourceBundle.getBundle("dat/language").
				        					getString("Impossible_to_calculate_:_please,_to_add_necessary_information")),
				        					"Eco8",100, 330);
				        	msg.show();
				        }else if (!numb){
				        	jTabbedPane1.setSelectedIndex(3);
				        	MessageBox msg = new MessageBox(new JDialog(), true,
				        			CountryFont.getString(ResourceBundle.getBundle("dat/language").
				        					getString("Impossible_to_calculate_:_Format_number")),
				        					"Eco8",100, 300);
				        	msg.show();
				        }else if(IsNumberFormat(jTextPuissance.getText().replace(',', '.'))&&
				           IsNumberFormat(jTextCourant.getText().replace(',', '.'))&&
				           IsNumberFormat(jTextCos.getText().replace(',', '.'))&&
				           IsNumberFormat(jTextRend.getText().replace(',', '.'))&&
				           IsNumberFormat(jTextPrix.getText().replace(',', '.'))&&
				           IsNumberFormat(jTextPrixVar.getText().replace(',', '.'))){
				            if ((Double.parseDouble(jTextPrix.getText())!= 0)&&
				                (Double.parseDouble(jTextPrixVar.getText())!= 0)&&
				                (Double.parseDouble(jTextRend.getText())!= 0)&&
				                (Double.parseDouble(jTextCos.getText())!= 0)&&
				                (Double.parseDouble(jTextCourant.getText())!= 0)&&
				                (Double.parseDouble(jTextPuissance.getText())!= 0)){
				                // eq is true for jRadioEquip, which selects the "eq" product
				                // files, as in putDataPuissance.
				                boolean eq = false;
				                if (jRadioEquip.isSelected()){
				                    eq = true;
				                }else {eq = false;}
				                jButtonPrint.setVisible(true);
				                jButtonEdit.setVisible(true);
				                jButtonrtf.setVisible(true);
				                Produit p = getProduit(eq,
				                		Integer.parseInt(jComboTens.getSelectedItem().toString().replace(',','.')),
				                			(Double.parseDouble(jTextPuissance.getText().replace(',','.'))));
				                resASV = 0;
				                resAAV = 0;
				                resRSV = 0;
				                Resultat calc = new Resultat();
				                double puissance = Double.parseDouble (jTextPuissance.getText().replace(',','.'));
				                double RendMoteur = Double.parseDouble (jTextRend.getText().replace(',','.'));
				                // The product's own current is passed alongside the nominal
				                // current the user typed.
				                double Intensite = p.getIntensite();
				                double IntensiteNom = Double.parseDouble (jTextCourant.getText().replace(',','.'));
				                double cos = Double.parseDouble (jTextCos.getText().replace(',','.'));
				                // hmt stays 0 unless vane control is chosen.
				                double hmt = 0;
				                boolean Ventil = false;
				                boolean type = true;
				                // Regulation flags for the calculation: inlet damper gives Ventil
				                // true, type true; outlet damper true, false; bypass false, true;
				                // vane false, false with hmt 0, 0.5 or 0.85. The group allows only
				                // one box, so only one of these assignments applies.
				                if (jCheckVamont.isSelected())Ventil = true;
				                if (jCheckVaval.isSelected()){Ventil = true;type = false;}
				                if (jCheckRecircul.isSelected()){Ventil = false;type = true;}
				                if (jCheckVanne.isSelected()){Ventil = false;
				                                              type = false;
				                                              if (jRadioHm0.isSelected()) hmt = 0;
				                                              if (jRadioHm05.isSelected())hmt = 0.5;
				                                              if (jRadioHm085.isSelected())hmt = 0.85;
				                }
				                int debit = 0;
				                double val = 0;
				                // Rows with 0 hours are skipped. Every other row adds its hours
				                // times the value Resultat gives for that row's flow percentage,
				                // once for each case. Example: 2000 h at 100 % and 1000 h at 50 %
				                // give 2000·P(100) + 1000·P(50).
				                for(int j=0;j<10;j++){
				                    if(!(jTableFct.getValueAt(j, 1).toString().
				                    		equalsIgnoreCase("0"))){
				                        // Spaces are turned into zeros before parsing.
				                        val =Double.parseDouble(jTableFct.
				                        		getValueAt(j,1).toString().replace(' ', '0'));
				                        debit = Integer.parseInt(jTableFct.
				                        		getValueAt(j,0).toString().replace(' ', '0'));
				                        resASV = resASV + val*calc.PuissanceActSansVar(
				                        	puissance,
				                        	RendMoteur,Intensite,
				                        	IntensiteNom,debit,Ventil,type);
				                        resAAV = resAAV + val*calc.PuissanceActAvecVar(
				                        	puissance,RendMoteur,Intensite,
				                        	IntensiteNom,debit,Ventil,type,hmt);
				                        // Recomputed from the running active total on each counted
				                        // row, so after the loop it matches the full resASV.
				                        resRSV = calc.PuissanceReactSansVar(resASV,cos);
				                    }
				                }        
				                // Hours entered per year need no scaling. Per month, week or day
				                // they are multiplied by the count in that field, 12, 52 or 365 by
				                // default. Example: 10 hours per day at 100 % counts as 3650 hours
				                // a year.
				                double temps = 1;
				                if (jCheckMois.isSelected()) temps = 
				                	Double.parseDouble (jTextMois.getText().replace(',','.'));
				                if (jCheckSemaine.isSelected()) temps = 
				                	Double.parseDouble (jTextSemaine.getText().replace(',','.'));
				                if (jCheckJour.isSelected()) temps = 
				                	Double.parseDouble (jTextJour.getText().replace(',','.'));
				                
				                // arrondi rounds to whole units; these strings are shown and also
				                // parsed back into the stored results.
				                String res1 = arrondi(temps * resASV);
				                String res2 = arrondi(temps * resAAV);
				                String res3 = arrondi(temps * resRSV);
				                jTableResult.setValueAt(res1, 0, 0);
				                jTableResult.setValueAt(res2, 0, 1);
				                jTableResult.setValueAt(res3, 1, 0);
				                jLabelEco.setText(res3+CountryFont.getString(
				                		ResourceBundle.getBundle("dat/language").getString("_KVar/years")));
				                // The yearly saving is the energy difference times the unit price.
				                // Example: 100000 without and 60000 with, at 0.5 per unit, gives
				                // 20000; a drive price of 10000 then pays back in 10000 / (20000 /
				                // 12) = 6 months.
				                ecoAnu = (((temps*resASV)- (temps*resAAV))*
				                	Double.parseDouble(jTextPrix.getText().replace(',','.')));
				                amo = 0;
				                // If the drive case uses more energy, saving and payback are both
				                // reported as 0 and the message below follows.
				                if (resAAV > resASV){
				                    ecoAnu = 0;
				                }else{
				                    amo = (Double.parseDouble(jTextPrixVar.
				                    		getText().replace(',','.')))/
				                    		(ecoAnu/12);
				                }
				                jDialogPerso dpers = new jDialogPerso(this,true);
				                Personnaliser pers = dpers.getPersonnalier();
				                jTextEco.setText(
				                		arrondi(ecoAnu)+" "+pers.getUnite()+
				                		CountryFont.getString(ResourceBundle.getBundle("dat/language").
				                				getString("/years")));
				                jLabelAmort.setText(
				                		arrondiAmorti(amo)+
				                		CountryFont.getString(ResourceBundle.getBundle("dat/language").
				                				getString("_month")));
				                // Also reached when both cases use exactly the same energy.
				                if (ecoAnu==0){
				                    MessageBox msg = new MessageBox(
				                    		new JDialog(), true,CountryFont.getString(ResourceBundle.
				                    				getBundle("dat/language").
				                    				getString("In_this_case,_the_use_of_a_variable_speed_drive_will_not_be_profitable")), 
				                    				"Eco8",100, 400);
				                    msg.show();
				                }
				                // Stores the figures in the shown installation and flags it with 2
				                // so consolidation counts it.
				                Projet proj = (Projet)vProj.get(index);
				                // The rounded strings are parsed back, so the stored energies are
				                // whole numbers while saving and payback keep their fractions.
				                double [] resAll = {Double.parseDouble(res1), Double.parseDouble(res2),
				                		Double.parseDouble(res3), ecoAnu, amo};
				                proj.setResultat(resAll);
				                proj.setIndex(2);
				                vProj.setElementAt(proj, index);
				                vProj.removeElementAt(index);
				                vProj.add(index, proj);
				                // A stored result makes the report buttons usable.
				                jButtonPrint.setEnabled(true);
				                jButtonEdit.setEnabled(true);
				                jButtonrtf.setEnabled(true);
				                // SaveInstall rebuilds the slot from the form but carries over the
				                // flag and the results just stored.
				                SaveInstall(index);
				            } else{
				                // A zero in any of the six fields lands here.
				                jTabbedPane1.setSelectedIndex(2);
				                MessageBox msg = new MessageBox(new JDialog(), true,
				                		CountryFont.getString(ResourceBundle.getBundle("dat/language").
				                				getString("Impossible_to_calculate_:_please,_to_add_necessary_information")),
				                				"Eco8",100, 330);
				                msg.show();
				            }
				        }else{
				        	// One of the six fields is not plain digits after the comma
				        	// conversion.
				        	jTabbedPane1.setSelectedIndex(2);
				            MessageBox msg = new MessageBox(new JDialog(), true,
				            		CountryFont.getString(ResourceBundle.getBundle("dat/language").
			                				getString("Impossible_to_calculate_:_Format_number")),
				            			"Eco8",100, 300);
			                msg.show();
				        }
				    }else {
				    	// At least one of the six fields is empty.
				    	jTabbedPane1.setSelectedIndex(2);
				        MessageBox msg = new MessageBox(new JDialog(), true,
				        		CountryFont.getString(ResourceBundle.getBundle("dat/language").
		                				getString("Impossible_to_calculate_:_please,_to_add_necessary_information")),
		                				"Eco8",100, 330);
				        msg.show();
				    }
				}else {
					// Report buttons are shown only on the results and consolidation tabs.
					jButtonPrint.setVisible(false);
				    jButtonEdit.setVisible(false);
				    jButtonrtf.setVisible(false);
				}
			}//_GEN-LAST:event_jTabbedPane1MousePressed

			final void jPanel7MouseEntered(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jPanel7MouseEntered
			       
			}//_GEN-LAST:event_jPanel7MouseEntered

			/**
			 * Toolbar buttons delegate to the Edit menu actions with a null event.
			 */
			private void jButtonDelActionPerformed(java.awt.event.ActionEvent evt){
				jMenuClearActionPerformed(null);
			}

			private void jButtonCopyActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jButtonCopyActionPerformed
				jMenuCopyActionPerformed(null);
			}//_GEN-LAST:event_jButtonCopyActionPerformed

			private void jButtonPasteActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jButtonPasteActionPerformed
			    jMenuPasteActionPerformed(null);
			}//_GEN-LAST:event_jButtonPasteActionPerformed

			private void jButtonCutActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jButtonCutActionPerformed
			    jMenuCutActionPerformed(null);
			}//_GEN-LAST:event_jButtonCutActionPerformed

			/**
			 * Clear removes the selection without touching the clipboard. All edit actions act
			 * only when lastFocused is a JTextField; any other value does nothing.
			 */
			private void jMenuClearActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jMenuClearActionPerformed
			    if ( lastFocused instanceof JTextField ){
			        JTextField jtf = (JTextField)lastFocused;
			        String selection = jtf.getSelectedText();
			        if ( selection == null )
			            return;
			        jtf.replaceSelection("");
			    }
			}//_GEN-LAST:event_jMenuClearActionPerformed

			/**
			 * Inserts the clipboard text at the caret, replacing any selection. Clipboard content
			 * with no text flavour is printed and ignored.
			 */
			private void jMenuPasteActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jMenuPasteActionPerformed
			    if ( lastFocused instanceof JTextField ){
			        JTextField jtf = (JTextField)lastFocused;

			        Transferable clipData = clipbd.getContents(this);

			        try {
			            String clipString = (String)clipData.getTransferData(
			                                          DataFlavor.stringFlavor);
			            jtf.replaceSelection(clipString);

			        } catch ( UnsupportedFlavorException e1) {
			            System.out.println("exception :"+e1);
			        } catch ( IOException e2) {
			            System.out.println("exception :"+e2);
			        }
			    }
			}//_GEN-LAST:event_jMenuPasteActionPerformed

			/**
			 * The selection becomes the clipboard owner as well as its content; with no selection
			 * nothing changes.
			 */
			private void jMenuCopyActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jMenuCopyActionPerformed
			    if ( lastFocused instanceof JTextField ){
			        JTextField jtf = (JTextField)lastFocused;
			        String selection = jtf.getSelectedText();
			        if ( selection == null )
			            return;
			        StringSelection clipString = new StringSelection(selection);
			        clipbd.setContents(clipString, clipString);
			    }
			}//_GEN-LAST:event_jMenuCopyActionPerformed

			/**
			 * Opens the platform print dialog.
			 */
			private void jMenuConfActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jMenuConfActionPerformed
			      Toolkit.getDefaultToolkit().getPrintJob(this,CountryFont.getString(
			    		  ResourceBundle.getBundle("dat/language").
              				getString("Print")), null);
			}//_GEN-LAST:event_jMenuConfActionPerformed

			/**
			 * Shows the settings dialog modally, then rewrites both price labels with the chosen
			 * currency unit.
			 */
			private void jMenuPersActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jMenuPersActionPerformed
				jDialogPerso d = new jDialogPerso(this, true);
				d.show();
				Personnaliser pers = d.getPersonnalier();
				jLabelPrix.setText(
						CountryFont.getString(ResourceBundle.getBundle("dat/language").
		            				getString("Price_in_kW/h_("))+pers.getUnite()+")");
				jLabelPrixVar.setText(
						CountryFont.getString(ResourceBundle.getBundle("dat/language").
		            				getString("Price_of_the_drive_installtion"))+"("+pers.getUnite()+")");
			}//_GEN-LAST:event_jMenuPersActionPerformed

			/**
			 * Save becomes available once a file path exists and stays enabled until New disables
			 * it.
			 */
			final void jFileMousePressed(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jFileMousePressed
				if (filepath!= null){
					jMenuSave.setEnabled(true);
				}   
			}//_GEN-LAST:event_jFileMousePressed

			/**
			 * SaveInstall runs first so unsaved edits of the shown installation are part of vProj;
			 * then the whole Vector is written over the file. Failures are only printed.
			 */
			private void jMenuSaveActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jMenuSaveActionPerformed
			    
			    try{
			    	SaveInstall(index);
			    	FileOutputStream fos = new FileOutputStream(filepath);
			        ObjectOutputStream oos = new ObjectOutputStream(fos);
			        // Closing the object stream also closes the file stream beneath it.
			        oos.writeObject(vProj);
			        oos.close();
			    }catch(IOException e){
			        System.out.println("erreur :"+e);
			        return;
			    }
			    
			}//_GEN-LAST:event_jMenuSaveActionPerformed

			/**
			 * Refreshes product data only when a non-zero power is present.
			 */
			private void jComboTensActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jComboTensActionPerformed
			    String ts = jComboTens.getSelectedItem().toString(); 
			    if (ts != testTension){
				   if ((!jTextPuissance.getText().equalsIgnoreCase(""))&&
						(!jTextPuissance.getText().equalsIgnoreCase("0"))){
					testTension= ts;
					putDataPuissance();
				   }
			    }
			}//_GEN-LAST:event_jComboTensActionPerformed

			/**
			 * With no file yet this goes to Save As; otherwise it writes the project as Save does.
			 */
			private void jButtonSaveActionPerformed(java.awt.event.ActionEvent evt){
				if (filepath == null){
					SaveInstall(index);
					jMenuSaveAsActionPerformed(null);
				}else{
					try{
						SaveInstall(index);
						FileOutputStream fos = new FileOutputStream(filepath);
						ObjectOutputStream oos = new ObjectOutputStream(fos);
						oos.writeObject(vProj);
						oos.close();
					}catch (IOException e){
						System.out.println("erreur :"+e);
					return;
					}
			    }
			}

			private void jButtonOpenActionPerformed(java.awt.event.ActionEvent evt){
				jMenuOpenActionPerformed(null);
			}

			/**
			 * Open goes through the save prompt dialog, kind 1.
			 */
			private void jMenuOpenActionPerformed(java.awt.event.ActionEvent evt){
				buildFrame(1);
			}
			
			private void jButtonNewActionPerformed(java.awt.event.ActionEvent evt){
				jMenuNewActionPerformed(null);
			}

			/**
			 * Saves the shown form, then asks for a file. The chooser is an open dialog relabelled
			 * Save and filtered on names ending in "ATV" in any case. If it is cancelled, filepath
			 * keeps any earlier value, and that file is the one used below. An existing file leads
			 * to the save prompt, whose Yes writes it; a new file is written at once.
			 */
			private void jMenuSaveAsActionPerformed(java.awt.event.ActionEvent evt){
				SaveInstall(index);
				JFileChooser chooser = new JFileChooser();
				chooser.setApproveButtonText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
			        			getString("Save")));
	            chooser.setDialogTitle(CountryFont.getString(ResourceBundle.getBundle("dat/language").
		            		getString("Eco_8_-_Save_AS")));
	            FileFilter filtre = new FileFilter(){
	                public boolean accept(File f) {
	                    return f.isDirectory() || f.getName().
	                        toUpperCase().endsWith("ATV");
	                }
	                public String getDescription() {
	                    return "Eco8 (*.ATV)";
	                }
	            };
	            chooser.addChoosableFileFilter(filtre);
	            chooser.setFileFilter(filtre);
	            if (chooser.showOpenDialog(null) ==
	            	JFileChooser.APPROVE_OPTION){
	                // setPath rewrites the separators and adds ".atv" when it is missing.
	                filepath = setPath(
	                		chooser.getSelectedFile().
	                		getAbsolutePath());
	            }
	            if (filepath != null){
			    	File f= new File(filepath);
	                if (f.exists()) {
	                	this.buildFrame(2);
	      		    }else {
	      		    	try{
	      		    		FileOutputStream fos = 
	      		    			new FileOutputStream(filepath);
	      		    		ObjectOutputStream oos = 
	      		    			new ObjectOutputStream(fos);
	      		    		oos.writeObject(vProj);
	      		    		oos.close();
	      		    	}catch(IOException e){
	      		    		System.out.println("erreur :"+e);
	      		    		return;
	      		    	}
			        }
			    }
			}

			/**
			 * Insertion sort of numeric strings into ascending order, done in place; the same
			 * Vector is returned. Each inserted value is written back through Double.toString, so
			 * ["3","1","2"] becomes ["1.0","2.0","3"].
			 */
			public Vector TriVector(Vector v){
			    for(int i=1;i< v.size();i++){
			        int j=i;double tmp=Double.parseDouble(v.elementAt(i).toString());
			        while((j > 0)&&(Double.parseDouble(v.elementAt(j-1).toString())>tmp)){
			            // décalage du contenu du conteneur j-1 sur le conteneur j
			            v.setElementAt(v.elementAt(j-1).toString(),j);
			            j--;
			        }
			        // On insere la valeur dans l'emplacement libre
			        v.setElementAt(Double.toString(tmp),j);
			    }
			    return v;
			}

			/**
			 * Orders the check items by the digit that ends each name, then renames them
			 * "jCheck1", "jCheck2" and so on. Each text becomes the first item's text without its
			 * last character, plus the new number. Example: items ending in 1 and 3 become 1 and
			 * 2, labelled "Installation 1" and "Installation 2". v must hold at least one item,
			 * since item 0 is read first.
			 */
			private Vector TriInstall(Vector v){
				String name = null;
				JCheckBoxMenuItem jCbm = (JCheckBoxMenuItem)(v.get(0));
				name = jCbm.getName();
				String texte2 = jCbm.getText();
				String test2 = texte2.substring(0, texte2.length()-1);
				String name2 = null;
				for(int i=1;i< v.size();i++){
					int j=i;
					jCbm = (JCheckBoxMenuItem)(v.get(i));
					name = jCbm.getName();
					int position = Integer.parseInt(String.valueOf(
	     					name.charAt(name.length()-1)));
					JCheckBoxMenuItem jCbm2 = (JCheckBoxMenuItem) 
					v.elementAt((j-1));
					name2 = jCbm2.getName();
					int position2 = Integer.parseInt(String.valueOf(
	     					name2.charAt(name2.length()-1)));
			        // Shifts earlier items whose ending digit is larger one place to the right.
			        while((j > 0)&&(position2 > position)){
			            // décalage du contenu du conteneur j-1 sur le conteneur j
			        	jCbm2 = (JCheckBoxMenuItem) v.elementAt((j-1));
						name2 = jCbm2.getName();
						position2 = Integer.parseInt(String.valueOf(
		     					name2.charAt(name2.length()-1)));
			            v.setElementAt(v.elementAt(j-1),j);
			            j--;
			        }
			        // On insere la valeur dans l'emplacement libre
			        v.setElementAt(jCbm,j);
			    }
			    // Renumbering makes names match positions again, which the listeners rely on
			    // because they read the last character at click time.
			    for(int k=0;k<v.size();k++){
			    	jCbm = (JCheckBoxMenuItem)(v.get(k));
			    	jCbm.setName("jCheck"+(k+1));
			    	jCbm.setText(test2+(k+1));
			    	System.out.println("NOM :"+jCbm.getName());
			    	System.out.println("TEXTE :"+jCbm.getText());
			    	v.setElementAt(jCbm,k);
			    }
			    return v;
			}

			/**
			 * Removes the shown installation, rebuilds the installation items from the unchecked
			 * ones, renumbers them and shows installation 1.
			 */
			private void jMenuDelActionPerformed(java.awt.event.ActionEvent evt){
				jTabbedPane1.setSelectedIndex(0);
			    // Supprimer la case CheckBox correspondante.
			    vProj.removeElementAt(index);
			    Vector vAllCh = new Vector(); 
			    // After each removal the scan restarts, since positions shift; the loop's
			    // increment then resumes at 1, and items 0 to 2 are never check items. getItem
			    // returns null for the separator, which fails instanceof.
			    for(int i=0;i<jProj.getItemCount();i++){
			        if(jProj.getItem(i) instanceof JCheckBoxMenuItem){
			            JCheckBoxMenuItem ch = (JCheckBoxMenuItem) jProj.getItem(i);
			            // The checked item belongs to the shown installation, already removed from
			            // vProj above.
			            if (!ch.isSelected()){
			            	vAllCh.add(ch);
			            }
			            jProj.remove(i);
			            i = 0;
			        }
			    }
				Vector tmp2 = TriInstall(vAllCh);
	        	vInstall.removeAllElements();
	        	vInstall = tmp2;
			    for (int k=0;k<vInstall.size();k++){
			    	 JCheckBoxMenuItem jCbm = (JCheckBoxMenuItem) tmp2.get(k);
			    	 jProj.add(jCbm);
			    }
		    	// Installation 1 is shown after any removal.
		    	index = 0;
				ViewInstall(index);
				jPrevious.setEnabled(false);
				// After the rebuild, position 3 holds the item of installation 1.
				if (vProj.size()>1){
					jNext.setEnabled(true);
					JCheckBoxMenuItem selectCh = 
						(JCheckBoxMenuItem)jProj.getItem(3);
					selectCh.setSelected(true);
				}
				// Back to a single installation: removal, Next and consolidation are turned off,
				// and the shared project fields become editable again.
				if (vProj.size()<= 1){
					jMenuDel.setEnabled(false);
				    JCheckBoxMenuItem chbm = (JCheckBoxMenuItem)jProj.getItem(3);
				    chbm.setSelected(false);
				    chbm.setEnabled(false);
				    jNext.setEnabled(false);
				    jTextNom.setEnabled(true);
		    		jTextRSociete.setEnabled(true);
		    		jTextRResp.setEnabled(true);
		    		jTextDSociete.setEnabled(true);
		    		jTextDResp.setEnabled(true);
		    		jTabbedPane1.setEnabledAt(5, false);
		    	}
			}

			private void jNextActionPerformed(java.awt.event.ActionEvent evt){
				nextInstall();
			}
			
			/**
			 * Saves the shown installation, steps back one and views it. Moving onto installation
			 * 1 disables Previous and unlocks the shared project fields, which belong to
			 * installation 1. The loop then checks the menu item whose name ends in the new
			 * number.
			 */
			private void previousInstall(){
				if (index == 1){
					jPrevious.setEnabled(false);
					jTextNom.setEnabled(true);
		    		jTextRSociete.setEnabled(true);
		    		jTextRResp.setEnabled(true);
		    		jTextDSociete.setEnabled(true);
		    		jTextDResp.setEnabled(true);
				}
				// Stepping back always leaves a later installation, so Next is enabled.
				if (index <= vProj.size()) jNext.setEnabled(true);
				SaveInstall(index);
		    	jTextPuissance.setText("0");
				jTabbedPane1.setSelectedIndex(0);
		    	index = index-1;
		    	ViewInstall(index);
			    // Items from position 3 on are matched by the last character of their name against
			    // the new number.
			    for(int i=3;i<jProj.getItemCount();i++){
			        if(jProj.getItem(i) instanceof JCheckBoxMenuItem){
			            JCheckBoxMenuItem ch = (JCheckBoxMenuItem) jProj.getItem(i);
						char tmp = ch.getName().charAt(ch.getName().length()-1);
				        int position = Integer.parseInt(String.valueOf(tmp));
			            if(position==(index+1)){
			            	ch.setSelected(true);
			            }
			        }
			    }
			}

			/**
			 * Saves the shown installation, steps forward and views it; moving onto the last one
			 * disables Next. Later installations show installation 1's shared project fields,
			 * read-only.
			 */
			private void nextInstall(){
				// index is compared before the increment, so size-2 means this step lands on the
				// last installation.
				if (index== vProj.size()-2) this.jNext.setEnabled(false);
				if (index>=0) this.jPrevious.setEnabled(true);
				SaveInstall(index);
		    	jTextPuissance.setText("0");
		    	index = index + 1;
			    ViewInstall(index);
			    Projet projUn = (Projet)vProj.get(0);
			    jTextNom.setEnabled(false);
			    jTextNom.setText(projUn.getName());
			    jTextRSociete.setEnabled(false);
			    jTextRSociete.setText(projUn.getRSociete());
			    jTextRResp.setEnabled(false);
			    jTextRResp.setText(projUn.getRRespon());
			    jTextDSociete.setEnabled(false);
			    jTextDSociete.setText(projUn.getDSociete());
			    jTextDResp.setEnabled(false);
			    jTextDResp.setText(projUn.getDRespon());
			    this.setTitle("Eco8 - "+jTextNom.getText());
			    jTabbedPane1.setSelectedIndex(0);
			    // Same match by the last character of the name, starting at position 4.
			    for(int i=4;i<jProj.getItemCount();i++){
			        if(jProj.getItem(i) instanceof JCheckBoxMenuItem){
			            JCheckBoxMenuItem ch = (JCheckBoxMenuItem) jProj.getItem(i);
						char tmp = ch.getName().charAt(ch.getName().length()-1);
				        int position = Integer.parseInt(String.valueOf(tmp));
			            if(position==(index+1)){
			            	ch.setSelected(true);
			            }
			        }
			    }
			}

			private void removeIndexInstall(int ind){
				
			}

			/**
			 * ind is the 1-based number from a menu item, so item "jcheck3" gives index 2. After
			 * saving and viewing, the navigation buttons and shared fields are left as Previous
			 * and Next would leave them.
			 */
			private void setIndexInstall(int ind){
				SaveInstall(index);
				jTextPuissance.setText("0");
			    index = ind-1;
			    ViewInstall(index);
			    this.setTitle("Eco8 - "+jTextNom.getText());
			    jTabbedPane1.setSelectedIndex(0);
			    if (index == 0){
					jPrevious.setEnabled(false);
					jTextNom.setEnabled(true);
		    		jTextRSociete.setEnabled(true);
		    		jTextRResp.setEnabled(true);
		    		jTextDSociete.setEnabled(true);
		    		jTextDResp.setEnabled(true);
				}
				if (index <= vProj.size()-1) jNext.setEnabled(true);
				// The last installation has nothing after it, so this overrides the line above.
				if (index == vProj.size()-1) jNext.setEnabled(false);
				if (index > 0){
					Projet projUn = (Projet)vProj.get(0);
					jPrevious.setEnabled(true);
					jTextNom.setEnabled(false);
		    		jTextNom.setText(projUn.getName());
		    		jTextRSociete.setEnabled(false);
		    		jTextRSociete.setText(projUn.getRSociete());
		    		jTextRResp.setEnabled(false);
		    		jTextRResp.setText(projUn.getRRespon());
		    		jTextDSociete.setEnabled(false);
		    		jTextDSociete.setText(projUn.getDSociete());
		    		jTextDResp.setEnabled(false);
		    		jTextDResp.setText(projUn.getDRespon());
				}
			}

			private void jPreviousActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jPreviousActionPerformed
				previousInstall();
			}

			/**
			 * Adds a blank installation at the end and shows it. The form is reset and saved as
			 * the new slot, then shows installation 1's shared fields read-only.
			 */
			private void jMenuAjoutActionPerformed(java.awt.event.ActionEvent evt){
			    if (index == 0){
			    	// Adding from installation 1 enables its item at position 3, which stayed
			    	// disabled while it was alone.
			    	JCheckBoxMenuItem chbm = (JCheckBoxMenuItem)jProj.getItem(3);
			    	chbm.setEnabled(true);
			    }
			    jTabbedPane1.setSelectedIndex(0);
			    SaveInstall(index);
                // Resets the template's flag so the new slot does not count as calculated.
                projDefault.setIndex(1);
			    vProj.addElement(projDefault);
	            DefaultSelected();
	            index = vProj.size()-1;
	            // Stores the reset form, not the template, in the new slot before the shared
	            // fields below are overwritten.
	            SaveInstall(index);
				jTextNumInstall.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
						getString("Installation_"))+(index+1));
			    jNext.setEnabled(false);
			    jPrevious.setEnabled(true);
			    jTabbedPane1.setEnabledAt(5, true);
			    jTextNom.setEnabled(false);
			    jTextRSociete.setEnabled(false);
			    jTextRResp.setEnabled(false);
			    jTextDSociete.setEnabled(false);
			    jTextDResp.setEnabled(false); 
				Projet pTmp = (Projet) (vProj.elementAt(0));
				jTextNom.setText(pTmp.getName());
				jTextRSociete.setText(pTmp.getRSociete());
				jTextRResp.setText(pTmp.getRRespon());
				jTextDSociete.setText(pTmp.getDSociete());
				jTextDResp.setText(pTmp.getDRespon());
				jMenuDel.setEnabled(true);
			    
                // Creates and adds the new item. The loop then adds every vInstall item again;
                // adding a component that is already in a menu moves it to the end, so the items
                // stay in creation order after chb1.
                JCheckBoxMenuItem checkbox =  createCheckMenu(index+1);
			    this.vInstall.add(checkbox);
			    for(int j=0;j<vInstall.size();j++){
			        JCheckBoxMenuItem check = (JCheckBoxMenuItem) vInstall.get(j);
                    jProj.add(check);
			    }
			}

			/**
			 * Installation 1's item selects position 1.
			 */
			private void chb1ActionPerformed(java.awt.event.ActionEvent evt){
			    this.setIndexInstall(1);
			}

			/**
			 * ind sets the name the listener reads; the text uses index+1, which callers make
			 * equal to ind. The listener reads the name when clicked, so a later rename by
			 * TriInstall changes which installation it selects.
			 */
			private JCheckBoxMenuItem createCheckMenu(int ind){
			    JCheckBoxMenuItem chb = new JCheckBoxMenuItem("Installation "+(index+1));
			    chb.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
	            chb.repaint();
			    chb.setName("jcheck"+ind);
			    groupInstall.add(chb);
			    jProj.add(chb);
			    chb.setSelected(true);
			    chb.addActionListener(new java.awt.event.ActionListener()
			    {
			        public void actionPerformed(java.awt.event.ActionEvent evt){
			        	// The digit is read at click time, not captured when the item is created.
			        	char tmp = chb.getName().charAt(chb.getName().length()-1);
				        int position = Integer.parseInt(String.valueOf(tmp));
			            setIndexInstall(position);
			        }
			    });
			    return chb; 

			}

			/**
			 * Changing the product range refreshes the product-derived fields.
			 */
			private void jRadioEquipActionPerformed(java.awt.event.ActionEvent evt){
			    putDataPuissance();
			}

			private void jRadioProdActionPerformed(java.awt.event.ActionEvent evt){
			    putDataPuissance();
			} 

			/**
			 * Selects the results tab and runs its calculation directly, as a press on that tab
			 * would.
			 */
			private void jMenuResultActionPerformed(java.awt.event.ActionEvent evt){
			    jTabbedPane1.setSelectedIndex(4);
			    jTabbedPane1MousePressed(null);
			    
			}

			final void jButtonCopyMouseExited(java.awt.event.MouseEvent evt){
				jButtonCopy.setBorder(null);
			}

			final void jButtonCopyMouseEntered(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jButtonCopyMouseEntered
				jButtonCopy.setBorder(new EtchedBorder());
			}//_GEN-LAST:event_jButtonCopyMouseEntered

			final void jButtonPasteMouseExited(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jButtonPasteMouseExited
				jButtonPaste.setBorder(null);
			}//_GEN-LAST:event_jButtonPasteMouseExited

			final void jButtonPasteMouseEntered(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jButtonPasteMouseEntered
				jButtonPaste.setBorder(new EtchedBorder());
			}//_GEN-LAST:event_jButtonPasteMouseEntered

			final void jButtonCutMouseExited(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jButtonCutMouseExited
				jButtonCut.setBorder(null);
			}//_GEN-LAST:event_jButtonCutMouseExited

			final void jButtonCutMouseEntered(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jButtonCutMouseEntered
				jButtonCut.setBorder(new EtchedBorder());
			}//_GEN-LAST:event_jButtonCutMouseEntered

			final void jButtonSaveMouseExited(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jButtonSaveMouseExited
				   jButtonSave.setBorder(null);
			}//_GEN-LAST:event_jButtonSaveMouseExited

			final void jButtonSaveMouseEntered(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jButtonSaveMouseEntered
				jButtonSave.setBorder(new EtchedBorder());
			}//_GEN-LAST:event_jButtonSaveMouseEntered

			final void jButtonOpenMouseExited(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jButtonOpenMouseExited
				jButtonOpen.setBorder(null);
			}//_GEN-LAST:event_jButtonOpenMouseExited

			final void jButtonOpenMouseEntered(java.awt.event.MouseEvent evt){//_GEN-FIRST:event_jButtonOpenMouseEntered
				jButtonOpen.setBorder(new EtchedBorder());
			}//_GEN-LAST:event_jButtonOpenMouseEntered

			final void jButtonNewMouseExited(java.awt.event.MouseEvent evt){
				jButtonNew.setBorder(null); 
			}

			final void jButtonNewMouseEntered(java.awt.event.MouseEvent evt){
				jButtonNew.setBorder(new EtchedBorder());
			}

			/**
			 * Each View item selects a tab and hides the report buttons, which belong only to the
			 * results tabs.
			 */
			private void jMenuFctActionPerformed(java.awt.event.ActionEvent evt){
				jTabbedPane1.setSelectedIndex(3);
				jButtonEdit.setVisible(false);
			    jButtonrtf.setVisible(false);
			    jButtonPrint.setVisible(false); 
			}

			private void jMenuDinstallActionPerformed(java.awt.event.ActionEvent evt){
				jTabbedPane1.setSelectedIndex(2);
				jButtonEdit.setVisible(false);
			    jButtonrtf.setVisible(false);
			    jButtonPrint.setVisible(false); 
			}

			private void jMenuTinstallActionPerformed(java.awt.event.ActionEvent evt){
				jTabbedPane1.setSelectedIndex(1);
				jButtonEdit.setVisible(false);
			    jButtonrtf.setVisible(false);
			    jButtonPrint.setVisible(false); 
			}

			private void jMenuDprojetActionPerformed(java.awt.event.ActionEvent evt){
				jTabbedPane1.setSelectedIndex(0);
				jButtonEdit.setVisible(false);
			    jButtonrtf.setVisible(false);
			    jButtonPrint.setVisible(false);
			}

			/**
			 * Fills current, cos phi, efficiency, product picture and reference from the product
			 * that matches the entered power. An empty field becomes "0", a malformed value sends
			 * the user to tab 2, and a zero value shows the default picture. When no product is
			 * large enough, the power is reset to 0 with a message.
			 */
			public void putDataPuissance(){
				if (jTextPuissance.getText().equalsIgnoreCase("")){
					jTextPuissance.setText("0");
				}
				// Comma decimals pass this check through the point conversion.
				if(!IsNumberFormat(jTextPuissance.getText().replace(',', '.'))){
					jTabbedPane1.setSelectedIndex(2);
					MessageBox msg = new MessageBox(new JDialog(), true,"Number Format ", "Eco8",100, 300);
					msg.show();
				}else if(Double.parseDouble(jTextPuissance.getText())==0){
					Icon icon = new ImageIcon(appInit.getPath()+"dat//default.jpg");
					jVarImg.setIcon(icon);
				    jTextRef.setVisible(false);
				}else{
						if ((!jTextPuissance.getText().equalsIgnoreCase(""))&&
						(!jTextPuissance.getText().equalsIgnoreCase("0"))){
					    	String puissance = jTextPuissance.getText().replace(',', '.');
					    	boolean type = false;
					    	if (jRadioEquip.isSelected()) type = true;
					    	// The voltage item is digits only, so it parses directly as an int.
					    	int tension = Integer.parseInt(jComboTens.getSelectedItem().toString());
					    	Produit p = getProduit(type,tension,Double.parseDouble(puissance));
					    	// Voltage 0 marks the placeholder getProduit returns when no product
					    	// is large enough.
					    	if (p.getTension()==0){
					            jTextPuissance.setText("0");
					            Icon img = new ImageIcon(appInit.getPath()+"dat//default.jpg");
					            jVarImg.setIcon(img);
					            jTabbedPane1.setSelectedIndex(2);
					            jTextRef.setVisible(false);
				  	            MessageBox msg = new MessageBox(new JDialog(), true,
				  	            		CountryFont.getString(ResourceBundle.getBundle("dat/language").
				 	    				getString("There_is_not_an_Altivar_available_for_the_motor_power_entered")), "Eco8",100, 330);
					            msg.show();
					    	}else{
					    		// Product values overwrite whatever the user typed in these three
					    		// fields.
					    		jTextCourant.setText(Double.toString(p.getIntensiteNom()));
					            jTextCos.setText(Double.toString(p.getCosfi()));
					            jTextRend.setText(Double.toString(p.getRendement()));
					            Icon img = new ImageIcon(p.getImg());
			            		jVarImg.setIcon(img);
			  	                jTextRef.setText(p.getType());
					            jTextRef.setVisible(true);
					            // revalidate lets the panel lay itself out again for the new
					            // picture and reference text.
					            jPanel17.revalidate();
					            jVarImg.setText("");
					    	}
	                    
					}
				}
			}

			/**
			 * Enter in the power field refreshes product data and moves focus on.
			 */
			private void jTextPuissanceActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jTextPuissanceActionPerformed
			    putDataPuissance();
			    jTextPuissance.nextFocus();
			}//_GEN-LAST:event_jTextPuissanceActionPerformed

			/**
			 * A year needs no count, so all three fields hide; the pending hours edit is committed
			 * and the total is checked against 8760.
			 */
			private void jCheckAnActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jCheckAnActionPerformed
				jTextJour.setVisible(false);
				jTextMois.setVisible(false);
				jTextSemaine.setVisible(false);
				jTableFct.editCellAt(0, 0);
				jTableFctKeyReleased(null);
			}//_GEN-LAST:event_jCheckAnActionPerformed

			/**
			 * Only the month count is shown; the same commit and check follow, with a limit of
			 * 744.
			 */
			private void jCheckMoisActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jCheckMoisActionPerformed
				jTextMois.setVisible(true);
				jTextSemaine.setVisible(false);
				jTextJour.setVisible(false);
				jTableFct.editCellAt(0, 0);
				jTableFctKeyReleased(null);
			}//_GEN-LAST:event_jCheckMoisActionPerformed

			/**
			 * Only the week count is shown; the check uses 168.
			 */
			private void jCheckSemaineActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jCheckSemaineActionPerformed
				jTextSemaine.setVisible(true);
				jTextMois.setVisible(false);
				jTextJour.setVisible(false);
				jTableFct.editCellAt(0, 0);
				jTableFctKeyReleased(null);
			}//_GEN-LAST:event_jCheckSemaineActionPerformed

			/**
			 * Only the day count is shown; the check uses 24.
			 */
			private void jCheckJourActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jCheckJourActionPerformed
				jTextJour.setVisible(true);
				jTextSemaine.setVisible(false);
				jTextMois.setVisible(false);
				jTableFct.editCellAt(0, 0);
				jTableFctKeyReleased(null);
			}//_GEN-LAST:event_jCheckJourActionPerformed

			/**
			 * Each regulation choice sets the explanation text and picture. Only vane control
			 * enables the head ratio choices; the other three disable them.
			 */
			private void jCheckVavalActionPerformed(java.awt.event.ActionEvent evt){
				jTextExpl.setText(
						CountryFont.getString(ResourceBundle.getBundle("dat/language").
			                		getString("Regulation_of_the_flow_by_outlets_dampers_:\n\n"+
			                		"The_variation_of_the_angle_of_the_dampers_situated_on_the_outlet_of_controls_the_amount_of_air_which_can_pass_through_the_fan\n\n")));
				jRadioHm0.setEnabled(false);
				jRadioHm05.setEnabled(false);
				jRadioHm085.setEnabled(false);
				Icon img = new ImageIcon(appInit.getPath()+"dat//ventil.jpg");
				jLabelImgV.setIcon(img);
			}

			private void jCheckRecirculActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jCheckRecirculActionPerformed
				jTextExpl.setText(
						CountryFont.getString(ResourceBundle.getBundle("dat/language").
		                		getString("Regulation_of_flow_by_bypass_:\n\n"+
		                		"The_excess_liquid_is_either_diverted_to_a_reservoir_or_evacuted_from_the_installation\n\n")));
				jRadioHm0.setEnabled(false);
				jRadioHm05.setEnabled(false);
				jRadioHm085.setEnabled(false);
				Icon img = new ImageIcon(appInit.getPath()+"dat//pompe.jpg");
				jLabelImgV.setIcon(img);
			}//_GEN-LAST:event_jCheckRecirculActionPerformed

			private void jCheckVamontActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jCheckVamontActionPerformed
				jTextExpl.setText(
						CountryFont.getString(ResourceBundle.getBundle("dat/language").
			                		getString("Regulation_of_the_flow_by_inlet_dampers_:\n\n"+
			                		"_The_variation_of_the_damper_situated_on_the_inlet_controls_the_amount_of_air_which_can_pass_through_the_fan.\n\n")));
				jRadioHm0.setEnabled(false);
				jRadioHm05.setEnabled(false);
				jRadioHm085.setEnabled(false);
				Icon img = new ImageIcon(appInit.getPath()+"dat//ventil.jpg");
				jLabelImgV.setIcon(img);
			}//_GEN-LAST:event_jCheckVamontActionPerformed

			private void jCheckVanneActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jCheckVanneActionPerformed
				jTextExpl.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
		                		getString("Inlet_guide_vane_control_\\n\n"+
		                		"The_flow_is_regulated_manually_or_automatically_by_a_vane_on_the_inlet_of_the_pump_which_allows\n"+
		                		"increasing_or_decreasing_of_the_area_in_which_the_water_can_flow.\n")));
				jRadioHm0.setEnabled(true);
				jRadioHm05.setEnabled(true);
				jRadioHm085.setEnabled(true);
				Icon img = new ImageIcon(appInit.getPath()+"dat//pompe.jpg");
				jLabelImgV.setIcon(img);
			}//_GEN-LAST:event_jCheckVanneActionPerformed

			/**
			 * The About dialog is centred on the screen from its own size.
			 */
			private void jMenuProposActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jMenuProposActionPerformed
			    AboutEco ab = new AboutEco(this);
				Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
				ab.setLocation(dim.width / 2
						- ab.getWidth() / 2,
						dim.height / 2
						- ab.getHeight() / 2);
				ab.setVisible(true);
			}//_GEN-LAST:event_jMenuProposActionPerformed

			/**
			 * Cut is a copy followed by removing the selection.
			 */
			private void jMenuCutActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jMenuCutActionPerformed
			    if ( lastFocused instanceof JTextField ){
			        JTextField jtf = (JTextField)lastFocused;
			        String selection = jtf.getSelectedText();
			        if ( selection == null )
			            return;
			        StringSelection clipString = new StringSelection(selection);
			        clipbd.setContents(clipString, clipString);
			        jtf.replaceSelection("");
			    }
			}//_GEN-LAST:event_jMenuCutActionPerformed

			/**
			 * Exit asks about saving through dialog kind 3.
			 */
			private void jMenuExitActionPerformed(java.awt.event.ActionEvent evt){//_GEN-FIRST:event_jMenuExitActionPerformed
				buildFrame(3);
			}//_GEN-LAST:event_jMenuExitActionPerformed

			/**
			 * New asks about saving through dialog kind 0.
			 */
			private void jMenuNewActionPerformed(java.awt.event.ActionEvent evt){
				buildFrame(0);
			}
			
			/**
			 * Yes in the New dialog: save, running Save As when there is no file, then reset.
			 */
			private void b1NewActionPerformed(java.awt.event.ActionEvent evt){
				jButtonSaveActionPerformed(null);
				b2NewActionPerformed(null);
			}

			/**
			 * Resets the form and the project to a single blank installation with no file, then
			 * closes the prompt dialog.
			 */
			private void b2NewActionPerformed(java.awt.event.ActionEvent evt){
				DefaultSelected();
				vProj.removeAllElements();
				jTextNom.setEnabled(true);
				jTextRSociete.setEnabled(true);
				jTextRResp.setEnabled(true);
				jTextDSociete.setEnabled(true);
				jTextDResp.setEnabled(true);
				jNext.setEnabled(false);
			    jPrevious.setEnabled(false);
			    jMenuDel.setEnabled(false);
			    jMenuSave.setEnabled(false);
			    jTabbedPane1.setEnabledAt(5, false);
			    resetInstallMenu();
				index = 0;
				filepath = null;
				jTextNumInstall.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
						getString("Installation_"))+(index+1));
			    // Puts back the one installation that index 0 needs.
			    vProj.addElement(projDefault);
			    f.dispose();
			}

			/**
			 * The installation items of the Project menu go back to the one of installation 1,
			 * unchecked and disabled as at the start, for a project that is replaced.
			 */
			private void resetInstallMenu(){
				while (jProj.getItemCount() > 3) jProj.remove(3);
				vInstall.removeAllElements();
				// No item stays checked, as on a freshly built frame.
				groupInstall.clearSelection();
				// TriInstall may have renamed and relabelled chb1, so its name and text are
				// restored.
				chb1.setName("jcheck1");
				chb1.setText("Installation 1");
				chb1.setEnabled(false);
				jProj.add(chb1);
			}

			/**
			 * Cancel in the New dialog only closes it.
			 */
			private void b3NewActionPerformed(java.awt.event.ActionEvent evt){
				f.dispose();
			}

			/**
			 * Yes in the Open dialog. With a file it saves and then opens the chooser; without one
			 * only the save flow runs, and no chooser for opening follows.
			 */
			private void b1OpenActionPerformed(java.awt.event.ActionEvent evt){
				f.dispose();
				if (this.filepath != null){
					b1SaveActionPerformed(null);
					b2OpenActionPerformed(null);
				}else{
					jButtonSaveActionPerformed(null);
				}
			}

			/**
			 * No in the Open dialog, also reached after Yes: picks a file and loads it. If the
			 * chooser is cancelled, filepath keeps its earlier value and that file is read again.
			 */
			private void b2OpenActionPerformed(java.awt.event.ActionEvent evt){
				f.dispose();
				JFileChooser chooser = new JFileChooser();
				chooser.setApproveButtonText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
        			getString("Open")));
				chooser.setDialogTitle(CountryFont.getString(ResourceBundle.getBundle("dat/language").
            		getString("Eco_8_-_Open_project")));
				FileFilter filtre = new FileFilter(){
					public boolean accept(File f) {
						return f.isDirectory() || f.getName().
							toUpperCase().endsWith("ATV");
					}
					public String getDescription() {
						return "Eco8 (*.ATV)";
					}
				};
				chooser.addChoosableFileFilter(filtre);
				chooser.setFileFilter(filtre);
				if (chooser.showOpenDialog(null) ==
					JFileChooser.APPROVE_OPTION)
					filepath = setPath(
						chooser.getSelectedFile().getAbsolutePath());
				if (filepath != null){
					try{
						// Both project files and product files are opened through
						// openObjectStream, so the same filter applies.
						FileInputStream fis = new FileInputStream(filepath);
						ObjectInputStream ois = openObjectStream(fis);
						// A file holding a class outside PROJECT_CLASSES is rejected with an
						// InvalidClassException, which is an IOException and is handled below,
						// before the project shown is touched.
						Vector read = (Vector)ois.readObject();
						ois.close();
						vProj.removeAllElements();
						jTextNom.setEnabled(true);
						jTextRSociete.setEnabled(true);
						jTextRResp.setEnabled(true);
						jTextDSociete.setEnabled(true);
						jTextDResp.setEnabled(true);
				    	jPrevious.setEnabled(false);
				    	jNext.setEnabled(false);
				    	jMenuDel.setEnabled(false);
				    	jTabbedPane1.setEnabledAt(5, false);
				    	resetInstallMenu();
						index = 0;
						jTextNumInstall.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
								getString("Installation_"))+(index+1));
						// The loaded Vector replaces vProj itself. Next, removal and consolidation
						// become available when it holds more than one installation.
						vProj = read;
				        if (vProj.size()>1){
				            jNext.setEnabled(true);
				            jMenuDel.setEnabled(true);
				            jTabbedPane1.setEnabledAt(5, true);
				        }
						// ViewInstall reads the slot at index, which was set to 0 above.
						ViewInstall(0);
					}catch (IOException e1){
						System.out.println("Erreur :"+e1);
					return;
					// Catch any classnotfound exceptions.
					}catch (ClassNotFoundException e2){
						System.out.println("Erreur "+e2);
					return;
					}
				}
			}

			private void b3OpenActionPerformed(java.awt.event.ActionEvent evt){
				f.dispose();
			}

			/**
			 * Yes in the save prompt. Without a file it hands over to the toolbar Save, which runs
			 * Save As; otherwise it writes at filepath. The dialog closes either way.
			 */
			private void b1SaveActionPerformed(java.awt.event.ActionEvent evt){
				try{
					if(filepath==null){
						jButtonSaveActionPerformed(null);
					}else{
						SaveInstall(index);
						FileOutputStream fos = 
							new FileOutputStream(filepath);
						ObjectOutputStream oos = new ObjectOutputStream(fos);
						oos.writeObject(vProj);
						oos.close();
					}
				}catch (IOException e){
					System.out.println("erreur"+e);
				}
				f.dispose();
			}
			
			public void setActionEdit(boolean var){
				testEdit = var;
			}
				
			public boolean getActionEdit(){
				return testEdit;
			}

			private void b2SaveActionPerformed(java.awt.event.ActionEvent evt){
				f.dispose();
			}

			/**
			 * Yes on exit: save, close both windows and end the process, whether or not the save
			 * succeeded.
			 */
			private void b1ExitSaveActionPerformed(java.awt.event.ActionEvent evt){
				jButtonSaveActionPerformed(null);
				f.dispose();
				this.dispose();
				System.exit(0);
			}
			/**
			 * No on exit ends the program without saving.
			 */
			private void b2ExitSaveActionPerformed(java.awt.event.ActionEvent evt){
				f.dispose();
				this.dispose();
				System.exit(0);
			}

			/**
			 * Cancel on exit only closes the prompt.
			 */
			private void b3ExitSaveActionPerformed(java.awt.event.ActionEvent evt){
				f.dispose();
			}

			/**
			 * The kind 2 prompt is modal, so this waits for Yes or No; closing the window then
			 * always ends the program.
			 */
			final void exitForm(java.awt.event.WindowEvent evt){//GEN-FIRST:event_exitForm
				buildFrame(2);
            	System.exit(0);
			}//GEN-LAST:event_exitForm
   
			/**
			 * Reads the product list for the range and voltage from a file named by appInit's
			 * path, "dat//", "eq" or "st" and the voltage, for example "dat//st400". It returns
			 * the first product whose power is at least the request; in a list of rising powers
			 * that is the smallest product that fits. If even the last is smaller, a placeholder
			 * built with zeros is returned, which callers detect by getTension() being 0. It
			 * returns null when the file cannot be read or holds a class the filter rejects.
			 */
			public Produit getProduit(boolean type, int tension,double puissance){
			    FileInputStream fis;
			    Vector vChoix = null;
			    String typ = null;
			    if (type) typ = "eq";
			    else typ = "st";
			    String path = appInit.getPath()+"dat//";
			    Produit p=null;
			    String tens = Integer.toString(tension);
			    String fi = path+typ+tens;
			    double puiss = puissance;
			    try{
			    	fis = new FileInputStream(fi);
			        ObjectInputStream ois = openObjectStream(fis);
			        vChoix = (Vector)ois.readObject();
			        ois.close();
			        int i = 0;
			        // Example with powers 5.5, 7.5 and 11 and a request of 7: 5.5 is passed over,
			        // 7.5 raises puissance to 7.5, the loop condition becomes false and 7.5 is
			        // chosen. A request of 15 walks to 11, the last element, and the check below
			        // replaces it.
			        do{
			            p = (Produit)vChoix.get(i);
			            i++;
			            // Raising the request to a larger product's power is what ends the loop on
			            // that product.
			            if (p.getPuissance() > puissance) puissance = p.getPuissance();
			        }while(puissance != p.getPuissance()&&p!=vChoix.lastElement());
			        // The chosen power can be below the request only when the walk stopped on the
			        // last element.
			        if(p.getPuissance()<puiss){
			        	p = new Produit(0,0,0,0,0,0,"0",0,0,"0","0","erreur");
			        }
			        return p;
			    }catch (IOException e1){
			    	System.out.println("Erreur :"+e1);
			        return null;
			    }catch (ClassNotFoundException e2){
			        System.out.println("Erreur :"+e2);
			        return null;
			    }
			}

			/**
			 * The filter must be set before the first readObject. Every stream opened here,
			 * project or product list, gets the same allow list.
			 */
			private ObjectInputStream openObjectStream(FileInputStream fis) throws IOException{
				ObjectInputStream ois = new ObjectInputStream(fis);
				ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(PROJECT_CLASSES));
				return ois;
			}

			/**
			 * Rounds to the nearest whole number (10 to the power 0 is 1) and returns the digits
			 * before the point. Example: 1234.5 becomes 1235 and then "1235". Math.round returns a
			 * long, so NaN gives "0".
			 */
			public String arrondi(double nb){
			    double r = Math.round(nb*Math.pow(10,0))/
		        	Math.pow(10,0);
			    // Plain digits, so ten million and more is not cut at the point of "1.0E7".
			    StringTokenizer tokenizer = new StringTokenizer(java.math.BigDecimal.valueOf(r).toPlainString(),".");
				String res = tokenizer.nextToken();
				return res;
			}

			/**
			 * Rounds to one decimal, then goes up to the next whole month when that decimal is not
			 * 0. Example: 6.02 rounds to 6.0 and gives "6"; 6.3 stays 6.3 and gives "7".
			 */
			public String arrondiAmorti(double nb){
			   double r = Math.round(nb*Math.pow(10,1))/
		        	Math.pow(10,1);
			   StringTokenizer tokenizer = new StringTokenizer(Double.toString(r),".");
			   String res = tokenizer.nextToken();
			   int res2 = 0;
			   int tmp = Integer.parseInt(tokenizer.nextToken());
			   // arrondi au mois supérieur s'il reste une décimale
			   if (tmp > 0){
				   res2 = Integer.parseInt(res) + 1;
				   res = Integer.toString(res2);
				   return res;
			   }
			   return res;
			}

			/**
			 * Accepts only digits and at most one point, the form every numeric check here expects
			 * once a comma has been changed to a point. Example: "12.5" passes, "1.2.3" fails at
			 * the second point, and "-3" and "1e3" fail. An empty string passes, because the loop
			 * never runs.
			 */
			public boolean IsNumberFormat(String chaine){
			   char cr;
			   int pt = 0;
			   for (int i=0;i<chaine.length();i++){
			       cr = chaine.charAt(i);
			       if(cr == '.') pt++;
			       if (pt==2) return false;
			       if (!((cr == '1')||(cr == '2')||(cr == '3')||(cr == '4')||(cr == '5')
			    		   |(cr == '6')|(cr == '7')|(cr == '8')|(cr == '9')|(cr == '0')|(cr=='.')))
			    	   return false;
			   }
			   return true;
			}

			/**
			 * Puts every input back to its starting value: 400 V, vane control at the middle head
			 * ratio, the basic product range, yearly hours with counts 365, 52 and 12 preloaded,
			 * all hours at 0 and today's date. Unit price, originator and company come from the
			 * stored settings, read through a jDialogPerso that is built but not displayed here.
			 * The title then shows the new-project text.
			 */
			public void DefaultSelected(){
				
				Icon icon = new ImageIcon(appInit.getPath()+"dat//default.jpg");
				jVarImg.setIcon(icon);
				jButtonPrint.setVisible(false);
				jButtonEdit.setVisible(false);
				jButtonrtf.setVisible(false);
				jComboTens.setSelectedItem("400");
				jTextMois.setVisible(false);
				jTextMois.setText("12");
				jTextSemaine.setVisible(false);
				jTextSemaine.setText("52");
				jTextJour.setVisible(false);
				jTextJour.setText("365");
				jRadioHm05.setSelected(true);
				jCheckVanne.setSelected(true);
				jRadioProd.setSelected(true);
				jCheckAn.setSelected(true);
				// Overwritten below by the stored price.
				jTextPrix.setText("0.5");
				jTextPrixVar.setText("0");
				// Clears the one result cell the calculation never writes.
				jTableResult.setValueAt("0", 1, 1);
				DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
				Date d = new Date();
				jTextDateCalc.setText(df.format(d));
				jTextRef.setVisible(false);
				jTextNom.setText("");
				jTextNomInstall.setText("");
				jTextRSociete.setText("");
				jTextRResp.setText("");
				jTextDSociete.setText("");
				jTextDResp.setText("");
				jTextSite.setText("");
				jTextPuissance.setText("0");
				jTextCourant.setText("0");
				jTextCos.setText("0");
				jTextRend.setText("0");
			    for(int i=0;i<10;i++){
			        jTableFct.setValueAt("0", i, 1);
			    }
			    jRadioHm0.setEnabled(true);
				jRadioHm05.setEnabled(true);
				jRadioHm085.setEnabled(true);
				jTabbedPane1.setSelectedIndex(0);
				
				jDialogPerso dpers = new jDialogPerso(this,true);
				Personnaliser pers = dpers.getPersonnalier();
				jLabelPrix.setText(
						CountryFont.getString(ResourceBundle.getBundle("dat/language").
		        				getString("Prix_du_kW/h_("))+pers.getUnite()+")");
				jLabelPrixVar.setText(
						CountryFont.getString(ResourceBundle.getBundle("dat/language").
		        				getString("Price_of_the_drive_installtion"))+"("+pers.getUnite()+")");
				jTextPrix.setText(pers.getPrix());
				jTextRResp.setText(pers.getResponsable());
				jTextRSociete.setText(pers.getSociete());
				this.setTitle(
						CountryFont.getString(ResourceBundle.getBundle("dat/language").
			        				getString("Eco8_-_New_Project")));
			}

			/**
			 * Shows in the form the installation at index, the field; callers set index before
			 * calling. Stored flags map back as follows: ventil false with type true gives vane
			 * control, ventil false with type false gives bypass, ventil true with type true gives
			 * inlet dampers, and ventil true with type false gives outlet dampers. Interval values
			 * 0 to 3 select day, week, month or year, and the stored count goes into the matching
			 * field.
			 */
			public void ViewInstall(int ind){
				Projet proj = (Projet)vProj.get(index);
				jTextNomInstall.setText(proj.getNominstall());
				jTextNumInstall.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
						getString("Installation_"))+(index+1));
				jTextNom.setText(proj.getName());
				jTextRSociete.setText(proj.getRSociete());
				jTextRResp.setText(proj.getRRespon());
				jTextDSociete.setText(proj.getDSociete());
				jTextDResp.setText(proj.getDRespon());
				jTextSite.setText(proj.getSite());
				jTextDateCalc.setText(proj.getDate());
				// The stored voltage is the item text, so setSelectedItem finds it by equality.
				jComboTens.setSelectedItem(proj.getTension());
				jTextPuissance.setText(proj.getPuissance());
				jTextCourant.setText(proj.getCourant());
				jTextCos.setText(proj.getCos());
				jTextRend.setText(proj.getRend());
				jTextPrix.setText(proj.getPrix());
				jTextPrixVar.setText(proj.getPrixVar());
				boolean ventil = proj.getVentil();
				boolean type = proj.getType();
				boolean typevar =  proj.getTypeVar();
				int hmt = proj.getHmt();
				String [] tab = proj.getFct();
				int inter = proj.getIntervalle();
				String duree = proj.getDuree();
				// Ten stored duty strings fill the hours column row by row.
				for (int i = 0; i <10; i++) jTableFct.setValueAt(tab[i], i, 1);
				if (!typevar) jRadioEquip.setSelected(true);
				if (!ventil){
					if (type){
						jCheckVanne.setSelected(true);
		  			    jTextExpl.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
		                		getString("Inlet_guide_vane_control_\\n\n"+
		                		"The_flow_is_regulated_manually_or_automatically_by_a_vane_on_the_inlet_of_the_pump_which_allows\n"+
		                		"increasing_or_decreasing_of_the_area_in_which_the_water_can_flow.\n")));
						// The head ratio is stored as 0, 5 or 85, as SaveInstall writes it.
						if (hmt==0) jRadioHm0.setSelected(true);
						if (hmt==5) jRadioHm05.setSelected(true);
						if (hmt==85) jRadioHm085.setSelected(true);
					}else {
						jTextExpl.setText(
								CountryFont.getString(ResourceBundle.getBundle("dat/language").
					                		getString("Regulation_of_flow_by_bypass_:\n\n"+
					                		"The_excess_liquid_is_either_diverted_to_a_reservoir_or_evacuted_from_the_installation\n\n")));
						jCheckRecircul.setSelected(true);
						jRadioHm0.setEnabled(false);
						jRadioHm05.setEnabled(false);
						jRadioHm085.setEnabled(false); 
					}
				}
				if (ventil){
					jRadioHm0.setEnabled(false);
					jRadioHm05.setEnabled(false);
					jRadioHm085.setEnabled(false);        		 
					if (type){
						jCheckVamont.setSelected(true);
						jTextExpl.setText(
								CountryFont.getString(ResourceBundle.getBundle("dat/language").
					                		getString("Regulation_of_the_flow_by_inlet_dampers_:\n\n"+
					                		"_The_variation_of_the_damper_situated_on_the_inlet_controls_the_amount_of_air_which_can_pass_through_the_fan.\n\n")));
					}else{
						jCheckVaval.setSelected(true);
						jTextExpl.setText(
								CountryFont.getString(ResourceBundle.getBundle("dat/language").
					                		getString("Regulation_of_the_flow_by_outlets_dampers_:\n\n"+
					                		"The_variation_of_the_angle_of_the_dampers_situated_on_the_outlet_of_controls_the_amount_of_air_which_can_pass_through_the_fan\n\n")));
					}
				}
				if (typevar) jRadioProd.setSelected(true);        	   
				if (inter==0){
				     jCheckJour.setSelected(true);
				     jTextJour.setText(duree); 
				     jTextJour.setVisible(true);
				}
				if (inter==1){
				     jCheckSemaine.setSelected(true);
				     jTextSemaine.setText(duree); 
				     jTextSemaine.setVisible(true);
				}
				if (inter==2){
				     jCheckMois.setSelected(true);
				     jTextMois.setText(duree);
				     jTextMois.setVisible(true);
				}
				if (inter==3) jCheckAn.setSelected(true);
				this.setTitle("Eco8 - "+jTextNom.getText());
				boolean type2 = false;
				if (jRadioEquip.isSelected()) type2 = true;
				int tension = Integer.parseInt(jComboTens.getSelectedItem().toString());
				String puissance = jTextPuissance.getText().replace(',', '.');
				// With a stored power of 0, the first product in the file meets the lookup, so its
				// picture and reference are shown.
				Produit p = getProduit(type2,tension,Double.parseDouble(puissance));
				Icon img = new ImageIcon(p.getImg());
				jVarImg.setIcon(img);
				jTextRef.setText(p.getType());
				jTextRef.setVisible(true);
				jPanel17.revalidate();
				jVarImg.setText("");
			}
				
			/**
			 * Builds a new Projet from the form and puts it at index, the field; callers save
			 * before changing index. The flag and results of the replaced Projet are carried over,
			 * so results survive edits until the next calculation. The stored type flag is true
			 * for vane control and inlet dampers, which is the form ViewInstall reads back.
			 */
			public void SaveInstall(int ind){
				String nom = jTextNom.getText();
				String nominstall = jTextNomInstall.getText();
				String rsociete = jTextRSociete.getText();
				String rresp = jTextRResp.getText();
				String dsociete = jTextDSociete.getText();
				String dresp = jTextDResp.getText();
				String site = jTextSite.getText();
				String datecalc = jTextDateCalc.getText();
				String tension = jComboTens.getSelectedItem().toString();
				String puissance = jTextPuissance.getText();
				String courant = jTextCourant.getText();
				String cos = jTextCos.getText();
				String rend = jTextRend.getText();
				String prix = jTextPrix.getText();
				String prixvar =jTextPrixVar.getText(); 
				boolean ventil = false;
				boolean type = false;
				boolean typevar = true;
				int hmt = 0;
				int inter = 0;
				String duree = null;
				String [] fct = new String[10];
				// Ten duty strings, taken from the hours column.
				for (int i = 0; i < 10; i++){
				    fct[i] = jTableFct.getValueAt(i, 1).toString();
				}
				if (jRadioHm0.isSelected())  hmt = 0;
				// The head ratios 0.5 and 0.85 are stored as the ints 5 and 85.
				if (jRadioHm05.isSelected()) hmt = 5;
				if (jRadioHm085.isSelected())  hmt = 85;
				// typevar is false for the full range, jRadioEquip; getProduit below receives its
				// inverse as the range flag.
				if (jRadioEquip.isSelected()) typevar = false;
				if (jCheckVanne.isSelected()) type = true;
		    	// Group exclusivity means only one of these lines applies; vane control leaves
		    	// ventil false.
		    	if (jCheckVamont.isSelected()){ventil = true;type = true;}
		    	if (jCheckVaval.isSelected()){ventil = true;type = false;}
		    	if (jCheckRecircul.isSelected()){ventil = false; type = false;}
				// Day, week and month store intervals 0, 1 and 2 together with the count typed in
				// their field.
				if (jCheckJour.isSelected()){
					inter = 0;
					duree = jTextJour.getText();
				}
				if (jCheckSemaine.isSelected()){
					inter = 1;
					duree = jTextSemaine.getText();
				}
				if (jCheckMois.isSelected()){
					inter = 2;
					duree = jTextMois.getText();
				}
				// A year stores interval 3 and leaves duree null, since no count applies.
				if (jCheckAn.isSelected()){
					inter = 3;
				}
				
				Projet pTmp = (Projet)vProj.get(index);
				Produit p = getProduit(!typevar,
						Integer.parseInt(tension),Double.parseDouble(puissance));
				// The consolidation flag is taken from the Projet being replaced.
				int Pindex =pTmp.getIndex();
				Projet proj1 = new Projet(Pindex,nom,nominstall,rsociete,
						rresp,dsociete,dresp,site,datecalc,ventil,type,hmt,
						typevar,tension,puissance,courant,cos,rend,
						prix,prixvar,fct,inter,duree,pTmp.getResultat(), p);
				// The title follows the project name.
				this.setTitle("Eco8 - "+jTextNom.getText());
				vProj.setElementAt(proj1, index);
			}

			/**
			 * Builds the modal save prompt and blocks in show until one of its buttons disposes
			 * it. Kinds 0, 1 and 3 add Cancel; kind 2 has only Yes and No. Each kind wires its
			 * buttons to its own b1, b2 and b3 handlers, which reach the dialog through f.
			 */
			public void buildFrame(int fonction){// function 0=new 1=open 2=save 3=exit
				f = new JDialog(this, true);
				JLabel l1 = new JLabel();
				JButton b1 = new JButton();
				JButton b2 = new JButton();
	    		l1.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
             			getString("Do_you_want_to_save_it_first_?")));
				b1.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
	        			getString("Yes")));
	    		b2.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
	        			getString("No")));
	    		JPanel p1 = new JPanel();
	    		JPanel p2 = new JPanel();
	    		p1.add(l1);
	    		p2.add(b1);p2.add(b2);
	    		f.getContentPane().add(p1, BorderLayout.NORTH);
	    		f.getContentPane().add(p2, BorderLayout.CENTER);
	    		// The size is set before centring, because the location is computed from it.
	    		f.setSize(260,100);
	    		b1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
	    		b2.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
	    		l1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
	    		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
	    		f.setLocation(dim.width / 2
	    				- f.getWidth() / 2,
	    				dim.height / 2
	    				- f.getHeight() / 2);
	    		// Kind 0, New: Yes saves then resets, No resets, Cancel closes.
	    		if (fonction == 0){
	    			JButton b3 = new JButton();
	    			b3.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
	            			getString("Cancel")));
	    			p2.add(b3);
	    			b3.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
	        		b1.addActionListener(new java.awt.event.ActionListener() {
	        			@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
	        				b1NewActionPerformed(evt);}});
	    			b2.addActionListener(new java.awt.event.ActionListener() {
	    				@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
	    					b2NewActionPerformed(evt);}});
	    			b3.addActionListener(new java.awt.event.ActionListener() {
	    				@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
	    					b3NewActionPerformed(evt);}});
				}if (fonction == 1){
	    			JButton b3 = new JButton();
	    			b3.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
	            			getString("Cancel")));
	    			p2.add(b3);
	    			b3.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
	    			f.getContentPane().add(p2, BorderLayout.CENTER);
	    			b1.addActionListener(new java.awt.event.ActionListener() {
	    				@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
	    					b1OpenActionPerformed(evt);}});
	    			b2.addActionListener(new java.awt.event.ActionListener() {
	    				@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
	    					b2OpenActionPerformed(evt);}});
	    			b3.addActionListener(new java.awt.event.ActionListener() {
	    				@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
	    					b3OpenActionPerformed(evt);}});
				}if (fonction == 2){
					b1.addActionListener(new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
	    					b1SaveActionPerformed(evt);}});
					b2.addActionListener(new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
	    					b2SaveActionPerformed(evt);}});
				}if (fonction == 3){
	        		JButton b3 = new JButton();
	        		b3.setText(CountryFont.getString(ResourceBundle.getBundle("dat/language").
	              			getString("Cancel")));
	        		p2.add(b3);
	        		b3.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
	        		b1.addActionListener(new java.awt.event.ActionListener() {
	        			@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
        		    	b1ExitSaveActionPerformed(evt);}});
					b2.addActionListener(new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
					    b2ExitSaveActionPerformed(evt);}});
				    b3.addActionListener(new java.awt.event.ActionListener() {
				    	@Override
						public void actionPerformed(java.awt.event.ActionEvent evt) {
				    	b3ExitSaveActionPerformed(evt);}});
			    }                          
			    // show on a modal dialog returns only when the dialog is closed.
			    f.show();
			}
	  
			public String setPath(String path){
				String concat = "";
				StringTokenizer tokenizer = new StringTokenizer(path,"\\");
				int j = tokenizer.countTokens();
				String tmp = null;
				for (int i = 0; i < j; i++) {
					tmp = tokenizer.nextToken();
					concat = concat +"//"+tmp;
				}
				String test = concat;
				if (!test.toLowerCase().endsWith(".atv")){test = test + ".atv";}
				return test;
			}
				
			/**
			 * Shows the shared editor at a fixed 600 by 500 in the top-left corner, not resizable.
			 */
			public void AfficherEditeur(){
			   ste.setSize(600, 500);
			   ste.setLocation(0 , 0);
			   ste.setResizable(false);
			   ste.setVisible(true);
			}
			
			public String getPathIcon(){
				URL url = this.getClass().getResource("AppBase.class");
				String text = URI.create(url.toString()).getPath();
				StringTokenizer tokenizer = new StringTokenizer(text,"/");
				int j = tokenizer.countTokens();
				String tmp = null;
				String concat = "";
				for (int i = 0; i < j - 1; i++) {
					tmp = tokenizer.nextToken();
					concat = concat +"//"+tmp;
				}
				String path = concat+"//";
				return path;
			}
			
	/**
	 * Widgets created by initComponents. Handlers share data through their text and selection, not
	 * through separate copies.
	 */
	private javax.swing.ButtonGroup buttonGroup1;
	private javax.swing.ButtonGroup buttonGroup2;
	private javax.swing.ButtonGroup buttonGroup3;
	private javax.swing.ButtonGroup buttonGroup4;
	private javax.swing.JButton jButtonCopy;
	private javax.swing.JButton jButtonCut;
	private javax.swing.JButton jButtonDel;
	private javax.swing.JButton jButtonEdit;
	private javax.swing.JButton jButtonNew;
	private javax.swing.JButton jButtonOpen;
	private javax.swing.JButton jButtonPaste;
	private javax.swing.JButton jButtonPrint;
	private javax.swing.JButton jButtonSave;
	private javax.swing.JButton jButtonrtf;
	private javax.swing.JMenu jCalc;
	private javax.swing.JCheckBox jCheckAn;
	private javax.swing.JCheckBox jCheckJour;
	private javax.swing.JCheckBox jCheckMois;
	private javax.swing.JCheckBox jCheckRecircul;
	private javax.swing.JCheckBox jCheckSemaine;
	private javax.swing.JCheckBox jCheckVamont;
	private javax.swing.JCheckBox jCheckVanne;
	private javax.swing.JCheckBox jCheckVaval;
	private javax.swing.JComboBox jComboTens;
	private javax.swing.JMenu jEdit;
	private javax.swing.JMenu jFile;
	private javax.swing.JMenu jHelp;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel10;
	private javax.swing.JLabel jLabel11;
	private javax.swing.JLabel jLabel12;
	private javax.swing.JLabel jLabel13;
	private javax.swing.JLabel jLabel14;
	private javax.swing.JLabel jLabel15;
	private javax.swing.JLabel jLabel16;
	private javax.swing.JLabel jLabel17;
	private javax.swing.JLabel jLabel18;
	private javax.swing.JLabel jLabel19;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel20;
	private javax.swing.JLabel jLabel21;
	private javax.swing.JLabel jLabel24;
	private javax.swing.JLabel jLabel25;
	private javax.swing.JLabel jLabel26;
	private javax.swing.JLabel jLabel27;
	private javax.swing.JLabel jLabel28;
	private javax.swing.JLabel jLabel29;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JLabel jLabel30;
	private javax.swing.JLabel jLabel31;
	private javax.swing.JLabel jLabel32;
	private javax.swing.JLabel jLabel33;
	private javax.swing.JLabel jLabel34;
	private javax.swing.JLabel jLabel35;
	private javax.swing.JLabel jLabel36;
	private javax.swing.JLabel jLabel37;
	private javax.swing.JLabel jLabel38;
	private javax.swing.JLabel jLabel39;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JLabel jLabel40;
	private javax.swing.JLabel jLabel41;
	private javax.swing.JLabel jLabel42;
	private javax.swing.JLabel jLabel5;
	private javax.swing.JLabel jLabel6;
	private javax.swing.JLabel jLabel7;
	private javax.swing.JLabel jLabel8;
	private javax.swing.JLabel jLabel9;
	private javax.swing.JLabel jLabelAmort;
	private javax.swing.JLabel jLabelAmortC;
	private javax.swing.JLabel jLabelEco;
	private javax.swing.JLabel jLabelEcoC;
	private javax.swing.JLabel jLabelImgV;
	private javax.swing.JLabel jLabelPrix;
	private javax.swing.JLabel jLabelPrixVar;
	private javax.swing.JMenuItem jMenuAjout;
	private javax.swing.JMenuBar jMenuBar1;
	private javax.swing.JMenuItem jMenuClear;
	private javax.swing.JMenuItem jMenuConf;
	private javax.swing.JMenuItem jMenuCont;
	private javax.swing.JMenuItem jMenuCopy;
	private javax.swing.JMenuItem jMenuCut;
	private javax.swing.JMenuItem jMenuDel;
	private javax.swing.JMenuItem jMenuDinstall;
	private javax.swing.JMenuItem jMenuDprojet;
	private javax.swing.JMenuItem jMenuExit;
	private javax.swing.JMenuItem jMenuFct;
	private javax.swing.JMenuItem jMenuNew;
	private javax.swing.JMenuItem jMenuOpen;
	private javax.swing.JMenuItem jMenuPaste;
	private javax.swing.JMenuItem jMenuPers;
	private javax.swing.JMenuItem jMenuPropos;
	private javax.swing.JMenuItem jMenuResult;
	private javax.swing.JMenuItem jMenuSave;
	private javax.swing.JMenuItem jMenuSaveAs;
	private javax.swing.JMenuItem jMenuTinstall;
	private javax.swing.JButton jNext;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JPanel jPanel10;
	private javax.swing.JPanel jPanel11;
	private javax.swing.JPanel jPanel12;
	private javax.swing.JPanel jPanel13;
	private javax.swing.JPanel jPanel14;
	private javax.swing.JPanel jPanel15;
	private javax.swing.JPanel jPanel16;
	private javax.swing.JPanel jPanel17;
	private javax.swing.JPanel jPanel18;
	private javax.swing.JPanel jPanel19;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JPanel jPanel4;
	private javax.swing.JPanel jPanel5;
	private javax.swing.JPanel jPanel6;
	private javax.swing.JPanel jPanel7;
	private javax.swing.JPanel jPanel8;
	private javax.swing.JPanel jPanel9;
	private javax.swing.JButton jPrevious;
	/**
	 * Positions 0 to 2 are fixed; installation items start at position 3.
	 */
	private javax.swing.JMenu jProj;
	private javax.swing.JRadioButton jRadioEquip;
	private javax.swing.JRadioButton jRadioHm0;
	private javax.swing.JRadioButton jRadioHm05;
	private javax.swing.JRadioButton jRadioHm085;
	private javax.swing.JRadioButton jRadioProd;
	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JScrollPane jScrollPane2;
	private javax.swing.JScrollPane jScrollPane3;
	private javax.swing.JSeparator jSeparator1;
	private javax.swing.JSeparator jSeparator2;
	private javax.swing.JSeparator jSeparator3;
	private javax.swing.JSeparator jSeparator4;
	private javax.swing.JSeparator jSeparator5;
	private javax.swing.JSeparator jSeparator6;
	private javax.swing.JSeparator jSeparator7;
	private javax.swing.JSeparator jSeparator8;
	private javax.swing.JSeparator jSeparator9;
	/**
	 * Tabs are addressed by position 0 to 5, as titled in the constructor.
	 */
	private javax.swing.JTabbedPane jTabbedPane1;
	/**
	 * Ten rows of flow percentage and hours; the duty strings that are saved and viewed come from
	 * its column 1.
	 */
	private javax.swing.JTable jTableFct;
	private javax.swing.JTable jTableResult;
	private javax.swing.JTable jTableResultC;
	private javax.swing.JTextField jTextCos;
	private javax.swing.JTextField jTextCourant;
	private javax.swing.JTextField jTextDResp;
	private javax.swing.JTextField jTextDSociete;
	private javax.swing.JTextField jTextDateCalc;
	private javax.swing.JTextField jTextEco;
	private javax.swing.JTextField jTextEcoC;
	private javax.swing.JTextArea jTextExpFct0;
	private javax.swing.JTextArea jTextExpl;
	private javax.swing.JTextField jTextFichier;
	private javax.swing.JTextField jTextJour;
	private javax.swing.JTextField jTextMois;
	private javax.swing.JTextField jTextNom;
	private javax.swing.JTextField jTextNomInstall;
	private javax.swing.JTextField jTextNumInstall;
	private javax.swing.JTextField jTextPrix;
	private javax.swing.JTextField jTextPrixVar;
	private javax.swing.JTextField jTextPuissance;
	private javax.swing.JTextField jTextRResp;
	private javax.swing.JTextField jTextRSociete;
	/**
	 * Shows the type text of the chosen product and is hidden when no product is shown.
	 */
	private javax.swing.JTextField jTextRef;
	private javax.swing.JTextField jTextRend;
	private javax.swing.JTextField jTextSemaine;
	private javax.swing.JTextField jTextSite;
	private javax.swing.JToolBar jToolBar1;
	private javax.swing.JToolBar jToolBar2;
	private javax.swing.JToolBar jToolBar3;
	private javax.swing.JLabel jVarImg;
	private javax.swing.JMenu jView;
	
}
