/*
 * Registers a three-valued option, dec, on the sitActual page, shown through its yes and no
 * checkboxes with a clear checkbox as dummy. validar extracts the register and returns the group
 * without adding any message of its own.
 */
package fme;

class CBRegisto_DecOper extends CBRegisto {
	@Override
	public String getPagina() { return "sitActual"; }
	Frame_sitActual PAG = null;
	CBRegisto_DecOper()  { 
		tag="decOperacao";
		
		PAG = (Frame_sitActual)fmeFrame.Paginas.getPage("sitActual");
		
		if (PAG==null) return;
		started = true;	
		
		String[] opcao = {"0", "1", "2"};

		CHCampo_Opt DecOper = new CHCampo_Opt("dec", opcao, this);
		DecOper.addComponent(PAG.getJCheckBox_decSim());
		DecOper.addComponent(PAG.getJCheckBox_decNao());
		DecOper.dummy = PAG.jCheckBox3_Clear;
		Campos.add(DecOper);
		
	}
	
	
	void clear() 
	{
		super.clear();
	}

	void on_update(String tag) 
	{	 
		if ( tag.equals("decOperacao") ) {
			String v = this.getByName(tag).v;
		}
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Operação"); 
		this.extract();
				
		return err_list;	
	}	

	
}
