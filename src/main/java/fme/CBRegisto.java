package fme;

import java.util.Vector;

/**
 * Base dos blocos de campos (CBRegisto_*). Cada campo de Campos liga um nome (tag) a um widget de
 * uma página e guarda o valor em v.
 */
class CBRegisto {
	String tag;
	boolean started = false;
	Vector<CHCampo> Campos = new Vector<CHCampo>();

	public String getPagina() { return ""; }

	/**
	 * O campo com esse nome; null se não houver.
	 */
	CHCampo getByName(String tag) {
		for (CHCampo c : Campos)
			if (c.tag.equals(tag)) return c;
		return null;
	}

	/**
	 * Passa para os valores o que está nos widgets.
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
	 * Chamado depois de o utilizador mudar o campo tag.
	 */
	void on_update(String tag) {
	}

	/**
	 * Texto extra gravado no XML para o campo tag.
	 */
	String on_xml(String tag) {
		return "";
	}

	/**
	 * A descrição, na tabela t, do código guardado no campo tag.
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
