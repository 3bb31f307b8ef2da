import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JTextPane;
import javax.swing.RepaintManager;
import javax.swing.text.DefaultStyledDocument;

public class JTextPanePrintable extends JTextPane implements Printable {

  public JTextPanePrintable(DefaultStyledDocument ds){
   super(ds);
  }

  public int print(Graphics g, PageFormat pf, int pageIndex)
     throws PrinterException
  {
     Graphics2D g2d = (Graphics2D) g;
     g2d.setColor(Color.black);

    RepaintManager rm=RepaintManager.currentManager(this);

   Dimension d = getSize();


     double width = d.width;
     double height = d.height;
     double pageWidth = pf.getImageableWidth();
     double pageHeight = pf.getImageableHeight();


     // Scale the pane to the page width and slice it vertically into pages
     double scale = pageWidth/width;
     // Pages of the scaled height. A zero height gives zero pages, so even page 0 returns
     // NO_SUCH_PAGE.
     int totalNumPages = (int)Math.ceil(height*scale/pageHeight);
     if (pageIndex >= totalNumPages)
         return Printable.NO_SUCH_PAGE;
     g2d.translate(pf.getImageableX(), pf.getImageableY());
     // Shifted before scaling, so the offset is in page units: page 1 starts one page height down.
     g2d.translate(0f, -pageIndex*pageHeight);
     g2d.scale(scale, scale);
     // Off so paint draws straight onto the printer graphics, and on again for the screen.
     rm.setDoubleBufferingEnabled(false);
     this.paint(g2d);
     rm.setDoubleBufferingEnabled(true);
     return Printable.PAGE_EXISTS;
  }

}
