import sun.io.ByteToCharConverter;
import sun.io.MalformedInputException;

public class CountryFont {
    public CountryFont(String appl)
    {

    }

   /**
    * Keeps only the low 8 bits of each char, then decodes those bytes with the default converter,
    * so chars above 255 lose their high byte. On malformed input a message is printed and the
    * text is returned as it came.
    */
   public static String getString(String name)
   {
        ByteToCharConverter b2c = ByteToCharConverter.getDefault();
        char[] cha1 = new char[name.length()];
        name.getChars(0, name.length(), cha1, 0);
        byte[] buf = new byte[name.length()];
        for (int i = 0; i < name.length(); i++) {
            buf[i] = (byte) cha1[i];
        }

        char[] cha2;
        try {
            cha2 = b2c.convertAll(buf);
        } catch (MalformedInputException e) {
            System.out.println("erreur "+e);
            cha2 = cha1;
        }
        return new String(cha2);
   }

}
