package fme;

import java.util.Locale;

class _lib {

	/**
	 * The text's number; 0 for "" or a text that is not a number.
	 */
	static double to_double(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * With two decimal places, '.' decimal and no thousands separator (to_double reads it back).
	 */
	static String to_string(double d) {
		return String.format(Locale.ROOT, "%.2f", d);
	}

	/**
	 * Rounded to two decimal places.
	 */
	static double round(double d) {
		return Math.round(d * 100) / 100.0;
	}

	/**
	 * Header of a page's printout.
	 */
	static String get_titulo(String caption) {
		return caption;
	}

	/**
	 * Footer of a page's printout.
	 */
	static String get_pagina(String caption) {
		return "Página: " + caption;
	}
}
