/*
 * Drives the raw-materials cost table on the Rentab page. Each row has a unit in two linked
 * columns and a quantity/unit-value pair for before the operation, for each year, and for the
 * cruising year. The constructor builds the column layout from the first candidate year, and
 * on_update_limites can rebuild it later for other limits. on_update keeps the unit code and its
 * description in step and renumbers the rows. validar checks each non-empty row against its mask,
 * then checks the quantity/value pairs.
 */
package fme;

class CBTabela_CMPC extends CBTabela {
	public String getPagina() {
		return "Rentab";
	}

	Frame_Rentab PAG = null;
	private int qAnoC; // índices das colunas qtd e valor do ano de cruzeiro
	private int vAnoC;

	CBTabela_CMPC() {
		tag = "CMPC";

		PAG = (Frame_Rentab) fmeFrame.Paginas.getPage("Rentab");

		if (PAG == null)
			return;

		started = true;

		PAG.getJTable_CMPC().addKeyListener(new TableKeyListener(this));
		int anoB = CFLib.VLD_ANO_CAND.ano_inicial;
		// The span is always 10 years, so anoC = anoB + varInd (9). For example, 2008 gives 2017.
		int anoC = anoB + CBData.varInd; // ano cruzeiro
		on_update_limites(anoB, anoC);
		init_dados(12);

	}

	/**
	 * Always produces 26 columns. That is 5 fixed columns, ten quantity/value pairs, and n_ordem
	 * at index 25. This holds because the year pairs and the cruising pair together always number
	 * 10, as long as anoB <= anoC <= anoB + 9.
	 */
	void on_update_limites(int anoB, int anoC) {
		if (!started)
			return;

		// --- actualização de CHTabColModel ------

		cols = new CHTabColModel[26];

		int c = 0;

		cols[c++] = new CHTabColModel("design", "Designação", true, true, true, null);
		cols[c++] = new CHTabColModel("unidade", null, true, false, false, null);
		cols[c++] = new CHTabColModel("unidade_d", "Unidade Física", true, true, true, null);
		cols[c++] = new CHTabColModel("quant_p", "Quantidade Pré-Operação", true, true, true, CFLib.VLD_NUM);
		cols[c++] = new CHTabColModel("val_p", "Valor Pré-Operação", true, true, true, CFLib.VLD_VALOR);

		int n = 1;
		int ano;

		for (ano = anoB; ano < anoC; ano++) {
			cols[c++] = new CHTabColModel("quant_" + n, "Quantidade " + ano, true, true, true, CFLib.VLD_NUM);
			cols[c++] = new CHTabColModel("val_" + n, "Valor " + ano, true, true, true, CFLib.VLD_VALOR);
			n = n + 1;
		}

		qAnoC = c;
		cols[c++] = new CHTabColModel("quant_c", "Quantidade Ano Cruzeiro", true, true, true, CFLib.VLD_NUM);
		vAnoC = c;
		cols[c++] = new CHTabColModel("val_c", "Valor Ano Cruzeiro", true, true, true, CFLib.VLD_VALOR);

		// After the first loop ano equals anoC, so ano++ skips the cruising year. The remaining
		// quant_n/val_n pairs up to anoB + 9 are built with no header, so the pair count stays at
		// 10.
		for (ano++; ano < anoB + 10; ano++) {
			cols[c++] = new CHTabColModel("quant_" + n, null, false, false, false, null);
			cols[c++] = new CHTabColModel("val_" + n, null, false, false, false, null);
			n = n + 1;
		}

		cols[c++] = new CHTabColModel("n_ordem", null, true, false, false, null);

		// ----- Multiline header -------------
		ui = new GroupableTableHeaderUI();
		// Header positions count Designação as 0 and Unid.Física as 1. That is one less than the
		// index of unidade_d (2) in cols, which the handler calls below use.
		ui.setH(3, PAG.getJTable_CMPC());

		ui.add_col(0, 0, 2, 2, "Fileira"); // coluna, nível (0,1,2), largura, altura
		ui.add_col(0, 2, 1, 1, "Designação");
		ui.add_col(1, 2, 1, 1, "Unid.Física");

		ui.add_col(2, 0, 2, 2, "Média Representativa<br>(Pré-Operação)");
		ui.add_col(2, 2, 1, 1, "Quantidade");
		ui.add_col(3, 2, 1, 1, "Valor Unitário");
		// The Pós-Operação band spans each yearly pair plus the cruising pair. With anoC = anoB +
		// 3 it spans 8 columns.
		ui.add_col(4, 0, 2 * (anoC - anoB + 1), 1, "Pós-Operação");

		c = 4;

		for (ano = anoB; ano < anoC; ano++) {
			ui.add_col(c, 1, 2, 1, Integer.toString(ano));
			ui.add_col(c++, 2, 1, 1, "Quantidade");
			ui.add_col(c++, 2, 1, 1, "Valor Unitário");
		}

		ui.add_col(c, 1, 2, 1, "Ano Cruzeiro");
		ui.add_col(c++, 2, 1, 1, "Quantidade");
		ui.add_col(c++, 2, 1, 1, "Valor Unitário");
		PAG.getJTable_CMPC().getTableHeader().setUI(ui);

		// ---------------------- Columns settings

		this.init_handler(PAG.getJTable_CMPC());

		handler.width = PAG.getJScrollPane_CMPC().getWidth() - 21;

		handler.set_col_text(0, 0.35, null);
		handler.set_col_comboS(2, 0.1, null, CTabelas.UniCMPC, 1, 100);

		handler.set_col_text(3, 0.14, "R");
		handler.set_col_text(4, 0.14, "R");

		c = 5;

		// The loop is inclusive of anoC, so it sizes every yearly pair and then the cruising pair,
		// starting from handler column 5.
		for (ano = anoB; ano <= anoC; ano++) {
			handler.set_col_text(c++, 0.14, "R");
			handler.set_col_text(c++, 0.14, "R");
		}

	}

	void on_update(String colname, int nRow, String v)
	{
		String unidade_d;
		String unidade;

		// Each unit column is looked up in the other column of CTabelas.UniCMPC. Column 0 holds
		// the code and column 1 the description, so editing either one fills in the other.
		if (colname.equals("unidade")) {
			unidade_d = CTabelas.UniCMPC.lookup(0, v, 1);

			this.setColValue("unidade_d", nRow, unidade_d);
		}

		if (colname.equals("unidade_d")) {
			unidade = CTabelas.UniCMPC.lookup(1, v, 0);
			this.setColValue("unidade", nRow, unidade);
		}

		// Column 25 is n_ordem, the last entry built in on_update_limites.
		this.numerar(25);
		handler.j.repaint();

	}

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		handler.stop_editing();

		if (err_list == null) {
			err_list = new CHValid_Grp(this, "Custo de matérias primas");
		}

		if (this.isEmpty()) {
			err_list.add_msg(new CHValid_Msg("quadros", "Lista vazia"));
		}

		// Both index arrays are read at varInd + 2 positions below, so getVarIndex must return at
		// least that many entries for each prefix.
		int[] ai = this.getVarIndex(CBData.varInd, "val_");
		int[] qi = getVarIndex(CBData.varInd, "quant_");

		for (int i = 0; i < dados.size(); i++) {
			String mask = this.getMask(i);

			if (!isRowEmpty(i)) {
				TabError[] e = this.isIncompletAll(i, mask);

				for (int ii = 0; e != null && ii < e.length; ii++) {
					err_list.add_msg(new CHValid_Msg(e[ii]));
				}

				String[] row = dados.elementAt(i);
				boolean one_at_least = false;

				// A filled half of a pair requires the other half. For example, quant_3 = "5" with
				// val_3 empty reports the val_3 cell.
				for (int j = 0; j < 1 + CBData.varInd + 1; j++) {
					if (row[ai[j]].length() != 0 || row[qi[j]].length() != 0) {
						one_at_least = true;
						if (row[ai[j]].length() == 0)
							err_list.add_msg(new CHValid_Msg(new TabError(i, ai[j], this)));
						if (row[qi[j]].length() == 0)
							err_list.add_msg(new CHValid_Msg(new TabError(i, qi[j], this)));
					}
				}

				// A row with all pairs empty gets one message, anchored at the first value column.
				if (!one_at_least) {
					err_list.add_msg(new CHValid_Msg(new TabError(i, ai[0], "Um par Quantidade / Valor Unitário")));
				}

			}
		}

		return err_list;
	}

	
	/**
	 * The same mask is returned for every row, whatever nRow is.
	 */
	private String getMask(int nRow) {
		return "R-RRR";
	}
}
