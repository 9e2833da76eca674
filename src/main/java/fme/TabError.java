package fme;

/**
 * An empty required cell (row and column counted from 0) and its column's title.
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
		// without the headers' HTML tags
		titulo = title.replaceAll("<[bB][rR]>", " ").replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim();
	}

	/**
	 * The text s with %L = row number (from 1) and %T = column title; CHValid_Msg reads %o.
	 */
	String msg(String s) {
		return s.replace("%L", Integer.toString(row + 1)).replace("%T", titulo);
	}

	/**
	 * s2 is the text for a cell that should not be filled; isIncompletAll only gives empty
	 * cells, so s applies.
	 */
	String msg(String s, String s2) {
		return msg(s);
	}
}
