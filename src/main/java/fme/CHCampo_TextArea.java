package fme;

import javax.swing.JTextArea;

/**
 * Free text area: the text goes into v when the user leaves it.
 */
class CHCampo_TextArea extends CHCampo_Text {
	CHCampo_TextArea(String tag, JTextArea comp, CBRegisto owner) {
		super(tag, comp, null, owner);
	}
}
