package fme;

/**
 * One finding of a validation: the field (or column) tag, the text and, for a table, the row and
 * column. Type 'W' is a warning; any other type is an error.
 */
class CHValid_Msg {
	String tag;
	char type = 'E';
	String msg;
	int row = -1, col = -1;

	CHValid_Msg(String tag, String msg) {
		this.tag = tag;
		this.msg = msg;
	}

	CHValid_Msg(String tag, char type, String msg) {
		this(tag, msg);
		this.type = type;
	}

	CHValid_Msg(String tag, String msg, int row, int col) {
		this(tag, msg);
		this.row = row;
		this.col = col;
	}

	/**
	 * A cell left empty: "Linha 2 incompleta: Valor 2015 - Preenchimento obrigatório".
	 */
	CHValid_Msg(TabError e) {
		this("incomplet", e.msg("Linha %L incompleta: %T - %o"), e.row, e.col);
	}

	boolean isWarning() {
		return type == 'W';
	}

	/**
	 * The text shown: "%o" reads as the obligation to fill.
	 */
	String getText() {
		return msg.replace("%o", "Preenchimento obrigatório");
	}
}
