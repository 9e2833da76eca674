/*
 * Defines a two-row table on the sitActual page comparing VAB, beneficiary count and
 * full-time-equivalence figures without and with the project, and validates that each row is
 * complete. Setup follows the same order as the other sitActual tables. The table is bound to
 * JTableImpactoOper, the component that CBTabela_ImpactoOper2 also binds under the same tag.
 * on_update only repaints.
 */
package fme;

class CBTabela_ImpactoOper extends CBTabela{

	
	Frame_sitActual PAG = null; 
	CBTabela_ImpactoOper(){
		// The same tag string is used by CBTabela_ImpactoOper2.
		tag = "ImapactoOperValor";
		PAG = (Frame_sitActual)fmeFrame.Paginas.getPage("sitActual");
		if(PAG==null) return;
		started = true;

		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("ind","<html>Impacto da Operação no Valor Acrescentado Bruto(VAB)"+
		 "nas exploraçoes/empresas beneficiadas</html>",true, false, true ,null);
		cols[1] = new CHTabColModel("vab","VAB",true, true, true, CFLib.VLD_NUM_0);
		cols[2] = new CHTabColModel("expl","<html>Explorações/empresas<br> beneficiadas</html>",true, true, true, CFLib.VLD_NUM_0);
		cols[3] = new CHTabColModel("equiv","Equivalência" +
				" Tempo Completo(ETC)",true, true, true, CFLib.VLD_NUM_0);
		
		// Two rows: the situation without the project and the situation with it, labelled below.
		init_dados(2);
		init_handler(new CHTabQuadro(),PAG.getJTableImpactoOper());
		PAG.getJTableImpactoOper().addKeyListener(new TableKeyListener(this));
		PAG.getJTableImpactoOper().tab = this;
		handler.width = PAG.getJScrollPaneImpValor().getWidth();
		
		handler.set_col_text(0, 0.55, "L");
		handler.set_col_text(1, 0.20, "C");
		handler.set_col_text(2, 0.30, "C");
		handler.set_col_text(3, 0.30, "C");
	
		setColValue("ind" , 0, "Situação sem projecto");
		setColValue("ind" , 1, "Situação com projecto");

		
		
		// disable_row_calc is set on the first three columns only; "equiv" keeps its default.
		cols[0].disable_row_calc = true;
		cols[1].disable_row_calc = true;
		cols[2].disable_row_calc = true;
		
		((CHTabQuadro)handler).start_rows();
		((CHTabQuadro)handler).row_editable[0] = true;
		
		keyCol = 0;
	}
	@Override
	public String getPagina() {
		return "sitActual";
	}
	@Override
	void on_update(String colname, int nRow, String v, String x) {
		// No values are derived; an edit only triggers a repaint.
		handler.j.repaint();
		}		
	
		/**
		 * With null, a new group titled for this table is returned. Messages carry the row's "ind"
		 * label.
		 */
		CHValid_Grp validar(CHValid_Grp err_list){
			// There is no isEmpty check here, so no "Lista vazia" message is ever added.
			if(err_list==null) err_list = new CHValid_Grp(this,"Impacto da Operação no Valor Acrescentado Bruto(VAB)!"+
			" nas explorações");
			{
					for(int i=0;i<dados.size();i++){
						// One mask character per column: - for the "ind" label and R for each of
						// the three figures.
						String mask = "-RRR";
						TabError[] e = isIncompletAll(i, mask);
						for(int ii=0;e!=null&&ii<e.length;ii++){
							err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg(getColValue("ind",e[ii].row)+"- %o")));
						}
					}
					return err_list;
			}
				
		}
}
