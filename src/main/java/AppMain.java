/*
 * Shows a centred splash window with an image and a loading label, builds and shows the
 * full-screen main AppBase window, then hides the splash. main picks the Windows look and feel,
 * then checks through LoadLang that the language settings file exists before any window appears.
 * Without that file the user is asked to choose a language and the process ends. As a focus
 * listener, the splash makes a text field select all its text on gaining focus unless the main
 * window is in edit mode. On losing focus it records the field in that window and leaves edit
 * mode.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URI;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

public class AppMain extends JWindow implements FocusListener {
  boolean test = false;

  public AppBase window;
  public Component component;

  public AppMain()
    {
        super();
        this.init();
    }

  //Component initialization
  public void init() {
    // The image path is the class directory from getPathIcon plus the icons folder.
    Icon ico = new ImageIcon(getPathIcon() +
                             "icons//about.jpg");
    JLabel by = new JLabel();
    by.setIcon(ico);

    setBackground(Color.lightGray);
    JPanel pane = new JPanel(new BorderLayout());
    pane.setFont(new Font("Monospaced", Font.PLAIN, 14));
    JLabel load = new JLabel(ResourceBundle.getBundle("dat/language").getString(
        "Loading,_please_wait...") );
    JLabel copyright  = new JLabel ("Eco8 - copyright 2005 Example Industries");
    pane.add(BorderLayout.SOUTH, load);
    pane.add(BorderLayout.NORTH, copyright);
    pane.add(BorderLayout.CENTER, by);
    pane.setBorder(new EtchedBorder(EtchedBorder.RAISED));
    this.getContentPane().add(pane);

    pack();

    //Centre de l'écran
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres by halving the gaps: on a 1024x768 screen a 400x300 splash lands at (312, 234).
    setLocation(dim.width / 2 - getWidth() / 2, dim.height / 2 - getHeight() / 2);
    setVisible(true);

    // Splash stays up while the main window is built, then is hidden
    window = new AppBase(this);
    // The main window spans the full screen width and all but 30 pixels of its height.
    window.setBounds(0, 0, dim.width, dim.height - 30);
    window.setVisible(true);

    // The splash is hidden only after the main window is built and visible.
    this.setVisible(false);
  }

    void rememberLastFocused(String prefix, FocusEvent e) {
    window.lastFocused = e.getComponent();
    }


    public static void main(String[] args)
    {

      //look and feel
      try {
          UIManager.setLookAndFeel(
              "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");

      } catch (Exception e) {
          System.out.println("Erreur look and feel"+e);
      }

      LoadLang lang=new LoadLang();
      boolean trt=lang.ChoiceLang();

      // ChoiceLang is false when dat//eco8.ini is absent from the directory of the classes.
      if (!trt) //Si n'existe pas
      {
      MessageBox msg=new MessageBox(new JDialog(),true,"Please select your language, and relaunch Eco 8","Information",100,260);
      msg.show();

      jDialogPerso perso=new jDialogPerso(new JFrame(),true);
      perso.show();
      perso.dispose();

      // The process exits after the dialogs, so the new choice takes effect only on the next
      // launch.
      System.exit(0);
      }
      else
      {
        AppMain app = new AppMain();

      }
  }

    /**
     * Decodes the path of AppBase.class, splits it on "/" and rejoins every token but the last,
     * each prefixed with "//", then ends with "//"; "/opt/app/AppBase.class" gives "//opt//app//".
     */
    public String getPathIcon()
      {
         URL url = getClass().getResource("AppBase.class");
         String text=URI.create(url.toString()).getPath();

        StringTokenizer st=new StringTokenizer(text,"/");
        int j = st.countTokens();
        String tmp = null ;
        String ch = "";

          // Rebuild the directory of the class file, dropping the file name
          for (int i = 0 ; i < j-1 ; i++) {
              tmp = st.nextToken() ;
              ch += "//" + tmp ;
          }
          ch += "//" ;

        return ch;
      }

  public void focusGained(FocusEvent focusEvent) {

        Component comp=focusEvent.getComponent();
        if (comp instanceof JTextField)
        {
          JTextField jt=(JTextField)comp;
          // In edit mode the caret is kept where it is instead of selecting the whole text.
          if (!window.getActionEdit()) jt.selectAll();

        }

    }

    public void focusLost(FocusEvent focusEvent) {
       rememberLastFocused("Focus lost",focusEvent);
       // Clearing edit mode here lets the next field that gains focus select its text again.
       if (window.getActionEdit()) window.setActionEdit(false);
    }
  }
