package fme;

import java.util.Vector;

/**
 * Base of the field blocks (CBRegisto_*). Each field in Campos binds a name (tag) to a widget of
 * a page and keeps the value in v.
 */
class CBRegisto {
	String tag;
	boolean started = false;
	Vector<CHCampo> Campos = new Vector<CHCampo>();

	public String getPagina() { return ""; }

	/**
	 * The field with that name; null if there is none.
	 */
	CHCampo getByName(String tag) {
		for (CHCampo c : Campos)
			if (c.tag.equals(tag)) return c;
		return null;
	}

	/**
	 * Copies what is in the widgets into the values.
	 */
	void extract() {
		for (CHCampo c : Campos) c.extract();
	}

	void clear() {
		for (CHCampo c : Campos) c.clear();
	}

	boolean isEmpty() {
		for (CHCampo c : Campos)
			if (!c.isEmpty()) return false;
		return true;
	}

	/**
	 * Called after the user changes the field tag.
	 */
	void on_update(String tag) {
	}

	/**
	 * Extra text saved in the XML for the field tag.
	 */
	String on_xml(String tag) {
		return "";
	}

	/**
	 * The description, in table t, of the code stored in the field tag.
	 */
	String on_xml_d(String tag, CTabela t) {
		return t.lookup(t.cCol, getByName(tag).v, t.dCol);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		return err_list;
	}

	void after_open() {
	}

	void init() {
	}
}
