/*
 * Works the same way as RtfFichierFilter, accepting directories and names ending in .rtf, but
 * reads its description from the Files_RTF_(*.rtf) bundle key.
 */
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.filechooser.FileFilter;

class RtfFilesFilter extends FileFilter {

	private final SimpleTextEditor editor;
	
	RtfFilesFilter(SimpleTextEditor editor) {
		this.editor = editor;
	}
	
	public boolean accept(File f) {
		return f.isDirectory() || f.getName().endsWith(".rtf");
	}

	public String getDescription() {
		return CountryFont.getString(ResourceBundle.getBundle("dat/language").getString("Files_RTF_(*.rtf)"));
	}
}
