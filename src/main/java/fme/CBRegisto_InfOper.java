/*
 * Binds the answer on electrification infrastructures within the territory's integrated
 * development plan to two check boxes on the "sitActual" page, and requires an answer when the
 * form is validated.
 */
package fme;

class CBRegisto_InfOper extends CBRegisto {
	@Override
	public String getPagina() { return "sitActual"; }
	Frame_sitActual PAG = null;
	CBRegisto_InfOper()  { 
		tag="infOperacao";
		
		PAG = (Frame_sitActual)fmeFrame.Paginas.getPage("sitActual");
		
		if (PAG==null) return;
		started = true;	
		
		// As in CBRegisto_DecOper, Sim stores "0" and Nao "1".
		String[] opcao = {"0", "1"};

		CHCampo_Opt InfOper = new CHCampo_Opt("inf", opcao, this);
		InfOper.addComponent(PAG.getJCheckBox_infSim());
		InfOper.addComponent(PAG.getJCheckBox_infNao());
		InfOper.dummy = PAG.jCheckBox2_Clear;
		Campos.add(InfOper);
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Objectivos Gerais da Operação"); 
		this.extract();
		
		// With no box checked, v stays empty, so the group gets one required-field message for
		// "inf".
		if(getByName("inf").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("inf", "Infra-estruturas de electrificação enquadradas no PDITerritório - %o"));
		}
		return err_list;	
	}	
}
