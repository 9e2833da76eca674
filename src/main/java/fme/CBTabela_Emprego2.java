/*
 * Sets up a three-row employment-impact table on the sitActual page, with a label column and
 * columns for men and women, and validates that rows are complete. The constructor defines the
 * columns, allocates rows, binds the handler and key listener, labels the rows, then calls
 * start_rows and marks row 0 editable. on_update reads rows 1 and 2 of an edited count column and
 * repaints. validar reports incomplete rows or an empty list.
 */
package fme;

class CBTabela_Emprego2 extends CBTabela{

	
	Frame_sitActual PAG = null; 
	CBTabela_Emprego2(){
		tag = "Emprego2";
		PAG = (Frame_sitActual)fmeFrame.Paginas.getPage("sitActual");
		if(PAG==null) return;
		started = true;

		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("ind","Impacto da Operação no Emprego",true, false, true ,null);
		cols[1] = new CHTabColModel("homens","Homens",true, true, true, CFLib.VLD_VALOR_500);
		cols[2] = new CHTabColModel("mulheres","Mulheres",true, true, true, CFLib.VLD_VALOR_500);
		
		init_dados(3);
		init_handler(new CHTabQuadro(),PAG.getJTableEmpr2());
		PAG.getJTableEmpr2().addKeyListener(new TableKeyListener(this));
		
		PAG.getJTableEmpr2().tab = this;
		// Width is taken from the JScrollPaneEmpr1 scroll pane plus 88.
		handler.width = PAG.getJScrollPaneEmpr1().getWidth()+88;
		
		handler.set_col_text(0, 0.55, "L");
		handler.set_col_text(1, 0.149, "C");
		handler.set_col_text(2, 0.149, "C");
	
		// Row 0 holds the overall label; rows 1 and 2 are the construction and operation periods
		// that on_update reads.
		setColValue("ind" , 0, "Nº de Empregos  a criar pela operação");
		setColValue("ind" , 1, "Durante a construção");
		setColValue("ind" , 2, "Durante a exploração");
		
		
		// disable_row_calc is set on all three columns.
		cols[0].disable_row_calc = true;
		cols[1].disable_row_calc = true;
		cols[2].disable_row_calc = true;
		
		((CHTabQuadro)handler).start_rows();
		((CHTabQuadro)handler).row_editable[0] = true;
		
		// Column 0, the "ind" label, is the key column.
		keyCol = 0;
	}
	@Override
	public String getPagina() {
		return "sitActual";
	}
	@Override
	void on_update(String colname, int nRow, String v, String x) {
		// Only rows 1 and 2 are read. An empty cell counts as 0; VLD_VALOR_500 lets only whole
		// numbers into these columns.
		if(colname.equals("homens")||colname.equals("mulheres")){
			int perm = 0,temp = 0;
			if(!getColValue(colname, 1).equals("")){
				perm = Integer.parseInt(getColValue(colname, 1));
			}
			if(!getColValue(colname, 2).equals("")){
				temp = Integer.parseInt(getColValue(colname, 2));
			}

		}
		// Repaints after every update, whichever column changed.
		handler.j.repaint();
		}		
	
		/**
		 * If isEmpty() is true, a single "Lista vazia" message is added instead of row checks.
		 * Otherwise each row is checked with the mask "-RR", which has one character per column: -
		 * for the label column and R for each count column. Each TabError becomes a message
		 * prefixed with the "ind" label of the row it reports.
		 */
		CHValid_Grp validar(CHValid_Grp err_list){
			
			if(err_list==null) 	err_list = new CHValid_Grp(this,"Impacto Previsto no Emprego2");
			if(!isEmpty()){
				for(int i=0;i<dados.size();i++){
					String mask = "-RR";
					TabError[] e = isIncompletAll(i, mask);
					for(int ii=0;e!=null&&ii<e.length;ii++){
						err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg(getColValue("ind",e[ii].row)+"- %o")));
					}
				}
				return err_list;
			}
			else err_list.add_msg(new CHValid_Msg("per","Lista vazia"));
			return err_list;
				
		}

	

	
}
