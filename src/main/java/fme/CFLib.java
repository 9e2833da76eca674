package fme;

import java.util.Calendar;

/**
 * Validators of the fields and columns. erro(v) gives null when v is valid (empty always is), else
 * the message to show; valor(v) gives the text to store.
 */
class CFLib {

	static final CFLib VLD_TEXTO = new CFLib("(?s).*", "");
	static final CFLib VLD_INT = new CFLib("\\d+", "Só são permitidos algarismos");
	static final CFLib VLD_COD_POSTAL = new CFLib("\\d{4}-\\d{3}", "Código Postal inválido (nnnn-nnn)");
	static final CFLib VLD_TELEFONE = new CFLib("\\+?\\d{9,15}", "Número de telefone inválido");
	static final CFLib VLD_EMAIL = new CFLib("[^@\\s]+@[^@\\s]+\\.[^@\\s]+", "Endereço de e-mail inválido");
	static final CFLib VLD_ANO = new CFLib("\\d{4}", "Ano inválido (aaaa)");
	static final CFLib VLD_ANO_MES = new CFLib("\\d{4}-(0[1-9]|1[0-2])", "Data inválida (aaaa-mm)");

	/**
	 * 9 digits, the last being the check digit (modulo 11) of the other eight.
	 */
	static final CFLib VLD_NIF = new CFLib("\\d{9}", "Nº de Identificação Fiscal inválido") {
		String regra(String v) {
			int s = 0;
			for (int i = 0; i < 8; i++) s += (v.charAt(i) - '0') * (9 - i);
			int d = 11 - s % 11;
			return (d > 9 ? 0 : d) == v.charAt(8) - '0' ? null : msg;
		}
	};

	static final CFLib VLD_DATA = new CFLib("\\d{4}-\\d{2}-\\d{2}", "Data inválida (aaaa-mm-dd)") {
		String regra(String v) {
			return CFType_Data.parse_date(v) == null ? msg : null;
		}
	};

	static final Ano VLD_ANO_CAND = new Ano();

	// Numbers: neg - accepts negatives, zero - accepts 0, max, dec - decimal places (-1: any)
	static final CFLib VLD_VALOR = new Num(false, false, Double.MAX_VALUE, 2);
	static final CFLib VLD_VALOR_0 = new Num(false, true, Double.MAX_VALUE, 2);
	static final CFLib VLD_VALOR_S = new Num(true, false, Double.MAX_VALUE, 2);
	static final CFLib VLD_VALOR_S0 = new Num(true, true, Double.MAX_VALUE, 2);
	static final CFLib VLD_VALOR_500 = new Num(false, true, 500, 0);
	static final CFLib VLD_NUM = new Num(false, false, Double.MAX_VALUE, -1);
	static final CFLib VLD_NUM_0 = new Num(false, true, Double.MAX_VALUE, -1);
	static final CFLib VLD_PERC = new Num(false, true, 100, -1);

	String re, msg;

	CFLib(String re, String msg) {
		this.re = re;
		this.msg = msg;
	}

	String erro(String v) {
		v = valor(v);
		if (v.length() == 0) return null;
		return v.matches(re) ? regra(v) : msg;
	}

	/**
	 * The check beyond the pattern, on a stored value that matches it: null, or the message.
	 */
	String regra(String v) {
		return null;
	}

	String valor(String v) {
		return v.trim();
	}

	static class Ano extends CFLib {
		public int ano_inicial = Calendar.getInstance().get(Calendar.YEAR);
		public int ano_final = ano_inicial;

		Ano() {
			super("\\d{4}", "Ano inválido (aaaa)");
		}

		String regra(String v) {
			int ano = Integer.parseInt(v);
			if (ano >= ano_inicial && ano <= ano_final) return null;
			return ano_inicial == ano_final ? "O Ano de Candidatura só pode ser " + ano_inicial
					: "O Ano de Candidatura começa em " + ano_inicial + " e termina em " + ano_final;
		}
	}

	/**
	 * Accepts ',' or '.' as decimal separator (with ',' the '.' separate thousands); stores with '.'
	 * and no thousands separator.
	 */
	static class Num extends CFLib {
		boolean neg, zero;
		double max;
		int dec;

		Num(boolean neg, boolean zero, double max, int dec) {
			super("-?\\d+(\\.\\d+)?", "Valor numérico inválido");
			this.neg = neg;
			this.zero = zero;
			this.max = max;
			this.dec = dec;
		}

		String regra(String v) {
			double d = Double.parseDouble(v);
			if (d < 0 && !neg) return "O valor não pode ser negativo";
			if (d == 0 && !zero) return "O valor não pode ser 0";
			if (d > max) return "O valor não pode ser superior a " + (long) max;
			if (dec >= 0 && v.indexOf('.') >= 0 && v.length() - v.indexOf('.') - 1 > dec)
				return "O valor não pode ter mais de " + dec + " casas decimais";
			return null;
		}

		String valor(String v) {
			v = v.trim().replace(" ", "");
			return v.indexOf(',') < 0 ? v : v.replace(".", "").replace(',', '.');
		}
	}
}
