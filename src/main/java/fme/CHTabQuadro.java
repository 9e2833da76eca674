package fme;

/**
 * Handler dos quadros de linhas fixas: as linhas são as de init_dados (as teclas de linhas não as
 * mudam) e row_editable[i] false tranca a linha i.
 */
class CHTabQuadro extends CHTabela {
	boolean[] row_editable;

	/** Fixa as linhas que o quadro tem agora, todas editáveis. */
	void start_rows() {
		row_editable = new boolean[tab.dados.size()];
		java.util.Arrays.fill(row_editable, true);
		fireTableDataChanged();
	}

	public boolean isCellEditable(int row, int c) {
		return super.isCellEditable(row, c) && (row_editable == null || row_editable[row]);
	}
}
