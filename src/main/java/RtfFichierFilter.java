/*
 * Lets a Swing file chooser show only directories and names ending in .rtf, a case-sensitive
 * match. Its description comes from the dat/language bundle and is passed through
 * CountryFont.getString.
 */
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.filechooser.FileFilter;

class RtfFichierFilter extends FileFilter {

	private final SimpleTextEditor editor;
	
	RtfFichierFilter(SimpleTextEditor editor) {
		this.editor = editor;
	}
	
	public boolean accept(File f) {
		return f.isDirectory() || f.getName().endsWith(".rtf");
	}

	public String getDescription() {
		return CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Fichier_RTF_(*.rtf)"));
	}
}
