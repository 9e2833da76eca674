package fme;

/**
 * A column of a CBTabela: the tag (column name in the data and in the XML), the title shown,
 * whether the user may edit it, whether it is shown and the validator (CFLib) of typed values.
 */
class CHTabColModel {
	String col_tag;
	String title;
	boolean xml;
	boolean editable;
	boolean visible;
	CFLib vld;
	/** Column of check boxes: checked stores "1", unchecked "". */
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
