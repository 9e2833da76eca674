/*
 * Backs a fixed three-row table of other indicators on the sitActual page. The constructor sets
 * the row labels, and the table has a value column and a tension column for input. validar asks
 * for both columns in every row, so a fully blank table gives six messages, and on_update caps
 * only the value column.
 */
package fme;

import javax.swing.JOptionPane;

class CBTabela_ObjOp2 extends CBTabela {

    @Override
    public String getPagina() { return "sitActual"; }

    Frame_sitActual PAG = null;

    CBTabela_ObjOp2() {
        tag = "ObjOp2";
        // obter informacao da pagina
        PAG = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");
        // Without the page the table stays unstarted and no rows or handler are created.
        if (PAG == null) return;
        // mostrar tabela
        started = true;
        // modelo da tabela
        cols = new CHTabColModel[3];
        cols[0] = new CHTabColModel("indi2", "Outros indicadores", true, false, true, null);
        cols[1] = new CHTabColModel("num", "Valor", true, true, true, CFLib.VLD_NUM_0);
        cols[2] = new CHTabColModel("ten", "Tensão (kV)", true, true, true, CFLib.VLD_VALOR_0);
        // iniciar tabela
        init_dados(3);
        init_handler(new CHTabQuadro(), PAG.getJTableObjOp2());
        PAG.getJTableObjOp2().addKeyListener(new TableKeyListener(this));
        PAG.getJTableObjOp2().tab = this;
        handler.width = PAG.getJScrollPane_ObjOp2().getWidth() + 10;
        handler.set_col_text(0, 0.534, "L");
        setColValue("indi2", 0, "Postos de transformação (N.º)");
        setColValue("indi2", 1, "Linhas de média tensão (km)");
        setColValue("indi2", 2, "Linhas de baixa tensão (km)");
        ((CHTabQuadro) handler).start_rows();
        handler.set_col_text(0, 0.73, "L");
        handler.set_col_text(1, 0.10, "C");
        handler.set_col_text(2, 0.15, "R");
        keyCol = 0;
    }

    //	VALIDAR
    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) err_list = new CHValid_Grp(this, "Objectivos Gerais da Operação - outros indicadores");
        if (getColValue("num", 0).equals("")) err_list.add_msg(new CHValid_Msg("num", "Postos de transformação (N.º) - %o"));
        if (getColValue("num", 1).equals("")) err_list.add_msg(new CHValid_Msg("num", "Linhas de média tensão (N.º)- %o"));
        if (getColValue("num", 2).equals("")) err_list.add_msg(new CHValid_Msg("num", "Linhas de baixa tensão (N.º)- %o"));
        if (getColValue("ten", 0).equals("")) err_list.add_msg(new CHValid_Msg("ten", "Postos de transformação (Tensão) - %o"));
        if (getColValue("ten", 1).equals("")) err_list.add_msg(new CHValid_Msg("ten", "Linhas de média tensão (Tensão) - %o"));
        if (getColValue("ten", 2).equals("")) err_list.add_msg(new CHValid_Msg("ten", "Linhas de baixa tensão (Tensão)- %o"));
        return err_list;
    }

    @Override
    void on_update(String colname, int nRow, String v, String x) {
        if (colname.equals("num")) {
            if (!isEmpty()) {
                if (!v.equalsIgnoreCase("") && (_lib.to_double(v)>100d)) {
                    JOptionPane.showMessageDialog(null, "O valor inserido deve ser inferior a 100.");
                    setColValue(colname, nRow, "");
                }
            }
        }
        handler.j.repaint();
    }

}
