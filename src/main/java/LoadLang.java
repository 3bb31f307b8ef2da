import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.StringTokenizer;

public class LoadLang {

  /**
   * Resolved when the object is built, beside AppInit.class. Example: //home//app//dat//eco8.ini.
   */
  File f=new File(getPath()+"dat//eco8.ini");

     public boolean ChoiceLang(){
        // Only existence is checked; the file is not read here.
        if (!f.exists()) return false;
        else return true;
        
     }
  
    public String getPath()
  {
     URL url = getClass().getResource("AppInit.class");
     // Decoded, so a folder name with a space or an accent names the real folder.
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
    
}
