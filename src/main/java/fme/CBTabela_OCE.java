/*
 * Backs the grid of other eligible costs on the Intervencoes page, built the same way as the
 * infrastructure grid. The constructor binds it to the page table and calls updateUI, which lays
 * out ten columns and recomputes the totals. on_update keeps the total with IVA and the hidden
 * expense code in step with each edit, and validar checks every row against the mask from getMask.
 */
package fme;

class CBTabela_OCE extends CBTabela {

    @Override
    public String getPagina() { return "Intervencoes"; }

    Frame_Intervencoes PAG = null;
    boolean showIVA;

    CBTabela_OCE() {
        tag = "OCE";
        // obter informacao da pagina
        PAG = (Frame_Intervencoes) fmeFrame.Paginas.getPage("Intervencoes");
        // Without the page, started stays false and updateUI does nothing.
        if (PAG == null) return;
        // associar os componentes com a Tabela
        PAG.getJTable_OCE().setName("OCE"); // nome interno
        showIVA = PAG.showIVA;
        // mostrar tabela
        started = true;
        updateUI();
        PAG.getJTable_OCE().addKeyListener(new TableKeyListener(this));
        escolher_geo("geo", "geo_dir");
        // iniciar as tabelas
        init_dados(11);
    }

    public void updateUI() {
        if (!started) return;
        // showIVA is reread from the page on each call, so the IVA columns follow the page's
        // current setting.
        showIVA = PAG.showIVA;
        // modelo da tabela
        cols = new CHTabColModel[10];
        cols[0] = new CHTabColModel("dossier", "Nº Dossier", true, false, true, null);
        cols[1] = new CHTabColModel("n_local", "Local", true, true, true, null);
        // Hidden code column for the expense type; on_update fills it from the Despesas lookup
        // whenever despesas_d is edited.
        cols[2] = new CHTabColModel("despesas", "Despesas_d", true, false, false, null);
        cols[3] = new CHTabColModel("despesas_d", "Despesas", true, true, true, null);
        cols[4] = new CHTabColModel("descricao", "Descrição", true, true, true, null);
        cols[5] = new CHTabColModel("total_siva", "Total S/IVA", true, true, true, CFLib.VLD_VALOR);
        cols[6] = new CHTabColModel("taxa_iva", "Taxa IVA", true, true, showIVA, CFLib.VLD_PERC);
        cols[7] = new CHTabColModel("total_civa", "Total C/IVA", true, false, showIVA, CFLib.VLD_VALOR);
        cols[8] = new CHTabColModel("geo", "GEO", true, false, true, null);
        cols[9] = new CHTabColModel("geo_dir", "Cartografia [GEO]", true, true, false, null);
        init_handler(PAG.getJTable_OCE());
        handler.width = PAG.getJScrollPane_OCE().getWidth();
        handler.set_col_text(0, 0.10, "C");
        handler.set_col_text(1, 0.10, "C");
        handler.set_col_comboS(3, 0.14, null, CTabelas.Despesas, 1, 150);
        handler.set_col_text(4, 0.10, "C");
        handler.set_col_text(5, 0.24, "C");
        // The rate and with-IVA editors are set up only while IVA is shown, matching the
        // visibility flag given to those columns above.
        if (showIVA) {
            handler.set_col_text(6, 0.10, "C");
            handler.set_col_text(7, 0.24, "C");
        }
        handler.set_col_check(8, 0.07);
        calcTotal();
    }

    /**
     * Same rule as the infrastructure grid, applied to each non-empty row. The total with IVA is
     * net × (1 + rate × (1 − pro rata)), a copy of net when IVA is hidden, and blank when net is
     * blank. For example, a net of 100 at rate 20 with no pro rata regime gives 120.0.
     */
    public void calcTotal() {
        if (isEmpty()) return;

        for (int i = 0; i < dados.size(); i++) {
            if (!isRowEmpty(i)) {
                String val = getColValue("total_siva", i);
                if (val.equals("")) {
                    setColValue("total_civa", i, val);
                } else {
                    if (!showIVA) {
                        setColValue("total_civa", i, val);
                    } else {
                        double perc, rata = 0d;
                        if (getColValue("taxa_iva", i).equals("")) {
                            perc = 0d;
                        } else {
                            perc = Double.parseDouble(getColValue("taxa_iva", i)) / 100d; //Valor em percentagem
                        }
                        if (CBData.RegimeIva.getByName("regime_iva").v.equals("2")) { // regime pro rata
                            rata = CBData.RegimeIva.getByName("pro_rata").valueAsDouble() / 100d;
                        } // deduzir o pro rata
                        perc = (Double.parseDouble(val)) * (1d + (perc) * (1d - rata));
                        setColValue("total_civa", i, String.valueOf(perc));
                    }
                }
            }
        }
    }

    @Override
    boolean on_del_row() {
        if (!super.on_del_row()) return false;
        return true;
    }

    @Override
    boolean on_up_row() {
        if (!super.on_up_row()) return false;
        return true;
    }

    @Override
    boolean on_copy_row() {
        if (!super.on_copy_row()) return false;
        return true;
    }


    /**
     * Totals for all rows are recomputed first, and then a total with IVA on a row whose net total
     * is blank is cleared. Unlike the infrastructure grid, no montante recalculation follows.
     */
    void on_update(String colname, int nRow, String v) {
        if (colname.equals("total_siva") || colname.equals("taxa_iva")) {
            calcTotal();
        }
        if ((colname.equals("total_civa")) && (getColValue("total_siva", nRow).length() == 0)) {
            setColValue("total_civa", nRow, "");
        }
        if (colname.equals("despesas_d")) {
            String p = CTabelas.Despesas.lookup(1, v, 0);
            // Temos de actualizar o CODIGO
            setColValue("despesas", nRow, p);

        }
        // The GEO flag becomes "1" when a cartography path is set and blank when the path is
        // removed.
        if (colname.equals("geo_dir")) setColValue("geo", nRow, v.length() == 0 ? "" : "1");
        numerar(0);
        handler.j.repaint();
    }

    //	VALIDAR
    CHValid_Grp validar(CHValid_Grp err_list) {
        // Any cell edit in progress is ended before the rows are checked.
        handler.stop_editing();

        if (err_list == null) err_list = new CHValid_Grp(this, "Caracterização das Intervenções - Outros Custos elegíveis");
        if (isEmpty()) err_list.add_msg(new CHValid_Msg("Outros Custos Elegíveis", "Lista vazia"));
        for (int i = 0; i < dados.size(); i++) {
            String mask = getMask(i);
            TabError[] e = isIncompletAll(i, mask);
            for (int ii = 0; (e != null) && ii < e.length; ii++)
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o"), e[ii].row, e[ii].col));
        }
        return err_list;
    }

    /**
     * One character per column index 0 to 9, where R means checked and - means skipped. The
     * expense code and geo_dir are skipped, the rate and the total with IVA count only when
     * visible, and geo is always checked. With IVA hidden the mask is RR-RRR--R-.
     */
    private String getMask(int nRow) {
        StringBuffer mask = new StringBuffer("RR-RRR");

        if (cols[6].visible) mask.append("R");
        else mask.append("-");
        if (cols[7].visible) mask.append("R");
        else mask.append("-");
        mask.append("R-");
        return mask.toString();
    }

}
