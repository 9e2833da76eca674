package fme;

import java.util.Vector;

/**
 * A titled group of validation findings: its own messages and sub-groups. A group with no
 * message in it or below it shows nothing.
 */
class CHValid_Grp {
	String titulo;
	Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
	Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

	CHValid_Grp(String titulo) {
		this.titulo = titulo;
	}

	CHValid_Grp(CBRegisto reg, String titulo) {
		this(titulo);
	}

	CHValid_Grp(CBTabela tab, String titulo) {
		this(titulo);
	}

	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}

	/**
	 * A block whose validar is the base hook gives null: there is nothing to add.
	 */
	void add_grp(CHValid_Grp g) {
		if (g != null)
			grps.add(g);
	}

	/**
	 * Messages in this group and below it.
	 */
	int size() {
		int n = msgs.size();
		for (CHValid_Grp g : grps)
			n += g.size();
		return n;
	}

	/**
	 * Writes the title, then each message marked "Erro" or "Aviso", then the sub-groups, each
	 * level indented 4 spaces more. Writes nothing for an empty group.
	 */
	void texto(StringBuilder sb, String margem) {
		if (size() == 0)
			return;
		sb.append(margem).append(titulo.trim()).append('\n');
		for (CHValid_Msg m : msgs)
			sb.append(margem).append("    ").append(m.isWarning() ? "Aviso: " : "Erro: ").append(m.getText()).append('\n');
		for (CHValid_Grp g : grps)
			g.texto(sb, margem + "    ");
	}
}
