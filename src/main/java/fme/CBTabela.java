package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Base of the form's tables (CBTabela_*): the columns (cols), the rows (dados, one String[]
 * per row with "" in empty cells) and the handler that shows them in a JTable_Tip.
 * What the user types in a cell goes through editar: column validator, dados, on_update.
 */
abstract class CBTabela {
	String tag;
	boolean started = false;
	CHTabColModel[] cols;
	Vector<String[]> dados = new Vector<String[]>();
	CHTabela handler;
	GroupableTableHeaderUI ui;
	int keyCol = -1;
	boolean force_xml = false;

	/** The rows as they were before the first change, with only the non-editable columns (labels). */
	private Vector<String[]> fixos = null;

	public abstract String getPagina();

	void init_dados(int rows) {
		dados = new Vector<String[]>();
		for (int i = 0; i < rows; i++)
			dados.add(linha_vazia());
		if (handler != null)
			handler.fireTableDataChanged();
	}

	void init_handler(JTable_Tip j) {
		init_handler(new CHTabela(), j);
	}

	void init_handler(CHTabela h, JTable_Tip j) {
		handler = h;
		h.start(this, j);
	}

	String[] linha_vazia() {
		String[] r = new String[cols.length];
		Arrays.fill(r, "");
		return r;
	}

	int getColIndex(String col) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i].col_tag.equals(col))
				return i;
		return -1;
	}

	String getColValue(String col, int row) {
		return dados.elementAt(row)[getColIndex(col)];
	}

	/** Without on_update. */
	void setColValue(String col, int row, String v) {
		dados.elementAt(row)[getColIndex(col)] = v;
		if (handler != null)
			handler.j.repaint();
	}

	/**
	 * Value the user typed into cell (row, col): if the column's validator refuses it, it does not
	 * stay (the cell keeps its previous value and the user is warned); if accepted, it is stored
	 * and on_update runs.
	 */
	void editar(int col, int row, String v) {
		fixar();
		String x = dados.elementAt(row)[col];
		CFLib vld = cols[col].vld;
		if (vld != null) {
			String erro = vld.erro(v);
			if (erro != null) {
				JOptionPane.showMessageDialog(null, erro, "Erro", JOptionPane.ERROR_MESSAGE);
				return;
			}
			v = vld.valor(v);
		}
		if (v.equals(x))
			return;
		dados.elementAt(row)[col] = v;
		on_update(cols[col].col_tag, row, v, x);
	}

	/**
	 * A click on a row's cell of column col asks for a file; its path goes into column dir as if
	 * the user typed it. Cancelling changes nothing.
	 */
	void escolher_geo(final String col, final String dir) {
		handler.j.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int row = handler.j.rowAtPoint(e.getPoint());
				int c = handler.j.columnAtPoint(e.getPoint());
				if (row < 0 || c < 0 || handler.j.convertColumnIndexToModel(c) != getColIndex(col))
					return;
				JFileChooser fc = new JFileChooser();
				if (fc.showOpenDialog(handler.j) == JFileChooser.APPROVE_OPTION)
					editar(getColIndex(dir), row, fc.getSelectedFile().getPath());
			}
		});
	}

	/** Called after the user changes a cell; x is the value the cell had. */
	void on_update(String col, int row, String v, String x) {
		on_update(col, row, v);
	}

	void on_update(String col, int row, String v) {
	}

	/** Hook for CBTabela_Infraestruturas.on_update (row with date and total): nothing here. */
	void autocalc_Montante() {
	}

	String on_xml(String col, int row, String v) {
		return "";
	}

	String on_xml_d(String col, CTabela t, String v) {
		return t.lookup(t.cCol, v, t.dCol);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		return err_list;
	}

	boolean isEmpty() {
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i))
				return false;
		return true;
	}

	/** Empty: no editable column filled (labels and computed values do not count). */
	boolean isRowEmpty(int row) {
		String[] r = dados.elementAt(row);
		for (int c = 0; c < cols.length; c++)
			if (cols[c].editable && r[c].length() != 0)
				return false;
		return true;
	}

	/**
	 * One TabError per empty cell of a non-empty row, or of a row with a fixed label, whose column
	 * has 'R' in the mask (one character per column; '-' and columns beyond the mask are not
	 * checked); null if none.
	 */
	TabError[] isIncompletAll(int row, String mask) {
		fixar();
		if (isRowEmpty(row) && (row >= fixos.size() || String.join("", fixos.elementAt(row)).isEmpty()))
			return null;
		Vector<TabError> e = new Vector<TabError>();
		for (int c = 0; c < mask.length() && c < cols.length; c++)
			if (mask.charAt(c) == 'R' && dados.elementAt(row)[c].length() == 0)
				e.add(new TabError(row, c, this));
		return e.isEmpty() ? null : e.toArray(new TabError[0]);
	}

	/** Numbers the non-empty rows 1..n in column nCol; empty rows get "". */
	void numerar(int nCol) {
		int n = 0;
		for (int i = 0; i < dados.size(); i++)
			dados.elementAt(i)[nCol] = isRowEmpty(i) ? "" : Integer.toString(++n);
	}

	/** Indices of the columns prefix+"p", prefix+"1".. prefix+n and prefix+"c". */
	int[] getVarIndex(int n, String prefix) {
		int[] r = new int[n + 2];
		r[0] = getColIndex(prefix + "p");
		for (int i = 1; i <= n; i++)
			r[i] = getColIndex(prefix + i);
		r[n + 1] = getColIndex(prefix + "c");
		return r;
	}

	// ---- Rows (TableKeyListener keys); fixed-row tables (CHTabQuadro) do not change

	boolean on_add_row() {
		if (!linhas_livres())
			return false;
		dados.add(linha_vazia());
		return linhas_mudaram(dados.size() - 1);
	}

	boolean on_ins_row() {
		int n = handler.j.getSelectedRow();
		if (!linhas_livres() || n < 0)
			return false;
		dados.insertElementAt(linha_vazia(), n);
		return linhas_mudaram(n);
	}

	boolean on_del_row() {
		int n = handler.j.getSelectedRow();
		if (!linhas_livres() || n < 0)
			return false;
		dados.removeElementAt(n);
		return linhas_mudaram(Math.min(n, dados.size() - 1));
	}

	/** The copy goes just below the selected row. */
	boolean on_copy_row() {
		int n = handler.j.getSelectedRow();
		if (!linhas_livres() || n < 0)
			return false;
		dados.insertElementAt(dados.elementAt(n).clone(), n + 1);
		return linhas_mudaram(n + 1);
	}

	boolean on_up_row() {
		int n = handler.j.getSelectedRow();
		if (!linhas_livres() || n < 1)
			return false;
		dados.insertElementAt(dados.remove(n), n - 1);
		return linhas_mudaram(n - 1);
	}

	private boolean linhas_livres() {
		if (handler instanceof CHTabQuadro)
			return false;
		handler.stop_editing();
		fixar();
		return true;
	}

	private boolean linhas_mudaram(int sel) {
		handler.fireTableDataChanged();
		if (sel >= 0)
			handler.j.setRowSelectionInterval(sel, sel);
		return true;
	}

	/**
	 * Returns to the initial rows: what the user typed (and what was computed from it) goes, the
	 * labels of the non-editable columns stay.
	 */
	public void clear() {
		if (handler != null && handler.j.isEditing())
			handler.j.getCellEditor().cancelCellEditing();
		fixar();
		dados = new Vector<String[]>();
		for (int i = 0; i < fixos.size(); i++)
			dados.add(fixos.elementAt(i).clone());
		if (handler != null)
			handler.fireTableDataChanged();
	}

	/** The labels are the values the constructor left: keeps them before the first change. */
	private void fixar() {
		if (fixos != null)
			return;
		fixos = new Vector<String[]>();
		for (int i = 0; i < dados.size(); i++) {
			String[] r = dados.elementAt(i).clone();
			for (int c = 0; c < cols.length; c++)
				if (cols[c].editable)
					r[c] = "";
			fixos.add(r);
		}
	}
}
