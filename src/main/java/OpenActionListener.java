import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener which calls the editor's open action when an action event occurs
 */
class OpenActionListener implements ActionListener {
  private final SimpleTextEditor editor;
  
  OpenActionListener(SimpleTextEditor editor) {
    this.editor = editor;
  }

  /**
   * Calls open with null as its argument; the event itself is not passed on to the editor.
   */
  public void actionPerformed(ActionEvent e) {
    editor.open(null);
  }
}
