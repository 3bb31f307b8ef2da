import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of the numeric fields: it keeps digits and '.', the characters that
 * AppBase.IsNumberFormat accepts, and drops the rest. A second '.' is left to IsNumberFormat.
 */
public class DDocumentNumber extends PlainDocument {

    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        if (str == null) return;
        StringBuffer res = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char cr = str.charAt(i);
            if ((cr >= '0' && cr <= '9') || cr == '.') res.append(cr);
        }
        super.insertString(offs, res.toString(), a);
    }
}
