/*
 * Asks for a password before the program starts. OK compares the typed text, ignoring case, with a
 * fixed word. On a match it opens a centred, non-resizable AppInit window and disposes this
 * dialog; otherwise it shows an error box and clears the field. Cancel and the window's close box
 * both go through closeDialog, which ends the whole process. main sets the Windows look and feel
 * and shows the dialog modally.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.UIManager;

public class Authorized extends JDialog {
    private JButton jButtonCancel;
    private JPasswordField jPassword;
    private JButton jButtonOK;
    private JLabel jLabel1;
    private JPanel jPanel2;
    private JPanel jPanel1;

    /**
     * Creates the password dialog
     */
    public Authorized(Frame parent, boolean modal)
    {
        super(parent, modal);
        setTitle("Please, Enter Password");
        initComponents();

      //Centre de l'écran
      Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
      // Overrides the size that pack chose in initComponents, so the centring below uses 250x85.
      this.setSize(250, 85);
      setLocation(dim1.width / 2 - getWidth() / 2, dim1.height / 2 - getHeight() / 2);
      setResizable(false);

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {
        jPanel2=new JPanel();
        jLabel1=new JLabel();
        jPanel1=new JPanel();
        jButtonOK=new JButton();
        jButtonCancel=new JButton();
        jPassword=new JPasswordField();
        // Routes the close box to closeDialog, so closing the window quits just as Cancel does.
        addWindowListener(new AuthorizedWindowListener(this));

        jLabel1.setText("Password : ");
        jLabel1.setFont(new Font("Tahoma",Font.PLAIN,11));
        getContentPane().add(jLabel1, BorderLayout.WEST);

        jButtonOK.setFont(new Font("Tahoma",Font.PLAIN,11));
        jButtonOK.setText("OK");
        jButtonOK.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonOKActionPerformed(evt);
            }
        });

        jPanel1.add(jButtonOK);

        jButtonCancel.setFont(new Font("Tahoma",Font.PLAIN,11));
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonCancelActionPerformed(evt);
            }
        });

        jPanel1.add(jButtonCancel);

        getContentPane().add(jPanel1, BorderLayout.SOUTH);

        getContentPane().add(jPassword, BorderLayout.CENTER);

        pack();
    }

  private void jButtonCancelActionPerformed(ActionEvent evt)
    {
        closeDialog(null);
    }

  private void jButtonOKActionPerformed(ActionEvent evt)
    {
        // Text that differs from the expected word only in letter case still passes.
        if (jPassword.getText().equalsIgnoreCase("vvd")) {
            AppInit app = new AppInit();

            //Centre de l'écran
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            // AppInit is centred on its own size, which is known once it has been constructed.
            app.setLocation(dim.width / 2 - app.getWidth() / 2,
                            dim.height / 2 - app.getHeight() / 2);
            app.setResizable(false);
            app.show();
            this.dispose();
        }
        else
        {
          MessageBox msg=new MessageBox(new JDialog(),true,"Incorrect password","!!!",100,180);
          msg.show();
          // The field is emptied so the next attempt starts blank.
          jPassword.setText("");
        }

    }

    /** Closes the dialog */
  final void closeDialog(WindowEvent evt)
    {
        setVisible(false);
        dispose();
        // Ends the JVM, not just this dialog, so no window is left running after Cancel.
        System.exit(0);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    {

        //look and feel
        try
        {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");

        } catch (Exception e) {
            System.out.println("Erreur look and feel"+e);
        }
                       // The dialog is modal, so show blocks until the dialog is disposed.
                       new Authorized(new JFrame(), true).show();
    }
}
