/*
 * Manages the table of species to plant on the LocInter page: a location number, an intervention
 * percentage and three combo columns (regeneration, species, production objective), each paired
 * with a code column that has no header text. The constructor defines eleven columns, binds the
 * page's JTable and sizes the editable columns. When a combo value is chosen, on_update looks it
 * up in its CTabelas table and stores the result beside the displayed text. Row delete, move-up,
 * copy and every update end with numerar(0), and validar checks each row against a mask built from
 * column visibility.
 */
package fme;

/**
 * Tabela especies a instalar.
 */
class CBTabela_especies extends CBTabela {

    @Override
    public String getPagina() {
        return "LocInter";
    }

    Frame_LocInter PAG = null;

    CBTabela_especies() {
        tag = "especies";

        PAG = (Frame_LocInter) fmeFrame.Paginas.getPage("LocInter");
        // Without the page the constructor returns before started is set, and no columns or
        // handler exist.
        if (PAG == null) return;

        PAG.getJTable_especies().setName(tag);

        started = true;

        // Init ColModel
        if (true) {
            // Columns 3, 5 and 9 have no header text and get no width below; on_update fills them
            // from the neighbouring _d column.
            cols = new CHTabColModel[11];
            cols[0] = new CHTabColModel("idx", "idx", true, false, false, null);
            cols[1] = new CHTabColModel("n_local", "Local", true, true, true, CFLib.VLD_INT);
            cols[2] = new CHTabColModel("perc_intervencao", "<html>% Intervenção<br>(se<br>adensamento)</html>", true, true, true, CFLib.VLD_PERC);
            cols[3] = new CHTabColModel("regeneracao", null, true, true, false, null);
            cols[4] = new CHTabColModel("regeneracao_d", "<html>Aproveitamento<br>regeneração</html>", true, true, true, null);
            cols[5] = new CHTabColModel("especie", null, true, true, false, null);
            cols[6] = new CHTabColModel("especie_d", "<html>Espécie Dominante<br> ou Espécie<br> a Instalar</html>", true, true, true, null);
            cols[7] = new CHTabColModel("compasso", "Compasso", true, true, true, null);
            cols[8] = new CHTabColModel("densidade", "Densidade (N/ha)", true, true, true, CFLib.VLD_INT);
            cols[9] = new CHTabColModel("objectivo", null, true, true, false, null);
            cols[10] = new CHTabColModel("objectivo_d", "<html>Objectivo de<br> Produção</html>", true, true, true, null);
        }
        init_dados(15);

        // Handlers da tabela
        init_handler(PAG.getJTable_especies());

        PAG.getJTable_especies().addKeyListener(new TableKeyListener(this));

        // Column size
        handler.width = PAG.getJScrollPane_especies().getWidth();
        // Widths are fractions of the scroll pane width; columns 0, 3, 5 and 9 are not given one
        // here.
        handler.set_col_text(1, 0.065, "C");
        handler.set_col_text(2, 0.200, "C");
        // Each combo column takes its choices from a CTabelas table: Regeneracao here, then
        // Especies and ObjProd.
        handler.set_col_comboS(4, 0.140, null, CTabelas.Regeneracao, 1, 65);
        handler.set_col_comboS(6, 0.200, null, CTabelas.Especies, 1, 150);
        handler.set_col_text(7, 0.114, "C");
        handler.set_col_text(8, 0.135, "C");
        handler.set_col_comboS(10, 0.115, null, CTabelas.ObjProd, 1, 85);

    }

    /**
     * On-Delete
     */
    @Override
    boolean on_del_row() {
        // Renumbering runs only when the base class reports that the delete took place; a refused
        // delete returns false and changes nothing here.
        if (!super.on_del_row()) return false;
        numerar(0);
        return true;
    }

    /**
     * On-Move-Up
     */
    @Override
    boolean on_up_row() {
        // Same pattern as delete: numerar(0) runs only after a move that succeeded.
        if (!super.on_up_row()) return false;
        numerar(0);
        return true;
    }

    /**
     * On-Copy
     */
    @Override
    boolean on_copy_row() {
        if (!super.on_copy_row()) return false;
        numerar(0);
        return true;
    }

    /**
     * On-Update
     */
    void on_update(String colname, int nRow, String v) {

        // The displayed choice v is looked up in CTabelas.Especies, and the result is written to
        // the especie column of the same row, keeping the two columns paired.
        if (colname.equals("especie_d")) {
            String especie = CTabelas.Especies.lookup(1, v, 0);
            setColValue("especie", nRow, especie);
        }

        if (colname.equals("objectivo_d")) {
            String objectivo = CTabelas.ObjProd.lookup(1, v, 0);
            setColValue("objectivo", nRow, objectivo);
        }

        if (colname.equals("regeneracao_d")) {
            String regeneracao = CTabelas.Regeneracao.lookup(1, v, 0);
            setColValue("regeneracao", nRow, regeneracao);
        }

        // numerar(0) and the repaint run for every column edit, not only for the combo columns.
        numerar(0);
        handler.j.repaint();
    }

    /**
     * Validar grupo de dados.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {

        // Any pending cell edit is committed first, so the values read below are current.
        handler.stop_editing();

        // Criar lista erro/validação (1ª validação deste grupo)
        if (err_list == null) err_list = new CHValid_Grp(this, "Caracterização dos Investimentos - Espécies Instalar");

        // Lista vazia
        if (isEmpty()) {
            // An empty table still falls through to the loop below, which then has no rows to
            // read.
            err_list.add_msg(new CHValid_Msg("especies", "Especies - Lista vazia"));
        }

        // Ler tabela
        for (int i = 0; i < dados.size(); i++) {
            String mask = getMask(i);
            TabError[] e = isIncompletAll(i, mask);
            for (int ii = 0; e != null && ii < e.length; ii++) {
                // Each TabError carries its own row and column, and these are passed on so the
                // message points at the cell.
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o"), e[ii].row, e[ii].col));
            }
        }

        return err_list;
    }

    /**
     * Formatar máscara para validação de campos das linhas do Modelo digitáveis.
     */
    private String getMask(int nRow) {

        StringBuffer mask = new StringBuffer("");

        // One mask character per column, in column order: R for a visible column and - otherwise,
        // so the 11 columns give an 11-character mask.
        for (int i = 0; i < cols.length; i++) {

            if (cols[i].visible)
                mask.append("R");
            else
                mask.append("-");
        }

        return mask.toString();

    }

}
