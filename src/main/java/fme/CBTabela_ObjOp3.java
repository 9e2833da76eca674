package fme;

/**
 * Fixed two-row indicator table of the operation on the "sitActual" page, under the heading
 * "Operação". The ind and uni labels are filled here and only val is editable.
 */
class CBTabela_ObjOp3 extends CBTabela {

    @Override
    public String getPagina() { return "sitActual"; }

    Frame_sitActual PAG = null;

    CBTabela_ObjOp3() {
        tag = "ObjOp3";
        // get the page's information
        PAG = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");
        if (PAG == null) return;
        // show the table
        started = true;
        // table model
        cols = new CHTabColModel[3];
        cols[0] = new CHTabColModel("ind", "Indicador", true, false, true, null);
        cols[1] = new CHTabColModel("uni", "Unidade", true, false, true, null);
        cols[2] = new CHTabColModel("val", "Valor", true, true, true, CFLib.VLD_VALOR_0);
        // start the table
        init_dados(2);
        init_handler(new CHTabQuadro(), PAG.getJTableObjOp3());
        PAG.getJTableObjOp3().addKeyListener(new TableKeyListener(this));
        PAG.getJTableObjOp3().tab = this;
        handler.width = PAG.getJScrollPane_ObjOp3().getWidth() + 10;
        setColValue("ind", 0, "Área agro-florestal servida pela operação");
        setColValue("ind", 1, "Potência total a instalar nos postos de transformação");
        setColValue("uni", 0, "ha");
        setColValue("uni", 1, "kVA");
        ((CHTabQuadro) handler).start_rows();
        handler.set_col_text(0, 0.73, "L");
        handler.set_col_text(1, 0.10, "C");
        handler.set_col_text(2, 0.15, "R");
        keyCol = 0;
    }

    //	VALIDATE
    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) err_list = new CHValid_Grp(this, "Objectivos Gerais da Operação - Indicadores da operação");
        if (getColValue("val", 0).equals("")) err_list.add_msg(new CHValid_Msg("val", "Área agro-florestal servida pela operação - %o"));
        if (getColValue("val", 1).equals("")) err_list.add_msg(new CHValid_Msg("val", "Potência total a instalar nos postos de transformação - %o"));
        return err_list;
    }

}
