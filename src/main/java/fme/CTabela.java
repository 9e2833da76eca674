package fme;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Code table: each row of data_table is a String[] with the code in column cCol and the text
 * shown in column dCol. A filter (set_filter) restricts the rows _populateComboBox lists;
 * lookup always searches all rows.
 */
class CTabela {

	Vector<String[]> data_table = new Vector<String[]>();
	int dCol = 1;
	int cCol = 0;

	private int filtro_col = -1;
	private String filtro_v = null;

	CTabela() {
	}

	/**
	 * The toCol value of the first row whose fromCol column equals v; "" if none.
	 */
	String lookup(int fromCol, String v, int toCol) {
		for (int i = 0; i < data_table.size(); i++) {
			String[] linha = data_table.elementAt(i);
			if (linha[fromCol].equals(v))
				return linha[toCol];
		}
		return "";
	}

	/**
	 * Fills the box with "" and then the texts (dCol) of the rows that pass the filter, in order.
	 */
	void _populateComboBox(JComboBox cbo) {
		cbo.removeAllItems();
		cbo.addItem("");
		for (int i = 0; i < data_table.size(); i++) {
			String[] linha = data_table.elementAt(i);
			if (passa_filtro(linha))
				cbo.addItem(linha[dCol]);
		}
	}

	/**
	 * As _populateComboBox(cbo), selecting the row whose code (cCol) is code; without that
	 * row "" is selected.
	 */
	void _populateComboBox(JComboBox cbo, String code) {
		_populateComboBox(cbo);
		for (int i = 0; i < data_table.size(); i++) {
			String[] linha = data_table.elementAt(i);
			if (passa_filtro(linha) && linha[cCol].equals(code)) {
				cbo.setSelectedItem(linha[dCol]);
				return;
			}
		}
	}

	/**
	 * Only the rows whose column col equals v are listed from now on.
	 */
	void set_filter(int col, String v) {
		filtro_col = col;
		filtro_v = v;
	}

	void clear_filter() {
		filtro_col = -1;
		filtro_v = null;
	}

	/**
	 * The rows and the filter are read on each _populateComboBox, so nothing stored needs
	 * rebuilding when data_table changes.
	 */
	void refresh() {
	}

	private boolean passa_filtro(String[] linha) {
		return filtro_col < 0 || linha[filtro_col].equals(filtro_v);
	}
}
