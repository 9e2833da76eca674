package fme;

import java.util.Locale;

class _lib {

	/**
	 * O número do texto; 0 para "" ou um texto que não é número.
	 */
	static double to_double(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Com duas casas decimais, '.' decimal e sem separador de milhares (to_double lê-o de volta).
	 */
	static String to_string(double d) {
		return String.format(Locale.ROOT, "%.2f", d);
	}

	/**
	 * Arredondado a duas casas decimais.
	 */
	static double round(double d) {
		return Math.round(d * 100) / 100.0;
	}

	/**
	 * Cabeçalho da impressão de uma página.
	 */
	static String get_titulo(String caption) {
		return caption;
	}

	/**
	 * Rodapé da impressão de uma página.
	 */
	static String get_pagina(String caption) {
		return "Página: " + caption;
	}
}
