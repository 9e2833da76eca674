package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The form's dates, as text aaaa-mm-dd.
 */
class CFType_Data {
	static final DateFormat FMT = new SimpleDateFormat("yyyy-MM-dd");
	static {
		FMT.setLenient(false);
	}

	/**
	 * The text's date; null if it is not a date.
	 */
	static Date parse_date(String s) {
		try {
			return FMT.parse(s);
		} catch (ParseException e) {
			return null;
		}
	}
}
