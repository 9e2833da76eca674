package fme;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Mostra uma CBTabela na sua JTable_Tip (é o modelo da tabela): uma coluna por coluna visível,
 * caixas de selecção nas colunas is_check, e as larguras, alinhamentos e listas (SteppedComboBox)
 * que set_col_* dão. Os índices de coluna são os de tab.cols.
 */
class CHTabela extends AbstractTableModel {
	CBTabela tab;
	JTable_Tip j;
	/** Largura a que se aplicam as fracções de set_col_*. */
	int width;

	void start(CBTabela tab, JTable_Tip j) {
		this.tab = tab;
		this.j = j;
		j.tab = tab;
		j.setModel(this);
		for (int c = tab.cols.length - 1; c >= 0; c--)
			if (!tab.cols[c].visible)
				j.removeColumn(j.getColumnModel().getColumn(c));
		// com o renderer em cada coluna, o cabeçalho toma a altura do título com mais linhas
		for (int c = 0; c < j.getColumnCount(); c++)
			j.getColumnModel().getColumn(c).setHeaderRenderer(j.getTableHeader().getDefaultRenderer());
		j.getTableHeader().setReorderingAllowed(false);
	}

	public int getRowCount() {
		return tab.dados.size();
	}

	public int getColumnCount() {
		return tab.cols.length;
	}

	public String getColumnName(int c) {
		return tab.cols[c].title == null ? "" : GroupableTableHeaderUI.html(tab.cols[c].title);
	}

	public Class<?> getColumnClass(int c) {
		return tab.cols[c].is_check ? Boolean.class : String.class;
	}

	public Object getValueAt(int row, int c) {
		String v = tab.dados.elementAt(row)[c];
		return tab.cols[c].is_check ? Boolean.valueOf(v.length() != 0) : v;
	}

	public boolean isCellEditable(int row, int c) {
		return tab.cols[c].editable;
	}

	/** O valor que o utilizador deu à célula (texto, texto escolhido na lista ou caixa marcada). */
	public void setValueAt(Object v, int row, int c) {
		if (v instanceof Boolean)
			tab.editar(c, row, ((Boolean) v) ? "1" : "");
		else
			tab.editar(c, row, v == null ? "" : v.toString());
	}

	/** A coluna da JTable da coluna c de tab.cols; null se escondida. */
	TableColumn coluna(int c, double f) {
		int v = j.convertColumnIndexToView(c);
		if (v < 0)
			return null;
		TableColumn tc = j.getColumnModel().getColumn(v);
		tc.setPreferredWidth((int) (width * f));
		tc.setWidth((int) (width * f));
		return tc;
	}

	/** align "L", "C", "R" (null: à esquerda). */
	void set_col_text(int c, double f, String align) {
		TableColumn tc = coluna(c, f);
		if (tc == null)
			return;
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();
		r.setHorizontalAlignment("C".equals(align) ? JLabel.CENTER : "R".equals(align) ? JLabel.RIGHT : JLabel.LEFT);
		tc.setCellRenderer(r);
	}

	/**
	 * Lista dos textos de t (com "" primeiro); o texto escolhido fica na célula e o on_update do
	 * quadro guarda o código. popupWidth: largura mínima da lista aberta.
	 */
	void set_col_comboS(int c, double f, Object o, CTabela t, int shownCol, int popupWidth) {
		TableColumn tc = coluna(c, f);
		if (tc == null)
			return;
		SteppedComboBox cb = new SteppedComboBox();
		cb.setPopupWidth(popupWidth);
		t._populateComboBox(cb);
		tc.setCellEditor(new DefaultCellEditor(cb));
	}

	void set_col_check(int c, double f) {
		tab.cols[c].is_check = true;
		coluna(c, f);
	}

	/** Guarda o valor da célula que está a ser editada. */
	void __garbage_stop_editing() {
		if (j.isEditing())
			j.getCellEditor().stopCellEditing();
	}
}
