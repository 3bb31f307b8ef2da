import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Adapter class which handles window closing events
 */
class CloseWindowAdapter extends WindowAdapter {
  private final SimpleTextEditor f;
  
  CloseWindowAdapter(SimpleTextEditor f) {
    this.f = f;
  }
  
  /**
   * Closing is delegated to the editor's exit, which decides what happens next.
   */
  public void windowClosing(WindowEvent e) {
    f.exit();
  }
}
