/*
 * Backs the "QInvAgr" table of holdings: nine columns, 15 initial rows, and a grouped header whose
 * labels span the per-column captions. Each successful insert, delete, move or copy of a row, and
 * each clear, is followed by `PAG.enable_QInvAgr()` so the page updates its controls. `validar`
 * reports an empty list, or per-row incomplete cells using the fixed mask from `getMask`.
 */
package fme;

import javax.swing.JComboBox;

class CBTabela_QInvAgr extends CBTabela {
	@Override public String getPagina() { return "QInvAgr"; }

	JComboBox cboEstabs = null;
	Frame_QInvAgr PAG = null;

	CBTabela_QInvAgr() 
	{
		this.tag = "QInvAgr";
		PAG = (Frame_QInvAgr)fmeFrame.Paginas.getPage("QInvAgr");
		// Without a registered "QInvAgr" page nothing else is built, and `PAG` stays null.
		if (PAG==null) return;
		started=true;
		cols = new CHTabColModel[9];
		cols[0]=new CHTabColModel("num", "Nº", true, true, true, null);
		cols[1]=new CHTabColModel("propri", "Proprietário", true, true, true, null);
		cols[2]=new CHTabColModel("nif", "NIF", true, true, true, CFLib.VLD_NIF);
		cols[3]=new CHTabColModel("morada", "Morada", true, true, true, null);	
		cols[4]=new CHTabColModel("cod_pos", "Código Postal", true, true, true, CFLib.VLD_COD_POSTAL);
		cols[5]=new CHTabColModel("local", "Local", true, true, true, CFLib.VLD_TEXTO);
		cols[6]=new CHTabColModel("area", "Área", true, true, true, CFLib.VLD_NUM);
		cols[7]=new CHTabColModel("med11", " Medida 1.1(Nº Projectos)", true, true, true, CFLib.VLD_NUM);
		cols[8]=new CHTabColModel("med13", " Medida 1.3(Nº Projectos)", true, true, true, CFLib.VLD_NUM);
		
		// Rows are set up after the column models exist, and before the header and handler are
		// attached.
		this.init_dados(15);

		ui = new GroupableTableHeaderUI();
		this.ui.setH(6, PAG.getJTable_QInvAgr());
		// Two group captions are added first ("Exploração" and "Sub-programa 1"), then one caption
		// for each of columns 0–8.
		ui.add_col(0, 0, 7, 2, "Exploração");
        ui.add_col(0, 2, 1, 4, "Nº");
        ui.add_col(1, 2, 1, 4, "Proprietário");
        ui.add_col(2, 2, 1, 4, "NIF");
        ui.add_col(3, 2, 1, 4, "Morada");
        ui.add_col(4, 2, 1, 4, "Código <br> postal");
        ui.add_col(5, 2, 1, 4, "Localidade");
        ui.add_col(6, 2, 1, 4, "Área(<html>m<sup>2</sup>)</html>");
        ui.add_col(7, 0, 2, 2, "Sub-programa 1");
        ui.add_col(7, 2, 1, 4, "Medida 1.1<br>(Nº Projectos)");
        ui.add_col(8, 2, 1, 4, "Medida 1.3<br>(Nº Projectos)");
        PAG.getJTable_QInvAgr().getTableHeader().setUI(ui);

		init_handler(PAG.getJTable_QInvAgr());
				
		PAG.getJTable_QInvAgr().setName("QInvAgr");
		PAG.getJTable_QInvAgr().addKeyListener(new TableKeyListener(this));
		PAG.getJTable_QInvAgr().tab = this;
		
		// Column widths are fractions of the scroll pane width less 21 pixels. Nine fractions
		// total 1.03 of that width.
		this.handler.width=PAG.getJScrollPane_QInvAgr().getWidth()-21;
		this.handler.set_col_text(0, 0.07, "C");
		this.handler.set_col_text(1, 0.12, "C");
		this.handler.set_col_text(2, 0.12, "C");
		this.handler.set_col_text(3, 0.12, "C");
		this.handler.set_col_text(4, 0.12, "C");
		this.handler.set_col_text(5, 0.12, "C");
		this.handler.set_col_text(6, 0.12, "C");
		this.handler.set_col_text(7, 0.12, "C");
		this.handler.set_col_text(8, 0.12, "C");
	}
	
	void _filter_populate_aplic(SteppedComboBox cboFiltered, int row) {
	}
	
	/**
	 * Page controls are re-enabled after the base class clears the rows.
	 */
	@Override public void clear() { 
		super.clear();
		PAG.enable_QInvAgr();
	}
	
	/**
	 * `enable_QInvAgr` runs only when the base operation succeeds; a failure returns false without
	 * touching the page.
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
	 * Only "local" is handled, by writing `v` back into the same cell; every update then repaints
	 * the table.
	 */
	@Override void on_update(String colname, int nRow, String v, String x) {
		
		if (colname.equals("local")) {

			setColValue("local",nRow,v);		
		}
		handler.j.repaint();
	}
	
	
	
	/**
	 * An empty table yields a single "Lista vazia" message. Otherwise each row adds one message
	 * per incomplete cell, formatted from the two templates passed to `TabError.msg`.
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
	 * The same mask for every row: positions 0–2 and 4–6 are marked "R", and position 3 ("morada")
	 * is not.
	 */
	String getMask(int nRow) {
		return "RRR-RRR";
	}
}
