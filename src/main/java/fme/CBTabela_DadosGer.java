/*
 * Provides the fixed six-row general-data table on the sitActual page. Each row has a preset
 * indicator, a preset unit and a value the user types. The constructor fills the labels and units
 * and sets the column widths before start_rows. validar requires each of the six values. on_update
 * rejects values above a per-row limit by showing a dialog and clearing the cell.
 */
package fme;

import javax.swing.JOptionPane;

class CBTabela_DadosGer extends CBTabela {
	public String getPagina() {
		return "sitActual";
	}

	Frame_sitActual PAG = null;

	CBTabela_DadosGer() {
		tag = "DadosGer";

		PAG = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");

		if (PAG == null)
			return;

		started = true;

		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("ind", "Indicador", true, false, true, null);
		cols[1] = new CHTabColModel("uni", "Unidade", true, false, true, null);
		cols[2] = new CHTabColModel("val", "Valor", true, true, true, CFLib.VLD_VALOR_0);

		init_dados(6);

		// A CHTabQuadro handler is used here. Its start_rows is called only after the labels,
		// units and widths are in place.
		init_handler(new CHTabQuadro(), PAG.getJTableDadosGer());

		PAG.getJTableDadosGer().addKeyListener(new TableKeyListener(this));
		PAG.getJTableDadosGer().tab = this;

		handler.width = PAG.getJScrollDadosGer().getWidth() - 8;
		handler.set_col_text(0, 0.579, "L");

		this.setColValue("ind", 0, "Nº de explorações agro-florestais abrangidas");
		this.setColValue("ind", 1, "Área média das explorações abrangidas");
		this.setColValue("ind", 2, "Nº de explorações agro-florestais aderentes");
		this.setColValue("ind", 3, "Área média das explorações aderentes");
		this.setColValue("ind", 4, "Pequenas agro-indústrias abrangidas");
		this.setColValue("ind", 5, "Pequenas agro-indústrias aderentes");

		this.setColValue("uni", 0, "Nº");
		this.setColValue("uni", 1, "ha");
		this.setColValue("uni", 2, "Nº");
		this.setColValue("uni", 3, "ha");
		this.setColValue("uni", 4, "Nº");
		this.setColValue("uni", 5, "Nº");

		handler.set_col_text(0, 0.71, "L");
		handler.set_col_text(1, 0.1, "C");
		handler.set_col_text(2, 0.2, "R");

		((CHTabQuadro) handler).start_rows();

		// Column 0, the indicator text, serves as the row key.
		keyCol = 0; // pkey
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) {
			err_list = new CHValid_Grp(this, "Dados Gerais");
		}

		// Each row is checked on its own, so every empty value adds its own message.
		if (this.getColValue("val", 0).equals(""))
			err_list.add_msg(new CHValid_Msg("val", "Nº de explorações agro-florestais abrangidas - %o"));
		if (this.getColValue("val", 1).equals(""))
			err_list.add_msg(new CHValid_Msg("val", "Área média das explorações abrangidas - %o"));
		if (this.getColValue("val", 2).equals(""))
			err_list.add_msg(new CHValid_Msg("val", "Nº de explorações agro-florestais aderentes - %o"));
		if (this.getColValue("val", 3).equals(""))
			err_list.add_msg(new CHValid_Msg("val", "Área média das explorações aderentes - %o"));
		if (this.getColValue("val", 4).equals(""))
			err_list.add_msg(new CHValid_Msg("val", "Pequenas agro-indústrias abrangidas - %o"));
		if (this.getColValue("val", 5).equals(""))
			err_list.add_msg(new CHValid_Msg("val", "Pequenas agro-indústrias aderentes - %o"));
		return err_list;
	}

	void on_update(String colname, int nRow, String v, String x) {
		// valores máximos: 1000 para contagens, 500 para áreas médias
		if (colname.equals("val") && v != "") {
			// Rows 0, 2, 4 and 5 are counts with a limit of 1000, and rows 1 and 3 are average
			// areas with a limit of 500. The comparisons use to_double and a strict >, so 1000 is
			// accepted and 1000.5 is cleared.
			if ((nRow == 0 || nRow == 2 || nRow == 4 || nRow == 5) && _lib.to_double(v) > 1000) {
				JOptionPane.showMessageDialog(null, "O valor inserido deve ser inferior a 1000.");
				setColValue(colname, nRow, "");
			}
			if ((nRow == 1 || nRow == 3) && _lib.to_double(v) > 500) {
				JOptionPane.showMessageDialog(null, "O valor inserido deve ser inferior a 500.");
				setColValue(colname, nRow, "");
			}
		}
		handler.j.repaint();
	}
}
