package fme;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Base dos quadros do formulário (CBTabela_*): as colunas (cols), as linhas (dados, um String[]
 * por linha com "" nas células vazias) e o handler que as mostra numa JTable_Tip.
 * O que o utilizador escreve numa célula passa por editar: validador da coluna, dados, on_update.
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

	/** As linhas como estavam antes da primeira alteração, só com as colunas não editáveis (rótulos). */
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

	/** Sem on_update. */
	void setColValue(String col, int row, String v) {
		dados.elementAt(row)[getColIndex(col)] = v;
		if (handler != null)
			handler.j.repaint();
	}

	/**
	 * Valor escrito pelo utilizador na célula (row, col): recusado pelo validador da coluna não
	 * fica (a célula mantém o valor que tinha e o utilizador é avisado); aceite, é guardado e
	 * corre on_update.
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

	/** Chamado depois de o utilizador alterar uma célula; x é o valor que a célula tinha. */
	void on_update(String col, int row, String v, String x) {
		on_update(col, row, v);
	}

	void on_update(String col, int row, String v) {
	}

	/** Gancho de CBTabela_Infraestruturas.on_update (linha com data e total): aqui nada. */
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

	/** Vazia: nenhuma coluna editável preenchida (rótulos e valores calculados não contam). */
	boolean isRowEmpty(int row) {
		String[] r = dados.elementAt(row);
		for (int c = 0; c < cols.length; c++)
			if (cols[c].editable && r[c].length() != 0)
				return false;
		return true;
	}

	/**
	 * Uma TabError por célula vazia de uma linha não vazia cuja coluna tem 'R' na máscara (um
	 * carácter por coluna; '-' e as colunas além da máscara não são vistas); null se nenhuma.
	 */
	TabError[] isIncompletAll(int row, String mask) {
		if (isRowEmpty(row))
			return null;
		Vector<TabError> e = new Vector<TabError>();
		for (int c = 0; c < mask.length() && c < cols.length; c++)
			if (mask.charAt(c) == 'R' && dados.elementAt(row)[c].length() == 0)
				e.add(new TabError(row, c, this));
		return e.isEmpty() ? null : e.toArray(new TabError[0]);
	}

	/** Numera 1..n na coluna nCol as linhas não vazias; as vazias ficam com "". */
	void numerar(int nCol) {
		int n = 0;
		for (int i = 0; i < dados.size(); i++)
			dados.elementAt(i)[nCol] = isRowEmpty(i) ? "" : Integer.toString(++n);
	}

	/** Índices das colunas prefix+"p", prefix+"1".. prefix+n e prefix+"c". */
	int[] getVarIndex(int n, String prefix) {
		int[] r = new int[n + 2];
		r[0] = getColIndex(prefix + "p");
		for (int i = 1; i <= n; i++)
			r[i] = getColIndex(prefix + i);
		r[n + 1] = getColIndex(prefix + "c");
		return r;
	}

	// ---- Linhas (teclas de TableKeyListener); os quadros de linhas fixas (CHTabQuadro) não mudam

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

	/** A cópia fica logo abaixo da linha seleccionada. */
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
		handler.__garbage_stop_editing();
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
	 * Volta às linhas do início: o que o utilizador escreveu (e o que daí se calculou) sai, os
	 * rótulos das colunas não editáveis ficam.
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

	/** Os rótulos são os valores que o construtor deixou: guarda-os antes da primeira alteração. */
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
