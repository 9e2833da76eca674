package fme;

/**
 * The three texts of the "sitActual" page: the current state of the infrastructures, the summary
 * of the operation and that of the territory's integrated development plan.
 */
class CBRegisto_OpReab extends CBRegisto {
	@Override
	public String getPagina() { return "sitActual"; }
	Frame_sitActual PAG = null;
	CBRegisto_OpReab()  { 
		tag="OpReab";
		
		PAG = (Frame_sitActual)fmeFrame.Paginas.getPage("sitActual");
		
		if (PAG==null) return;
		started = true;	
		
		Campos.add(new CHCampo_TextArea("sit_infra", PAG.getJTextDescArtigos(), this));
		Campos.add(new CHCampo_TextArea("desc_oper", PAG.getJTextUrgANR(), this));
		Campos.add(new CHCampo_TextArea("desc_pdit", PAG.getJTextAprAgr(), this));
	}
	
	/**
	 * Each text is required and may hold up to 32000 characters.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Descrição da Operação"); 
		this.extract();
		
		String[] campo = {"sit_infra", "desc_oper", "desc_pdit"};
		String[] titulo = {"Situação Actual das Infra-Estruturas",
				"Descrição sumária e objectivos gerais da operação",
				"Descrição sumária do Plano de Desenvolvimento Integrado do Território de Intervenção"};
		for (int i = 0; i < campo.length; i++) {
			if (getByName(campo[i]).isEmpty())
				err_list.add_msg(new CHValid_Msg(campo[i], titulo[i] + " - %o"));
			else if (getByName(campo[i]).v.length() > 32000)
				err_list.add_msg(new CHValid_Msg(campo[i], titulo[i] + " - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		}
		return err_list;	
	}	
}
