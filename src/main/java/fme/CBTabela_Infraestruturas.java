/*
 * Backs the grid of infrastructure interventions on the Intervencoes page. The constructor binds
 * it to that page's table, updateUI rebuilds the 25-column model and its editors, and on_update
 * reacts to each cell edit. Most attributes come in pairs: a hidden code column is followed by a
 * visible description picked from a combo, and on_update copies the looked-up code into the hidden
 * partner. calcTotal derives the total with IVA from the net total, the IVA rate and the pro rata
 * regime. validar checks every row against the completeness mask built by getMask.
 */
package fme;

class CBTabela_Infraestruturas extends CBTabela {

    @Override
    public String getPagina() { return "Intervencoes"; }

    Frame_Intervencoes PAG = null;
    boolean showIVA;

    CBTabela_Infraestruturas() {
        tag = "Infraestruturas";
        // obter informacao da pagina
        PAG = (Frame_Intervencoes) fmeFrame.Paginas.getPage("Intervencoes");
        // When the page is not found the constructor stops before started is set, so a later
        // updateUI returns at once and no column model or handler is ever created.
        if (PAG == null) return;
        // associar os componentes com a Tabela
        PAG.getJTable_infraestruturas().setName("Infraestruturas"); // nome interno
        showIVA = PAG.showIVA;
        // mostrar tabela
        started = true;
        // updateUI needs started to be true, since it does nothing otherwise; the key listener and
        // the geo setup that follow work on the table it has just configured.
        updateUI();
        PAG.getJTable_infraestruturas().addKeyListener(new TableKeyListener(this));
        escolher_geo("geo", "geo_dir");
        // iniciar as tabelas
        init_dados(11);
    }

    /**
     * Rebuilds the column model from scratch on every call and rereads showIVA from the page, so a
     * change of the page's IVA setting shows up the next time this runs; it ends by recomputing
     * totals for every row.
     */
    public void updateUI() {
        if (!started) return;
        showIVA = PAG.showIVA;
        // modelo da tabela
        cols = new CHTabColModel[25];
        cols[0] = new CHTabColModel("n_dossier", "Nº. Dossier", true, false, true, null);
        cols[1] = new CHTabColModel("inv", null, true, true, false, null);
        cols[2] = new CHTabColModel("inv_d", "Investimento", true, true, true, null);
        cols[3] = new CHTabColModel("declive", null, true, true, false, null);
        cols[4] = new CHTabColModel("declive_d", "Declive", true, true, true, null);
        cols[5] = new CHTabColModel("sub_roc", null, true, true, false, null);
        cols[6] = new CHTabColModel("sub_roc_d", "Substrato rochoso", true, true, true, null);
        cols[7] = new CHTabColModel("elems", null, true, true, false, null);
        cols[8] = new CHTabColModel("elems_d", "Elementos Grosseiros", true, true, true, null);
        cols[9] = new CHTabColModel("tipo_veg", null, true, true, false, null);
        cols[10] = new CHTabColModel("tipo_veg_d", "<html>Tipo<br>de<br>Vegetação</html>", true, true, true, null);
        cols[11] = new CHTabColModel("alt_veg", "<html>Altura<br>Vegetação<br>(cm)</html>", true, true, true, CFLib.VLD_VALOR);
        cols[12] = new CHTabColModel("est_caminho", null, true, true, false, null);
        cols[13] = new CHTabColModel("est_caminho_d", "<html>Estado<br>Caminho</html>", true, true, true, null);
        cols[14] = new CHTabColModel("alarg_caminho", null, true, true, false, null);
        cols[15] = new CHTabColModel("alarg_caminho_d", "<html>Alargamento<br>Caminho</html>", true, true, true, null);
        cols[16] = new CHTabColModel("propria", null, true, true, false, null);
        cols[17] = new CHTabColModel("propria_d", "<html>Própria (rede<br>viária a construir)</html>", true, true, true, null);
        cols[18] = new CHTabColModel("comprimento", "<html>Comprimento<br>(km)</html>", true, true, true, CFLib.VLD_VALOR);
        cols[19] = new CHTabColModel("total_siva", "Total S/IVA", true, true, true, CFLib.VLD_VALOR);
        // The rate and with-IVA columns take showIVA where the other shown columns pass true, and
        // getMask reads that same flag back as visible; their text editors are set up below only
        // while showIVA holds.
        cols[20] = new CHTabColModel("taxa_iva", "Taxa IVA", true, true, showIVA, CFLib.VLD_PERC);
        cols[21] = new CHTabColModel("total_civa", "Total C/IVA", true, false, showIVA, CFLib.VLD_VALOR);
        cols[22] = new CHTabColModel("data_rel", "<html>Data de<br>Realização<br>(A/M)</html>", true, true, true, CFLib.VLD_ANO_MES);
        cols[23] = new CHTabColModel("geo", "GEO", true, false, true, null);
        cols[24] = new CHTabColModel("geo_dir", "Cartografia [GEO]", true, true, false, null);
        // iniciar a tabela
        init_handler(PAG.getJTable_infraestruturas());
        // Width is read from the scroll pane at call time, and the fractions passed to the column
        // setters below are shares of it.
        handler.width = PAG.getJScrollPane_infraestruturas().getWidth();
        handler.set_col_text(0, 0.10, "C");
        handler.set_col_comboS(2, 0.14, null, CTabelas.Investimento, 1, 150);
        handler.set_col_comboS(4, 0.10, null, CTabelas.Declive, 1, 50);
        handler.set_col_comboS(6, 0.17, null, CTabelas.SubRoc, 1, 130);
        handler.set_col_comboS(8, 0.19, null, CTabelas.ElemsGross, 1, 50);
        handler.set_col_comboS(10, 0.12, null, CTabelas.TipoVege, 1, 50);
        handler.set_col_text(11, 0.12, "C");
        handler.set_col_comboS(13, 0.11, null, CTabelas.EstadoCaminho, 1, 100);
        handler.set_col_comboS(15, 0.15, null, CTabelas.SimNao, 1, 25);
        handler.set_col_comboS(17, 0.16, null, CTabelas.SimNao, 1, 25);
        handler.set_col_text(18, 0.12, "C");
        handler.set_col_text(19, 0.11, "C");
        if (showIVA) {
            handler.set_col_text(20, 0.10, "C");
            handler.set_col_text(21, 0.11, "C");
        }
        handler.set_col_text(22, 0.11, "C");
        handler.set_col_check(23, 0.07);
        calcTotal();
    }

    /**
     * Walks every non-empty row and writes total_civa. It is blank when total_siva is blank, and a
     * copy of total_siva when IVA is hidden. Otherwise it is net × (1 + rate × (1 − pro rata)).
     * For example, 1000 at 23% gives 1230.0, and under regime "2" with a pro rata of 40 it gives
     * about 1000 × (1 + 0.23 × 0.6) ≈ 1138. A blank rate counts as 0, so the total then equals the
     * net value.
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
                            // Double.parseDouble throws NumberFormatException if the stored text
                            // is not a plain decimal number.
                            perc = Double.parseDouble(getColValue("taxa_iva", i)) / 100d; //Valor em percentagem
                        }
                        if (CBData.RegimeIva.getByName("regime_iva").v.equals("2")) { // regime pro rata
                            rata = CBData.RegimeIva.getByName("pro_rata").valueAsDouble() / 100d;
                        } // deduzir o pro rata
                        // perc is reused here to hold the row's total with IVA, and String.valueOf
                        // stores it in Java's default double form, such as 1230.0.
                        perc = (Double.parseDouble(val)) * (1d + (perc) * (1d - rata));
                        setColValue("total_civa", i, String.valueOf(perc));
                    }
                }
            }
        }
    }

    /**
     * The three row-operation overrides return the superclass result unchanged.
     */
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
     * Runs after the cell in column colname of row nRow changes to v. Each description edit looks
     * v up in its own table and stores the result in the hidden code column, so both columns of a
     * pair stay in step; the alargamento and própria pairs share the SimNao table.
     */
    void on_update(String colname, int nRow, String v) {
        if (colname.equals("inv_d")) {
            String inv = CTabelas.Investimento.lookup(1, v, 0);
            // Temos de actualizar o CODIGO
            setColValue("inv", nRow, inv);
        }
        if (colname.equals("declive_d")) {
            String declive = CTabelas.Declive.lookup(1, v, 0);
            // Temos de actualizar o CODIGO
            setColValue("declive", nRow, declive);
        }
        if (colname.equals("sub_roc_d")) {
            String sub_roc = CTabelas.SubRoc.lookup(1, v, 0);
            // Temos de actualizar o CODIGO
            setColValue("sub_roc", nRow, sub_roc);
        }
        if (colname.equals("elems_d")) {
            String elems = CTabelas.ElemsGross.lookup(1, v, 0);
            // Temos de actualizar o CODIGO
            setColValue("elems", nRow, elems);
        }
        if (colname.equals("tipo_veg_d")) {
            String tipo_veg = CTabelas.TipoVege.lookup(1, v, 0);
            // Temos de actualizar o CODIGO
            setColValue("tipo_veg", nRow, tipo_veg);
        }
        if (colname.equals("est_caminho_d")) {
            String est_caminho = CTabelas.EstadoCaminho.lookup(1, v, 0);
            // Temos de actualizar o CODIGO
            setColValue("est_caminho", nRow, est_caminho);
        }
        if (colname.equals("alarg_caminho_d")) {
            String alarg_caminho = CTabelas.SimNao.lookup(1, v, 0);
            // Temos de actualizar o CODIGO
            setColValue("alarg_caminho", nRow, alarg_caminho);
        }
        if (colname.equals("propria_d")) {
            String propria = CTabelas.SimNao.lookup(1, v, 0);
            // Temos de actualizar o CODIGO
            setColValue("propria", nRow, propria);
        }
        // Totals are recomputed for all rows, not only nRow, before the montante check below reads
        // this row's total_civa.
        if (colname.equals("total_siva") || colname.equals("taxa_iva")) {
            calcTotal();
        }
        // Calcular o valor do montante
        if ((colname.equals("total_siva") || colname.equals("taxa_iva") || colname.equals("data_rel"))
            && (getColValue("data_rel", nRow).length() != 0) && (getColValue("total_civa", nRow).length() != 0)) {
            // autocalc_Montante runs only when the edit touched the net total, the rate or the
            // date, and this row already has both a date and a total with IVA.
            autocalc_Montante();
        }
        // A total with IVA is not kept on a row whose net total is blank.
        if ((colname.equals("total_civa")) && (getColValue("total_siva", nRow).length() == 0)) {
            setColValue("total_civa", nRow, "");
        }
        // The GEO flag becomes "1" when a cartography path is present and is cleared when the path
        // is emptied.
        if (colname.equals("geo_dir")) setColValue("geo", nRow, v.length() == 0 ? "" : "1");
        // Renumbering and repaint happen after every edit, whichever column changed.
        numerar(0);
        handler.j.repaint();
    }

    //	VALIDAR
    CHValid_Grp validar(CHValid_Grp err_list) {
        // Any cell edit still in progress is ended first, before the rows are read.
        handler.stop_editing();

        if (err_list == null) err_list = new CHValid_Grp(this, "Caracterização das Intervenções – Infraestruturas");
        if (isEmpty()) err_list.add_msg(new CHValid_Msg("Infraestruturas", "Lista vazia"));
        for (int i = 0; i < dados.size(); i++) {
            String mask = getMask(i);
            // isIncompletAll returns the incomplete cells of row i under the mask, or null, which
            // the loop guard allows; each cell becomes one message carrying its row and column.
            TabError[] e = isIncompletAll(i, mask);
            for (int ii = 0; (e != null) && ii < e.length; ii++)
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o"), e[ii].row, e[ii].col));
        }
        return err_list;
    }

    /**
     * Each character applies to the column of the same index: R marks a column checked for
     * completeness and - one that is skipped. For most pairs the hidden code is checked and the
     * description skipped, but for the alargamento and própria pairs it is the other way round.
     * With IVA shown the mask ends RRR for columns 20 to 22, and with IVA hidden it ends --R;
     * columns 23 and 24 lie past its end.
     */
    private String getMask(int nRow) {
        // Covers columns 0 to 19; the IVA columns count only when visible, and data_rel always.
        StringBuffer mask = new StringBuffer("RR-R-RRRRRRRRR-R-RRR");
        if (cols[20].visible) mask.append("R"); else mask.append("-");
        if (cols[21].visible) mask.append("RR"); else mask.append("-R");

        return mask.toString();
    }

}
