package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * Choice by check boxes: the n-th box added stores the n-th value of values. Choosing one
 * unchecks the others; unchecking the chosen one, or selecting dummy, leaves the field empty.
 */
class CHCampo_Opt extends CHCampo {
	String[] values = {};
	Vector<JCheckBox> comps = new Vector<JCheckBox>();
	JCheckBox dummy = null;

	CHCampo_Opt(String tag, CBRegisto owner) {
		super(tag, owner);
	}

	CHCampo_Opt(String tag, String[] values, CBRegisto owner) {
		this(tag, owner);
		this.values = values;
	}

	void setOptions(String... values) {
		this.values = values;
	}

	void addComponent(final JCheckBox c) {
		comps.add(c);
		c.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { on_click(c); }
		});
	}

	void on_click(JCheckBox c) {
		String old = v;
		setStringValue(c.isSelected() ? values[comps.indexOf(c)] : "");
		if (!v.equals(old)) changed();
	}

	/**
	 * Checks that value's box; dummy first, to drop a ButtonGroup's choice.
	 */
	void setStringValue(String s) {
		v = s;
		if (dummy != null) dummy.setSelected(true);
		for (int i = 0; i < comps.size(); i++)
			comps.get(i).setSelected(i < values.length && values[i].equals(s));
	}
}
