import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 * The whole file is decoded in the constructor; every read afterwards is served from the in-memory
 * StringReader.
 */
public class RTFReader extends Reader 
{
  StringReader outReader;

  public RTFReader(String fileName, String encoding) throws Exception
  {
    String dest = "";

    //read the entire RTF file into a string
    FileInputStream fileStream = new FileInputStream(fileName);
    byte[] inArray = new byte[fileStream.available()];
    fileStream.read(inArray);
    String buffer = new String (inArray, encoding); // the caller's encoding
    
    fileStream.close();

    for(int i=0;i<buffer.length();i++)
    {
      // An escape is decoded only when at least one character follows its two hex digits;
      // otherwise characters are copied one by one.
      if (i+4 < buffer.length())
      {
        //if we have an escaped character of the form \'xx, then
        //convert the hex code xx to an integer and add that char
        //to our output string.
        if (buffer.substring(i, i+2).compareTo("\\'") == 0)
        {
          byte[] tmpArr = new byte [1];
          // The two hex digits become one byte, e.g. "e9" gives 0xe9, stored as the byte -23.
          tmpArr[0] = (byte) Integer.decode("0x" + buffer.substring(i+2, i+4)).intValue();
          dest += new String (tmpArr,encoding);

          // Skips the rest of the four-character escape; the loop increment moves past its last
          // digit.
          i += 3;
        }
        //if escaped character is not found then this is normal text
        else
        {
          dest += buffer.substring(i, i+1);  // dans substring le dernier caractere est exclu.
        }

      }
      //if i+4 reaches the length of the string then this is normal
      //text
      else
      {
        dest += buffer.substring(i, i+1);
      }

    }

    outReader = new StringReader(dest);
  }

  /**
   * After close, reads throw IOException from the underlying StringReader.
   */
  public void close() 
  {
    outReader.close();
  }

  public void mark(int readAheadLimit) throws IOException
  {
    outReader.mark(readAheadLimit);
  }

  public boolean markSupported()
  {
    return outReader.markSupported();
  }

  public int read() throws IOException
  {
    return outReader.read();
  }

  public int read(char[] cbuf) throws IOException
  {
    return outReader.read(cbuf);
  }

  public int read(char[] cbuf, int off, int len) throws IOException
  {
    return outReader.read(cbuf, off, len);
  }

  public boolean ready() throws IOException
  {
    return outReader.ready();
  }

  public void reset() throws IOException
  {
    outReader.reset();
  }

  public long skip(long n) throws IOException
  {
    return outReader.skip(n);
  }
}
