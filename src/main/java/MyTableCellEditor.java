import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * Editor around the given text field. The value handed back is always the field's String text,
 * whatever the column type.
 */
public class MyTableCellEditor extends DefaultCellEditor implements TableCellEditor{
     private DDocumentNumber doc;

     // Champ temporaire
     private JTextField component;

     public MyTableCellEditor( JTextField ch )
     {
         super( ch );
         component = ch;
     }



     /**
      * On doit impérativement surcharger cette méthode
      * d'interface
      */
     public Component getTableCellEditorComponent(JTable table,
                                                  Object value,
                                                  boolean isSelected,
                                                  int rowIndex, int vColIndex)
     {
         Component c;
         c = super.getTableCellEditorComponent(table, value,
                                               isSelected, rowIndex, vColIndex);

         // Selecting all makes typing replace the old value rather than append to it. The cast
         // holds because this editor was built on a JTextField.
         if( isSelected )
         {
             // On met en select copy le texte du champ
             // de saisie
             ( (JTextField)c ).selectAll();
             c.repaint();
         }
         return c;

     }

     // Renvoie le texte saisi dans le champ
     public Object getCellEditorValue()
     {
       // Returns a String even for numeric columns, so the table model receives text.
       return component.getText();
     }


}
