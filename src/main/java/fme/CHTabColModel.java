package fme;

/**
 * Uma coluna de uma CBTabela: a tag (nome da coluna nos dados e no XML), o título mostrado, se o
 * utilizador a pode editar, se é mostrada e o validador (CFLib) dos valores escritos.
 */
class CHTabColModel {
	String col_tag;
	String title;
	boolean xml;
	boolean editable;
	boolean visible;
	CFLib vld;
	/** Coluna de caixas de selecção: marcada guarda "1", desmarcada "". */
	boolean is_check = false;
	boolean disable_row_calc = false;

	CHTabColModel(String tag, String title, boolean xml, boolean editable, boolean visible, CFLib vld) {
		this.col_tag = tag;
		this.title = title;
		this.xml = xml;
		this.editable = editable;
		this.visible = visible;
		this.vld = vld;
	}
}
