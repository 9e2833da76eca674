package fme;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Tabela de códigos: cada linha de data_table é um String[] com o código na coluna cCol e o texto
 * mostrado na coluna dCol. Um filtro (set_filter) restringe as linhas que _populateComboBox lista;
 * lookup procura sempre em todas as linhas.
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
	 * O valor da coluna toCol da primeira linha cuja coluna fromCol é igual a v; "" se nenhuma.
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
	 * Preenche a caixa com "" e depois os textos (dCol) das linhas que passam o filtro, por ordem.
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
	 * Como _populateComboBox(cbo), seleccionando a linha cujo código (cCol) é code; sem essa
	 * linha fica seleccionado "".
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
	 * Só as linhas cuja coluna col é igual a v passam a ser listadas.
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
	 * As linhas e o filtro são lidos em cada _populateComboBox, por isso não há nada guardado a
	 * reconstruir quando data_table muda.
	 */
	void refresh() {
	}

	private boolean passa_filtro(String[] linha) {
		return filtro_col < 0 || linha[filtro_col].equals(filtro_v);
	}
}
