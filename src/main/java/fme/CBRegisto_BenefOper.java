/*
 * Registers one three-valued option, benef, on the QInvAgr page, shown through its yes and no
 * checkboxes with a clear checkbox as dummy. validar reports the option as required when it is
 * empty.
 */
package fme;

class CBRegisto_BenefOper extends CBRegisto {
	@Override
	public String getPagina() { return "QInvAgr"; }
	Frame_QInvAgr PAG = null;
	CBRegisto_BenefOper()  { 
		tag="benefOperacao";
		
		PAG = (Frame_QInvAgr)fmeFrame.Paginas.getPage("QInvAgr");
		
		if (PAG==null) return;
		started = true;	
	
		
		String[] opcao = {"0", "1", "2"};

		CHCampo_Opt BenefOper = new CHCampo_Opt("benef", opcao, this);
		BenefOper.addComponent(PAG.getJCheckBox_benefSim());
		BenefOper.addComponent(PAG.getJCheckBox_benefNao());
		BenefOper.dummy = PAG.jCheckBox_Clear;
		Campos.add(BenefOper);
		
	}
	
	
	void clear() 
	{
		super.clear();
	}

	void on_update(String tag) 
	{	 
		if ( tag.equals("benefOperacao") ) {
			String v = this.getByName(tag).v;
		}
	}
	
	/**
	 * Creates its own group, titled with the section name, when none is passed in, and adds at
	 * most one message to it.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Beneficiários da operação"); 
		this.extract();
			
		if(getByName("benef").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("benef", "Existem pequenas agro-industrias beneficiárias da operação - %o"));
		}	
		
		return err_list;	
	}	

}
