/*
 * Binds the private-investment text field of the actAgricolas page to inv_priv. It recalculates
 * investments when that value changes and requires the field on validation. If the page is
 * missing, the register stays unstarted and has no fields.
 */
package fme;

class CBRegisto_ActAgricola extends CBRegisto {
	@Override
	public String getPagina() { return "actAgricolas"; }
	Frame_actAgricolas PAG = null;
	Frame_Rentab PAG2 = null;
	CBRegisto_ActAgricola()  { 
		tag="invPrivado";
		
		PAG = (Frame_actAgricolas)fmeFrame.Paginas.getPage("actAgricolas");
		
		if (PAG==null) return;
		started = true;	
		Campos.add(new CHCampo_Text("inv_priv", PAG.getJTextField_InvPrivado(), CFLib.VLD_VALOR_0,this)); 
					
	}
	
	/**
	 * Holds the last inv_priv value that triggered a recalculation, so entering the same value
	 * again does not call calcInvestimentos a second time.
	 */
	String anterior = "";
	void on_update(String tag) 
	{	
		if ( tag.equals("inv_priv") )
		{
			if ( !anterior.equals(getByName(tag).v)) {
				CBData.aH.calcInvestimentos();
				anterior = getByName(tag).v;
				getByName(tag).setStringValue(getByName(tag).v);
			}
			
		}
	}

	
	CHValid_Grp validar(CHValid_Grp err_list) {
		
		if (err_list==null) err_list = new CHValid_Grp(this, "");
		
		if(getByName("inv_priv").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("inv_priv", "Investimentos Privados - %o"));
		}	
		return err_list;	
	}	

}
