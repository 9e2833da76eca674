package fme;

/**
 * The "Informações complementares" text of the "QInvAgr" page (the one its clear_page empties).
 */
class CBRegisto_InfQInv extends CBRegisto {
	@Override
	public String getPagina() { return "QInvAgr"; }
	Frame_QInvAgr PAG = null;
	CBRegisto_InfQInv()  { 
		tag="InfQInv";
		
		PAG = (Frame_QInvAgr)fmeFrame.Paginas.getPage("QInvAgr");
		
		if (PAG==null) return;
		started = true;	
		
		Campos.add(new CHCampo_TextArea("inf_comp", PAG.getJTextArea_InfComp(), this));
	}
	
	/**
	 * The text is optional; up to 32000 characters pass.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Informações complementares"); 
		this.extract();
		
		if (getByName("inf_comp").v.length() > 32000)
			err_list.add_msg(new CHValid_Msg("inf_comp", "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		return err_list;	
	}	
}
