package fme;

import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * JTable whose tool tip is the text of the cell under the mouse; tab is its table.
 */
public class JTable_Tip extends JTable {
	private static final long serialVersionUID = 1L;
	CBTabela tab;

	public JTable_Tip() {
		super();
	}

	public JTable_Tip(int rows, int cols) {
		super(rows, cols);
	}

	/** Wide table of the panel: columns keep the widths given and the table scrolls sideways. */
	public JTable_Tip(int rows, int cols, JPanel painel) {
		super(rows, cols);
		setAutoResizeMode(AUTO_RESIZE_OFF);
	}

	public String getToolTipText(MouseEvent e) {
		int r = rowAtPoint(e.getPoint()), c = columnAtPoint(e.getPoint());
		Object v = r < 0 || c < 0 ? null : getValueAt(r, c);
		return v instanceof String && ((String) v).length() != 0 ? (String) v : null;
	}
}
