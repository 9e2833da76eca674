package fme;

import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * JTable cuja dica (tool tip) é o texto da célula debaixo do rato; tab é o seu quadro.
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

	/** Tabela larga do painel: as colunas ficam com as larguras dadas e a tabela rola de lado. */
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
