package fme;

import javax.swing.JTextArea;

/**
 * Área de texto livre: o texto fica em v quando o utilizador sai dela.
 */
class CHCampo_TextArea extends CHCampo_Text {
	CHCampo_TextArea(String tag, JTextArea comp, CBRegisto owner) {
		super(tag, comp, null, owner);
	}
}
