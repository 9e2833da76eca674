/*
 * Holds the six-row financing summary on the aprovHidro page, with a label column and a value
 * column. After start_rows, rows 0 and 2 to 5 are locked, leaving row 1 (total investment cost) as
 * the only editable row. updateTotalElegivel writes row 3. Every change to the value column
 * recomputes rows 2 and 5 as row 1 minus row 3. validar requires row 1 and rejects a row 1 that is
 * lower than row 3.
 */
package fme;

/**
 * Financiamento Operação.
 */
class CBTabela_financOper extends CBTabela {

    @Override
    public String getPagina() {
        return "aprovHidro";
    }

    Frame_aprovHidro PAG = null;

    CBTabela_financOper() {
        tag = "financOper";

        PAG = (Frame_aprovHidro) fmeFrame.Paginas.getPage("aprovHidro");
        // Without the page the constructor stops before started is set and before any columns
        // exist.
        if (PAG == null) return;
        started = true;
        force_xml = true;

        // Init ColModel
        if (true) {
            cols = new CHTabColModel[2];
            cols[0] = new CHTabColModel("col1", "", true, false, true, null);
            cols[1] = new CHTabColModel("col2", "", true, true, true, CFLib.VLD_VALOR_0);
        }

        init_dados(6);

        PAG.getJTable_financOper().addKeyListener(new TableKeyListener(this));

        PAG.getJTable_financOper().tab = this;

        // Handler
        init_handler(new CHTabQuadro(), PAG.getJTable_financOper());
        handler.width = PAG.getJScrollPane_financOper().getWidth();
        handler.set_col_text(0, 0.700, "L");
        handler.set_col_text(1, 0.295, "C");

        setColValue("col1", 0, "<html><b>Forma de Financiamento - Ajuda não reembolsável</b></html>");
        setColValue("col1", 1, "Custo Total do Investimento");
        setColValue("col1", 2, "Despesa não Elegível");
        setColValue("col1", 3, "Despesa Total Elegível");
        setColValue("col1", 4, "");
        setColValue("col1", 5, "Financiamento Privado/Outros");

        // Row calculation is switched off for both columns; the derived rows are filled by
        // on_update instead.
        for (int i = 0; i < cols.length; i++)
            cols[i].disable_row_calc = true;

        ((CHTabQuadro) handler).start_rows();
        ((CHTabQuadro) handler).row_editable[0] = false;
        ((CHTabQuadro) handler).row_editable[2] = false;
        ((CHTabQuadro) handler).row_editable[3] = false;
        ((CHTabQuadro) handler).row_editable[4] = false;
        ((CHTabQuadro) handler).row_editable[5] = false;

        keyCol = 0;
    }

    /**
     * Writes the total eligible expense into row 3, then reruns on_update with a non-label column
     * name so that rows 2 and 5 are refreshed.
     */
    void updateTotalElegivel(double v) {
        setColValue("col2", 3, String.valueOf(v));
        on_update("col2", 0, "", "");
    }

    /**
     * Reads row 1, the total investment cost.
     */
    public double getCustoTotal() {
        return _lib.to_double(getColValue("col2", 1));
    }

    @Override
    void on_update(String colname, int nRow, String v, String x) {

        if (!colname.equals("col1")) {
            //Despesa Não Elegível
            double despNaoEleg = 0;
            // Worked case: row 1 = 1000 and row 3 = 800 give "200.0" in rows 2 and 5; an empty row
            // 3 leaves the full row 1 value there.
            if (!getColValue("col2", 1).equals(""))
                despNaoEleg = Double.parseDouble(getColValue("col2", 1));

            //Despesa total elegivel
            if (!getColValue("col2", 3).equals(""))
                despNaoEleg = despNaoEleg - Double.parseDouble(getColValue("col2", 3));

            // Row 5 receives the same difference as row 2.
            setColValue("col2", 2, String.valueOf(despNaoEleg));
            setColValue("col2", 5, String.valueOf(despNaoEleg));
        }

        handler.j.repaint();
    }

    /**
     * Validar grupo de dados.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {

        // Criar lista erro/validação (1ª validação deste grupo)
        if (err_list == null) err_list = new CHValid_Grp(this, "Financiamento da Operação");

        if (getColValue("col2", 1).equals("")) {
            err_list.add_msg(new CHValid_Msg("invtotal", "Custo Total do Investimento - %o"));
        }

        // Checked only when row 1 is filled; for example, 500 against an eligible total of 800
        // adds the "inferior" message.
        if (!getColValue("col2", 1).equals("")) {
            Double val_1 = Double.parseDouble(getColValue("col2", 1));
            Double val_2 = _lib.to_double(getColValue("col2", 3));

            if (val_1 < val_2)
                err_list.add_msg(new CHValid_Msg("invtotal", "Custo Total do Investimento - Não pode ser inferior à Despesa Total Elegível"));
        }

        return err_list;
    }
}
