/*
 * Builds the same two-row VAB, beneficiaries and ETC table as CBTabela_ImpactoOper, bound to the
 * same JTableImpactoOper component under the same tag. Its headers are HTML with line breaks, and
 * the three figure columns get equal 0.20 widths. Validation differs: an empty table yields one
 * "Lista vazia" message, and incomplete rows use a generic line template instead of the row label.
 */
package fme;

class CBTabela_ImpactoOper2 extends CBTabela{

	
	Frame_sitActual PAG = null; 
	CBTabela_ImpactoOper2(){
		tag = "ImapactoOperValor";
		PAG = (Frame_sitActual)fmeFrame.Paginas.getPage("sitActual");
		if(PAG==null) return;
		started = true;

		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("ind","<html>Impacto da Operação no Valor Acrescentado Bruto(VAB)"+
		 "nas exploraçoes/empresas beneficiadas</html>",true, false, true ,null);
		cols[1] = new CHTabColModel("vab","VAB",true, true, true, CFLib.VLD_NUM_0);
		cols[2] = new CHTabColModel("expl","<html>Explorações/empresas<br> beneficiadas</html>",true, true, true, CFLib.VLD_NUM_0);
		cols[3] = new CHTabColModel("equiv","<html>Equivalência<br> Tempo <br>Completo(ETC)</html>",true, true, true, CFLib.VLD_NUM_0);
		
		init_dados(2);/// 2 linhas
		init_handler(new CHTabQuadro(),PAG.getJTableImpactoOper());
		PAG.getJTableImpactoOper().addKeyListener(new TableKeyListener(this));
		PAG.getJTableImpactoOper().tab = this;
		handler.width = PAG.getJScrollPaneImpValor().getWidth();
		
		handler.set_col_text(0, 0.55, "L");
		handler.set_col_text(1, 0.20, "C");
		handler.set_col_text(2, 0.20, "C");
		handler.set_col_text(3, 0.20, "C");
	
		setColValue("ind" , 0, "Situação sem projecto");
		setColValue("ind" , 1, "Situação com projecto");

		
		
		// disable_row_calc is set on the first three columns; "equiv" is left as it is.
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
		// An edit only triggers a repaint.
		handler.j.repaint();
		}		
	
		/**
		 * With null, a new group is created. isEmpty() picks the branch: a non-empty table checks
		 * every row with mask "-RRR", and an empty one adds only "Lista vazia".
		 */
		CHValid_Grp validar(CHValid_Grp err_list){
			
			if(err_list==null) 	err_list = new CHValid_Grp(this,"Impacto da Operação no Valor Acrescentado Bruto(VAB)-- nas explorações");
			if(!isEmpty()){
				for(int i=0;i<dados.size();i++){
					String mask = "-RRR";
					TabError[] e = isIncompletAll(i, mask);
					for(int ii=0;e!=null&&ii<e.length;ii++){
						// The %L, %T and %o placeholders are filled by TabError.msg; the "ind"
						// label is not used here.
						err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
					}
				}
				return err_list;
			}
			else err_list.add_msg(new CHValid_Msg("per","Lista vazia"));
			return err_list;
				
		}
}
