/*
 * Binds the answer on linking the operation with investments at farm level to two check boxes on
 * the "sitActual" page, and requires an answer when the form is validated.
 */
package fme;

class CBRegisto_InterOper extends CBRegisto {
	@Override
	public String getPagina() { return "sitActual"; }
	Frame_sitActual PAG = null;
	CBRegisto_InterOper()  { 
		tag="interOperacao";
		
		PAG = (Frame_sitActual)fmeFrame.Paginas.getPage("sitActual");
		
		if (PAG==null) return;
		started = true;	
		
		// As in CBRegisto_DecOper, Sim stores "0" and Nao "1".
		String[] opcao = {"0", "1"};

		CHCampo_Opt InterOper = new CHCampo_Opt("inter", opcao, this);
		InterOper.addComponent(PAG.getJCheckBox_interSim());
		InterOper.addComponent(PAG.getJCheckBox_interNao());
		// This clear box is a different page member from the one InfOper uses, so the two choices
		// on this page are emptied independently.
		InterOper.dummy = PAG.jCheckBox_Clear;
		Campos.add(InterOper);
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Objectivos Gerais da Operação"); 
		this.extract();
		
		if(getByName("inter").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("inter", "Interligação com outros investimentos ao nível das explorações - %o"));
		}
		return err_list;	
	}	
}
