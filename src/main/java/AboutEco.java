import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * About box of AppBase and of the report editor: the splash picture and its copyright line, with
 * an OK button that closes it. It is sized here, so its owner can centre it.
 */
public class AboutEco extends JDialog {

    public AboutEco(Frame owner)
    {
        super(owner, CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("About")));
        getContentPane().add(new JLabel("Eco8 - copyright 2005 Example Industries"), BorderLayout.NORTH);
        getContentPane().add(new JLabel(new ImageIcon(new LoadLang().getPath() + "icons//about.jpg")),
                             BorderLayout.CENTER);
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                setVisible(false);
                dispose();
            }
        });
        JPanel p = new JPanel();
        p.add(ok);
        getContentPane().add(p, BorderLayout.SOUTH);
        pack();
    }
}
