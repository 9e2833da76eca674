package fme;

import java.awt.print.Printable;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Base of every page. A page is shown inside the main window's scroll pane, so it has no title
 * bar of its own: its title is jLabel_PAG.
 */
public abstract class DefaultFrame extends JInternalFrame implements Printable {

	private static final long serialVersionUID = 1L;
	public JLabel jLabel_PAG = null;
	/**
	 * The page title as built, without the promoter name that CBRegisto_Promotor appends to
	 * jLabel_PAG.
	 */
	public String titulo = "";
	public CHPrint print_handler = null;

	public DefaultFrame() {
		super();
		((BasicInternalFrameUI) getUI()).setNorthPane(null);
	}

	String get_text() {
		return titulo;
	}
}
