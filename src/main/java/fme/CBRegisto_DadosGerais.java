/*
 * Holds the candidature year and the data-use authorisation from the IdPromotor page. init seeds
 * the year with the current calendar year and calls on_update itself. on_update forwards the year
 * to CBData.on_update_proj_agr and CBData.aH.onUpdateAnoCand, so dependent data follows each year
 * change. validar requires both fields and keeps the year within the CFLib.VLD_ANO_CAND range.
 */
package fme;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JCheckBox;

class CBRegisto_DadosGerais extends CBRegisto {
	@Override
	public String getPagina() { return "IdPromotor"; }
	Frame_IdPromotor PAG = null;
	CBRegisto_DadosGerais()  { 
		tag         = "DadosGerais";
		
		PAG = (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
		
		if (PAG==null) return;
		started = true;	
		Campos.add(new CHCampo_Text("ano_cand", PAG.getjTextField_AnoCand(), CFLib.VLD_ANO_CAND,this));
		
		CHCampo_Opt aut = new CHCampo_Opt("aut_dados", this);
		aut.setOptions("1", "0");
		aut.addComponent(PAG.getJCheckBox_Aut());
		// The authorisation option has one checkbox on the page. Its dummy is a new checkbox that
		// is not placed on the page.
		aut.dummy = new JCheckBox();
		Campos.add(aut);
	}
	
	void init()
	{
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int year = cal.get(Calendar.YEAR);
		this.getByName("ano_cand").setStringValue(Integer.toString(year));
		// on_update is called explicitly here, so the seeded year reaches the same dependents as a
		// year typed by the user.
		on_update ("ano_cand");
		
	}
	void on_update(String tag) 
	{
		if ( tag.equals("ano_cand") )
		{
			CBData.on_update_proj_agr();
			int ano = 0;
			// An empty year is passed on as 0 instead of being parsed.
			if ( !getByName(tag).v.equals("") )
				ano = Integer.parseInt(getByName(tag).v);
			CBData.aH.onUpdateAnoCand(ano);
			
		}
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Dados Gerais"); 
		this.extract();
		
		if (getByName("ano_cand").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("ano_cand", "Ano de Candidatura - %o"));
		}
		else
		{
			int ano_cand = Integer.parseInt(getByName("ano_cand").v);
			if ( ano_cand < CFLib.VLD_ANO_CAND.ano_inicial || ano_cand > CFLib.VLD_ANO_CAND.ano_final )
			{
				// Uses "só pode ser" followed by the year when the range holds a single year.
				// Otherwise it names the first and last year of the range.
				String msg = CFLib.VLD_ANO_CAND.ano_inicial == CFLib.VLD_ANO_CAND.ano_final ? 
					"só pode ser " + CFLib.VLD_ANO_CAND.ano_inicial : 
					"começa em " + CFLib.VLD_ANO_CAND.ano_inicial + " e termina em " + CFLib.VLD_ANO_CAND.ano_final;
				err_list.add_msg(new CHValid_Msg("ano_cand", "Ano de Candidatura " + msg ));
			}
		}
		
		if(getByName("aut_dados").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("aut_dados", "Autorização de utilização de dados - %o"));
		}
		
		
		return err_list;	
	}	
	
}
