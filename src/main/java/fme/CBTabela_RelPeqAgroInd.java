/*
 * Backs a second table on the "QInvAgr" page: a ten-column list bound to `getJTable_QInvAgr1`,
 * with 10 initial rows and a grouped header. Inserting, deleting, moving or copying a row calls
 * `PAG.enable_QInvAgr()` after the base operation succeeds. `clear` only delegates to the base
 * class. `validar` always checks the rows. `validar2` checks them only when the "benef" field of
 * `CBData.BenefOper` is "0". Both use the fixed mask from `getMask`.
 */
package fme;

import javax.swing.JComboBox;

class CBTabela_RelPeqAgroInd extends CBTabela {
	/**
	 * Reports the same page name as `CBTabela_QInvAgr`, because both tables live on that frame.
	 */
	@Override public String getPagina() { return "QInvAgr"; }

	JComboBox cboEstabs = null;
	Frame_QInvAgr PAG = null;

	CBTabela_RelPeqAgroInd() 
	{
		this.tag = "RelPeqAgrInd";
		PAG = (Frame_QInvAgr)fmeFrame.Paginas.getPage("QInvAgr");
		if (PAG==null) return;
		started=true;
		cols = new CHTabColModel[10];
		cols[0]=new CHTabColModel("num", "Nº", true, true, true, null);
		cols[1]=new CHTabColModel("nome", "Nome", true, true, true, null);
		cols[2]=new CHTabColModel("dessoci", "Designação Social", true, true, true, null);
		cols[3]=new CHTabColModel("nif", "NIF", true, true, true, CFLib.VLD_NIF);
		cols[4]=new CHTabColModel("morada", "Morada", true, true, true, null);	
		cols[5]=new CHTabColModel("cod_pos", "Código Postal", true, true, true, CFLib.VLD_COD_POSTAL);
		cols[6]=new CHTabColModel("local", "Localidade", true, true, true, CFLib.VLD_TEXTO);
		cols[7]=new CHTabColModel("actv", "Actividade", true, true, true, null);
		cols[8]=new CHTabColModel("med11", " Medida 1.1(Nº Projectos)", true, true, true, CFLib.VLD_NUM);
		cols[9]=new CHTabColModel("med13", " Medida 1.3(Nº Projectos)", true, true, true, CFLib.VLD_NUM);
		
		// Rows are created before the header and handler are attached, as in `CBTabela_QInvAgr`.
		this.init_dados(10);

		ui = new GroupableTableHeaderUI();
		this.ui.setH(5, PAG.getJTable_QInvAgr1());
		// The first group caption spans the eight contact columns. "Sub-programa 1" groups the two
		// measure columns, and then each column gets its own caption.
		ui.add_col(0, 0, 8, 2, "Relação das pequenas agro-indústrias");
        ui.add_col(0, 2, 1, 3, "Nº");
        ui.add_col(1, 2, 1, 3, "Nome");
        ui.add_col(2, 2, 1, 3, "Designação Social");
        ui.add_col(3, 2, 1, 3, "NIF");
        ui.add_col(4, 2, 1, 3, "Morada");
        ui.add_col(5, 2, 1, 3, "Código <br> postal");
        ui.add_col(6, 2, 1, 3, "Localidade");
        ui.add_col(7, 2, 1, 3, "Actividade");
        ui.add_col(8, 0, 2, 2, "Sub-programa 1");
        ui.add_col(8, 2, 1, 3, "Medida 1.1<br>(Nº Projectos)");
        ui.add_col(9, 2, 1, 3, "Medida 1.3<br>(Nº Projectos)");
        PAG.getJTable_QInvAgr1().getTableHeader().setUI(ui);

		init_handler(PAG.getJTable_QInvAgr1());
				
		PAG.getJTable_QInvAgr1().setName("QInvAgr1");
		PAG.getJTable_QInvAgr1().addKeyListener(new TableKeyListener(this));
		PAG.getJTable_QInvAgr1().tab = this;
		
		// Widths are fractions of the scroll pane width less 21 pixels. Ten fractions total 1.26
		// of that width.
		this.handler.width=PAG.getJScrollPane_QInvAgr1().getWidth()-21;
		this.handler.set_col_text(0, 0.07, "C");
		this.handler.set_col_text(1, 0.12, "C");
		this.handler.set_col_text(2, 0.19, "C");
		this.handler.set_col_text(3, 0.12, "C");
		this.handler.set_col_text(4, 0.12, "C");
		this.handler.set_col_text(5, 0.12, "C");
		this.handler.set_col_text(6, 0.12, "C");
		this.handler.set_col_text(7, 0.12, "C");
		this.handler.set_col_text(8, 0.12, "C");
		this.handler.set_col_text(9, 0.12, "C");
	}
	
	void _filter_populate_aplic(SteppedComboBox cboFiltered, int row) {
	}
	
	/**
	 * Unlike `CBTabela_QInvAgr.clear`, this does not call `enable_QInvAgr` afterwards.
	 */
	@Override public void clear() { 
		super.clear();
	}
	
	/**
	 * `enable_QInvAgr` runs only when the base operation succeeds; a failure returns false with
	 * the page unchanged.
	 */
	@Override boolean on_del_row() {
		if (!super.on_del_row()) return false;
		PAG.enable_QInvAgr();
		return true;
	}
	
	@Override boolean on_ins_row() {

		if (!super.on_ins_row()) return false;
		PAG.enable_QInvAgr();
		return true;
	}
	
	@Override boolean on_up_row() {
		if (!super.on_up_row()) return false;
		PAG.enable_QInvAgr();
		return true;
	}
	
	@Override boolean on_copy_row() {
		if (!super.on_copy_row()) return false;
		PAG.enable_QInvAgr();
		return true;
	}
	
	

	/**
	 * Edits cause no derived values; the table is only repainted.
	 */
	@Override void on_update(String colname, int nRow, String v, String x) {
		handler.j.repaint();
	}
	
	
	
	/**
	 * Uses the same group title and messages as `CBTabela_QInvAgr.validar`. An empty table gives
	 * "Lista vazia", and otherwise each incomplete cell of each row gives one message.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) 
	{
		if (err_list==null) err_list = new CHValid_Grp(this,"Relação das exploracções agro-florestais");

		if (!isEmpty()) {	

			for (int i=0; i<this.dados.size(); i++) 	{
				TabError[] e;

				e = isIncompletAll(i, getMask(i));
				for (int ii=0; e!=null && ii<e.length; ii++) {
					err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o", "Linha %L: %T - Neste caso não preenche")));
				}

			}		
			return err_list;
		}else err_list.add_msg( new CHValid_Msg("n_ordem","Lista vazia"));	

		return err_list;
	}

	/**
	 * When "benef" is anything other than "0" (compared ignoring case), the group comes back with
	 * no messages added, even for an empty table. When it is "0", the checks are those of
	 * `validar`.
	 */
	CHValid_Grp validar2(CHValid_Grp err_list) 
	{
		if (err_list==null) err_list = new CHValid_Grp(this,"Relação das pequenas agro-indústrias");
	
		if(CBData.BenefOper.getByName("benef").v.equalsIgnoreCase("0"))
		{
			if (!isEmpty()) {	
	
				for (int i=0; i<this.dados.size(); i++) 	{
					TabError[] e;
	
					e = isIncompletAll(i, getMask(i));
					for (int ii=0; e!=null && ii<e.length; ii++) {
						err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o", "Linha %L: %T - Neste caso não preenche")));
					}
	
				}		
				return err_list;
			}else err_list.add_msg( new CHValid_Msg("n_ordem","Lista vazia"));	
		}
	
		return err_list;
	}

	/**
	 * Seven characters for ten columns. Positions 0–2 and 4–6 are marked "R", and position 3
	 * ("nif") is not.
	 */
	String getMask(int nRow) {
		return "RRR-RRR";
	}
}
