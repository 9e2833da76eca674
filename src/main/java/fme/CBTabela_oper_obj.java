/*
 * Holds the eight-row table of operation indicators on the sitActual2 page: fixed labels, units
 * for some rows, and an editable value column. A value entered in row 3 sets the public static
 * numBlocos and refreshes the EstruturaFundiaria page. getAreaExploracoes reads row 0 and
 * getNumExploracoes reads row 1. validar requires a value in every row.
 */
package fme;

/**
 * Objectivos operação.
 */
class CBTabela_oper_obj extends CBTabela {

    @Override
    public String getPagina() {
        return "sitActual2";
    }

    Frame_sitActual2 PAG = null;
    /**
     * Static, so one value is shared by all instances; it stays 1 until row 3 gets a value.
     */
    public static int numBlocos = 1;

    // Class constructor
    CBTabela_oper_obj() {
        tag = "op_obj";

        PAG = (Frame_sitActual2) fmeFrame.Paginas.getPage("sitActual2");
        // Without the page the constructor returns before started is set and before the columns
        // are built.
        if (PAG == null) return;
        started = true;

        // Init ColModel
        if (true) {
            cols = new CHTabColModel[3];
            cols[0] = new CHTabColModel("ind", "Indicador", true, false, true, null);
            cols[1] = new CHTabColModel("uni", "Unidade", false, false, true, null);
            cols[2] = new CHTabColModel("val", "Valor", true, true, true, CFLib.VLD_VALOR_0);
        }

        init_dados(8);

        // Handler
        init_handler(PAG.getJTable_objectivos());
        PAG.getJTable_objectivos().addKeyListener(new TableKeyListener(this));

        // Column size

        handler.width = PAG.getJScrollPane_objectivos().getWidth() - 21;
        // Width fractions for label, unit and value; the value column is right-aligned.
        handler.set_col_text(0, 0.732, "L");
        handler.set_col_text(1, 0.1, "C");
        handler.set_col_text(2, 0.2, "R");

        // Row (first time)
        setColValue("ind", 0, "Área total beneficiadaMM");
        setColValue("ind", 1, "Nº explorações beneficiadas");
        setColValue("ind", 2, "Nº agricultores abrangidos");
        setColValue("ind", 3, "Nº de blocos da operação");
        setColValue("ind", 4, "Rede de drenagem");
        setColValue("ind", 5, "Rede eléctrica");
        setColValue("ind", 6, "Rede viária");
        setColValue("ind", 7, "Custo total da operação");
        // Units are set for rows 0 and 4 to 7; rows 1 to 3 have none.
        setColValue("uni", 0, "ha");

        setColValue("uni", 4, "km");
        setColValue("uni", 5, "km");
        setColValue("uni", 6, "km");
        setColValue("uni", 7, "€");

    }

    /**
     * Número de exploracoes na operacao
     */
    public int getNumExploracoes() {
        // An empty cell gives 0; otherwise the fraction is dropped, so "12.7" gives 12.
        int num = 0;
        double d = 0;
        if (!getColValue("val", 1).equals(""))
            d = Double.parseDouble(getColValue("val", 1));

        num = (int) d;

        return num;
    }

    /**
     * Reads row 0 (beneficiated area); an empty cell gives 0.0.
     */
    public double getAreaExploracoes() {
        double area = 0;
        if (!getColValue("val", 0).equals(""))
            area = Double.parseDouble(getColValue("val", 0));

        return area;

    }

    /**
     * On-Update
     */
    void on_update(String colname, int nRow, String v) {
        // Only row 3 (Nº de blocos) drives numBlocos and refreshes the EstruturaFundiaria page.
        // The fraction is dropped, so "3.5" gives 3.
        if (nRow == 3 && !getColValue("val", nRow).equals("")) {
            numBlocos = (int) _lib.to_double(getColValue("val", nRow));
            ((Frame_EstruturaFundiaria) fmeFrame.Paginas.getPage("EstruturaFundiaria")).refresh();
        }
        // The repaint runs for every update, not only for row 3.
        handler.j.repaint();
    }

    /**
     * Validar grupo de dados.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {

        // The group is created on the first validation and reused when a list is passed in.
        if (err_list == null) err_list = new CHValid_Grp(this, "Objectivos Especificos");

        // Validar se existe pelo menos um
        if (isEmpty()) {
            err_list.add_msg(new CHValid_Msg("perobj", "Lista vazia"));
        }

        // Validar se TUDO preenchido
        for (int i = 0; i < dados.size(); i++) {
            // The mask marks only the third column (val) with R; the ind and uni columns are not
            // checked.
            String mask = "--R";
            TabError[] e = isIncompletAll(i, mask);
            for (int ii = 0; e != null && ii < e.length; ii++) {
                // Each message is prefixed with the indicator label of its row, for example "Rede
                // viária- %o".
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg(getColValue("ind", e[ii].row) + "- %o")));
            }
        }

        return err_list;
    }

}
