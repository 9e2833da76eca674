/*
 * A user selection maps the shown text to its code through the table and notifies the owner;
 * setStringValue maps a code back to its text and selects it.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Combo box with the texts of the CTabelas table of that name; stores the code of the chosen
 * text.
 */
class CHCampo_Combo extends CHCampo {
	JComboBox comp;
	CTabela t;
	/**
	 * Set while setStringValue selects an item, so the action event that selection fires skips
	 * on_select.
	 */
	boolean setting = false;

	CHCampo_Combo(String tag, String tabela, JComboBox comp, CBRegisto owner) {
		super(tag, owner);
		this.comp = comp;
		try {
			// An unknown table name makes construction fail with a RuntimeException.
			t = (CTabela) CTabelas.class.getDeclaredField(tabela).get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		t._populateComboBox(comp);
		comp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { on_select(); }
		});
	}

	void on_select() {
		if (setting) return;
		Object o = comp.getSelectedItem();
		String old = v;
		v = o == null ? "" : t.lookup(t.dCol, o.toString(), t.cCol);
		if (!v.equals(old)) changed();
	}

	void setStringValue(String s) {
		v = s;
		setting = true;
		comp.setSelectedItem(t.lookup(t.cCol, s, t.dCol));
		setting = false;
	}
}
