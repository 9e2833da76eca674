package fme;

/**
 * Handler of the fixed-row tables: the rows are those of init_dados (the row keys do not change
 * them) and row_editable[i] false locks row i.
 */
class CHTabQuadro extends CHTabela {
	boolean[] row_editable;

	/** Fixes the rows the table has now, all editable. */
	void start_rows() {
		row_editable = new boolean[tab.dados.size()];
		java.util.Arrays.fill(row_editable, true);
		fireTableDataChanged();
	}

	public boolean isCellEditable(int row, int c) {
		return super.isCellEditable(row, c) && (row_editable == null || row_editable[row]);
	}
}
