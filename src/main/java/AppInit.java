import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Initialises the data files: the drive catalogues that AppBase.getProduit reads. Authorized shows
 * it after the right password; AppBase and SimpleTextEditor only use getPath and initFichier.
 */
public class AppInit extends JFrame {
 public static int Tensions[]={208,220,230,380,400,415,460,500,600,690};
 /**
  * Standard motor ratings in rising order: power (kW), typical cos phi, typical efficiency.
  */
 public static double Moteurs[][]={
  {0.37,0.72,0.70},{0.55,0.75,0.73},{0.75,0.77,0.76},{1.1,0.79,0.78},{1.5,0.80,0.80},
  {2.2,0.81,0.82},{3,0.82,0.83},{4,0.83,0.85},{5.5,0.84,0.86},{7.5,0.85,0.87},
  {11,0.85,0.88},{15,0.86,0.89},{18.5,0.86,0.90},{22,0.86,0.90},{30,0.86,0.91},
  {37,0.87,0.92},{45,0.87,0.92},{55,0.87,0.93},{75,0.88,0.93},{90,0.88,0.94}};

  public AppInit()
  {
    super("Eco8 - Initialisation");
    JButton init = new JButton("Initialise the data files");
    init.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        initFichier();
        new MessageBox(new JDialog(), true, "The data files are initialised", "Eco8", 100, 260).show();
      }
    });
    getContentPane().add(init, BorderLayout.CENTER);
    // Closing the window ends the program, as Authorized's Cancel does.
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    setSize(300, 100);
  }

  /**
   * The folder of AppInit.class, in the "//a//b//" form that LoadLang builds.
   */
  public String getPath()
  {
    return new LoadLang().getPath();
  }

  /**
   * Writes, for each voltage and drive type ("st" basic, "eq" complete), the file dat//typeU
   * holding a Vector of Produit in rising power order.
   */
  public void initFichier()
  {
    String types[]={"st","eq"};
    String path = getPath()+"dat//";
    for (int k=0;k<types.length;k++){
      for (int t=0;t<Tensions.length;t++){
        Vector v = new Vector();
        for (int i=0;i<Moteurs.length;i++){
          double p = Moteurs[i][0];
          double cos = Moteurs[i][1];
          double rend = Moteurs[i][2];
          double intensite = Math.round(p*1000/(Math.sqrt(3)*Tensions[t]*cos*rend)*10)/10.0;
          String type = (k==0 ? "Basic drive " : "Complete drive ")+p+" kW";
          v.addElement(new Produit(Tensions[t],p,intensite,cos,Math.sqrt(1-cos*cos),rend,type,
              p/(cos*rend),intensite,"Variable speed drive",types[k].toUpperCase()+Tensions[t]+"-"+p,
              path+"drive.jpg"));
        }
        try{
          ObjectOutputStream oos = new ObjectOutputStream(
              new FileOutputStream(path+types[k]+Tensions[t]));
          try{
            oos.writeObject(v);
          }finally{
            oos.close();
          }
        }catch(IOException e){
          System.out.println("Erreur initFichier:"+e);
        }
      }
    }
  }
}
