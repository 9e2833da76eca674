/*
 * Defines the option fields of the perimeter's current-situation page. There are twelve fields,
 * all tied to this registo. Export calls on_xml for the concelho, distrito and beneficiario tags,
 * which are resolved through the matching CTabelas tables. validar, validar3 and validar4 run the
 * same check: after extract(), an unanswered avifauna option gives one message. validar2 always
 * adds the area_ex message.
 */
package fme;

class CBRegisto_sitActual extends CBRegisto {
	public String getPagina() {
		return "sitActual";
	}

	Frame_sitActual PAG = null;

	CBRegisto_sitActual() {
		tag = "sitActual";

		PAG = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");

		if (PAG == null)
			return;

		started = true;

		// concepcao is the only field built without an option list. avaliacao accepts "1" to "3",
		// and every other field accepts "1" or "2".
		CHCampo_Opt fase = new CHCampo_Opt("concepcao", this);
		Campos.add(fase);

		String opt2[] = { "1", "2" };
		String opt3[] = { "1", "2", "3" };
		fase = new CHCampo_Opt("estudo", opt2, this);

		Campos.add(fase);
		fase = new CHCampo_Opt("avaliacao", opt3, this);
		Campos.add(fase);
		fase = new CHCampo_Opt("projecto", opt2, this);
		Campos.add(fase);
		fase = new CHCampo_Opt("orcamentos", opt2, this);
		Campos.add(fase);
		fase = new CHCampo_Opt("licenciamentos", opt2, this);
		Campos.add(fase);
		fase = new CHCampo_Opt("escritura", opt2, this);
		Campos.add(fase);
		fase = new CHCampo_Opt("barragem1", opt2, this);
		Campos.add(fase);
		fase = new CHCampo_Opt("primaria1", opt2, this);
		Campos.add(fase);
		fase = new CHCampo_Opt("barragem2", opt2, this);
		Campos.add(fase);
		fase = new CHCampo_Opt("primaria2", opt2, this);
		Campos.add(fase);
		fase = new CHCampo_Opt("avifauna", opt2, this);
		Campos.add(fase);

	}

	void on_update(String tag) {
	}

	String on_xml(String tag)
	{
		// Each of the three known tags goes through on_xml_d with its lookup table. Any other tag,
		// including an unknown one, exports as an empty string.
		if (tag.equals("concelho"))
			return this.on_xml_d(tag, CTabelas.Concelhos);

		if (tag.equals("distrito"))
			return this.on_xml_d(tag, CTabelas.Distritos);

		if (tag.equals("beneficiario"))
			return this.on_xml_d(tag, CTabelas.Beneficiario);

		return "";
	}

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		if (err_list == null) {
			err_list = new CHValid_Grp(this, "Dados Gerais do Perimetro");
		}

		extract();

		if (this.getByName("avifauna").isEmpty())
			err_list.add_msg(new CHValid_Msg("avifauna", "A Operação Incide em Áreas com valor para Avifauna? - %o"));

		return err_list;
	}

	CHValid_Grp validar3(CHValid_Grp err_list)
	{
		if (err_list == null) {
			err_list = new CHValid_Grp(this, "Dados Gerais do Perimetro");
		}

		extract();

		if (this.getByName("avifauna").isEmpty())
			err_list.add_msg(new CHValid_Msg("avifauna", "A Operação Incide em Áreas com valor para Avifauna? - %o"));

		return err_list;
	}

	CHValid_Grp validar4(CHValid_Grp err_list)
	{
		if (err_list == null) {
			err_list = new CHValid_Grp(this, "Dados Gerais do Perimetro");
		}

		extract();

		if (this.getByName("avifauna").isEmpty())
			err_list.add_msg(new CHValid_Msg("avifauna", "A Operação Incide em Áreas com valor para Avifauna? - %o"));

		return err_list;
	}

	CHValid_Grp validar2(CHValid_Grp err_list)
	{
		if (err_list == null) {
			err_list = new CHValid_Grp(this, "Dados do Perimetro");
		}

		this.extract();

		// The message is added on every call, after extract(), whatever the field values are.
		err_list.add_msg(
				new CHValid_Msg("area_ex", "A área de exploração não coincide com o indicado em 'Dados Gerais do "
						+ "Perimetro' na página 'Caracterização da Operação (3)'"));

		return err_list;
	}
}
