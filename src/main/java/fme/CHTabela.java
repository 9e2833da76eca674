package fme;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Shows a CBTabela in its JTable_Tip (it is the table's model): one column per visible column,
 * check boxes in the is_check columns, and the widths, alignments and lists (SteppedComboBox)
 * that set_col_* give. Column indices are those of tab.cols.
 */
class CHTabela extends AbstractTableModel {
	CBTabela tab;
	JTable_Tip j;
	/** Width the fractions of set_col_* apply to. */
	int width;

	void start(CBTabela tab, JTable_Tip j) {
		this.tab = tab;
		this.j = j;
		j.tab = tab;
		j.setModel(this);
		for (int c = tab.cols.length - 1; c >= 0; c--)
			if (!tab.cols[c].visible)
				j.removeColumn(j.getColumnModel().getColumn(c));
		// with the renderer on each column, the header takes the height of the title with most lines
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

	/** The value the user gave the cell (text, text chosen in the list or box checked). */
	public void setValueAt(Object v, int row, int c) {
		if (v instanceof Boolean)
			tab.editar(c, row, ((Boolean) v) ? "1" : "");
		else
			tab.editar(c, row, v == null ? "" : v.toString());
	}

	/** The JTable column of column c of tab.cols; null if hidden. */
	TableColumn coluna(int c, double f) {
		int v = j.convertColumnIndexToView(c);
		if (v < 0)
			return null;
		TableColumn tc = j.getColumnModel().getColumn(v);
		tc.setPreferredWidth((int) (width * f));
		tc.setWidth((int) (width * f));
		return tc;
	}

	/** align "L", "C", "R" (null: left). */
	void set_col_text(int c, double f, String align) {
		TableColumn tc = coluna(c, f);
		if (tc == null)
			return;
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();
		r.setHorizontalAlignment("C".equals(align) ? JLabel.CENTER : "R".equals(align) ? JLabel.RIGHT : JLabel.LEFT);
		tc.setCellRenderer(r);
	}

	/**
	 * List of the texts of t ("" first); the chosen text goes into the cell and the table's
	 * on_update stores the code. popupWidth: minimum width of the open list.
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

	/** Stores the value of the cell being edited. */
	void stop_editing() {
		if (j.isEditing())
			j.getCellEditor().stopCellEditing();
	}
}
