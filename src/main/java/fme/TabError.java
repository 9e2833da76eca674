package fme;

/**
 * Uma célula obrigatória vazia (linha e coluna a contar de 0) e o título da sua coluna.
 */
class TabError {
	int row;
	int col;
	String titulo;

	TabError(int row, int col, CBTabela tab) {
		this(row, col, tab.cols[col].title == null ? tab.cols[col].col_tag : tab.cols[col].title);
	}

	TabError(int row, int col, String title) {
		this.row = row;
		this.col = col;
		// sem as marcas HTML dos cabeçalhos
		titulo = title.replaceAll("<[bB][rR]>", " ").replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim();
	}

	/**
	 * O texto s com %L = nº da linha (a partir de 1), %T = título da coluna e %o = "Preenchimento
	 * obrigatório".
	 */
	String msg(String s) {
		return s.replace("%L", Integer.toString(row + 1)).replace("%T", titulo).replace("%o", "Preenchimento obrigatório");
	}

	/**
	 * s2 é o texto de uma célula que não devia estar preenchida; isIncompletAll só dá células
	 * vazias, por isso vale s.
	 */
	String msg(String s, String s2) {
		return msg(s);
	}
}
