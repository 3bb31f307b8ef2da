/*
 * A dialog that shows one line of message above an OK button. The constructor builds the
 * components first, then sets the label, title and a fixed size, and centres the dialog on the
 * screen. Both the OK button and the close box hide and dispose the dialog without ending the
 * process.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MessageBox extends JDialog {
  private String Message=null;
  private int height=0;
  private int width=0;
  private String title=null;
  private JButton jButton1;
  private JLabel jLabel1;
  private JPanel jPanel2;
  private JPanel jPanel1;


    /**
     * Creates a centered message dialog of the given size
     */
    public MessageBox(JDialog parent, boolean modal,String message,String title,int height,int width)
    {
        // The parameters come with height before width, while setSize below takes them the other
        // way round.
        super(parent, modal);
        initComponents();
        Message=message;
        jLabel1.setText(message);
        this.height=height;
        this.width=width;
        this.title=title;
        setTitle(title);
        // Replaces the size that pack computed, so the message must fit within the width passed
        // in.
        setSize(width,height);
            this.setResizable(false);

        //Centre de l'écran
         Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
         // The centre is computed from the size just set.
         setLocation(dim1.width / 2 - getWidth() / 2,
        		    dim1.height / 2 - getHeight() / 2);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {
        jPanel1=new JPanel();
        jButton1=new JButton();
        jPanel2=new JPanel();
        jLabel1=new JLabel();
        addWindowListener(new MessageBoxWindowListener(this));


        jButton1.setFont(new Font("Tahoma",Font.PLAIN,11));
        jButton1.setText("OK");
        jButton1.setMargin(new Insets(2,22,2,22));
        jButton1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });

        jPanel1.add(jButton1);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        // Placeholder text, which the constructor replaces with the message.
        jLabel1.setText("jLabel1");
        jLabel1.setFont(new Font("Tahoma",Font.PLAIN,11));
        jPanel2.add(jLabel1);

        getContentPane().add(jPanel2, BorderLayout.NORTH);

        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt)
    {
        setVisible(false);
        dispose();
    }

    /** Closes the dialog */
    final void closeDialog(WindowEvent evt)
    {
        setVisible(false);
        dispose();
    }

}
