import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Adapter class which shows the popup menu over the text pane on popup trigger mouse events
 */
class PopupMouseAdapter extends MouseAdapter {

	private final SimpleTextEditor editor;
	
	PopupMouseAdapter(SimpleTextEditor editor) {
		this.editor = editor;
	}
	
	/**
	 * Both press and release are checked because platforms differ on which one reports the popup
	 * trigger.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			editor.popup.show(editor.textpane, e.getX(), e.getY());
			// Consumed so later listeners can see the event was already handled.
			e.consume();
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			editor.popup.show(editor.textpane, e.getX(), e.getY());
			e.consume();
		}
	}
}
