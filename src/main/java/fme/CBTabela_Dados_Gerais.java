/*
 * Builds a fixed ten-row table of general indicators on the sitActual page, pairing each indicator
 * label with its unit and an entered value, and checks that every value cell is filled. The
 * constructor does its setup in order: find the page, define columns, allocate rows, bind the
 * handler to the page's JTable, write labels and units, then call start_rows. validar adds one
 * message per empty value row to a group it is given or creates.
 */
package fme;

class CBTabela_Dados_Gerais extends CBTabela{

	@Override
	public String getPagina() {
		return "sitActual";
	}

	/**
	 * Stays null when the sitActual page is not found; the constructor then stops early and the
	 * table is never started.
	 */
	Frame_sitActual PAG = null;
	
	CBTabela_Dados_Gerais(){
		tag = "DadosGeraisApHid";
		PAG = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");
		// With no page there is no JTable to bind, so the object is returned with started still
		// false and no columns or rows.
		if(PAG==null) return;
		started = true;

		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("ind","Indicador",true,false,true,null);
		cols[1] = new CHTabColModel("uni","Unidade",false,false,true,null);
		// Only the "val" column gets a validator (VLD_VALOR_0); the label and unit columns pass
		// null.
		cols[2] = new CHTabColModel("val","Valor",true,true,true,CFLib.VLD_VALOR_0);
		
		// Ten rows, one per indicator; the label and unit writes below address rows 0 to 9, so
		// this count must change along with them.
		init_dados(10);
		init_handler(new CHTabQuadro(),PAG.getJTableDadosGerais());
		// Gives the table component a back-reference to this model, next to the key listener that
		// also receives it.
		PAG.getJTableDadosGerais().tab = this;
		PAG.getJTableDadosGerais().addKeyListener(new TableKeyListener(this));
		// The width is read once, here, from the scroll pane's current width minus 21.
		handler.width = PAG.getJScrollDadosGer().getWidth()-21;
		
		setColValue("ind" , 0, "Nº de explorações agro-florestais abrangidas");
		setColValue("ind" , 1, "Área média das explorações abrangidas");
		setColValue("ind" , 2, "Nº de explorações agro-florestais abrangentes");
		setColValue("ind" , 3, "Nº de explorações agro-florestais aderentes");
		setColValue("ind" , 4, "Área média das explorações aderentes");
		setColValue("ind" , 5, "Pequenas agro-indústrias aderentes");
		setColValue("ind" , 6, "Utilização colectiva das linhas de alimentação");
		setColValue("ind" , 7, "IPlano de desenvolvimento integrado do território de intervenção");
		setColValue("ind" , 8, "Interligação com Acções da Medida 1.1");
		setColValue("ind" , 9, "Interligação com Acções da Medida 1.3 ");
		
		
		
		setColValue("uni" , 0, "Nº");
		setColValue("uni" , 1, "ha");
		setColValue("uni" , 2, "Nº");
		setColValue("uni" , 3, "Nº");
		setColValue("uni" , 4, "ha");
		setColValue("uni" , 5, "Nº");
		setColValue("uni" , 6, "Sim/Nao");
		setColValue("uni" , 7, "Sim/Nao");
		setColValue("uni" , 8, "Sim/Nao");
		setColValue("uni" , 9, "sim/Nao");

	    
		// Each column gets a fraction of handler.width and an alignment code.
		handler.set_col_text(0, 0.71, "L");
		handler.set_col_text(1, 0.10, "C");
		handler.set_col_text(2, 0.20, "R");
		
		((CHTabQuadro)handler).start_rows();
		// Column 0, the indicator label, is the key column.
		keyCol = 0;
	}
	
	/**
	 * With a null group, a new one titled for this table is created; otherwise messages are
	 * appended to the caller's group. Each row whose "val" is empty adds one message naming its
	 * indicator, so a table with all ten values empty yields ten messages.
	 */
	CHValid_Grp validar(CHValid_Grp err_list){
		if(err_list==null) 	err_list = new CHValid_Grp(this,"Instalação de redes de distribuição,de linhas de alimentação em média e baixa potência");
		if(getColValue("val",0).equals("")) err_list.add_msg(new CHValid_Msg("val","Nº de explorações agro-florestais abrangidas - %o")); 
		if(getColValue("val",1).equals("")) err_list.add_msg(new CHValid_Msg("val","Área média das explorações abrangidas - %o"));
		if(getColValue("val",2).equals("")) err_list.add_msg(new CHValid_Msg("val","Nº de explorações agro-florestais abrangentes - %o"));
		if(getColValue("val",3).equals("")) err_list.add_msg(new CHValid_Msg("val","Nº de explorações agro-florestais aderentes - %o"));
		if(getColValue("val",4).equals("")) err_list.add_msg(new CHValid_Msg("val","Área média das explorações aderentes - %o"));
		if(getColValue("val",5).equals("")) err_list.add_msg(new CHValid_Msg("val","Pequenas agro-indústrias aderentes - %o"));
		if(getColValue("val",6).equals("")) err_list.add_msg(new CHValid_Msg("val","Utilização colectiva das linhas de alimentação - %o"));
		if(getColValue("val",7).equals("")) err_list.add_msg(new CHValid_Msg("val","IPlano de desenvolvimento integrado do território de intervenção- %o"));
		if(getColValue("val",8).equals("")) err_list.add_msg(new CHValid_Msg("val","Interligação com Acções da Medida 1.1 - %o"));
		if(getColValue("val",9).equals("")) err_list.add_msg(new CHValid_Msg("val","Interligação com Acções da Medida 1.3 - %o"));
		return err_list;
	}

	

	
}
