package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Datas do formulário, no texto aaaa-mm-dd.
 */
class CFType_Data {
	static final DateFormat FMT = new SimpleDateFormat("yyyy-MM-dd");
	static {
		FMT.setLenient(false);
	}

	/**
	 * A data do texto; null se não for uma data.
	 */
	static Date parse_date(String s) {
		try {
			return FMT.parse(s);
		} catch (ParseException e) {
			return null;
		}
	}
}
