package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Text field: what the user types goes into v when they leave the field (or press Enter),
 * if the validator accepts it; else the field reverts to its previous value and the message shows.
 */
class CHCampo_Text extends CHCampo {
	JTextComponent comp;
	CFLib vld;

	CHCampo_Text(String tag, JTextComponent comp, CFLib vld) {
		this(tag, comp, vld, null);
	}

	CHCampo_Text(String tag, JTextComponent comp, CFLib vld, CBRegisto owner) {
		super(tag, owner);
		this.comp = comp;
		this.vld = vld;
		comp.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) { commit(); }
		});
		if (comp instanceof JTextField)
			((JTextField) comp).addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) { commit(); }
			});
	}

	void commit() {
		String t = comp.getText();
		if (t.equals(v)) return;
		String erro = vld == null ? null : vld.erro(t);
		if (erro != null) {
			comp.setText(v);
			JOptionPane.showMessageDialog(null, erro, "Erro", JOptionPane.ERROR_MESSAGE);
			return;
		}
		String old = v;
		setStringValue(vld == null ? t : vld.valor(t));
		if (!v.equals(old)) changed();
	}

	void setStringValue(String s) {
		v = s;
		comp.setText(s);
	}

	void extract() {
		commit();
	}
}
