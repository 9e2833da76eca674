/*
 * Keeps one required free-text field with no format check, and reports it when it is left blank.
 */
package fme;

/**
 * The entity that manages and keeps the infrastructures, on the "QInvAgr" page.
 */
class CBRegisto_informacoes extends CBRegisto {
	@Override
	public String getPagina() { return "QInvAgr"; }
	Frame_QInvAgr PAG = null;
	CBRegisto_informacoes()  { 
		tag="informacoes";
		
		PAG = (Frame_QInvAgr)fmeFrame.Paginas.getPage("QInvAgr");
		
		if (PAG==null) return;
		started = true;	
		
		// With a null validator, whatever the user types is stored unchanged when they leave the
		// field or press Enter.
		Campos.add(new CHCampo_Text("entidade", PAG.getJTextField_Ent(), null, this));
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Entidade gestora"); 
		this.extract();
		
		// isEmpty trims, so a value of only spaces counts as missing.
		if (getByName("entidade").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("entidade", "Entidade que assegura a gestão e conservação das infra-estruturas - %o"));
		}
		return err_list;	
	}	
}
