package fme;

/**
 * Base dos campos de um CBRegisto: tag é o nome, v o valor como texto.
 */
abstract class CHCampo {
	/**
	 * true enquanto corre um on_update: o que o programa aí muda nos widgets guarda o valor mas
	 * não chama outro on_update.
	 */
	static boolean busy = false;

	String tag;
	String v = "";
	CBRegisto owner;

	CHCampo(String tag, CBRegisto owner) {
		this.tag = tag;
		this.owner = owner;
	}

	/**
	 * Põe o valor e o widget; não chama on_update.
	 */
	abstract void setStringValue(String s);

	boolean isEmpty() { return v.trim().length() == 0; }

	String getStringValue() { return v; }

	void setValue(double d) { setStringValue(_lib.to_string(d)); }

	double valueAsDouble() { return _lib.to_double(v); }

	void clear() { setStringValue(""); }

	void extract() {
	}

	/**
	 * O utilizador mudou o valor: avisa o dono.
	 */
	void changed() {
		if (owner == null || busy) return;
		busy = true;
		try {
			owner.on_update(tag);
		} finally {
			busy = false;
		}
	}
}
