package fme;

/**
 * Base of the fields of a CBRegisto: tag is the name, v the value as text.
 */
abstract class CHCampo {
	/**
	 * true while an on_update runs: what the program changes in the widgets then stores the value
	 * but does not call another on_update.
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
	 * Sets the value and the widget; does not call on_update.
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
	 * The user changed the value: notifies the owner.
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
