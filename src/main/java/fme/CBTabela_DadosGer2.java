/*
 * Manages four fixed yes/no rows on the sitActual page, each with a Sim and a Não checkbox. The
 * constructor sets up a two-level header, sets the column widths and check columns, and fills the
 * row labels. on_update keeps the two boxes of a row exclusive. validar requires each row to have
 * one box set, or reports the table as empty.
 */
package fme;

class CBTabela_DadosGer2 extends CBTabela {
	public String getPagina() {
		return "sitActual";
	}

	Frame_sitActual PAG = null;
	
	CBTabela_DadosGer2() {
		tag = "DadosGer2";

		PAG = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");

		if (PAG == null)
			return;

		started = true;

		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("indi", "Outros Dados", true, false, true, null);
		cols[1] = new CHTabColModel("sim", "Sim", true, true, true, null);
		cols[1].is_check = true;
		cols[2] = new CHTabColModel("nao", "Não", true, true, true, null);
		cols[2].is_check = true;
		init_dados(4);

		ui = new GroupableTableHeaderUI();
		ui.setH(2, PAG.getJTableDadosGer2());
		ui.add_col(0, 0, 1, 2, "<html>Outros Dados</html>");
		ui.add_col(1, 0, 1, 2, "<html>Sim</html>");
		ui.add_col(2, 0, 1, 2, "<html>Não</html>");
		PAG.getJTableDadosGer2().getTableHeader().setUI(ui);

		init_handler(PAG.getJTableDadosGer2());

		PAG.getJTableDadosGer2().setName("DadosGer2_Tabela");
		
		PAG.getJTableDadosGer2().addKeyListener(new TableKeyListener(this));
		PAG.getJTableDadosGer2().tab = this;

		// Unlike the other tables on this page, the handler width here is the scroll pane width
		// plus 60.
		handler.width = PAG.getJScrollDadosGer2().getWidth() + 60;
		
		handler.set_col_text(0, 0.7, "L");
		
		handler.set_col_check(1, 0.1);
		handler.set_col_check(2, 0.1);

		this.setColValue("indi", 0, "Utilização colectiva das linhas de alimentação");
		this.setColValue("indi", 1, "Plano de desenvolvimento integrado do território de intervenção");
		this.setColValue("indi", 2, "Interligação com Acções da Medida 1.1");
		this.setColValue("indi", 3, "Interligação com Acções da Medida 1.3 ");
	}
	
	void on_update(String tag, int row, String v, String a) {				
		// The exclusion is skipped while CBData.reading_xml is set. This lets loaded values be
		// restored as stored, without one box clearing the other.
		if (tag.equalsIgnoreCase("sim") && !CBData.reading_xml)
		{
			this.setColValue("nao", row, "");
		}
		
		if (tag.equalsIgnoreCase("nao") && !CBData.reading_xml)
		{
			this.setColValue("sim", row, "");
		}
		
		
		handler.j.repaint();
	}
	
	CHValid_Grp validar(CHValid_Grp err_list)
	{
		if (err_list == null) {
			err_list = new CHValid_Grp(this, "Outros Dados");
		}
		
		if(err_list==null) { err_list = new CHValid_Grp(this,"Outros Dados"); }


		// When isEmpty() holds, the per-row check does not run and only the table-level message is
		// added.
		if (!this.isEmpty()) {
			for (int i = 0; i < this.dados.size() ; i++)
			{

				// A row fails only when both cells are empty, and each failing row adds its own
				// message with a 1-based row number.
				if (this.getColValue("sim", i).isEmpty() && 
						this.getColValue("nao", i).isEmpty())
				{
					err_list.add_msg(new CHValid_Msg("sim","Na Linha " +
							(i+1)+ " Pelo menos uma opção tem que se encontrar seleccionada"));
				}
			}

		}
		else
		{err_list.add_msg(new CHValid_Msg("DadosGer2_Tabela","Tabela Outros Dados - %o"));}


		return err_list;
	}
	
	private String getMask(int nRow) {
		return "---";
	}
}
