/*
 * Collects the data for the financial-autonomy calculation from the IdProm_2 page: whether there
 * is an interim balance, its date, a balance year, and the asset, equity and supply amounts. The
 * constructor registers the fields only when the page exists. validar cross-checks the fields
 * according to the option. With "1", the date, asset and equity are required, and supplies to
 * consolidate may not exceed supplies. With "0", every dependent amount must be left blank.
 */
package fme;

class CBRegisto_AutoFin extends CBRegisto {
	@Override
	public String getPagina() { return "IdProm_2"; }
	Frame_IdProm_2 PAG = null;
	CBRegisto_AutoFin()  { 
		tag="AutoFin";
		
		PAG = (Frame_IdProm_2)fmeFrame.Paginas.getPage("IdProm_2");
		
		if (PAG==null) return;
		started = true;	
		
		// This is a two-value option, "1" or "0", shown through the Sim and Nao checkboxes, with
		// the page's clear checkbox as its dummy.
		CHCampo_Opt opt_BI = new CHCampo_Opt("bal_intercalar", this);
		opt_BI.setOptions("1", "0");
		opt_BI.addComponent(PAG.getJCheckBox_BISim());
		opt_BI.addComponent(PAG.getJCheckBox_BINao());
		opt_BI.dummy = PAG.jCheckBox_BIClear;
		Campos.add(opt_BI);
		
		Campos.add(new CHCampo_Text("data_bi", PAG.getJTextField_DataBI(), CFLib.VLD_DATA,this));
		Campos.add(new CHCampo_Text("balanco", PAG.getJTextField_AnoBal(), CFLib.VLD_ANO,this));
		Campos.add(new CHCampo_Text("act_liq", PAG.getJTextField_Activo(), CFLib.VLD_VALOR));
		Campos.add(new CHCampo_Text("cap_prop", PAG.getJTextField_CapProp(), CFLib.VLD_VALOR_S));
		Campos.add(new CHCampo_Text("suprim", PAG.getJTextField_Sup(), CFLib.VLD_VALOR));
		Campos.add(new CHCampo_Text("suprim_cons", PAG.getJTextField_SupCons(), CFLib.VLD_VALOR));
		
	}
	
	void on_update(String tag) 
	{	 
		if ( tag.equals("balanco") || tag.equals("bal_intercalar") ) {
			
		}	
		
		if ( tag.equals("data_bi") ) {
			
		}
		
			
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		String msg = "";
		if (err_list==null) err_list = new CHValid_Grp(this, "Dados para o Cálculo da Autonomia Financeira"); 
		// This register and CBData.Promotor are both extracted before any field is read here.
		this.extract();
		CBData.Promotor.extract();
		
		if(getByName("bal_intercalar").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("bal_intercalar", "Possui Balanço Intercalar certificado por um ROC - %o"));
		}
		
		// Only an exact "1" enters this branch, and only "0" enters the next one. Any other value
		// gets just the required-option message above.
		if ( getByName("bal_intercalar").v.equals("1") ) {
			msg = "Se há Balanço Intercalar: ";
			if (getByName("data_bi").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("data_bi", msg+"Data - %o"));
			}
			else if (!CBData.DadosGerais.getByName("ano_cand").isEmpty())
			{	
				// Without a candidature year (Dados Gerais asks for it) there is nothing to compare.
				// The first four characters of data_bi are taken as the balance year.
				int ano = Integer.parseInt(CBData.DadosGerais.getByName("ano_cand").v);
				int ano_bal = Integer.parseInt(getByName("data_bi").v.substring(0,4));
				// Example: with ano_cand Y, a data_bi in year Y or Y-1 passes, and any other year
				// adds a warning ('W') message.
				if (ano_bal!=ano && ano_bal!=ano-1)
					err_list.add_msg(new CHValid_Msg("ano", 'W',"Ano do Balanço Intercalar deve ser o mesmo ou o anterior ao de Candidatura ("+ano+")"));
			}
			if (getByName("act_liq").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("act_liq", msg+"Activo - %o"));
			}
			if (getByName("cap_prop").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("cap_prop", msg+"Capital Próprio - %o"));
			}
	
		// This comparison runs only inside the "1" branch. suprim_cons and suprim are each passed
		// through _lib.round before comparing, so consolidated supplies above supplies add an
		// error.
		double suprim = getByName("suprim").valueAsDouble();
		double suprim_c = getByName("suprim_cons").valueAsDouble();
		if( _lib.round(suprim_c) > _lib.round(suprim)) 
			err_list.add_msg(new CHValid_Msg("suprim_cons", "Suprimentos a consolidar não podem ser superiores a Suprimentos"));
		}
		
		// Without an interim balance, each of the five dependent fields must be empty, and one
		// message is added per filled field.
		if ( getByName("bal_intercalar").v.equals("0") ) {
			msg = "Se não há Balanço Intercalar: ";
			if (!getByName("data_bi").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("data_bi", msg+"Data - Neste caso não preenche"));
			}
			if (!getByName("act_liq").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("act_liq", msg+"Activo - Neste caso não preenche"));
			}
			if (!getByName("cap_prop").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("cap_prop", msg+"Capital Próprio - Neste caso não preenche"));
			}
			if (!getByName("suprim").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("suprim", msg+"Suprimentos - Neste caso não preenche"));
			}
			if (!getByName("suprim_cons").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("suprim_cons", msg+"Suprimentos a Consolidar - Neste caso não preenche"));
			}
		}
			
		
		return err_list;	
	}	

}
